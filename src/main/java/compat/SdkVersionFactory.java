package compat;

import a9.b_2;
import a9.c_2;

public class SdkVersionFactory extends w8.a_2 {

    @Override
    public c_2 b() {

        // An unknown SDK level takes the same branch as level 24 or higher.
        boolean methodAvailable = SdkInt.sdkInt == null || SdkInt.sdkInt >= 24;

        if (methodAvailable) {
            return new b9.a_2();
        } else {
            return new b_2();
        }
    }

    public static final class SdkInt {

        public static final Integer sdkInt;

        static {
            Integer version = null;
            try {
                // The level is read by reflection, so this class also loads where the Android
                // classes are absent.
                Object sdk = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (sdk instanceof Integer) {
                    version = (Integer) sdk;
                }
            } catch (Throwable t) {
                // Ignore any error and keep version as null.
            }

            // A zero or negative level is treated as unknown.
            sdkInt = (version != null && version > 0) ? version : null;
        }
    }
}
