/*
 * Immutable view model for one recent-search card: nine strings and a position are set once in the
 * constructor, and the strings are read through getters. The constructor takes its ten arguments
 * in a fixed order, so swapping two string arguments still compiles but shows the values in the
 * wrong places.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

/**
 * One saved search, as shown on the recent-searches cards. index is the record's position in the
 * newest-first list.
 */
public class SettingsObject {

    private String reg_no;
    private String reg_at;
    private String owner_name;
    private String reg_date;
    private String maker_model;
    private String vehicle_class;
    private String fuel_type;
    private String chasi_no;
    private String engine_no;
    /**
     * Stored, but no getter here returns it, so this type never hands the position back out.
     */
    private int index;

    /**
     * Every argument is stored as given, so a null passes straight through to its getter.
     */
    public SettingsObject(String reg_no, String reg_at, String owner_name, String reg_date,
                          String maker_model, String vehicle_class, String fuel_type,
                          String chasi_no, String engine_no, int index) {
        this.reg_no = reg_no;
        this.reg_at = reg_at;
        this.owner_name = owner_name;
        this.reg_date = reg_date;
        this.maker_model = maker_model;
        this.vehicle_class = vehicle_class;
        this.fuel_type = fuel_type;
        this.chasi_no = chasi_no;
        this.engine_no = engine_no;
        this.index = index;
    }

    public String getReg_no() {
        return reg_no;
    }

    public String getReg_at() {
        return reg_at;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public String getReg_date() {
        return reg_date;
    }

    public String getMaker_model() {
        return maker_model;
    }

    public String getVehicle_class() {
        return vehicle_class;
    }

    public String getFuel_type() {
        return fuel_type;
    }

    public String getChasi_no() {
        return chasi_no;
    }

    public String getEngine_no() {
        return engine_no;
    }
}
