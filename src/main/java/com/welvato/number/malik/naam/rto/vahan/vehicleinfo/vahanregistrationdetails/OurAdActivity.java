package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The app's own full-screen ad, opened by SearchDetails and NoRegistration when the interstitial
 * did not load. Tapping the image opens ourInterstitialAppLink; closing it returns to MainActivity.
 */
public class OurAdActivity extends AppCompatActivity {
    ImageView ourAdImage;
    Button ourAdClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_our_ad);

        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        }

        ourAdImage = findViewById(R.id.ourAdImage);
        ImageLoader.getInstance().displayImage(VehicleInfoHandler.getInstance().getOurInterstitialAppIcon(), ourAdImage);
        if (VehicleInfoHandler.getInstance().getOurInterstitialAppLink() != null) {
            ourAdImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(VehicleInfoHandler.getInstance().getOurInterstitialAppLink()));
                    startActivity(myIntent);
                }
            });
        }

        ourAdClose = findViewById(R.id.ourAdClose);
        ourAdClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
    }

    /**
     * A closed interstitial finishes the calling screen, which leaves MainActivity on top. Here the
     * caller sits under this screen, so CLEAR_TOP closes it and brings MainActivity back as it was.
     */
    public void closeAd() {
        Intent i = new Intent(this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
        finish();
    }
}
