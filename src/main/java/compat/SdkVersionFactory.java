/*
 * Picks Kotlin's default platform Random by Android SDK level, read once by reflection into a
 * static field. On a JVM without the Android Build class the level stays null and counts as new
 * enough, so PlatformThreadLocalRandom is used; below level 24 the fallback is returned.
 */
package compat;

import kotlin.internal.jdk7.JDK7PlatformImplementations;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public class SdkVersionFactory extends JDK7PlatformImplementations {

    @Override
    public Random defaultPlatformRandom() {

        // Null means no Android SDK level was found, so a plain JVM takes the newer path too.
        boolean methodAvailable = SdkInt.sdkInt == null || SdkInt.sdkInt >= 24;

        if (methodAvailable) {
            return new PlatformThreadLocalRandom();
        } else {
            return new FallbackThreadLocalRandom();
        }
    }

    public static final class SdkInt {

        public static final Integer sdkInt;

        static {
            Integer version = null;
            try {
                Object sdk = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (sdk instanceof Integer) {
                    version = (Integer) sdk;
                }
            } catch (Throwable t) {
                // Ignore any error and keep version as null.
            }

            // Non-positive levels are stored as null, the same as a missing class or a non-Integer
            // field.
            sdkInt = (version != null && version > 0) ? version : null;
        }
    }
}
