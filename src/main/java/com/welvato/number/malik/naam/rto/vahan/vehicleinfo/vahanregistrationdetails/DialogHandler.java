/*
 * Runs a single non-cancellable dialog through a mobile-number and OTP login. One layout holds a
 * number field with its button, an OTP field with its button, and a loading text; each show method
 * switches which of these are visible. showLoadingOnDialog must run first, because it creates the
 * dialog, binds every view and starts a native ad load into it; the other show methods use those
 * views. Button clicks pass the number or OTP to MainActivity.mObj, and the number is saved
 * through DataHandler so it can prefill the field later.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

public class DialogHandler {
    Dialog mobileNumberDialog;
    public Context context;
    Button getOTP, getDetails;
    EditText editTextMobileNumber, editTextOTP;
    TextView txtMobileNumber, txtOTP, txtloading;
    String mobileNumberFromPopup;
    /**
     * Last OTP read from the field. It keeps its previous value if the OTP field was never bound.
     */
    public String OTPValue;

    public void showLoadingOnDialog(Context context) {
        // Stored first because refreshAd and the click listeners read this field, not the
        // parameter.
        this.context = context;
        mobileNumberDialog = new Dialog(context);
        mobileNumberDialog.setCancelable(false);
        mobileNumberDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mobileNumberDialog.setContentView(R.layout.dialog_mobile_number);

        // Initialises the ads SDK with the app ID before refreshAd issues its request.
        MobileAds.initialize(context, context.getString(R.string.ADMOB_APP_ID));

        // The ad callbacks look up their frame inside the dialog, so the content view must already
        // be set above.
        refreshAd();

        getOTP = mobileNumberDialog.findViewById(R.id.getotp);
        getOTP.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The typed number is saved only when none is stored yet.
                if (!DataHandler.getInstance().isMobileNumber(context)) {
                    DataHandler.getInstance().setMobileNumber(context, editTextMobileNumber.getText().toString());
                }

                if (MainActivity.mObj != null) {
                    // When a number is already stored and not empty, generateOTP receives the
                    // stored number rather than the field's current text. For example, if
                    // "9876543210" is stored and the user edits the field, the stored value is
                    // still sent. If MainActivity.mObj is null, nothing is sent, but the save
                    // above has still happened.
                    if (DataHandler.getInstance().getMobileNumber(context).equals("")) {
                        MainActivity.mObj.generateOTP(editTextMobileNumber.getText().toString());
                        DataHandler.getInstance().setMobileNumber(context, editTextMobileNumber.getText().toString());
                    } else {
                        MainActivity.mObj.generateOTP(DataHandler.getInstance().getMobileNumber(context));
                    }
                }
            }
        });

        // Bound after the listener is set; the listener reads it only on click, and by then it is
        // bound.
        editTextMobileNumber = mobileNumberDialog.findViewById(R.id.mobilenumber);

        if (DataHandler.getInstance().isMobileNumber(context)) {
            editTextMobileNumber.setText(DataHandler.getInstance().getMobileNumber(context));
        }

        txtMobileNumber = mobileNumberDialog.findViewById(R.id.otp);

        getDetails = mobileNumberDialog.findViewById(R.id.getotp1);
        getDetails.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // If the OTP field is null, OTPValue keeps whatever it held before.
                if (editTextOTP != null) {
                    OTPValue = editTextOTP.getText().toString();
                }
                if (MainActivity.mObj != null) {
                    // The number comes from DataHandler, not from the field, so it matches what
                    // was used for generateOTP.
                    MainActivity.mObj.getDetailsWithOTP(OTPValue,
                            DataHandler.getInstance().getMobileNumber(context));
                }
            }
        });
        editTextOTP = mobileNumberDialog.findViewById(R.id.mobilenumber1);
        txtOTP = mobileNumberDialog.findViewById(R.id.details);

        txtloading = mobileNumberDialog.findViewById(R.id.loading12);
        // Initial state: only the loading text is visible until showMobileNumberDialog or
        // showOTPDialog is called.
        getOTP.setVisibility(View.GONE);
        editTextMobileNumber.setVisibility(View.GONE);
        txtMobileNumber.setVisibility(View.GONE);
        txtOTP.setVisibility(View.GONE);
        editTextOTP.setVisibility(View.GONE);
        getDetails.setVisibility(View.GONE);
        txtloading.setVisibility(View.VISIBLE);

        // Shows the dialog only if it is not already on screen; otherwise it just prints a marker
        // line.
        if (!mobileNumberDialog.isShowing()) {
            mobileNumberDialog.show();
        } else {
            System.out.println("111111111");
        }
    }

    /**
     * Returns to the same loading-only state that showLoadingOnDialog sets;
     * showLoadingDialogAfterOTP does the same.
     */
    public void showLoadingDialogAfterMobileNumber() {
        getOTP.setVisibility(View.GONE);
        editTextMobileNumber.setVisibility(View.GONE);
        txtMobileNumber.setVisibility(View.GONE);
        txtOTP.setVisibility(View.GONE);
        editTextOTP.setVisibility(View.GONE);
        getDetails.setVisibility(View.GONE);
        txtloading.setVisibility(View.VISIBLE);
    }

    public void showLoadingDialogAfterOTP() {
        getOTP.setVisibility(View.GONE);
        editTextMobileNumber.setVisibility(View.GONE);
        txtMobileNumber.setVisibility(View.GONE);
        txtOTP.setVisibility(View.GONE);
        editTextOTP.setVisibility(View.GONE);
        getDetails.setVisibility(View.GONE);
        txtloading.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing when the dialog was never created or is already hidden. It only dismisses, so
     * the dialog and views stay bound for reuse by the show methods.
     */
    public void hideLoadingDialog() {
        if (mobileNumberDialog != null) {
            if (mobileNumberDialog.isShowing()) {
                mobileNumberDialog.dismiss();
            }
        }
    }

    public boolean isMobileNumberSet(Context context) {
        return DataHandler.getInstance().isMobileNumber(context);
    }

    /**
     * Shows the number input and hides the OTP and loading views. When no number is stored,
     * DataHandler's current value is written back to it; when one is stored, the field is
     * prefilled with it.
     */
    public void showMobileNumberDialog(Context context) {
        getOTP.setVisibility(View.VISIBLE);
        editTextMobileNumber.setVisibility(View.VISIBLE);
        if (!DataHandler.getInstance().isMobileNumber(context)) {
            DataHandler.getInstance().setMobileNumber(context, DataHandler.getInstance().getMobileNumber(context));
        } else {
            editTextMobileNumber.setText(DataHandler.getInstance().getMobileNumber(context));
        }
        txtMobileNumber.setVisibility(View.VISIBLE);
        txtOTP.setVisibility(View.GONE);
        editTextOTP.setVisibility(View.GONE);
        getDetails.setVisibility(View.GONE);
        txtloading.setVisibility(View.GONE);
    }

    /**
     * Shows only the OTP label, field and button; the number views and loading text are hidden.
     */
    public void showOTPDialog() {
        getOTP.setVisibility(View.GONE);
        editTextMobileNumber.setVisibility(View.GONE);
        txtMobileNumber.setVisibility(View.GONE);
        txtloading.setVisibility(View.GONE);
        txtOTP.setVisibility(View.VISIBLE);
        editTextOTP.setVisibility(View.VISIBLE);
        getDetails.setVisibility(View.VISIBLE);
    }

    /**
     * Requests one native ad in either app-install or content format and puts it in the dialog's
     * adAtPleaseWait frame. Video starts muted. Facebook mediation extras make the AdChoices icon
     * expandable. Failures are ignored, so the frame keeps whatever it showed before.
     */
    private void refreshAd() {

        AdLoader.Builder builder = new AdLoader.Builder(context, context.getString(R.string.ADMOB_AD_UNIT_ID));

        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                FrameLayout frameLayout =
                        mobileNumberDialog.findViewById(R.id.adAtPleaseWait);
                NativeAppInstallAdView adView = (NativeAppInstallAdView) mobileNumberDialog.getLayoutInflater()
                        .inflate(R.layout.ad_app_install2, null);
                DataHandler.populateAppInstallAdView(appInstallAd, adView);
                // Clearing the frame first means only one ad view is ever shown, even if another
                // ad loads later.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd contentAd) {
                FrameLayout frameLayout =
                        mobileNumberDialog.findViewById(R.id.adAtPleaseWait);
                NativeContentAdView adView = (NativeContentAdView) mobileNumberDialog.getLayoutInflater()
                        .inflate(R.layout.ad_content, null);
                DataHandler.populateContentAdView(contentAd, adView);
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
        Bundle extras = new FacebookAdapter.FacebookExtrasBundleBuilder()
                .setNativeAdChoicesIconExpandable(true)
                .build();

        AdRequest adRequest =
                new AdRequest.Builder().addNetworkExtrasBundle(FacebookAdapter.class, extras).build();
        adLoader.loadAd(adRequest);
    }
}
