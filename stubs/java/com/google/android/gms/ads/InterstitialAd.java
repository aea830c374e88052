// Plain stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads); it serves no ads.

package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Full-screen interstitial. No ads are served: every load ends in
 * onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL), posted to the main thread after loadAd returns,
 * so isLoaded() stays false and show() has nothing to show.
 */
public final class InterstitialAd {

    private static final String TAG = "InterstitialAd";

    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * The listener is read when the answer is delivered, so one set just after loadAd still hears
     * it.
     */
    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
        Log.w(TAG, "The interstitial has not loaded.");
    }
}
