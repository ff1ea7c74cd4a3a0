package utils;

/**
 * Values that the remote config sets on the splash screen: the main screen's native-ad design
 * (0-3) and whether leaving the viewer asks for an in-app review.
 */
public class AdUtils {
    public static int LVC_ACTIVITY_DESIGN;
    public static boolean IS_IN_APP_REVIEW_ENABLED;
}
