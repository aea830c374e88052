/*
 * Mutable holder for four strings: registration number, maker, owner name and vehicle class, each
 * with a getter and setter. No field has a default, so any value never set reads back as null.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

/**
 * Registration status read from the site's XML.
 */
public class RCStatus {

    private String regNo;
    private String maker;
    private String ownerName;
    private String vehicleClass;

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public String getMaker() {
        return maker;
    }

    public void setMaker(String maker) {
        this.maker = maker;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getVehicleClass() {
        return vehicleClass;
    }

    public void setVehicleClass(String vehicleClass) {
        this.vehicleClass = vehicleClass;
    }
}
