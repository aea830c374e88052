package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

/**
 * The app-wide settings holder: MyStaticData plus the navigation flags the ad screen routes by
 * and the counts parsed from the text settings. One instance is shared by every screen.
 */
public class VehicleInfoHandler extends MyStaticData {

    private static VehicleInfoHandler instance;

    private boolean homeMainActivity;
    private boolean detailsMainActivity;
    private boolean mainDetailsActivity;
    private boolean homeFancyActivity;

    private int noOfSuccessResultsINT;
    private int rateAppAlertDelayTime;

    /**
     * Nothing assigns this, so it stays null.
     */
    private String API3;

    public static VehicleInfoHandler getInstance() {
        if (instance == null) {
            instance = new VehicleInfoHandler();
        }
        return instance;
    }

    public boolean isHomeMainActivity() {
        return homeMainActivity;
    }

    public void setHomeMainActivity(boolean homeMainActivity) {
        this.homeMainActivity = homeMainActivity;
    }

    public boolean isDetailsMainActivity() {
        return detailsMainActivity;
    }

    public void setDetailsMainActivity(boolean detailsMainActivity) {
        this.detailsMainActivity = detailsMainActivity;
    }

    public boolean isMainDetailsActivity() {
        return mainDetailsActivity;
    }

    public void setMainDetailsActivity(boolean mainDetailsActivity) {
        this.mainDetailsActivity = mainDetailsActivity;
    }

    public boolean isHomeFancyActivity() {
        return homeFancyActivity;
    }

    public void setHomeFancyActivity(boolean homeFancyActivity) {
        this.homeFancyActivity = homeFancyActivity;
    }

    public void setNoOfSuccessResultsINT(int noOfSuccessResultsINT) {
        this.noOfSuccessResultsINT = noOfSuccessResultsINT;
    }

    /**
     * Delay of the rating prompt in milliseconds; 0 turns the prompt off.
     */
    public int getRateAppAlertDelayTime() {
        return rateAppAlertDelayTime;
    }

    public void setRateAppAlertDelayTime(int rateAppAlertDelayTime) {
        this.rateAppAlertDelayTime = rateAppAlertDelayTime;
    }

    public String getAPI3() {
        return API3;
    }
}
