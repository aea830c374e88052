// Plain stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads); it serves no ads.

package com.google.android.gms.ads;

/**
 * Hears how an ad load ends. As in the real class, every callback does nothing until a subclass
 * overrides it.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
