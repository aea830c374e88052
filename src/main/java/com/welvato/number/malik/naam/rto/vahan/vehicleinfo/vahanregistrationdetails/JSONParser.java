package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the parivahan request body and reads its answer.
 */
public class JSONParser {

    /**
     * Gives the request body text, for example {"rcNumber":"MH12AB1234","token":"..."}.
     */
    public static String getRCInputJSON(String rcNumber, String token) {
        JSONObject request = new JSONObject();
        try {
            request.put("rcNumber", rcNumber);
            request.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request.toString();
    }

    /**
     * Fills an RCDetails when "stautsMessage" is "OK". Any other status, text that is not JSON or
     * a record without one of the five main keys sets MainActivity.vehicleNotFound and gives null.
     */
    public RCDetails getRCDetails(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optString("stautsMessage").equals("OK")) {
                RCDetails rcDetails = new RCDetails();
                rcDetails.setRc_regn_no(jsonObject.getString("rc_regn_no"));
                rcDetails.setRc_owner_name(jsonObject.getString("rc_owner_name"));
                rcDetails.setRc_regn_dt(jsonObject.getString("rc_regn_dt"));
                rcDetails.setRc_vh_class_desc(jsonObject.getString("rc_vh_class_desc"));
                rcDetails.setRc_chasi_no(jsonObject.getString("rc_chasi_no"));
                rcDetails.setRc_eng_no(jsonObject.optString("rc_eng_no"));
                rcDetails.setRc_maker_model(jsonObject.optString("rc_maker_model"));
                rcDetails.setRc_fuel_desc(jsonObject.optString("rc_fuel_desc"));
                rcDetails.setRc_registered_at(jsonObject.optString("rc_registered_at"));
                return rcDetails;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MainActivity.vehicleNotFound = true;
        return null;
    }
}
