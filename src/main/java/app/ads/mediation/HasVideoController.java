package app.ads.mediation;

import com.google.android.gms.ads.VideoController;

/**
 * Marks a type that can return a VideoController through getVideoController.
 */
public interface HasVideoController {
    VideoController getVideoController();
}
