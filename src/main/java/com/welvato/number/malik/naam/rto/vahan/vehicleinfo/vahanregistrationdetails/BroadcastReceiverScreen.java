/*
 * Receiver that acts only on the SMS-received broadcast action, and then only prints a line; it
 * reads no message content.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BroadcastReceiverScreen extends BroadcastReceiver {
    static final String SMS_ACTION = "android.provider.Telephony.SMS_RECEIVED";


    public MainActivity instance;

    public BroadcastReceiverScreen() {
    }

    public BroadcastReceiverScreen(MainActivity mainActivity) {
        instance = mainActivity;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(SMS_ACTION)) {
            System.out.println("Sareap SMS RECEIVED...");
        }
    }

    /**
     * Example: with source "ab[x]", start "[", end "]" and gap 1, the start index is 2+1=3 and the
     * end index is 4, giving "x". A missing end makes the end index -1, and substring throws.
     */
    public String getStringBetween(String source, String start, String end, int gap) {
        return source.substring(source.indexOf(start) + gap, source.indexOf(end));
    }
}
