/*
 * Stores per-user values in one private SharedPreferences file, reached through a lazily created
 * instance, and binds native ad objects to their views. Each getter and setter opens the file by
 * name through the Context it is given, so callers share no state beyond the file itself. Recent
 * searches travel as JSON text: every change reads the whole array, edits it in memory and writes
 * it all back. The two static ad methods assign and fill the headline, body and call-to-action
 * views before passing the ad to its view.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the user's data in one SharedPreferences file: the mobile number, the recent searches
 * (a JSONArray stored as text, newest entry last) and the rating flags. Also fills the native ad
 * views.
 */
public class DataHandler {

    /**
     * Renaming the file or any key below loses the values already stored under the old name.
     */
    private static final String PREF_NAME = "DataHandler";
    private static final String KEY_MOBILE_NUMBER = "MOBILE_NUMBER";
    private static final String KEY_RECENT_SEARCHES = "RECENT_SEARCHES";
    private static final String KEY_RATING_DONE = "RATING_DONE";
    private static final String KEY_RATING_DONE_THROUGH_ICON = "RATING_DONE_THROUGH_ICON";

    /**
     * Holds no data of its own, because every value lives in the preferences file, so any instance
     * reads the same values.
     */
    private static DataHandler instance;

    public static DataHandler getInstance() {
        if (instance == null) {
            instance = new DataHandler();
        }
        return instance;
    }

    /**
     * MODE_PRIVATE limits the file to this app. Because the file is looked up by name on each
     * call, any Activity's Context can be passed in.
     */
    private SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * True once a number was stored, even an empty one.
     */
    public boolean isMobileNumber(Context context) {
        return getPrefs(context).contains(KEY_MOBILE_NUMBER);
    }

    public String getMobileNumber(Context context) {
        // Gives "" both when nothing was stored and when an empty number was stored, so
        // isMobileNumber is the way to tell the two apart.
        return getPrefs(context).getString(KEY_MOBILE_NUMBER, "");
    }

    public void setMobileNumber(Context context, String mobileNumber) {
        // apply writes to disk in the background, but a read right after it already sees the new
        // value in memory.
        getPrefs(context).edit().putString(KEY_MOBILE_NUMBER, mobileNumber).apply();
    }

    /**
     * Returns the stored searches, oldest first; an empty array when nothing is stored.
     */
    public JSONArray getRecentSearches(Context context) {
        // The null default marks an absent key, which the check below turns into a new empty
        // array.
        String stored = getPrefs(context).getString(KEY_RECENT_SEARCHES, null);
        if (stored != null) {
            try {
                return new JSONArray(stored);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new JSONArray();
    }

    private void setRecentSearches(JSONArray recentSearches, Context context) {
        // Replaces the whole stored text with the array's current JSON form.
        getPrefs(context).edit().putString(KEY_RECENT_SEARCHES, recentSearches.toString()).apply();
    }

    public void saveToRecentSearches(JSONObject result, Context context) {
        JSONArray recentSearches = getRecentSearches(context);
        // Appends at the end, so saving the same number twice keeps two entries, and a later
        // deleteRecentSearch removes both.
        recentSearches.put(result);
        setRecentSearches(recentSearches, context);
    }

    /**
     * Removes every stored search with this reg_no.
     */
    public void deleteRecentSearch(String reg_no, Context context) {
        JSONArray recentSearches = getRecentSearches(context);
        JSONArray kept = new JSONArray();
        for (int i = 0; i < recentSearches.length(); i++) {
            // optJSONObject gives null for entries that are not objects, and the check below drops
            // them, so a delete also removes any such entry.
            JSONObject jobj = recentSearches.optJSONObject(i);
            // equals is called on the reg_no argument, so passing null throws NullPointerException
            // before anything is written.
            if (jobj != null && !reg_no.equals(jobj.optString("reg_no"))) {
                kept.put(jobj);
            }
        }
        setRecentSearches(kept, context);
    }

    public boolean isRatingDone(Context context) {
        // Stays false until setRatingDone runs, and nothing here clears the flag again.
        return getPrefs(context).getBoolean(KEY_RATING_DONE, false);
    }

    public void setRatingDone(Context context) {
        getPrefs(context).edit().putBoolean(KEY_RATING_DONE, true).apply();
    }

    public boolean isRatingDoneThroughIcon(Context context) {
        return getPrefs(context).getBoolean(KEY_RATING_DONE_THROUGH_ICON, false);
    }

    public void setRatingDoneThroughIcon(Context context) {
        getPrefs(context).edit().putBoolean(KEY_RATING_DONE_THROUGH_ICON, true).apply();
    }

    public static void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd,
                                                NativeAppInstallAdView adView) {
        // These ids must exist in the ad layout, because findViewById gives null otherwise and
        // setText below then throws NullPointerException.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());

        // setNativeAd comes after the asset views are assigned and filled, the order the native ad
        // view expects for its click handling.
        adView.setNativeAd(nativeAppInstallAd);
    }

    public static void populateContentAdView(NativeContentAd nativeContentAd,
                                             NativeContentAdView adView) {
        // Same steps as the install-ad method, using the content-ad view ids.
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());

        adView.setNativeAd(nativeContentAd);
    }
}
