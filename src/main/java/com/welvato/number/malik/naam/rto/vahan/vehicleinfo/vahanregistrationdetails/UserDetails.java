/*
 * Holds one user's profile as plain strings: account and login values, identity details, address
 * parts and three relative contacts. 23 of the 26 fields have both a getter and a setter. IMEI,
 * OTP and timestamp have only getters, so an object built with new and filled through these
 * methods returns null for them. Nothing here checks, trims or formats any value, so each getter
 * returns exactly what was set, null included.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

/**
 * The signed-in user's details as SessionManager stores them.
 */
public class UserDetails {

    private String userID;
    private String userName;
    /**
     * Read-only here, like OTP and timestamp below. With no setter and no constructor argument,
     * this class gives no way to fill it.
     */
    private String IMEI;
    /**
     * Kept as text, so a leading plus sign or zero and any spaces stay as given.
     */
    private String mobileNo;
    private String aadhaarNo;
    /**
     * Set and read back unchanged, and nothing in this class ties it to OTP or timestamp.
     */
    private String token;
    private String OTP;
    private String timestamp;
    /**
     * Like updatedAt below, this is a plain string, so comparing two of them compares text, not
     * time.
     */
    private String createdAt;
    private String updatedAt;
    private String careOf;
    private String gender;
    /**
     * Stored as text in whatever form the caller used. The class never parses it, so an invalid
     * date goes unnoticed.
     */
    private String dob;
    private String village;
    /**
     * Kept as a string, not a number, so leading zeros survive a round trip through the setter and
     * getter.
     */
    private String pinCode;
    private String postOffice;
    private String landmark;
    /**
     * Each address part is stored on its own, and the class never joins them into a single address
     * line.
     */
    private String locality;
    private String street;
    private String state;
    private String district;
    private String subDistrict;
    /**
     * Held as given and never checked to be a well-formed address.
     */
    private String profileURL;
    /**
     * Three fixed slots rather than a list, so this type has no place for a fourth contact, and an
     * unused slot stays null.
     */
    private String relativeMobile1;
    private String relativeMobile2;
    private String relativeMobile3;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIMEI() {
        return IMEI;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getAadhaarNo() {
        return aadhaarNo;
    }

    public void setAadhaarNo(String aadhaarNo) {
        this.aadhaarNo = aadhaarNo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOTP() {
        return OTP;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCareOf() {
        return careOf;
    }

    public void setCareOf(String careOf) {
        this.careOf = careOf;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public String getPostOffice() {
        return postOffice;
    }

    public void setPostOffice(String postOffice) {
        this.postOffice = postOffice;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getSubDistrict() {
        return subDistrict;
    }

    public void setSubDistrict(String subDistrict) {
        this.subDistrict = subDistrict;
    }

    public String getProfileURL() {
        return profileURL;
    }

    public void setProfileURL(String profileURL) {
        this.profileURL = profileURL;
    }

    public String getRelativeMobile1() {
        return relativeMobile1;
    }

    public void setRelativeMobile1(String relativeMobile1) {
        this.relativeMobile1 = relativeMobile1;
    }

    public String getRelativeMobile2() {
        return relativeMobile2;
    }

    public void setRelativeMobile2(String relativeMobile2) {
        this.relativeMobile2 = relativeMobile2;
    }

    public String getRelativeMobile3() {
        return relativeMobile3;
    }

    public void setRelativeMobile3(String relativeMobile3) {
        this.relativeMobile3 = relativeMobile3;
    }
}
