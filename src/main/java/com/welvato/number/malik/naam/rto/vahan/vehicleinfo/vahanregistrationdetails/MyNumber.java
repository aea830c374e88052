package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

/**
 * A vehicle result as the lookup server sends it. Gson fills the fields by their names, which
 * are the keys of the result.
 */
public class MyNumber {

    private String reg_no;
    private String reg_at;
    private String owner_name;
    private String reg_date;
    private String maker_model;
    private String vehicle_class;
    private String fuel_type;
    private String chasi_no;
    private String engine_no;
}
