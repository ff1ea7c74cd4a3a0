package app.ads.mediation;

import v3.a2_2;

/**
 * Lets callers reach an ad's video controller without knowing its concrete class.
 */
public interface HasVideoController {
    a2_2 getVideoController();
}
