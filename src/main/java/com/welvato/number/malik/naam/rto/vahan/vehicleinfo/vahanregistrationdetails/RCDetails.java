/*
 * Plain holder for one vehicle record: nine strings, each with a getter and setter and no checks.
 * JSONParser.getRCDetails fills every field from the response key of the same name, so a record
 * built there never holds null.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

/**
 * A vehicle record as the parivahan service sends it, one field per rc_ key.
 */
public class RCDetails {

    /**
     * Filled with getString, so the parser rejects a whole record that lacks this key. The same
     * holds for the owner name, date, class and chassis number below.
     */
    private String rc_regn_no;
    private String rc_owner_name;
    private String rc_regn_dt;
    private String rc_vh_class_desc;
    private String rc_chasi_no;
    /**
     * Filled with optString, so a missing engine number, model, fuel or registering office becomes
     * an empty string instead of failing the record.
     */
    private String rc_eng_no;
    private String rc_maker_model;
    private String rc_fuel_desc;
    private String rc_registered_at;

    public String getRc_regn_no() {
        return rc_regn_no;
    }

    public void setRc_regn_no(String rc_regn_no) {
        this.rc_regn_no = rc_regn_no;
    }

    public String getRc_owner_name() {
        return rc_owner_name;
    }

    public void setRc_owner_name(String rc_owner_name) {
        this.rc_owner_name = rc_owner_name;
    }

    public String getRc_regn_dt() {
        return rc_regn_dt;
    }

    public void setRc_regn_dt(String rc_regn_dt) {
        this.rc_regn_dt = rc_regn_dt;
    }

    public String getRc_vh_class_desc() {
        return rc_vh_class_desc;
    }

    public void setRc_vh_class_desc(String rc_vh_class_desc) {
        this.rc_vh_class_desc = rc_vh_class_desc;
    }

    public String getRc_chasi_no() {
        return rc_chasi_no;
    }

    public void setRc_chasi_no(String rc_chasi_no) {
        this.rc_chasi_no = rc_chasi_no;
    }

    public String getRc_eng_no() {
        return rc_eng_no;
    }

    public void setRc_eng_no(String rc_eng_no) {
        this.rc_eng_no = rc_eng_no;
    }

    public String getRc_maker_model() {
        return rc_maker_model;
    }

    public void setRc_maker_model(String rc_maker_model) {
        this.rc_maker_model = rc_maker_model;
    }

    public String getRc_fuel_desc() {
        return rc_fuel_desc;
    }

    public void setRc_fuel_desc(String rc_fuel_desc) {
        this.rc_fuel_desc = rc_fuel_desc;
    }

    public String getRc_registered_at() {
        return rc_registered_at;
    }

    public void setRc_registered_at(String rc_registered_at) {
        this.rc_registered_at = rc_registered_at;
    }
}
