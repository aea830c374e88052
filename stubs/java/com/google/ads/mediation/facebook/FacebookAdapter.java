// Plain stand-in for the Facebook mediation adapter of Google Mobile Ads; it serves no ads.

package com.google.ads.mediation.facebook;

import android.os.Bundle;

/**
 * Mediation adapter for Facebook ads. Only its extras builder is used, to name the adapter an
 * AdRequest's extras are meant for.
 */
public final class FacebookAdapter {

    private static final String KEY_EXPANDABLE_ICON = "expandable_icon";

    public static class FacebookExtrasBundleBuilder {
        private boolean isExpandableIcon;

        public FacebookExtrasBundleBuilder setNativeAdChoicesIconExpandable(boolean isExpandableIcon) {
            this.isExpandableIcon = isExpandableIcon;
            return this;
        }

        public Bundle build() {
            Bundle bundle = new Bundle();
            bundle.putBoolean(KEY_EXPANDABLE_ICON, isExpandableIcon);
            return bundle;
        }
    }
}
