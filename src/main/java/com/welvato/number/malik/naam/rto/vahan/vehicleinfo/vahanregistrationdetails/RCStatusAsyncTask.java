package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;

/**
 * Downloads registration status as XML and parses it into RCStatus. The result is null when no
 * stream comes back.
 */
public class RCStatusAsyncTask extends AsyncTask<String, Void, RCStatus>{



    Context context;

    /**
     * Instantiates a new RC status async task.
     *
     * @param context the context
     */
    public RCStatusAsyncTask(Context context) {
        this.context = context;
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
    protected RCStatus doInBackground(String... params) {
        InputStream rcStatusInputStream = null;
        try {
            // params[0] is the base address and params[1] and params[2] become reg1 and reg2,
            // inserted without encoding. For example, "base", "AB" and "12" give
            // "base?reg1=AB&reg2=12".
            String url = params[0] +"?reg1="+params[1]+"&reg2="+params[2];
            NetworkConnection connection = new NetworkConnection();
            rcStatusInputStream = connection.downloadRCStatusAPI(url);

        } catch (IOException e) {
            e.printStackTrace();
        }
        XmlPullParserHandler xmlPullParserHandler = new XmlPullParserHandler();
        RCStatus rcStatus;
        if(rcStatusInputStream != null)
            rcStatus = xmlPullParserHandler.getRCStatus(rcStatusInputStream);
        else
            rcStatus = null;

        return rcStatus;
    }

    /* (non-Javadoc)
     * @see android.os.AsyncTask#onPostExecute(Object)
     */
    @Override
    protected void onPostExecute(RCStatus result) {
        super.onPostExecute(result);
    }
}
