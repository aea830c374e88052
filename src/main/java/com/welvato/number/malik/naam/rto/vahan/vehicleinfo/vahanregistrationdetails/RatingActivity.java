/*
 * Rating prompt screen that shows a randomly chosen line from a string array and collects a 1 to 5
 * star rating. Flags from VehicleInfoHandler decide whether the rating bar and the cancel button
 * appear, and how the ok button routes. Pressing ok records through DataHandler that rating is
 * done. It then sends the user to the app's Play Store page or to FeedbackActivity, depending on
 * the flag and the stars chosen. Touching outside the window and the back button do not close it.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.Random;

public class RatingActivity extends AppCompatActivity {
    Button ok,cancel;
    RatingBar rating;
    TextView ratingText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_rating);
        ratingText=findViewById(R.id.textView11);
        String[] ratingStrings=getApplicationContext().getResources().getStringArray(R.array.ratings_array);
        Random random=new Random();
        // nextInt(length) yields an index from 0 to length-1. An empty array makes nextInt throw
        // IllegalArgumentException.
        String randomStr=ratingStrings[random.nextInt(ratingStrings.length)];
        ratingText.setText(randomStr);
        ok=findViewById(R.id.okButton);
        cancel=findViewById(R.id.cancelButton);
        rating=findViewById(R.id.ratingBar);
        // The bar is hidden only when the custom-rating flag is present and not "true"; a null
        // flag keeps it visible.
        if(VehicleInfoHandler.getInstance().getCustomeRating()!=null && !VehicleInfoHandler.getInstance().getCustomeRating().equals("true") && rating!=null) {
            rating.setVisibility(View.GONE);
        }
        // Cancel is hidden only when this flag is exactly "true"; a null or other value keeps it.
        if(VehicleInfoHandler.getInstance().getDisableCancelOnRating()!=null && VehicleInfoHandler.getInstance().getDisableCancelOnRating().equals("true") && cancel!=null) {
            cancel.setVisibility(View.GONE);
        }

        setFinishOnTouchOutside(false);


        if(ok!=null && rating!=null) {
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rating is marked done before any branching, so the call is recorded even
                    // when the click ends up opening nothing.
                    DataHandler.getInstance().setRatingDone(RatingActivity.this);

                    // With a null custom-rating flag the click only records the rating and the
                    // screen stays open.
                    if(VehicleInfoHandler.getInstance().getCustomeRating()!=null) {
                        if (!VehicleInfoHandler.getInstance().getCustomeRating().equals("true")) {
                            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplication().getPackageName()));
                            startActivity(myIntent);
                            finish();
                        } else {
                            // With max 5 and step 1, progress is a whole star count. For example,
                            // 4 goes to the store, 2 goes to feedback, and 0 does nothing, so the
                            // screen stays until a star is chosen.
                            int total = rating.getProgress();

                            // High ratings go to the store, low non-zero ratings to feedback
                            if (total > 3) {
                                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplication().getPackageName()));
                                startActivity(myIntent);
                                finish();
                            } else if (total != 0) {
                                // finish() does not end this method, so feedbackDialog still runs
                                // and starts FeedbackActivity.
                                finish();
                                feedbackDialog();
                            }

                        }
                    }
                }
            });
        }
        if(cancel!=null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        if(rating!=null) {
            // Max and step are applied at the end of onCreate, before any click can read
            // getProgress.
            rating.setMax(5);
            rating.setStepSize(1);
            rating.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    /**
     * Starts FeedbackActivity and then finishes this screen.
     */
    void feedbackDialog()
    {

        Intent i = new Intent(this, FeedbackActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * The empty body overrides the default finish, so the back button never closes this screen.
     */
    @Override
    public void onBackPressed()
    {

    }
}
