package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

/**
 * Holds the search counters and the main-thread handler the details screen posts its rating
 * prompt on.
 */
public class HomeActivity extends AppCompatActivity {

    public static int ratingCount = 0;
    public static int adCount = 0;

    public static Handler handler = new Handler(Looper.getMainLooper());
}
