/*
 * Background task that reads the sender number, registration number, receiver number and duration
 * from its string parameters and then always returns null. onPostExecute receives that null and
 * only calls the superclass.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

public class RCShareAsynctask extends AsyncTask<String, Void, ServerResponse> {


    Context context;
    /**
     * The dialog passed in is stored but is not shown or dismissed here.
     */
    private Dialog dialog;
    private String regNo;
    private String duration;
    private String senderMobileNo;
    private String receiverMobileNo;

    /**
     * Instantiates a new RC share asynctask.
     *
     * @param context the context
     * @param dialog the dialog
     */
    public RCShareAsynctask(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    /* (non-Javadoc)
     * @see android.os.AsyncTask#onPreExecute()
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /* (non-Javadoc)
     * @see android.os.AsyncTask#doInBackground(Params[])
     */
    @Override
    protected ServerResponse doInBackground(String... params) {
        try {
            // params[0] is not read. An array with fewer than five entries throws
            // ArrayIndexOutOfBoundsException, which is caught and printed, leaving later fields
            // unset.
            senderMobileNo = params[1];
            regNo = params[2];
            receiverMobileNo = params[3];
            duration = params[4];

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /* (non-Javadoc)
     * @see android.os.AsyncTask#onPostExecute(Object)
     */
    @Override
    protected void onPostExecute(ServerResponse result) {
        super.onPostExecute(result);
    }
}
