/*
 * Wraps two private SharedPreferences files, one holding the signed-in user's details and login
 * flag, the other holding app update status and version. The constructor opens both files and
 * creates an editor for each; the file handles are static, so every construction rebinds them for
 * all instances. createUserSession writes the user fields and the login flag, commits, then
 * restarts MainActivity as the only activity in a new task and finishes the caller, while
 * logoutUser clears the credentials file and restarts the same way. Reads fall back to null, 0 or
 * false when a key is absent.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class SessionManager {

    // User credentials Shared Preferences file name
    public static final String PREF_USER_CREDENTIALS = "USER_CREDENTIALS";
    // User credentials file Constants
    public static final String KEY_USER_ID = "USER_ID";
    public static final String KEY_USER_NAME = "USER_NAME";
    public static final String KEY_IMEI = "IMEI";
    public static final String KEY_MOBILE_NO = "MOBILE_NO";
    public static final String KEY_AADHAAR_NO = "AADHAAR_NO";
    public static final String KEY_TOKEN = "TOKEN";
    public static final String KEY_OTP = "OTP";
    public static final String KEY_TIMESTAMP = "TIMESTAMP";
    public static final String CREATED_AT = "CREATED_AT";
    public static final String UPDATED_AT = "UPDATED_AT";
    public static final String CARE_OF = "CARE_OF";
    public static final String GENDER = "GENDER";
    public static final String DOB = "DOB";
    public static final String VILLAGE = "VILLAGE";
    public static final String PIN_CODE = "PIN_CODE";
    public static final String POST_OFFICE = "POST_OFFICE";
    public static final String LANDMARK = "LANDMARK";
    public static final String LOCALITY = "LOCALITY";
    public static final String STREET = "STREET";
    public static final String STATE = "STATE";
    public static final String DISTRICT = "DISTRICT";
    public static final String SUB_DISTRICT = "SUB_DISTRICT";
    public static final String PROFILE_IMAGE = "PROFILE_IMAGE";
    public static final String PROFILE_IMAGE_URL = "PROFILE_IMAGE_URL";
    public static final String RELATIVE_MOBILE_1 = "RELATIVE_MOBILE_1";
    public static final String RELATIVE_MOBILE_2 = "RELATIVE_MOBILE_2";
    public static final String RELATIVE_MOBILE_3 = "RELATIVE_MOBILE_3";
    /**
     * Key of the boolean login flag; every other key that createUserSession writes holds a string.
     */
    public static final String KEY_IS_LOGIN = "IS_LOGIN";
    /**
     * Static, so it is shared by all instances and reassigned each time a SessionManager is
     * constructed.
     */
    private static SharedPreferences userCredentialsPrefs;
    // Application Settings Shared Preferences file name
    public static final String PREF_APPLICATION_SETTINGS = "APPLICATION_SETTINGS";
    // Admin Configurations file Constants
    public static final String KEY_IS_FIRST_TIME = "IS_FIRST_TIME";
    public static final String KEY_APP_VERSION = "APP_VERSION";
    public static final String KEY_UPDATE_STATUS = "UPDATE_STATUS";
    // Shared Preferences
    private static SharedPreferences applicationSettingsPrefs;
    /**
     * Created in the constructor and handed out by the getters. createUserSession and
     * createApplicationSettingsSession replace the stored editor with a fresh one, so a caller
     * holding an older editor keeps that older instance.
     */
    private SharedPreferences.Editor credentialEditor;
    private SharedPreferences.Editor applicationSettingsEditor;
    /**
     * Used to start MainActivity and then cast to Activity so the caller can be finished.
     */
    Context _context;
    // Constructor
    @SuppressLint("CommitPrefEdits")
    public SessionManager(Context context) {
        // The context must be an Activity for createUserSession and logoutUser, which cast it to
        // finish it.
        this._context = context;
        // User Credentials Shared preferences
        userCredentialsPrefs = _context.getSharedPreferences(PREF_USER_CREDENTIALS, Context.MODE_PRIVATE);
        // Application Configuration Shared preferences
        applicationSettingsPrefs = _context.getSharedPreferences(PREF_APPLICATION_SETTINGS, Context.MODE_PRIVATE);
        // The editors are created up front, so the editor getters never return null.
        credentialEditor = userCredentialsPrefs.edit();
        applicationSettingsEditor = applicationSettingsPrefs.edit();
    }

    public SharedPreferences getUserCredentialsPrefs() {
        return userCredentialsPrefs;
    }

    /**
     * Returns the current credentials editor; changes made through it are stored only once it is
     * committed or applied, for example by clearUserCredentialsEditor.
     */
    public SharedPreferences.Editor getUserCredentialsEditor() {
        return credentialEditor;
    }

    public SharedPreferences.Editor getSettingsPrefsEditor() {
        return applicationSettingsEditor;
    }

    /**
     * Create login session
     */
    public void createUserSession(UserDetails userDetails) {
        // A fresh editor starts with no pending edits, so this commit carries only the values
        // written below.
        credentialEditor = userCredentialsPrefs.edit();
        // Storing login value as TRUE
        credentialEditor.putBoolean(KEY_IS_LOGIN, true);
        // Every field is written even when its getter returns null; putString with a null value
        // removes the key, and getUserSession then reads it back as null.
        credentialEditor.putString(KEY_USER_ID, userDetails.getUserID());
        credentialEditor.putString(KEY_USER_NAME, userDetails.getUserName());
        credentialEditor.putString(KEY_IMEI, userDetails.getIMEI());
        credentialEditor.putString(KEY_MOBILE_NO, userDetails.getMobileNo());
        credentialEditor.putString(KEY_AADHAAR_NO, userDetails.getAadhaarNo());
        credentialEditor.putString(KEY_TOKEN, userDetails.getToken());
        credentialEditor.putString(KEY_OTP, userDetails.getOTP());
        credentialEditor.putString(KEY_TIMESTAMP, userDetails.getTimestamp());
        credentialEditor.putString(CREATED_AT, userDetails.getCreatedAt());
        credentialEditor.putString(UPDATED_AT, userDetails.getUpdatedAt());
        credentialEditor.putString(CARE_OF, userDetails.getCareOf());
        credentialEditor.putString(GENDER, userDetails.getGender());
        credentialEditor.putString(DOB, userDetails.getDob());
        credentialEditor.putString(VILLAGE, userDetails.getVillage());
        credentialEditor.putString(PIN_CODE, userDetails.getPinCode());
        credentialEditor.putString(POST_OFFICE, userDetails.getPostOffice());
        credentialEditor.putString(LANDMARK, userDetails.getLandmark());
        credentialEditor.putString(LOCALITY, userDetails.getLocality());
        credentialEditor.putString(STREET, userDetails.getStreet());
        credentialEditor.putString(STATE, userDetails.getState());
        credentialEditor.putString(DISTRICT, userDetails.getDistrict());
        credentialEditor.putString(SUB_DISTRICT, userDetails.getSubDistrict());
        credentialEditor.putString(PROFILE_IMAGE_URL, userDetails.getProfileURL());
        credentialEditor.putString(RELATIVE_MOBILE_1, userDetails.getRelativeMobile1());
        credentialEditor.putString(RELATIVE_MOBILE_2, userDetails.getRelativeMobile2());
        credentialEditor.putString(RELATIVE_MOBILE_3, userDetails.getRelativeMobile3());
        // commit changes
        credentialEditor.commit();
        // Starting MainAcivity
        Intent i = new Intent(_context, MainActivity.class);
        // Closing all the Activities
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Add new Flag to start new Activity
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Starting Main Activity
        _context.startActivity(i);
        ((Activity) _context).finish();
    }

    /**
     * Get User details
     */
    public UserDetails getUserSession() {
        // Builds a UserDetails from the stored strings, using null for any missing key. IMEI, OTP
        // and timestamp are written by createUserSession but not read back here, so the returned
        // object does not get them from storage.
        UserDetails userDetails = new UserDetails();
        userDetails.setUserID(userCredentialsPrefs.getString(KEY_USER_ID, null));
        userDetails.setUserName(userCredentialsPrefs.getString(KEY_USER_NAME, null));
        userDetails.setMobileNo(userCredentialsPrefs.getString(KEY_MOBILE_NO, null));
        userDetails.setAadhaarNo(userCredentialsPrefs.getString(KEY_AADHAAR_NO, null));
        userDetails.setToken(userCredentialsPrefs.getString(KEY_TOKEN, null));
        userDetails.setCreatedAt(userCredentialsPrefs.getString(CREATED_AT, null));
        userDetails.setUpdatedAt(userCredentialsPrefs.getString(UPDATED_AT, null));
        userDetails.setCareOf(userCredentialsPrefs.getString(CARE_OF, null));
        userDetails.setGender(userCredentialsPrefs.getString(GENDER, null));
        userDetails.setDob(userCredentialsPrefs.getString(DOB, null));
        userDetails.setVillage(userCredentialsPrefs.getString(VILLAGE, null));
        userDetails.setPinCode(userCredentialsPrefs.getString(PIN_CODE, null));
        userDetails.setPostOffice(userCredentialsPrefs.getString(POST_OFFICE, null));
        userDetails.setLandmark(userCredentialsPrefs.getString(LANDMARK, null));
        userDetails.setLocality(userCredentialsPrefs.getString(LOCALITY, null));
        userDetails.setStreet(userCredentialsPrefs.getString(STREET, null));
        userDetails.setState(userCredentialsPrefs.getString(STATE, null));
        userDetails.setDistrict(userCredentialsPrefs.getString(DISTRICT, null));
        userDetails.setSubDistrict(userCredentialsPrefs.getString(SUB_DISTRICT, null));
        userDetails.setProfileURL(userCredentialsPrefs.getString(PROFILE_IMAGE_URL, null));
        userDetails.setRelativeMobile1(userCredentialsPrefs.getString(RELATIVE_MOBILE_1, null));
        userDetails.setRelativeMobile2(userCredentialsPrefs.getString(RELATIVE_MOBILE_2, null));
        userDetails.setRelativeMobile3(userCredentialsPrefs.getString(RELATIVE_MOBILE_3, null));

        // return user
        return userDetails;
    }

    /**
     * Create Application Settings session
     */
    public void createApplicationSettingsSession(ApplicationSettings applicationSettings) {
        // A fresh editor holds only the update flag and the version; commit writes synchronously,
        // so both are stored by the time this method returns.
        applicationSettingsEditor = applicationSettingsPrefs.edit();
        // Storing update status and app version
        applicationSettingsEditor.putBoolean(KEY_UPDATE_STATUS, applicationSettings.isStatus());
        applicationSettingsEditor.putString(KEY_APP_VERSION, applicationSettings.getVersion());
        // commit changes
        applicationSettingsEditor.commit();
    }

    /**
     * Application settings keys are read through this handle, because getStringEntity,
     * getIntEntity and getBooleanEntity look only in the credentials file.
     */
    public SharedPreferences getApplicationSettingsPrefs() {
        return applicationSettingsPrefs;
    }

    /**
     * Returns the same credentials handle as getUserCredentialsPrefs.
     */
    public SharedPreferences getUserPrefs() {
        return userCredentialsPrefs;
    }

    /**
     * to get String value corresponding to a key
     */
    public String getStringEntity(String key) {
        // Reads from the user credentials file only and returns null when the key is absent.
        return userCredentialsPrefs.getString(key, null);
    }

    /**
     * to get Int value corresponding to a key
     */
    public int getIntEntity(String key) {
        // Returns 0 for an absent key; SharedPreferences throws ClassCastException if the key
        // holds a value of another type.
        return userCredentialsPrefs.getInt(key, 0);
    }

    /**
     * to get boolean value corresponding to a key
     */
    public boolean getBooleanEntity(String key) {
        // Returns false for an absent key, so a missing flag reads the same as a stored false.
        return userCredentialsPrefs.getBoolean(key, false);
    }

    /**
     * Returns whether a user session has been stored
     */
    public boolean isLoggedIn() {
        // True only after createUserSession has committed the flag and before
        // clearUserCredentialsEditor wipes the file; on a fresh install the default false applies.
        return userCredentialsPrefs.getBoolean(KEY_IS_LOGIN, false);
    }

    /**
     * Clear session details
     */
    public void logoutUser() {
        // Clearing all the user credentials from the shared preferences
        clearUserCredentialsEditor();
        // Starting MainAcivity
        Intent i = new Intent(_context, MainActivity.class);
        // Closing all the Activities
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Add new Flag to start new Activity
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Starting Main Activity
        _context.startActivity(i);
        ((Activity) _context).finish();
    }

    // User Credentials Editor
    public void clearUserCredentialsEditor() {
        // Removes every key in the credentials file, including IS_LOGIN, so isLoggedIn returns
        // false afterwards, and leaves the application settings file untouched. SharedPreferences
        // applies a clear before any puts pending on the same editor, so puts made earlier through
        // getUserCredentialsEditor are still written by this commit.
        credentialEditor.clear();
        credentialEditor.commit();
    }


}
