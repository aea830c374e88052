/*
 * Collects free-form feedback text and passes it, with a fixed subject, to whatever mail app
 * handles a mailto address. The screen closes after the send attempt whether or not a mail app was
 * found.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Opened by RatingActivity for one to three stars: the typed feedback goes to the feedback
 * address by mail.
 */
public class FeedbackActivity extends AppCompatActivity {
    EditText feedbackText;
    Button sendFeedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        feedbackText = findViewById(R.id.feedbackText);
        sendFeedback = findViewById(R.id.sendFeedback);
        sendFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a mailto Uri limits the handlers to mail apps, and the typed
                // text goes in as EXTRA_TEXT.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@app.example"));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                emailIntent.putExtra(Intent.EXTRA_TEXT, feedbackText.getText().toString());
                try {
                    startActivity(emailIntent);
                } catch (Exception e) {
                    System.out.println("Exception : " + e);
                }
                // Runs on every path, so a failed send still closes the screen.
                finish();
            }
        });
    }
}
