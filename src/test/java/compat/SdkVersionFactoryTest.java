/*
 * Checks that, at the API level 35 the test runs under, the factory's default platform random is
 * the JDK 8 thread-local implementation.
 */
package compat;

import static org.junit.Assert.*;

import kotlin.random.jdk8.PlatformThreadLocalRandom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkVersionFactoryTest {
    @Test
    public void level35GivesThePlatformRandom() {
        assertEquals(Integer.valueOf(35), SdkVersionFactory.SdkInt.sdkInt);
        assertTrue(new SdkVersionFactory().defaultPlatformRandom() instanceof PlatformThreadLocalRandom);
    }
}
