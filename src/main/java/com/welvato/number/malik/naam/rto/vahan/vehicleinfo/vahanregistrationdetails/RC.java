/*
 * Fragment that exposes static text and image views, so registration status can be shown without a
 * fragment instance. The static setRCDetails copies four values from an RCStatus into those views.
 * Because the views are static, every instance shares them.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class RC extends Fragment {

    String rcNo;
    private String chassisNumber;
    ImageView publicRCShare;


    /**
     * These statics outlive any single fragment instance and are shared across all of them.
     */
    public static EditText rcET;
    public static TextView regNoTxt, makerTxt, ownerNameTxt, vehicleClassTxt,statusTxt;
    public static ImageView statusImg;
    public static String substring;
    public static boolean rcStatus;


    /* (non-Javadoc)
     * @see android.support.v4.app.Fragment#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return null;
    }

    /* (non-Javadoc)
     * @see android.support.v4.app.Fragment#onActivityCreated(android.os.Bundle)
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        publicRCShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }



    private void initViews(final View view) {

    }

    public void switchActivity(String value) {

    }

    private void hideKeyboard(EditText rc_regNo) {

    }


    /**
     * Writes the registration number, maker, owner name and vehicle class into the shared views.
     * The four views must already be assigned, because they are dereferenced without a null check.
     */
    public static void setRCDetails(RCStatus rcStatus){
        regNoTxt.setText(rcStatus.getRegNo());
        makerTxt.setText(rcStatus.getMaker());
        ownerNameTxt.setText(rcStatus.getOwnerName());
        vehicleClassTxt.setText(rcStatus.getVehicleClass());

    }

    protected void sendRCSMS() {
        // Logs under the tag "Send SMS" with an empty message.
        Log.i("Send SMS", "");

    }

    /*
     * (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#setUserVisibleHint(boolean)
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }





}
