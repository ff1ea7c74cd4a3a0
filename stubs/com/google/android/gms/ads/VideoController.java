// Stand-in for the Google Mobile Ads SDK's VideoController: the video controller a mediated ad hands out.
package com.google.android.gms.ads;

public final class VideoController {
}
