package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Drawer item: shows the privacy policy text (string privacy_policy) set in the layout.
 */
public class PrivacyPolicy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
