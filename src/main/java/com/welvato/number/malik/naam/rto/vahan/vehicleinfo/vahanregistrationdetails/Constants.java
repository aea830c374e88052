/*
 * Holds shared static strings: three final key constants, a salt, and a set of date and time
 * pattern strings used across the app.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

/**
 * Utility class for date format and time format
 */
public class Constants {

    public final static String SECRET_KEY = "YOUR_SECRET_KEY1";
    public final static String AES_ECHALLAN_MPARIVAHAN = "YOUR_SECRET_KEY2";
    public final static String VEHICLE_DETAILS_SECRET_KEY = "YOUR_SECRET_KEY3";


    /**
     * These are not final. The static block assigns them when the class loads, and any code can
     * reassign them later.
     */
    public static String DATE_FORMAT = null;
    public static String DATE_FORMAT_1 = null;
    public static String DATE_TIME_FORMAT = null;
    public static String DATE_TIME_FORMAT_1 = null;
    public static String DATE_TIME_FORMAT_11 = null;
    public static String DATE_TIME_FORMAT_2 = null;
    public static String TIMESTAMP_FORMAT = null;
    public static String TIME_LONG_FORMAT = null;
    public static String TIME_SHORT_FORMAT = null;
    public static String mPARIVAHAN_SALT = null;

    static {
        // Gives 14 digits with no separators, year first down to seconds. The lowercase hh
        // patterns below use a 12-hour clock with the a marker; HH is 24-hour.
        TIMESTAMP_FORMAT = "yyyyMMddHHmmss";
        DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
        DATE_TIME_FORMAT_1 = "dd-MM-yyyy HH:mm:ss";
        DATE_TIME_FORMAT_11 = "dd-MM-yyyy hh:mm a";
        DATE_TIME_FORMAT_2 = "MMM dd, yyyy HH:mm a";
        DATE_FORMAT = "MMM dd, yyyy";
        DATE_FORMAT_1 = "dd-MM-yyyy";
        TIME_LONG_FORMAT = "hh:mm:ss a";
        TIME_SHORT_FORMAT = "hh:mm a";
        mPARIVAHAN_SALT = "YOUR_SALT";
    }
}
