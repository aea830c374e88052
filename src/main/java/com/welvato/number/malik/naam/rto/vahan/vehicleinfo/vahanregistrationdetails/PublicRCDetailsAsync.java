/*
 * Fetches one vehicle registration record off the main thread and hands it to MainActivity for
 * display. doInBackground reads the link and icon pair 13 from the VehicleInfoHandler singleton
 * and derives a device token and an encrypted timestamp from it. It builds a JSON body with
 * JSONParser, posts it through NetworkConnection to the address in params[0], and parses the reply
 * into RCDetails. onPostExecute then runs on the main thread and either reports a missing vehicle
 * or fills MainActivity's static fields and opens SearchDetails.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes string parameters, with params[0] as the service address and params[1] as the registration
 * number, and yields an RCDetails that may be null.
 */
public class PublicRCDetailsAsync extends AsyncTask<String ,Integer,RCDetails >
{
    private final static String TAG="REgister";
    private Context context;
    private RCDetails rcDetails;
    /**
     * These fields are written on the worker thread inside doInBackground.
     */
    String rcNumber, loginValue, callFrom;
    ProgressDialog progressDialog;


    /**
     * Instantiates a new public RC details async.
     *
     * @param context
     *            the context
     */
    public PublicRCDetailsAsync(Context context) {
        // The stored context is used only in onPostExecute, to start SearchDetails.
        this.context = context;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.os.AsyncTask#onPreExecute()
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }


    @Override
    protected RCDetails doInBackground(String... params) {
        AES aes = new AES();
        NetworkConnection connection = new NetworkConnection();
        // This local shadows the rcDetails field, so the field is never written by this method.
        RCDetails rcDetails = null;
        String rcResponse = null;
        // If either value of pair 13 is null, no request is sent and the task returns null.
        if (VehicleInfoHandler.getInstance().getOurApp13Link() != null && VehicleInfoHandler.getInstance().getOurApp13icon() != null) {
            // Exactly two parameters select the branch that timestamps now. Any other count takes
            // the else branch, which reads params[5] and so needs at least six entries.
            if (params.length == 2) {
                rcNumber = params[1];
                // With only the address and the number given, the timestamp is taken now, in the
                // format the six-argument call passes as params[5].
                String timestamp = new SimpleDateFormat(Constants.TIMESTAMP_FORMAT).format(new Date());
                // The device token is the MD5 of the encrypted link value joined with the MD5 of
                // the timestamp.
                String encyptedDeviceToken = Utility.generateMD5((aes.encrypt(VehicleInfoHandler.getInstance().getOurApp13Link(), VehicleInfoHandler.getInstance().getOurApp13icon()) + Utility.generateMD5(timestamp)));
                // The timestamp is encrypted with the icon value of pair 13 as the key argument.
                // The MD5 of this ciphertext goes into the JSON body, and the ciphertext itself
                // goes to the request.
                String encryptedTS = aes.encrypt(timestamp, VehicleInfoHandler.getInstance().getOurApp13icon());

                String finalRequest = JSONParser.getRCInputJSON(rcNumber, Utility.generateMD5(encryptedTS));
                // The final argument is the MD5 of the registration number rather than the number
                // itself.
                rcResponse = connection.getVehicleDetailsResponse(params[0], finalRequest, encyptedDeviceToken, encryptedTS, Utility.generateMD5(params[1]));
                // A null response leaves rcDetails null. onPostExecute then does nothing unless
                // MainActivity's vehicleNotFound flag is set.
                if (rcResponse != null) {
                    rcDetails = new JSONParser().getRCDetails(rcResponse);
                }
            } else {
                rcNumber = params[1];
                loginValue = params[2];
                callFrom = "HT";
                // Same derivation as the two-parameter branch, except that the caller supplies the
                // timestamp in params[5] instead of taking the current time.
                String encyptedDeviceToken = Utility.generateMD5((aes.encrypt(VehicleInfoHandler.getInstance().getOurApp13Link(), VehicleInfoHandler.getInstance().getOurApp13icon()) + Utility.generateMD5(params[5])));
                String encryptedTS = aes.encrypt(params[5], VehicleInfoHandler.getInstance().getOurApp13icon());
                String finalRequest = JSONParser.getRCInputJSON(rcNumber, Utility.generateMD5(encryptedTS));
                rcResponse = connection.getVehicleDetailsResponse(params[0], finalRequest, encyptedDeviceToken, encryptedTS, Utility.generateMD5(params[1]));
                if (rcResponse != null) {
                    rcDetails = new JSONParser().getRCDetails(rcResponse);
                }
            }
        }
        return rcDetails;
    }

    public void showMessage(String toastMessage)
    {

    }

    /*
     * (non-Javadoc)
     *
     * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
     */

    @Override
    protected void onPostExecute(RCDetails rcDetails) {
        super.onPostExecute(rcDetails);

        // The static MainActivity flag decides whether vehicleNotFound runs; a found record goes to
        // SearchDetails through MainActivity's static fields, as the other routes do.
        if (MainActivity.vehicleNotFound) {
            // The flag is checked first, so when it is set a returned record is ignored.
            MainActivity.mObj.vehicleNotFound();
        } else if (rcDetails != null) {
            MainActivity.vregNo = rcDetails.getRc_regn_no();
            MainActivity.vregAt = rcDetails.getRc_registered_at();
            MainActivity.vowner = rcDetails.getRc_owner_name();
            MainActivity.vregDate = rcDetails.getRc_regn_dt();
            MainActivity.vmodel = rcDetails.getRc_maker_model();
            MainActivity.vclass = rcDetails.getRc_vh_class_desc();
            MainActivity.vtype = rcDetails.getRc_fuel_desc();
            MainActivity.vchasis = rcDetails.getRc_chasi_no();
            MainActivity.vengine = rcDetails.getRc_eng_no();
            // The loader and dialog are hidden before SearchDetails starts, so they are not left
            // showing behind it.
            MainActivity.mObj.aviLoader.setVisibility(View.GONE);
            MainActivity.mObj.hideDialogHandler1();
            context.startActivity(new Intent(context, SearchDetails.class));
        }



    }


    /**
     * Parses a JSON reply into a map. Only when the status field equals "OK" are five fields
     * copied in; any other status yields an empty map. A missing key or malformed JSON throws
     * inside the try, and the method then returns null.
     */
    private HashMap getRegisterDetails(String response){
        HashMap hashMap;
        try{
          JSONObject jsonObject = new JSONObject(response);
          hashMap = new HashMap();

          String status = jsonObject.getString("stautsMessage");
          if(status.equals("OK"))
          {
             hashMap.put("rc_owner_name", jsonObject.getString("rc_owner_name"));
             hashMap.put("rc_vh_class_desc", jsonObject.getString("rc_vh_class_desc"));
             hashMap.put("rc_regn_dt", jsonObject.getString("rc_regn_dt"));
             hashMap.put("rc_regn_no", jsonObject.getString("rc_regn_no"));
             hashMap.put("rc_chasi_no", jsonObject.getString("rc_chasi_no"));

          }

        }catch(JSONException je){
            je.printStackTrace();
            hashMap = null;
        }catch (Exception e){
            e.printStackTrace();
            hashMap = null;
        }


        return hashMap;
    }

}
