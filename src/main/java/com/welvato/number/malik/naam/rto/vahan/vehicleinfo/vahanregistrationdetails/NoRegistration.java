/*
 * Fills a native ad slot on screen and, when the VehicleInfoHandler
 * getInterstitialInSearchEveryTime flag equals "true", blocks with a progress dialog while an
 * interstitial loads. The search button and back both check that flag. With it set, they call
 * showMyInterstitial, and the ad's close or leave-application callback then finishes the activity;
 * otherwise they finish at once. The progress dialog is shared state, dismissed and nulled by
 * whichever happens first: ad load, load failure or onPause. A contact button opens a mail app and
 * closes the screen.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

public class NoRegistration extends AppCompatActivity {

    /**
     * home is hidden in onCreate; contact and search get click handlers.
     */
    Button home, contact, search;
    ProgressDialog prgDialog;
    InterstitialAd mInterstitialAd;
    public Handler handler = new Handler();
    /**
     * Null until a load failure sets it true; reset to false after the fallback screen is opened.
     */
    Boolean failedToLoadIntersti;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_registration);
        setTitle("");

        home = findViewById(R.id.home);
        home.setVisibility(View.GONE);
        contact = findViewById(R.id.contactus);
        search = findViewById(R.id.search);

        // Ads are initialised before either the native or the interstitial request is made.
        MobileAds.initialize(NoRegistration.this, getString(R.string.ADMOB_APP_ID));
        refreshAd();
        // Only a flag equal to "true" triggers the dialog and the interstitial; null or any other
        // value leaves mInterstitialAd null.
        if (VehicleInfoHandler.getInstance().getInterstitialInSearchEveryTime() != null) {
            if (VehicleInfoHandler.getInstance().getInterstitialInSearchEveryTime().equals("true")) {
                prgDialog = new ProgressDialog(this);
                prgDialog.setMessage("Please wait...");
                // Not cancelable, so the user waits until the ad loads, fails, or the activity
                // pauses.
                prgDialog.setCancelable(false);
                prgDialog.show();
                loadMyInterstitial();
            }
        }

        if (contact != null) {
            contact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The subject includes the vehicle number when MainActivity.mObj exists,
                    // otherwise a plain feedback subject is used. Any exception, such as no app
                    // handling mailto, is ignored and the screen stays open.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        if (MainActivity.mObj != null) {
                            Uri data = Uri.parse("mailto:support@mail.example?subject= Vehicle Number : " + MainActivity.mObj.vehicleNo);
                            intent.setData(data);
                        } else {
                            Uri data = Uri.parse("mailto:support@mail.example?subject= Feedback : ");
                            intent.setData(data);
                        }
                        startActivity(intent);
                        finish();

                    } catch (Exception e) {
                    }
                }
            });
        }

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the flag "true" the interstitial decides when the screen closes; otherwise
                // the screen closes now.
                if (VehicleInfoHandler.getInstance().getInterstitialInSearchEveryTime() != null) {
                    if (VehicleInfoHandler.getInstance().getInterstitialInSearchEveryTime().equals("true")) {
                        showMyInterstitial();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Loads only when the flag is "true" and mInterstitialAd exists. When the flag is null it
     * instead dismisses the dialog so the user is not left waiting. A non-null value other than
     * "true" does neither.
     */
    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        if (VehicleInfoHandler.getInstance().getInterstitialInSearchEveryTime() != null) {
            if (VehicleInfoHandler.getInstance().getInterstitialInSearchEveryTime().equals("true")) {
                if (mInterstitialAd != null) {
                    if (adRequest != null) {
                        mInterstitialAd.loadAd(adRequest);
                    }
                }
            }
        } else {
            if (!isFinishing()) {
                if (prgDialog != null && prgDialog.isShowing()) {
                    prgDialog.dismiss();
                    prgDialog = null;
                }
            }
        }
    }

    /**
     * A loaded ad is shown, and its onAdClosed later finishes the activity. Otherwise
     * OurAdActivity is opened and this screen is not finished.
     */
    public void showMyInterstitial() {

        if (VehicleInfoHandler.getInstance().getInterstitialInSearchEveryTime() != null) {
            if (VehicleInfoHandler.getInstance().getInterstitialInSearchEveryTime().equals("true")) {
                assert mInterstitialAd != null;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    // This branch is reached only when isLoaded is false, so the left operand is
                    // already true and the Boolean field is never unboxed here, even while it is
                    // still null.
                    if (!mInterstitialAd.isLoaded() || failedToLoadIntersti) {
                        startActivity(new Intent(this, OurAdActivity.class));
                        failedToLoadIntersti = false;
                    }
                }
            }
        }
    }

    /**
     * Each call creates a new InterstitialAd, requests it through requestNewInterstitial and
     * attaches the listener that dismisses the dialog and finishes the screen.
     */
    public void loadMyInterstitial() {
        mInterstitialAd = new InterstitialAd(this);
        if (mInterstitialAd != null) {
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
            requestNewInterstitial();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    System.out.println("loadAd");
                    // Dismissing also nulls the field, so later callbacks and onPause skip the
                    // dialog.
                    if (!isFinishing()) {
                        if (prgDialog != null && prgDialog.isShowing()) {
                            prgDialog.dismiss();
                            prgDialog = null;
                        }
                    }
                }

                @Override
                public void onAdClosed() {
                    // Closing the ad completes the search or back action by leaving this screen.
                    finish();
                }

                @Override
                public void onAdLeftApplication() {
                    finish();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    if (!isFinishing()) {
                        if (prgDialog != null && prgDialog.isShowing()) {
                            prgDialog.dismiss();
                            prgDialog = null;
                        }
                    }
                    // Read by showMyInterstitial, which then falls back to OurAdActivity.
                    failedToLoadIntersti = true;
                }
            });
        }
    }

    /**
     * Requests one native ad that may come back as either an app-install or a content format;
     * either kind replaces whatever is in the adAtNoReg frame. Video starts muted and Facebook
     * mediation gets an expandable AdChoices icon. Load failures are ignored, so the frame keeps
     * its layout content.
     */
    private void refreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.ADMOB_AD_UNIT_ID));

        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                FrameLayout frameLayout =
                        findViewById(R.id.adAtNoReg);
                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install2, null);
                DataHandler.populateAppInstallAdView(ad, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd ad) {
                FrameLayout frameLayout =
                        findViewById(R.id.adAtNoReg);
                NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
                        .inflate(R.layout.ad_content, null);
                DataHandler.populateContentAdView(ad, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        }).build();

        Bundle extras = new FacebookAdapter.FacebookExtrasBundleBuilder().setNativeAdChoicesIconExpandable(true).build();
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(FacebookAdapter.class, extras).build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Back follows the same flag check as the search button.
     */
    @Override
    public void onBackPressed() {
        if (VehicleInfoHandler.getInstance().getInterstitialInSearchEveryTime() != null) {
            if (VehicleInfoHandler.getInstance().getInterstitialInSearchEveryTime().equals("true")) {
                showMyInterstitial();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * The dialog is dismissed and nulled on pause unless the activity is finishing, so ad
     * callbacks arriving afterwards find no dialog to close.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!isFinishing()) {
            if (prgDialog != null && prgDialog.isShowing()) {
                prgDialog.dismiss();
                prgDialog = null;
            }
        }
    }

}
