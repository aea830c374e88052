/*
 * Shows the update message kept by VehicleInfoHandler and, on a tap, opens the store listing for
 * this app's own package. The screen stays open after the tap, so coming back from the store lands
 * here again.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Opened by MainActivity.checkforUpdate when the installed version is older than the remote
 * appVersion. Shows appVersionMessage and sends the user to the store page.
 */
public class UpdateApp extends AppCompatActivity {
    TextView updateMessage;
    Button updateButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_app);

        updateMessage = findViewById(R.id.updateMessage);
        updateMessage.setText(VehicleInfoHandler.getInstance().getAppVersionMessage());

        updateButton = findViewById(R.id.updateButton);
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is built from getPackageName, so it follows whatever package the
                // build carries. If no app can open the link, startActivity throws, and nothing
                // here catches it.
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(myIntent);
            }
        });
    }
}
