// Plain stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads); it serves no ads.

package com.google.android.gms.ads;

import android.content.Context;

/**
 * Entry point of the SDK. No ads are served, so there is nothing to start up.
 */
public class MobileAds {

    /**
     * Nothing to initialise: loads answer "no fill" without any SDK state.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
