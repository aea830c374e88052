/*
 * Gives Java code access to strings that live in a native library: base API addresses, endpoint
 * paths (one built from a mobile number), a salt and three secret keys. Every method except
 * getInstance is native, so each depends on the library load in the static block having succeeded.
 * Callers reach the methods through the one shared instance from getInstance.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

public class APIController {
    private static APIController instance = null;
    public native String addressAPI();
    public native String loginOTPPath();
    public native String loginSuccessPath();
    public native String signUpPath();
    static {
        // Runs once when the class is initialised, before any native method can be called; if the
        // library is not found, loadLibrary throws UnsatisfiedLinkError and the class cannot be
        // used.
        System.loadLibrary("native-lib");
    }

    private APIController() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards; the private
     * constructor stops other code from making more.
     */
    public static APIController getInstance() {
        if (instance == null)
            instance = new APIController();

        return instance;
    }

    public native String getBaseAPI0();

    public native String getBaseAPI1();

    public native String getBaseAPI2();

    public native String getAPIPath(String mobileNumber);

    public native String checkRegNoPath();

    public native String getSalt();
    public native String getSecretKey1();
    public native String getSecretKey2();
    public native String getSecretKey3();
    public native String sharingDetailsPath();

    public native String addDocPath();

    public native String deleteDocPath();

    public native String getUserHistoryPath();

    public native String reportOffencePath();

    public native String uploadImagePath();

    public native String checkApplicationStatusPath();

    public native String offenceDetailsPath();

    public native String shareRCPath();

    public native String NOCAPI();

    public native String getDLDetailsAPI();

    public native String eKYCAaadhaarAPI();

    public native String checkIsAaadhaarRegisteredPath();

    public native String updateAadhaarDetailsPath();

    public native String towSearchRCPath();

    public native String deleteSharedDocPath();

    public native String searchChallanByRCPath();

    public native String getRCDetailsPath();

    public native String getPayTaxRCDetailsPath();

    public native String samaPath();
}
