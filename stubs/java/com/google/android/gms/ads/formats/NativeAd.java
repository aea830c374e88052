// Plain stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads); it serves no ads.

package com.google.android.gms.ads.formats;

/**
 * Base type of the native ads. No ads are served, so no instance of it is ever made.
 */
public abstract class NativeAd {
}
