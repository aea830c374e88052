/*
 * Plain data holder for one saved document: whether it is an RC, its document number, an update
 * time string and its RC details. There are no checks or defaults beyond Java's false and null.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

public class DocumentDetails {

    private boolean isRC;
    private String documentNo;
    private String updateTime;
    private RCDetails rcDetails;

    public boolean isRC() {
        return isRC;
    }

    public void setRC(boolean RC) {
        isRC = RC;
    }


    public String getDocumentNo() {
        return documentNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public RCDetails getRcDetails() {
        return rcDetails;
    }

    public void setRcDetails(RCDetails rcDetails) {
        this.rcDetails = rcDetails;
    }
}
