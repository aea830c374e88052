/*
 * Shows one full-screen interstitial ad between screens, then moves on. It opens a progress dialog
 * that cannot be cancelled, requests the ad, and shows the ad as soon as it loads. When the ad is
 * closed or fails to load, the activity finishes and natigationToApp starts the next screen. That
 * screen is chosen from flags in the VehicleInfoHandler singleton, and each flag is cleared as it
 * is acted on, so the route is taken only once.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdActivity extends AppCompatActivity {
    InterstitialAd mInterstitialAd;

    ProgressDialog prgDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ad);

        prgDialog = new ProgressDialog(this);
        if (prgDialog != null) {
            prgDialog.setMessage("Please wait...");
            // Not cancellable, so the user cannot dismiss the wait screen before the ad resolves
            // one way or the other.
            prgDialog.setCancelable(false);

            prgDialog.show();
        }

        mInterstitialAd = new InterstitialAd(this);
        if (mInterstitialAd != null) {
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
            requestNewInterstitial();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The dismiss is skipped while finishing. The field is set to null so that
                    // later callbacks and onPause skip it.
                    if (!isFinishing()) {
                        if (prgDialog != null && prgDialog.isShowing()) {
                            prgDialog.dismiss();
                            prgDialog = null;
                        }
                    }


                    if (mInterstitialAd != null) {
                        mInterstitialAd.show();
                    }
                }

                @Override
                public void onAdClosed() {
                    if (!isFinishing()) {
                        if (prgDialog != null && prgDialog.isShowing()) {
                            prgDialog.dismiss();
                            prgDialog = null;
                        }
                    }

                    // Finishing before starting the next screen keeps this ad screen off the back
                    // stack. The close and failure paths end the same way.
                    finish();
                    natigationToApp();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    if (!isFinishing()) {
                        if (prgDialog != null && prgDialog.isShowing()) {
                            prgDialog.dismiss();
                            prgDialog = null;
                        }
                    }

                    Toast.makeText(getApplicationContext(), "onAdFailedToLoad", Toast.LENGTH_LONG).show();
                    super.onAdFailedToLoad(errorCode);
                    finish();
                    natigationToApp();
                }
            });
        }
    }

    /**
     * Flags are checked in order: home-main or details-main, then main-details, then home-fancy.
     * Only the first match runs and clears its own flags. For example, if home-main and home-fancy
     * are both set, MainActivity or WebViewCustom starts and the fancy flag stays set. With no
     * flag set, no screen starts.
     */
    public void natigationToApp() {
        if ((VehicleInfoHandler.getInstance().isHomeMainActivity()) || (VehicleInfoHandler.getInstance().isDetailsMainActivity())) {
            VehicleInfoHandler.getInstance().setHomeMainActivity(false);
            VehicleInfoHandler.getInstance().setDetailsMainActivity(false);
            // Only the exact string "true" picks the web view; any other value, such as "TRUE",
            // falls through to MainActivity.
            if (VehicleInfoHandler.getInstance().getNewEnableWebview().equals("true")) {
                Intent i = new Intent(this, WebViewCustom.class);
                startActivity(i);
            } else {
                Intent i = new Intent(this, MainActivity.class);
                // Hands the static MainActivity.fancyNumber to the new screen under the key
                // "favNumber".
                i.putExtra("favNumber", MainActivity.fancyNumber);
                startActivity(i);
            }
        } else if (VehicleInfoHandler.getInstance().isMainDetailsActivity()) {

            VehicleInfoHandler.getInstance().setMainDetailsActivity(false);
            Intent i = new Intent(this, SearchDetails.class);
            startActivity(i);
        } else if (VehicleInfoHandler.getInstance().isHomeFancyActivity()) {
            VehicleInfoHandler.getInstance().setHomeFancyActivity(false);
            Intent i = new Intent(this, FancyGenerator.class);
            startActivity(i);
        }
    }

    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        if (mInterstitialAd != null && adRequest != null) {
            mInterstitialAd.loadAd(adRequest);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses the wait dialog when the activity leaves the foreground, unless it is already
        // finishing.
        if (!isFinishing()) {
            if (prgDialog != null && prgDialog.isShowing()) {
                prgDialog.dismiss();
                prgDialog = null;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes without calling natigationToApp, so no next screen starts and the
        // VehicleInfoHandler flags are left unchanged.
        finish();
    }
}
