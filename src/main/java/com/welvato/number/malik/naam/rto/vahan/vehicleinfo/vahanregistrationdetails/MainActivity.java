/*
 * Runs the app's home screen for looking up a vehicle registration number. The typed number is
 * checked against three plate shapes, normalized, and sent down one of several search routes
 * chosen by remote switches. At startup the activity reads the whole Firebase Realtime Database
 * tree into VehicleInfoHandler once, and it also keeps live listeners on most single keys, so each
 * search reads whatever values arrived last. Routes include the app's own server with a
 * mobile-number and OTP round trip, a direct tag-scanned lookup at siteURL, PublicRCDetailsAsync,
 * a web view and a prefilled SMS. Results go into public static v* fields before SearchDetails or
 * NoRegistration is started.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Telephony;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most search state lives in public static fields shared by every instance. mObj and mMainActivity
 * both point to the instance whose onCreate ran last, so a newer instance takes over every
 * callback that goes through them.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Session values the server returns with a dbfail or not-found answer in getVehicleDetails,
     * and again from generateOTP. generateOTP and getDetailsWithOTP send them back. They stay null
     * until the first such answer arrives.
     */
    public static String field_no1, field_no2, sessionVal, tf_reg_no1,tf_reg_no2;
    public static String mobileNo = "";
    /**
     * vehicleNotFound() sets this back to false after it opens NoRegistration.
     */
    public static boolean vehicleNotFound = false;
    /**
     * Result fields, filled by showVehicleDetails or by the tag scan in function_searchData.
     * vehicleNo holds the uppercased, normalized input. Only vage has an initializer, so the
     * others start as null rather than as empty strings.
     */
    public static String vehicleNo, vregNo, vregDate, vowner, vmodel, vclass, vtype, vchasis, vengine, vregAt, vinsurance, vstate, vage = "";
    public static MainActivity mObj;
    /**
     * fancyNumber starts as an empty string rather than null, so onRestart always writes it into
     * the search field. Until something sets it to a number, that write empties the field.
     */
    public static String tokenValue = "", fancyNumber = "";
    /**
     * Recreated and stored statically in each onCreate, so the newest instance's handler serves
     * the dialogs for every pending request.
     */
    public static DialogHandler dialogHandler;
    public static MainActivity mMainActivity;
    public static ProgressDialog prgDialog;
    /**
     * Cleared when the single read of the database root is cancelled.
     */
    public String key = "";
    private FirebaseDatabase mFirebaseInstance;
    private DatabaseReference mFirebaseMyNumber, mFirebaseMyStaticData;
    final Context context = this;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult. A
     * result carrying any other code is ignored there.
     */
    private final int MY_PERMISSIONS_REQUEST_SEND_SMS = 1;
    /**
     * Created during field initialization, which runs on the main thread, so the delayed search
     * posted by setPerformSearch runs on the UI thread.
     */
    Handler handler = new Handler();
    MyNumber fBase_result;
    /**
     * The whole database tree deserialized by getStaticData. assignStaticValues reads only this
     * object.
     */
    MyStaticData fBase_result1;
    AVLoadingIndicatorView aviLoader;
    EditText vehicleNumber;
    /**
     * Holds the last details object from getVehicleDetails, whatever its msg was.
     */
    JSONObject searchResult;
    CardView banner_card_view;
    ImageView ourOneApp;
    /**
     * Set to true when performSearch starts and never reset in this class.
     */
    public boolean searchButtonClicked = false;
    int NoOfSearches = 0;
    String favNumber;

    ImageView searchButton, recentButton;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private String vId;
    InterstitialAd mInterstitialAd;
    /**
     * The two halves that function_searchData sends as reg1 and reg2, split by performSearch. For
     * example, MH12AB1234 becomes MH12AB and 1234.
     */
    public String vehicleNum1, vehicleNum2;
    private static FirebaseRemoteConfig mRemoteConfig;

    /**
     * Builds the UI, starts the remote configuration reads, and then wires up the search input.
     * The Firebase reads are only started here and their callbacks arrive later. Anything in this
     * method that reads VehicleInfoHandler, such as the promo banner check, therefore sees what
     * the handler held before those reads complete.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        banner_card_view = findViewById(R.id.banner_card_view);
        ourOneApp = findViewById(R.id.ourOneApp);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        MobileAds.initialize(this,
                getString(R.string.ADMOB_APP_ID));
        // Requested right after MobileAds.initialize. The loaded ad is inflated into adAtMain,
        // which exists because setContentView has already run.
        refreshAd();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        mMainActivity = this;
        setTitle("");
        aviLoader = findViewById(R.id.avi);
        // Rebuilt in each onCreate and stored statically. It is not cancelable, so the back key
        // does not dismiss it.
        prgDialog = new ProgressDialog(this);
        // Set Progress Dialog Text
        prgDialog.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);
        DataHandler.getInstance().isRatingDone(this);
        // A fresh DialogHandler replaces the static one, so callbacks from requests started by an
        // older instance use the newest handler.
        dialogHandler = new DialogHandler();
        // The remote settings: the whole tree maps onto MyStaticData, and each key is watched too.
        mFirebaseInstance = FirebaseDatabase.getInstance();
        mFirebaseMyStaticData = mFirebaseInstance.getReference();
        // getStaticData reads the whole tree once, while fetchFromDb keeps listening to single
        // keys. A setting written by both paths ends with whichever callback fired last.
        getStaticData();
        fetchFromDb();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        vehicleNumber = findViewById(R.id.vehiclenumber);
        if (vehicleNumber != null) {
            vehicleNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    boolean handled = false;
                    // Only the keyboard's search action starts a lookup, and returning false for
                    // other actions lets the default handling run. Unlike the search button, this
                    // path skips the version check in checkforUpdate.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        validateNumberAndSearch();
                        handled = true;
                    }
                    return handled;
                }
            });
        }
        searchButton = findViewById(R.id.searchbutton);
        recentButton = findViewById(R.id.reset);
        // Must be set before any click can run, because the SMS dialog buttons and onPause reach
        // the activity through mObj.
        mObj = this;
        vehicleNumber.setSelected(false);
        if (recentButton != null) {
            recentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(MainActivity.this, RecentSearches.class);
                    startActivity(i);
                }
            });
        }
        if (searchButton != null) {
            searchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button goes through the version check first and reaches
                    // validateNumberAndSearch only when no update is needed.
                    checkforUpdate();
                }
            });
        }
        // A number passed in as the favNumber extra is prefilled with all whitespace removed, so
        // "MH 12 AB 1234" becomes MH12AB1234. It is not searched until the user acts.
        favNumber = getIntent().getStringExtra("favNumber");
        vehicleNumber = findViewById(R.id.vehiclenumber);
        if (favNumber != null && !favNumber.isEmpty()) {
            favNumber = favNumber.replaceAll("\\s+", "");
            vehicleNumber.setText(favNumber);
        }
        ImageLoader imageLoader = ImageLoader.getInstance();
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(this);
        ImageLoader.getInstance().init(config);
        // The promo banner follows ourInterstitialFlag: "true" shows it, any other value hides it,
        // and null leaves the layout's own visibility. The icon and click target are attached only
        // when both the icon and the link are non-null and the icon is not empty.
        if (VehicleInfoHandler.getInstance().getOurInterstitialFlag() != null) {
            if (VehicleInfoHandler.getInstance().getOurInterstitialFlag().equals("true")) {
                banner_card_view.setVisibility(View.VISIBLE);
                if (VehicleInfoHandler.getInstance().getOurInterstitialAppIcon() != null &&
                        VehicleInfoHandler.getInstance().getOurInterstitialAppLink() != null) {
                    if (!VehicleInfoHandler.getInstance().getOurInterstitialAppIcon().equals("")) {
                        imageLoader.displayImage(VehicleInfoHandler.getInstance().getOurInterstitialAppIcon(), ourOneApp);
                        ourOneApp.setScaleType(ImageView.ScaleType.FIT_XY);
                        if (ourOneApp != null) {
                            ourOneApp.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The link is read again at click time, so a value that
                                    // getStaticData stores after onCreate changes where the click
                                    // goes.
                                    Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(VehicleInfoHandler.getInstance().getOurInterstitialAppLink()));
                                    startActivity(myIntent);
                                }
                            });
                        }
                    }
                }
            } else
                banner_card_view.setVisibility(View.GONE);
        }
    }

    /**
     * Compares the remote appVersion with the installed versionName, parsing both as whole
     * numbers. Both must therefore be plain integers such as "15"; a dotted name like "1.2" throws
     * NumberFormatException. With remote 15 and installed 12, UpdateApp opens and no search runs.
     * With equal values, or with no remote value, the search proceeds.
     */
    public void checkforUpdate() {
        if (VehicleInfoHandler.getInstance().getAppVersion() != null) {
            int latestVersion = Integer.parseInt(VehicleInfoHandler.getInstance().getAppVersion());
            PackageManager manager = context.getPackageManager();
            PackageInfo info = null;
            try {
                info = manager.getPackageInfo(context.getPackageName(), 0);
            } catch (Exception e) {
                System.out.print(e);
            }
            String version = info.versionName;
            int appVersion = Integer.parseInt(version);
            if (appVersion < latestVersion) {
                Intent i = new Intent(this, UpdateApp.class);
                startActivity(i);
            } else
                validateNumberAndSearch();
        } else {
            validateNumberAndSearch();
        }
    }

    /**
     * Uppercases the field text into the static vehicleNo, then tries the three shapes in order.
     * The first match decides the normalization, and every match ends in setPerformSearch. When
     * offline, a toast is shown and vehicleNo keeps the uppercased text. No whitespace is removed,
     * so "MH 12 AB 1234" matches no shape and gets the field error.
     */
    public void validateNumberAndSearch() {
        if (vehicleNumber != null) {
            vehicleNo = (vehicleNumber.getText().toString()).toUpperCase();
            if (isConnectedToInternet()) {
                if (checkNum(vehicleNo)) {
                    // For the checkNum shape, e.g. MH12AB1234, vehicleNo is searched unchanged;
                    // splitNum works on a local copy and does not alter it.
                    splitNum(vehicleNo);
                    setPerformSearch();
                } else if (checkNum1(vehicleNo)) {
                    // For a one-digit district such as MH2AB1234, the state code is the first two
                    // letters, MH.
                    String stateCode = vehicleNo.substring(0, 2);
                    // These states keep their single-digit district code as is
                    if (stateCode.equals("DL") || stateCode.equals("BR") || stateCode.equals("GJ")) {

                    } else {
                        StringBuilder str = new StringBuilder(vehicleNo);
                        // Inserting '0' at index 2 turns MH2AB1234 into MH02AB1234, which has the
                        // checkNum shape.
                        str.insert(2, '0');
                        vehicleNo = str.toString();
                    }
                    setPerformSearch();
                } else if (checkNum2(vehicleNo)) {
                    // For the checkNum2 shape there are no series letters, e.g. MH121234, and the
                    // number is searched unchanged.
                    setPerformSearch();
                } else
                    vehicleNumber.setError("Please enter a valid vehicle number");
            } else
                Toast.makeText(getApplicationContext(), "No internet connection, please connect your device to internet", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Matches two letters, two digits, one to three letters and one to four digits, anchored at
     * both ends. KA01A1 and MH12AB1234 match; MH2AB1234 does not.
     */
    public boolean checkNum(String name) {
        Pattern p = Pattern.compile("^[a-z,A-Z]{2}[0-9]{2}[a-z,A-Z]{1,3}[0-9]{1,4}$");
        Matcher m = p.matcher(name);
        return m.matches();
    }

    /**
     * Same as checkNum but with a single district digit, e.g. MH2AB1234.
     */
    public boolean checkNum1(String name) {
        Pattern p = Pattern.compile("^[a-z,A-Z]{2}[0-9]{1}[a-z,A-Z]{1,3}[0-9]{1,4}$");
        Matcher m = p.matcher(name);
        return m.matches();
    }

    /**
     * Matches two letters followed by three to six digits in all, e.g. MH121234, with no series
     * letters.
     */
    public boolean checkNum2(String name) {
        Pattern p = Pattern.compile("^[a-z,A-Z]{2}[0-9]{2}[0-9]{1,4}$");
        Matcher m = p.matcher(name);
        return m.matches();
    }

    /**
     * Matches two letters, a district digit from 1 to 9, then one to four digits, e.g. MH21234. A
     * leading zero, as in MH01234, does not match.
     */
    public boolean checkNum3(String name) {
        Pattern p = Pattern.compile("^[a-z,A-Z]{2}[1-9]{1}[0-9]{1,4}$");
        Matcher m = p.matcher(name);
        return m.matches();
    }

    /**
     * Takes everything from index 5 on, keeps only digits and spaces, and parses the rest as the
     * serial. MH12AB1234 gives "B1234", then "1234", then 1234. Letters are stripped because
     * series letters can extend past index 5. At least one digit must follow index 5, or parseInt
     * fails on an empty string. Reassigning Vnum changes only the local copy.
     */
    public int splitNum(String Vnum) {
        String serial = Vnum.substring(5).replaceAll("[^0-9 ]", "");
        Vnum = Vnum.replace(serial, "");
        return Integer.parseInt(serial);
    }

    /**
     * Reads the database root once. When the root exists, it is mapped onto MyStaticData and
     * copied into VehicleInfoHandler. An empty database leaves every handler value untouched, and
     * a cancelled read only clears key.
     */
    public void getStaticData() {
        mFirebaseMyStaticData
                .addListenerForSingleValueEvent(
                        new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                if (dataSnapshot.exists()) {
                                    fBase_result1 = dataSnapshot.getValue(MyStaticData.class);
                                    assignStaticValues();
                                }
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                                key = "";
                            }
                        });
    }

    /**
     * Copies each remote setting into the VehicleInfoHandler singleton that the search paths read.
     * Two values are also parsed as ints, so both must be present as integer strings. A null or a
     * value like "2.5" throws NumberFormatException inside the Firebase callback, and every
     * setting after that line is then left uncopied.
     */
    public void assignStaticValues() {
        VehicleInfoHandler.getInstance().setInterstitialOnLaunch(fBase_result1.getInterstitialOnLaunch());
        VehicleInfoHandler.getInstance().setInterstitialInSearch(fBase_result1.getInterstitialInSearch());
        VehicleInfoHandler.getInstance().setInterstitialInSearchEveryTime(fBase_result1.getInterstitialInSearchEveryTime());
        VehicleInfoHandler.getInstance().setInterstitialOnGoHome(fBase_result1.getInterstitialOnGoHome());
        VehicleInfoHandler.getInstance().setInterstitialOnRTOCodes(fBase_result1.getInterstitialOnRTOCodes());
        VehicleInfoHandler.getInstance().setCaptchaPopup(fBase_result1.getCaptchaPopup());
        VehicleInfoHandler.getInstance().setNoOfSuccessResults(fBase_result1.getNoOfSuccessResults());
        // Parsed from the string just stored, so "3" gives 3. The live listener on
        // noOfSuccessResults refreshes only the string, never this int.
        VehicleInfoHandler.getInstance().setNoOfSuccessResultsINT(Integer.parseInt(VehicleInfoHandler.getInstance().getNoOfSuccessResults()));
        VehicleInfoHandler.getInstance().setSendSMS(fBase_result1.getSendSMS());
        VehicleInfoHandler.getInstance().setVahanText(fBase_result1.getVahanText());
        VehicleInfoHandler.getInstance().setSmsPopupmessage(fBase_result1.getSmsPopupmessage());
        VehicleInfoHandler.getInstance().setAppVersion(fBase_result1.getAppVersion());
        VehicleInfoHandler.getInstance().setServerTimeOurDuration(fBase_result1.getServerTimeOurDuration());
        VehicleInfoHandler.getInstance().setSms1(fBase_result1.getSms1());
        VehicleInfoHandler.getInstance().setSms2(fBase_result1.getSms2());
        VehicleInfoHandler.getInstance().setSmsaddress(fBase_result1.getSmsaddress());
        VehicleInfoHandler.getInstance().setSmsvahanaddress(fBase_result1.getSmsvahanaddress());
        VehicleInfoHandler.getInstance().setRateAppAlertDelay(fBase_result1.getRateAppAlertDelay());
        // As with the count above, only this method sets the parsed delay. The live listener on
        // sAppAlertDelay updates the string alone.
        VehicleInfoHandler.getInstance().setRateAppAlertDelayTime(Integer.parseInt(VehicleInfoHandler.getInstance().getRateAppAlertDelay()));
        VehicleInfoHandler.getInstance().setEnableWebview(fBase_result1.getEnableWebview());
        VehicleInfoHandler.getInstance().setCustomeRating(fBase_result1.getCustomeRating());
        VehicleInfoHandler.getInstance().setDisableCancelOnRating(fBase_result1.getDisableCancelOnRating());
        VehicleInfoHandler.getInstance().setFirstSearhAd(fBase_result1.getFirstSearhAd());
        // loadingAd has no live listener in fetchFromDb, so it changes only here. Both
        // setPerformSearch and hideDialogHandler1 depend on it, and while it is still null no
        // search can start.
        VehicleInfoHandler.getInstance().setLoadingAd(fBase_result1.getLoadingAd());
        VehicleInfoHandler.getInstance().setFancyprevnext(fBase_result1.getFancyprevnext());
        VehicleInfoHandler.getInstance().setNewEnableWebview(fBase_result1.getNewEnableWebview());
        VehicleInfoHandler.getInstance().setNewWebViewUrl(fBase_result1.getNewWebViewUrl());
        VehicleInfoHandler.getInstance().setVehicleNotFoundMessage(fBase_result1.getVehicleNotFoundMessage());
        VehicleInfoHandler.getInstance().setAppVersionMessage(fBase_result1.getAppVersionMessage());
        VehicleInfoHandler.getInstance().setNoData(fBase_result1.getNoData());
        VehicleInfoHandler.getInstance().setSiteDownMessage(fBase_result1.getSiteDownMessage());
        VehicleInfoHandler.getInstance().setOurApp1Link(fBase_result1.getOurApp1Link());
        VehicleInfoHandler.getInstance().setOurApp1icon(fBase_result1.getOurApp1icon());
        VehicleInfoHandler.getInstance().setOurApp2Link(fBase_result1.getOurApp2Link());
        VehicleInfoHandler.getInstance().setOurApp2icon(fBase_result1.getOurApp2icon());
        VehicleInfoHandler.getInstance().setOurApp3Link(fBase_result1.getOurApp3Link());
        VehicleInfoHandler.getInstance().setOurApp3icon(fBase_result1.getOurApp3icon());
        VehicleInfoHandler.getInstance().setOurApp4Link(fBase_result1.getOurApp4Link());
        VehicleInfoHandler.getInstance().setOurApp4icon(fBase_result1.getOurApp4icon());
        VehicleInfoHandler.getInstance().setOurApp5Link(fBase_result1.getOurApp5Link());
        VehicleInfoHandler.getInstance().setOurApp5icon(fBase_result1.getOurApp5icon());
        VehicleInfoHandler.getInstance().setOurApp6Link(fBase_result1.getOurApp6Link());
        VehicleInfoHandler.getInstance().setOurApp6icon(fBase_result1.getOurApp6icon());
        VehicleInfoHandler.getInstance().setOurApp7Link(fBase_result1.getOurApp7Link());
        VehicleInfoHandler.getInstance().setOurApp7icon(fBase_result1.getOurApp7icon());
        VehicleInfoHandler.getInstance().setOurApp8Link(fBase_result1.getOurApp8Link());
        VehicleInfoHandler.getInstance().setOurApp8icon(fBase_result1.getOurApp8icon());
        VehicleInfoHandler.getInstance().setOurApp9Link(fBase_result1.getOurApp9Link());
        VehicleInfoHandler.getInstance().setOurApp9icon(fBase_result1.getOurApp9icon());
        VehicleInfoHandler.getInstance().setOurApp10Link(fBase_result1.getOurApp10Link());
        VehicleInfoHandler.getInstance().setOurApp10icon(fBase_result1.getOurApp10icon());
        VehicleInfoHandler.getInstance().setOurApp11icon(fBase_result1.getOurApp11icon());
        VehicleInfoHandler.getInstance().setOurApp11Link(fBase_result1.getOurApp11Link());
        VehicleInfoHandler.getInstance().setOurApp12Link(fBase_result1.getOurApp12Link());
        VehicleInfoHandler.getInstance().setOurApp12icon(fBase_result1.getOurApp12icon());
        VehicleInfoHandler.getInstance().setOurApp13Link(fBase_result1.getOurApp13Link());
        VehicleInfoHandler.getInstance().setOurApp13icon(fBase_result1.getOurApp13icon());
        VehicleInfoHandler.getInstance().setSearch1(fBase_result1.getSearch1());
        VehicleInfoHandler.getInstance().setSearch2(fBase_result1.getSearch2());
        VehicleInfoHandler.getInstance().setSearch3(fBase_result1.getSearch3());
        VehicleInfoHandler.getInstance().setSearch4(fBase_result1.getSearch4());
        VehicleInfoHandler.getInstance().setSearch5(fBase_result1.getSearch5());
        VehicleInfoHandler.getInstance().setSearch6(fBase_result1.getSearch6());
        VehicleInfoHandler.getInstance().setSearch7(fBase_result1.getSearch7());
        VehicleInfoHandler.getInstance().setUsedCaptcha(fBase_result1.getUsedCaptcha());
        VehicleInfoHandler.getInstance().setSiteURL(fBase_result1.getSiteURL());
        VehicleInfoHandler.getInstance().setParivahanURL(fBase_result1.getParivahanURL());
        VehicleInfoHandler.getInstance().setOurServer(fBase_result1.getOurServer());
        VehicleInfoHandler.getInstance().setSalt0(fBase_result1.getSalt0());
        // The ourInterstitial flag, icon and link also have no single-key listener. They are read
        // once per getStaticData call, which happens after onCreate has already checked them.
        VehicleInfoHandler.getInstance().setOurInterstitialFlag(fBase_result1.getOurInterstitialFlag());
        VehicleInfoHandler.getInstance().setOurInterstitialAppIcon(fBase_result1.getOurInterstitialAppIcon());
        VehicleInfoHandler.getInstance().setOurInterstitialAppLink(fBase_result1.getOurInterstitialAppLink());
        VehicleInfoHandler.getInstance().setShowratingicon(fBase_result1.getShowratingicon());
        VehicleInfoHandler.getInstance().setShowaddressandcontactno(fBase_result1.getShowaddressandcontactno());
    }

    /**
     * Reads regId from the private ah_firebase preferences; the result is null when none was
     * saved. The value is kept only in a local variable.
     */
    private void displayFirebaseRegId() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
        String regId = pref.getString("regId", null);
    }

    /**
     * Attaches a persistent listener to each named top-level key. Each listener fires once with
     * the current value and again on every change, and it is never removed in this class. A
     * missing key delivers null, which replaces any value getStaticData had set. Cancellations are
     * ignored except for interstitialOnLaunch and search1, which log a line.
     */
    private void fetchFromDb() {
        mFirebaseInstance.getReference("interstitialOnLaunch").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String interstitialOnLaunch = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setInterstitialOnLaunch(interstitialOnLaunch);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                System.out.println("interstitialOnLaunch fetch failed");
            }
        });
        mFirebaseInstance.getReference("interstitialInSearch").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String interstitialInSearch = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setInterstitialInSearch(interstitialInSearch);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("interstitialInSearchEveryTime").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String interstitialInSearchEveryTime = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setInterstitialInSearchEveryTime(interstitialInSearchEveryTime);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("interstitialOnGoHome").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String interstitialOnGoHome = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setInterstitialOnGoHome(interstitialOnGoHome);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("interstitialOnRTOCodes").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String interstitialOnRTOCodes = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setInterstitialOnRTOCodes(interstitialOnRTOCodes);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("captchaPopup").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String captchaPopup = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setCaptchaPopup(captchaPopup);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        // Only the string is refreshed here; the int copy is set by assignStaticValues alone.
        mFirebaseInstance.getReference("noOfSuccessResults").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String noOfSuccessResults = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setNoOfSuccessResults(noOfSuccessResults);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("sendSMS").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String sendSMS = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setSendSMS(sendSMS);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("vahanText").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String vahanText = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setVahanText(vahanText);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        // vahanMobile writes into the same vahanText field as the vahanText key. That field
        // therefore holds whichever of the two keys delivered last.
        mFirebaseInstance.getReference("vahanMobile").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String vahanText = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setVahanText(vahanText);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("smsPopupmessage").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String smsPopupmessage = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setSmsPopupmessage(smsPopupmessage);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        // checkforUpdate parses this as an integer each time the search button is pressed, so a
        // later change here takes effect on the next press.
        mFirebaseInstance.getReference("appVersion").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String appVersion = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setAppVersion(appVersion);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("serverTimeOurDuration").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String serverTimeOurDuration = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setServerTimeOurDuration(serverTimeOurDuration);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("sms1").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String sms1 = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setSms1(sms1);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("sms2").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String sms2 = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setSms2(sms2);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("smsaddress").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String smsaddress = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setSmsaddress(smsaddress);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("smsvahanaddress").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String smsvahanaddress = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setSmsvahanaddress(smsvahanaddress);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        // The key name here is sAppAlertDelay, while the tree copy comes through
        // getRateAppAlertDelay. Both end in the same handler string, and neither refreshes the
        // parsed delay int.
        mFirebaseInstance.getReference("sAppAlertDelay").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String rateAppAlertDelay = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setRateAppAlertDelay(rateAppAlertDelay);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("enableWebview").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String enableWebview = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setEnableWebview(enableWebview);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("customeRating").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String customeRating = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setCustomeRating(customeRating);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("newEnableWebview").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String newEnableWebview = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setNewEnableWebview(newEnableWebview);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        // Passed as the url extra to WebViewCustom by the search4 branches of getDetailsDirectly
        // and getVehicleDetails.
        mFirebaseInstance.getReference("newWebViewUrl").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String newWebViewUrl = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setNewWebViewUrl(newWebViewUrl);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("vehicleNotFoundMessage").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String vehicleNotFoundMessage = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setVehicleNotFoundMessage(vehicleNotFoundMessage);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("appVersionMessage").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String appVersionMessage = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setAppVersionMessage(appVersionMessage);

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("noData").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String noData = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setNoData(noData);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("siteDownMessage").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String siteDownMessage = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setSiteDownMessage(siteDownMessage);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("ourApp1Link").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String ourApp1Link = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setOurApp1Link(ourApp1Link);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("ourApp1icon").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String ourApp1icon = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setOurApp1icon(ourApp1icon);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("ourApp2Link").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String ourApp2Link = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setOurApp2Link(ourApp2Link);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("ourApp2icon").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String ourApp2icon = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setOurApp2icon(ourApp2icon);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("ourApp3Link").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String ourApp3Link = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setOurApp3Link(ourApp3Link);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("ourApp3icon").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String ourApp3icon = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setOurApp3icon(ourApp3icon);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("ourApp4Link").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String ourApp4Link = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setOurApp4Link(ourApp4Link);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("ourApp4icon").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String ourApp4icon = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setOurApp4icon(ourApp4icon);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("ourApp5Link").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String ourApp5Link = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setOurApp5Link(ourApp5Link);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("ourApp5icon").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String ourApp5icon = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setOurApp5icon(ourApp5icon);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("ourApp6Link").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String ourApp6Link = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setOurApp6Link(ourApp6Link);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("ourApp6icon").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String ourApp6icon = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setOurApp6icon(ourApp6icon);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("ourApp7Link").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String ourApp7Link = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setOurApp7Link(ourApp7Link);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("ourApp7icon").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String ourApp7icon = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setOurApp7icon(ourApp7icon);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("ourApp8Link").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String ourApp8Link = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setOurApp8Link(ourApp8Link);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("ourApp8icon").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String ourApp8icon = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setOurApp8icon(ourApp8icon);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("ourApp9Link").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String ourApp9Link = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setOurApp9Link(ourApp9Link);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("ourApp9icon").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String ourApp9icon = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setOurApp9icon(ourApp9icon);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("ourApp10Link").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String ourApp10Link = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setOurApp10Link(ourApp10Link);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("ourApp10icon").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String ourApp10icon = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setOurApp10icon(ourApp10icon);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("ourApp11Link").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String ourApp11Link = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setOurApp11Link(ourApp11Link);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        // ourApp11icon and ourApp12icon are sent as extra1 and extra2 when performSearch queries
        // the app's own server.
        mFirebaseInstance.getReference("ourApp11icon").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String ourApp11icon = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setOurApp11icon(ourApp11icon);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        // Used as the POST endpoint by getVehicleDetails and generateOTP. It must be non-null
        // before any of the flag-driven search routes run, and before the SMS dialog shows its
        // server-down text.
        mFirebaseInstance.getReference("ourApp12Link").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String ourApp12Link = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setOurApp12Link(ourApp12Link);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("ourApp12icon").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String ourApp12icon = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setOurApp12icon(ourApp12icon);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        // Base address for goVehicleResultString, which appends a fixed path to it.
        mFirebaseInstance.getReference("ourApp13Link").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String ourApp13Link = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setOurApp13Link(ourApp13Link);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("ourApp13icon").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String ourApp13icon = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setOurApp13icon(ourApp13icon);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        // search1 to search6 choose the search route. getDetailsDirectly and getVehicleDetails
        // both require all six to be non-null. Each is compared with "true", so any other text
        // counts as off.
        mFirebaseInstance.getReference("search1").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String search1 = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setSearch1(search1);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                System.out.println("search1 fetch failed");

            }
        });
        mFirebaseInstance.getReference("search2").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String search2 = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setSearch2(search2);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("search3").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String search3 = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setSearch3(search3);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("search4").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String search4 = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setSearch4(search4);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("search5").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String search5 = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setSearch5(search5);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("search6").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String search6 = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setSearch6(search6);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        mFirebaseInstance.getReference("search7").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String search7 = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setSearch7(search7);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        // function_searchData calls equals on this value when an answer has no status tag. It must
        // therefore be loaded by then.
        mFirebaseInstance.getReference("usedCaptcha").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String usedCaptcha = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setUsedCaptcha(usedCaptcha);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        // Base URL for function_searchData, which appends reg1 and reg2 as query parameters.
        mFirebaseInstance.getReference("siteURL").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String siteURL = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setSiteURL(siteURL);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        // Passed as the first argument to PublicRCDetailsAsync in parivahan.
        mFirebaseInstance.getReference("parivahanURL").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String parivahanURL = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setParivahanURL(parivahanURL);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        // "true" sends performSearch to the app's own server, and any other non-null value sends
        // it to the direct routes. While this is null, performSearch sends nothing.
        mFirebaseInstance.getReference("ourServer").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String ourServer = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setOurServer(ourServer);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        // Only stored here; parivahan passes Constants.mPARIVAHAN_SALT, not this value.
        mFirebaseInstance.getReference("salt0").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String salt0 = dataSnapshot.getValue(String.class);
                VehicleInfoHandler.getInstance().setSalt0(salt0);
            }
            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    /**
     * Shows a confirm dialog that offers the SMS route. OK checks the permission and opens the
     * composer, and both buttons dismiss the dialog and hide the loading dialog. The message
     * depends only on whether search1 to search6 and ourApp12Link are all set, the same test
     * getDetailsDirectly uses. "RTO Server is down" appears when the settings loaded, and "No
     * Internet" when they did not.
     */
    public void showSMSDialog() {
        AlertDialog.Builder popDialog = new AlertDialog.Builder(this);
        popDialog.setTitle("Caution...!");
        if (VehicleInfoHandler.getInstance().getSearch1() != null &&
                VehicleInfoHandler.getInstance().getSearch2() != null &&
                VehicleInfoHandler.getInstance().getSearch3() != null &&
                VehicleInfoHandler.getInstance().getSearch4() != null &&
                VehicleInfoHandler.getInstance().getSearch5() != null &&
                VehicleInfoHandler.getInstance().getSearch6() != null &&
                VehicleInfoHandler.getInstance().getOurApp12Link() != null) {
            popDialog.setMessage("RTO Server is down. Please send SMS");
            popDialog.setPositiveButton(android.R.string.ok,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            MainActivity.this.checkSMSPermsions();
                            dialog.dismiss();
                            // Goes through mObj, the newest instance, rather than the activity
                            // that built this dialog.
                            mObj.hideDialogHandler1();
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            mObj.hideDialogHandler1();
                        }
                    });
            popDialog.create();
            // Skipped while the activity is finishing, because a dialog cannot attach to a window
            // that is going away.
            if(!isFinishing())
                if (popDialog != null)
                    popDialog.show();
        } else {
            popDialog.setMessage("No Internet. Please send SMS");
            popDialog.setPositiveButton(android.R.string.ok,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            MainActivity.this.checkSMSPermsions();
                            dialog.dismiss();
                            mObj.hideDialogHandler1();
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            mObj.hideDialogHandler1();
                        }
                    });
            popDialog.create();
            if(!isFinishing())
                if (popDialog != null)
                    popDialog.show();
        }
    }

    /**
     * Asks for SEND_SMS with the request code that onRequestPermissionsResult answers. If the
     * permission is already granted, it goes straight to the SMS composer. Any exception is logged
     * and the SMS step is skipped.
     */
    private void checkSMSPermsions() {
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.SEND_SMS)
                    != PackageManager.PERMISSION_GRANTED) {
                // Both branches send the same request, so the rationale check does not change the
                // outcome. The user's answer arrives in onRequestPermissionsResult.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.SEND_SMS)) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.SEND_SMS},
                            MY_PERMISSIONS_REQUEST_SEND_SMS);
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.SEND_SMS},
                            MY_PERMISSIONS_REQUEST_SEND_SMS);
                }
            } else
                sendSMSBasedonVersion();
        } catch (Exception e) {
            System.out.println("SMS failed:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * From KitKat (API 19) the user picks a default SMS app. Targeting that package opens it
     * directly, and with no default any app handling smsto: can take the intent. The composer
     * is only opened with the address and body prefilled; the user still sends the message.
     */
    private void sendSMSBasedonVersion() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(this);
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:7738299899"));
            sendIntent.putExtra("address", "7738299899");
            sendIntent.putExtra("sms_body", "VAHAN " + vehicleNo);
            if (defaultSmsPackageName != null)
                sendIntent.setPackage(defaultSmsPackageName);
            try {
                startActivity(sendIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Before KitKat, the mms-sms content type opens the built-in messaging app. This start
            // is not inside a try, so a device with no handler throws to the caller:
            // checkSMSPermsions catches that, but the permission callback does not.
            Intent smsIntent = new Intent(Intent.ACTION_VIEW);
            smsIntent.setType("vnd.android-dir/mms-sms");
            smsIntent.putExtra("address", "7738299899");
            smsIntent.putExtra("sms_body", "VAHAN " + vehicleNo);
            startActivity(smsIntent);
        }
    }

    /**
     * Loads one native ad that may arrive as either an app-install ad or a content ad. Whichever
     * format is served is inflated from its own layout and replaces whatever adAtMain held. Video
     * starts muted, and Facebook mediation gets an expandable AdChoices icon. A failed load is
     * ignored, so the frame keeps its earlier content.
     */
    private void refreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.ADMOB_AD_UNIT_ID));
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                FrameLayout frameLayout =
                        findViewById(R.id.adAtMain);
                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.ad_app_install2, null);
                DataHandler.populateAppInstallAdView(ad, adView);
                // Clearing the frame first means a repeat load swaps the ad instead of stacking
                // views.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd ad) {
                FrameLayout frameLayout = findViewById(R.id.adAtMain);
                NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
                        .inflate(R.layout.ad_content, null);
                DataHandler.populateContentAdView(ad, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        }).build();
        Bundle extras = new FacebookAdapter.FacebookExtrasBundleBuilder()
                .setNativeAdChoicesIconExpandable(true).build();
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(FacebookAdapter.class, extras).build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Only the SMS request code is handled. An empty grantResults, which an interrupted request
     * yields, counts as denied, and nothing happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_SEND_SMS:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sendSMSBasedonVersion();
                }
                break;
        }
    }

    /**
     * Returns the text between the first s1 and the first s2, skipping len characters past the
     * start of s1; callers pass s1.length(). For "<status>SUCCESS</status>" the start is 0 + 8 and
     * the end is 15, giving "SUCCESS". A missing s1 or s2 gives "", as a tag left out of the
     * answer reads empty. Only the first occurrence of each tag is read.
     */
    public String getStringBetween(String s, String s1, String s2, int len) {
        if (s.indexOf(s1) < 0 || s.indexOf(s2) < 0)
            return "";
        return s.substring(s.indexOf(s1) + len , s.indexOf(s2));
    }

    /**
     * Final step of the OTP route: it sends the OTP and mobile number with the session fields
     * saved earlier, and does nothing unless getAPI3 is set. This route expects "success", not the
     * "dbsuccess" that getVehicleDetails checks. A not-found or dbfail answer opens
     * NoRegistration, and any other msg leaves the after-OTP loading dialog showing. A missing
     * details or msg key, or a body that does not parse, hides the dialog and shows a toast.
     */
    public void getDetailsWithOTP(String OTPValue,String mobileNumberFromPopup) {
        if (VehicleInfoHandler.getInstance().getAPI3() != null) {
            RequestParams params = new RequestParams();
            params.put("otp", OTPValue);
            params.put("session", sessionVal);
            params.put("token", tokenValue);
            params.put("field_no1", field_no1);
            params.put("field_no2", field_no2);
            params.put("tf_reg_no1", tf_reg_no1);
            params.put("tf_reg_no2", tf_reg_no2);
            params.put("mobile", mobileNumberFromPopup);
            // Make RESTful webservice call using AsyncHttpClient object
            AsyncHttpClient client = new AsyncHttpClient();
            // 90000 ms is 90 seconds.
            client.setTimeout(90000);
            if (dialogHandler != null)
                dialogHandler.showLoadingDialogAfterOTP();
            // The base address is kept as ciphertext and decrypted on every call, and getAPI3 is
            // appended to it as the path.
            String sAPI = AES.decrypt("2dAKr5uCE+DLmD0NbUDqrWizfssj5p73kYmWsD/A60PjozqgRtsfJFevq8h9FZ+d", "REPLACE_WITH_KEY");
            client.post(sAPI + VehicleInfoHandler.getInstance().getAPI3(), params, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        try {
                            JSONObject result = object.getJSONObject("details");
                            String message = result.getString("msg");
                            if (message.equals("success")) {
                                // showVehicleDetails does not hide the loading dialog itself; it
                                // only fills the fields and opens SearchDetails.
                                MainActivity.this.showVehicleDetails(result);
                            } else if (message.equals("Registration does not Exist") || message.equals("dbfail")) {
                                if (dialogHandler != null)
                                    dialogHandler.hideLoadingDialog();
                                Intent i = new Intent(MainActivity.this, NoRegistration.class);
                                startActivity(i);
                            }
                        } catch (JSONException e) {
                            if (dialogHandler != null)
                                dialogHandler.hideLoadingDialog();
                            e.printStackTrace();
                            Toast.makeText(MainActivity.this, "Network error, Please try again!", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        if (dialogHandler != null)
                            dialogHandler.hideLoadingDialog();
                        Toast.makeText(MainActivity.this, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Throwable error,
                                      String content) {
                    if (dialogHandler != null)
                        dialogHandler.hideLoadingDialog();
                    Toast.makeText(MainActivity.this, "Network error, Please try again!", Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Middle step of the OTP route: it posts the vehicle number, the mobile number and the current
     * session fields to ourApp12Link, and does nothing while that link is unset. A good answer
     * replaces all six session fields with fresh values before the OTP dialog opens, so
     * getDetailsWithOTP sends the matching session.
     */
    public void generateOTP(String mobileNumberFromPopup) {
        if (VehicleInfoHandler.getInstance().getOurApp12Link() != null) {
            RequestParams params = new RequestParams();
            // As in performSearch, the vehicle number goes under the v_email_address key. The
            // captcha parameter is a fixed value.
            params.put("v_email_address", vehicleNo);
            params.put("mobile", mobileNumberFromPopup);
            params.put("token", tokenValue);
            params.put("captcha", "asdklfj");
            params.put("session", sessionVal);
            params.put("field_no1", field_no1);
            params.put("field_no2", field_no2);
            // Make RESTful webservice call using AsyncHttpClient object
            AsyncHttpClient client = new AsyncHttpClient();
            client.setTimeout(90000);
            if (dialogHandler != null)
                dialogHandler.showLoadingDialogAfterMobileNumber();
            client.post(VehicleInfoHandler.getInstance().getOurApp12Link(), params, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        try {
                            JSONObject result = object.getJSONObject("details");
                            // A missing key stops the copy partway, so the fields already replaced
                            // keep their new values. The catch then hides the dialog and shows a
                            // toast instead of opening the OTP dialog.
                            field_no1 = result.getString("field_no1");
                            field_no2 = result.getString("field_no2");
                            sessionVal = result.getString("session");
                            tf_reg_no1 = result.getString("tf_reg_no1");
                            tf_reg_no2 = result.getString("tf_reg_no2");
                            tokenValue = result.getString("token");
                            if (dialogHandler != null)
                                dialogHandler.showOTPDialog();
                        } catch (JSONException e) {
                            if (dialogHandler != null)
                                dialogHandler.hideLoadingDialog();
                            e.printStackTrace();
                            Toast.makeText(MainActivity.this, "Network error, Please try again!", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        if (dialogHandler != null)
                            dialogHandler.hideLoadingDialog();
                        Toast.makeText(MainActivity.this, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Throwable error,
                                      String content) {
                    if (dialogHandler != null)
                        dialogHandler.hideLoadingDialog();
                    Toast.makeText(MainActivity.this, "Network error, Please try again!", Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts the matching screen or external intent for each drawer item. Every item closes the
     * drawer, including vehicleinfo, which does nothing else, and returning true marks the item as
     * selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.vehicleinfo) {
        } else if (id == R.id.recentsearches) {
            Intent i = new Intent(this, RecentSearches.class);
            startActivity(i);
        } else if (id == R.id.privacypolicy) {
            Intent i = new Intent(this, PrivacyPolicy.class);
            startActivity(i);
        } else if (id == R.id.rating) {
            // Builds the store page address from this app's package name, so it follows the
            // installed package.
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplication().getPackageName()));
            startActivity(myIntent);
        } else if (id == R.id.share) {
            try {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "Vehicle Information");
                String sAux = "Find Any Vehicle related information here : \n";
                sAux = sAux + "\nhttps://play.google.com/store/apps/developer?id=example_developer";
                i.putExtra(Intent.EXTRA_TEXT, sAux);
                startActivity(Intent.createChooser(i, "choose one"));
            } catch (Exception e) {
                System.out.println("Exception : " + e);
            }
        } else if (id == R.id.feedback) {
            // mObj is set in every onCreate, so this branch runs once any instance exists. Before
            // the first lookup vehicleNo is null, and string concatenation then puts the text
            // "null" into the subject.
            if (mObj != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri data = Uri.parse("mailto:feedback@app.example?subject= Vehicle Number : " + vehicleNo);
                intent.setData(data);
                startActivity(intent);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri data = Uri.parse("mailto:feedback@app.example?subject= Vehicle Number : ");
                intent.setData(data);
                startActivity(intent);
            }
        } else if (id == R.id.report) {
            // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", "feedback@app.example", null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Report a Bug");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
            startActivity(Intent.createChooser(emailIntent, "Send email..."));
        } else if (id == R.id.suggest) {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", "feedback@app.example", null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Suggest a feature");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
            startActivity(Intent.createChooser(emailIntent, "Send email..."));
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Starts the search now or after a loading pause, as loadingAd decides. With "true" and a
     * dialogHandler present, the loading dialog shows and performSearch runs 5000 ms later on the
     * main handler. With any other non-null value it runs at once. If loadingAd is null, or "true"
     * with no dialogHandler, no search starts.
     */
    public void setPerformSearch() {
        if (VehicleInfoHandler.getInstance().getLoadingAd() != null) {
            if (VehicleInfoHandler.getInstance().getLoadingAd().equals("true")) {
                if (dialogHandler != null) {
                    dialogHandler.showLoadingOnDialog(this);
                    // The delayed run is never removed from the handler, so performSearch still
                    // runs if the user leaves during the five seconds.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MainActivity.this.performSearch();
                        }
                    }, 5000L);
                }
            } else
                performSearch();
        }
    }


    /**
     * Marks the search as started, copies vehicleNo into vregNo, and picks a route by ourServer.
     * While ourServer is unset, nothing more happens.
     */
    public void performSearch() {
        searchButtonClicked = true;
        vregNo = vehicleNo;
        if (VehicleInfoHandler.getInstance().getOurServer()!=null) {
            if(VehicleInfoHandler.getInstance().getOurServer().equals("true")) {
                // Own-server query: the fixed getfromdb flag and two remote-config extras go with
                // the number, and getVehicleDetails chooses how the response is handled.
                RequestParams params = new RequestParams();
                params.put("v_email_address", vehicleNo);
                params.put("getfromdb", "yes");
                params.put("extra1", VehicleInfoHandler.getInstance().getOurApp11icon());
                params.put("extra2",VehicleInfoHandler.getInstance().getOurApp12icon());
                getVehicleDetails(params);
            } else {
                // The checkNum shape, and checkNum1's (DL, BR and GJ keep a one-digit district),
                // are split alike; checkNum2's has its own split below.
                if (checkNum(vehicleNo) || checkNum1(vehicleNo)) {
                    try {
                        // The split falls at each letter-to-digit boundary, so MH12AB1234 gives
                        // MH, 12AB and 1234. vehicleNum1 is then MH12AB and vehicleNum2 is 1234. A
                        // short serial is zero-padded to four digits, so MH12AB34 gives 0034.
                        String[] part = vehicleNo.split("(?<=\\D)(?=\\d)(?=\\d)");
                        vehicleNum1 = part[0] + part[1];
                        vehicleNum2 = String.format(Locale.US, "%04d", Integer.valueOf(part[2].replace(" ", "").trim()));
                    } catch (Exception e) {
                        // Fallback when the first split fails: the prefix is the field's own text
                        // up to its first digit, and the serial is part[1], padded to four digits.
                        String[] part = vehicleNo.split("(?<=\\D)(?=\\d)(?=\\d)");
                        vehicleNum1 = vehicleNumber.getText().toString().split("(?<=\\D)(?=\\d)")[0];
                        vehicleNum2 = String.format(Locale.US, "%04d", Integer.valueOf(part[1].replace(" ", "").trim()));
                    }
                } else if (checkNum2(vehicleNo)) {
                    // Without series letters the first four characters form the prefix, so
                    // MH121234 becomes MH12 and 1234. replace removes every occurrence of the
                    // serial text, not only the tail.
                    vehicleNum2 = vehicleNo.substring(4);
                    vehicleNum1 = vehicleNo.replace(vehicleNum2, "");
                }
                getDetailsDirectly();
            }
        }
    }


    /**
     * Fetches siteURL with reg1 and reg2 on a background thread, then reads the answer on the main
     * thread. The body is scanned with getStringBetween rather than parsed, so only the first copy
     * of each tag counts. A network failure yields an empty string, which has no status tag and so
     * goes to the fallback.
     */
    public void function_searchData(final String vehicleNum1, final String vehicleNum2) {
        new AsyncTask<Void, Integer, String>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(Void... Params) {
                String result = "";
                // 30 seconds to connect, 30 to write and 90 to read. A timeout surfaces as an
                // IOException and leaves result empty.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(90, TimeUnit.SECONDS)
                        .build();
                HttpUrl u = HttpUrl.parse(VehicleInfoHandler.getInstance().getSiteURL());
                HttpUrl.Builder urlBuilder = u.newBuilder();
                // reg1 and reg2 are added as encoded query parameters on siteURL, e.g.
                // reg1=MH12AB&reg2=1234.
                urlBuilder.addQueryParameter("reg1", vehicleNum1);
                urlBuilder.addQueryParameter("reg2", vehicleNum2);
                String url = urlBuilder.build().toString();
                Request request = new Request.Builder().url(url).build();
                try {
                    // The body is read whatever the HTTP status, so an error page is scanned like
                    // any other answer and usually lacks a status tag.
                    Response response = client.newCall(request).execute();
                    result = response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                // With a status tag present, only SUCCESS and REJECT act. Any other status leaves
                // aviLoader showing and does nothing more.
                if (result.contains("<status>")) {
                    String status = getStringBetween(result, "<status>", "</status>", "<status>".length());
                    if (status.equals("SUCCESS")) {
                        // Each field is the text between its first opening and closing tag, or
                        // empty when the tag is missing; for example, <maker>X Y</maker> gives "X
                        // Y".
                        vregNo = getStringBetween(result, "<reg_no>", "</reg_no>", "<reg_no>".length());
                        vowner = getStringBetween(result, "<owner_name>", "</owner_name>", "<owner_name>".length());
                        vregDate = getStringBetween(result, "<regn_dt>", "</regn_dt>", "<regn_dt>".length());
                        vmodel = getStringBetween(result, "<maker>", "</maker>", "<maker>".length());
                        vclass = getStringBetween(result, "<vh_class>", "</vh_class>", "<vh_class>".length());
                        vtype = getStringBetween(result, "<fuel_type>", "</fuel_type>", "<fuel_type>".length());
                        vchasis = getStringBetween(result, "<chasi_no>", "</chasi_no>", "<chasi_no>".length());
                        vengine = getStringBetween(result, "<engine_no>", "</engine_no>", "<engine_no>".length());
                        vregAt = getStringBetween(result, "<rto>", "</rto>", "<rto>".length());
                        // vage, vinsurance and vstate are kept in the static fields only. The JSON
                        // below carries the other nine fields.
                        vage = getStringBetween(result, "<vehicle_age>", "</vehicle_age>", "<vehicle_age>".length());
                        vinsurance = getStringBetween(result, "<insUpto>", "</insUpto>", "<insUpto>".length());
                        vstate = getStringBetween(result, "<state>", "</state>", "<state>".length());
                        JSONObject jobj = new JSONObject();
                        try {
                            jobj.put("reg_no", vregNo);
                            jobj.put("reg_at", vregAt);
                            jobj.put("owner_name", vowner);
                            jobj.put("reg_date", vregDate);
                            jobj.put("maker_model", vmodel);
                            jobj.put("vehicle_class", vclass);
                            jobj.put("fuel_type", vtype);
                            jobj.put("chasi_no", vchasis);
                            jobj.put("engine_no", vengine);
                            // goVehicleResult ends by starting SearchDetails. aviLoader is not
                            // hidden on this path.
                            goVehicleResult(jobj);
                        } catch (Exception e) {
                            System.out.println("Exception : " + e);
                        }
                    } else if (status.equals("REJECT")) {
                        aviLoader.setVisibility(View.GONE);
                        hideDialogHandler1();
                        Intent i = new Intent(MainActivity.this, NoRegistration.class);
                        startActivity(i);
                    }
                } else {
                    // No status tag at all, as after a failed call. getUsedCaptcha must be
                    // non-null here, or equals throws on the main thread.
                    if (VehicleInfoHandler.getInstance().getUsedCaptcha().equals("true")) {
                        parivahan();
                    } else {
                        showSMSDialog();
                    }
                }
            }
        }.execute();
    }

    /**
     * Only the mobile and Wi-Fi networks are counted, so a device online only through another
     * transport reports false.
     */
    public boolean isConnectedToInternet() {
        boolean state = false;
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // Either network may be absent on the device
            NetworkInfo mobInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo.State mobNetwork = mobInfo != null ? mobInfo.getState() : null;
            NetworkInfo.State wifiNetwork = wifiInfo != null ? wifiInfo.getState() : null;
            // Only CONNECTED counts, so a network that is still CONNECTING or is SUSPENDED reads
            // as offline.
            if (mobNetwork == NetworkInfo.State.CONNECTED || wifiNetwork == NetworkInfo.State.CONNECTED) {
                state = true;
            }
        }
        return state;
    }

    /**
     * Direct route, used when ourServer is not "true". It needs search1 to search6 and
     * ourApp12Link all loaded; otherwise it reports an internet issue and offers SMS. The flags
     * are tried in a fixed order and the first "true" wins. search1 or search2 query siteURL,
     * search3 offers SMS, search4 opens the web view, and search5 or search6 go to parivahan. With
     * every flag off, nothing happens.
     */
    public void getDetailsDirectly() {
        if (VehicleInfoHandler.getInstance().getSearch1() != null &&
                VehicleInfoHandler.getInstance().getSearch2() != null &&
                VehicleInfoHandler.getInstance().getSearch3() != null &&
                VehicleInfoHandler.getInstance().getSearch4() != null &&
                VehicleInfoHandler.getInstance().getSearch5() != null &&
                VehicleInfoHandler.getInstance().getSearch6() != null &&
                VehicleInfoHandler.getInstance().getOurApp12Link() != null) {

            if (VehicleInfoHandler.getInstance().getSearch1().equals("true") || VehicleInfoHandler.getInstance().getSearch2().equals("true")) {
                aviLoader.setVisibility(View.VISIBLE);
                // Uses the halves performSearch just computed. aviLoader stays visible until an
                // outcome in function_searchData hides it or leaves the screen.
                function_searchData(vehicleNum1, vehicleNum2);
            } else if (VehicleInfoHandler.getInstance().getSearch3().equals("true")) {
                Toast.makeText(this, "Vehicle Details not available in database, please send SMS to get details", Toast.LENGTH_LONG).show();
                showSMSDialog();
            } else if (VehicleInfoHandler.getInstance().getSearch4().equals("true")) {
                Toast.makeText(this, "Vehicle Details not available in database, forwarding request", Toast.LENGTH_LONG).show();
                Intent i = new Intent(this, WebViewCustom.class);
                i.putExtra("url", VehicleInfoHandler.getInstance().getNewWebViewUrl());
                startActivity(i);
            } else if (VehicleInfoHandler.getInstance().getSearch6().equals("true") || VehicleInfoHandler.getInstance().getSearch5().equals("true")) {
                parivahan();
            }
        } else {
            Toast.makeText(this, "Internet Issue", Toast.LENGTH_LONG).show();
            showSMSDialog();
        }
    }

    /**
     * Matches on owner_name alone, so two different vehicles with the same owner count as present,
     * and the loop stops at the first match. An entry without owner_name, or a result without it,
     * is logged and skipped instead of failing the check.
     */
    public boolean isResultInRecentSearches(JSONObject result) {
        boolean isPresent = false;
        JSONArray recentSearches = DataHandler.getInstance().getRecentSearches(this);
        for (int i = 0; i < recentSearches.length(); i++) {
            if (recentSearches != null) {
                try {
                    String owner_name = recentSearches.getJSONObject(i).getString("owner_name");
                    if (owner_name.equals(result.getString("owner_name"))) {
                        isPresent = true;
                        break;
                    }
                } catch (Exception e) {
                    System.out.println("Exception in recent searches");
                }
            }
        }
        return isPresent;
    }

    /**
     * Copies nine fields from the details object into the static result fields, then opens
     * SearchDetails. A missing key stops it with a toast and no navigation, but the fields read
     * before that key already hold the new values. For example, a result lacking fuel_type updates
     * vregNo through vclass and leaves vtype through vengine from the previous search. vage,
     * vinsurance and vstate are not touched.
     */
    void showVehicleDetails(JSONObject result) {
        try {
            vregNo = result.getString("reg_no");
            vregAt = result.getString("reg_at");
            vowner = result.getString("owner_name");
            vregDate = result.getString("reg_date");
            vmodel = result.getString("maker_model");
            vclass = result.getString("vehicle_class");
            vtype = result.getString("fuel_type");
            vchasis = result.getString("chasi_no");
            vengine = result.getString("engine_no");
            Intent i = new Intent(this, SearchDetails.class);
            startActivity(i);
        } catch (Exception e) {
            Toast.makeText(this, "Network error, Please try again!", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Posts the raw result with storeindb=Yes to ourApp13Link plus a fixed path, then opens
     * SearchDetails. The post only logs its outcome, so the user moves on whether or not it
     * succeeds.
     */
    public void goVehicleResultString(String result) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("storeindb", "Yes");
        params.put("results", result);
        client.post(VehicleInfoHandler.getInstance().getOurApp13Link() + "get-kabaddi-info", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(String response) {
                System.out.println("Details Sent");
            }

            @Override
            public void onFailure(int statusCode, Throwable error,
                                  String content) {
                System.out.println("failed");
            }
        });
        // Runs before the post has answered, because client.post returns at once and reports
        // through the handler later.
        dialogHandler.hideLoadingDialog();
        Intent i = new Intent(MainActivity.this, SearchDetails.class);
        startActivity(i);
    }

    /**
     * Called by function_searchData after the static fields are set, and it always ends by opening
     * SearchDetails. The Gson step maps the result onto MyNumber. The catch below only logs a
     * failure of the JSON puts, so navigation still happens.
     */
    public void goVehicleResult(JSONObject jObjResult) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("storeindb", "Yes");
        params.put("results", jObjResult.toString());
        final Gson gson = new GsonBuilder().create();
        MyNumber number = gson.fromJson(jObjResult.toString(), MyNumber.class);
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("reg_no", vregNo);
            jobj.put("reg_at", vregAt);
            jobj.put("owner_name", vowner);
            jobj.put("reg_date", vregDate);
            jobj.put("maker_model", vmodel);
            jobj.put("vehicle_class", vclass);
            jobj.put("fuel_type", vtype);
            jobj.put("chasi_no", vchasis);
            jobj.put("engine_no", vengine);
        } catch (Exception e) {
            System.out.println("Exception : " + e);
        }
        Intent i = new Intent(MainActivity.this, SearchDetails.class);
        startActivity(i);
    }

    /**
     * Own-server route: it posts params to ourApp12Link and handles the answer by the first flag
     * from search1 to search6 that is "true". Each posting branch shows a "dbsuccess" hit through
     * showVehicleDetails; the branches differ in what a not-found or dbfail answer does next.
     * Unlike getDetailsDirectly, a missing flag or link makes this method do nothing, with no
     * message.
     */
    public void getVehicleDetails(RequestParams params) {
        if (VehicleInfoHandler.getInstance().getSearch1() != null &&
                VehicleInfoHandler.getInstance().getSearch2() != null &&
                VehicleInfoHandler.getInstance().getSearch3() != null &&
                VehicleInfoHandler.getInstance().getSearch4() != null &&
                VehicleInfoHandler.getInstance().getSearch5() != null &&
                VehicleInfoHandler.getInstance().getSearch6() != null &&
                VehicleInfoHandler.getInstance().getOurApp12Link() != null) {
            // search1: a miss is not final. The server's session fields are saved and the
            // mobile-number dialog opens; those fields are what generateOTP and getDetailsWithOTP
            // send back.
            if (VehicleInfoHandler.getInstance().getSearch1().equals("true")) {
                if (dialogHandler != null)
                    dialogHandler.showLoadingOnDialog(this);
                AsyncHttpClient client = new AsyncHttpClient();
                client.setTimeout(90000);
                client.post(VehicleInfoHandler.getInstance().getOurApp12Link(), params, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            try {
                                JSONObject result = object.getJSONObject("details");
                                searchResult = result;
                                String message = result.getString("msg");
                                if (message.equals("dbsuccess")) {
                                    MainActivity.this.showVehicleDetails(result);
                                } else if (message.equals("Registration does not Exist") || message.equals("dbfail")) {
                                    // A missing key stops the copy partway, keeps the fields
                                    // already replaced, and reaches the catch, which hides the
                                    // dialog.
                                    field_no1 = result.getString("field_no1");
                                    field_no2 = result.getString("field_no2");
                                    sessionVal = result.getString("session");
                                    tf_reg_no1 = result.getString("tf_reg_no1");
                                    tf_reg_no2 = result.getString("tf_reg_no2");
                                    tokenValue = result.getString("token");
                                    if (dialogHandler != null)
                                        dialogHandler.showMobileNumberDialog(MainActivity.this);
                                }
                            } catch (JSONException e) {
                                if (dialogHandler != null)
                                    dialogHandler.hideLoadingDialog();
                                e.printStackTrace();
                                Toast.makeText(MainActivity.this, "Network error, Please try again!", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            if (dialogHandler != null)
                                dialogHandler.hideLoadingDialog();
                            Toast.makeText(MainActivity.this, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Throwable error,
                                          String content) {
                        if (dialogHandler != null)
                            dialogHandler.hideLoadingDialog();
                        Toast.makeText(MainActivity.this, "Network error, Please try again!", Toast.LENGTH_LONG).show();
                    }
                });
            } else if (VehicleInfoHandler.getInstance().getSearch2().equals("true")) {
                // search2: a miss opens NoRegistration, and a msg equal to the handler's
                // server-error text falls back to parivahan. The loading dialog is hidden before
                // posting, so aviLoader is the only indicator while the request runs.
                aviLoader.setVisibility(View.VISIBLE);
                hideDialogHandler1();
                AsyncHttpClient client = new AsyncHttpClient();
                client.setTimeout(90000);
                client.post(VehicleInfoHandler.getInstance().getOurApp12Link(), params, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            try {
                                JSONObject result = object.getJSONObject("details");
                                searchResult = result;
                                String message = result.getString("msg");
                                if (message.equals("dbsuccess")) {
                                    MainActivity.this.showVehicleDetails(result);
                                } else if (message.equals("Registration does not Exist") || message.equals("dbfail")) {
                                    aviLoader.setVisibility(View.GONE);
                                    hideDialogHandler1();
                                    Intent i = new Intent(MainActivity.this, NoRegistration.class);
                                    startActivity(i);
                                } else if (message.equals(VehicleInfoHandler.getInstance().getServererror())) {
                                    MainActivity.this.parivahan();
                                }
                            } catch (JSONException e) {
                                aviLoader.setVisibility(View.GONE);
                                hideDialogHandler1();
                                e.printStackTrace();
                                Toast.makeText(MainActivity.this, "Network error, Please try again!", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            aviLoader.setVisibility(View.GONE);
                            hideDialogHandler1();
                            Toast.makeText(MainActivity.this, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Throwable error,
                                          String content) {
                        aviLoader.setVisibility(View.GONE);
                        hideDialogHandler1();
                        Toast.makeText(MainActivity.this, "Network error, Please try again!", Toast.LENGTH_LONG).show();
                    }
                });
            } else if (VehicleInfoHandler.getInstance().getSearch3().equals("true")) {
                // search3: a miss offers the SMS route.
                aviLoader.setVisibility(View.VISIBLE);
                AsyncHttpClient client = new AsyncHttpClient();
                client.setTimeout(90000);
                client.post(VehicleInfoHandler.getInstance().getOurApp12Link(), params, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            try {
                                JSONObject result = object.getJSONObject("details");
                                searchResult = result;
                                String message = result.getString("msg");
                                // The search field is cleared as soon as msg is read, whatever its
                                // value.
                                vehicleNumber.setText("");
                                if (message.equals("dbsuccess")) {
                                    MainActivity.this.showVehicleDetails(result);
                                } else if (message.equals("Registration does not Exist") || message.equals("dbfail")) {
                                    aviLoader.setVisibility(View.GONE);
                                    hideDialogHandler1();
                                    Toast.makeText(MainActivity.this, "Vehicle Details not available in database, please send SMS to get details", Toast.LENGTH_LONG).show();
                                    showSMSDialog();
                                }
                            } catch (JSONException e) {
                                aviLoader.setVisibility(View.GONE);
                                hideDialogHandler1();
                                e.printStackTrace();
                                Toast.makeText(MainActivity.this, "Network error, Please try again!", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            Toast.makeText(MainActivity.this, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Throwable error,
                                          String content) {
                        aviLoader.setVisibility(View.GONE);
                        hideDialogHandler1();
                        Toast.makeText(MainActivity.this, "Network error, Please try again!", Toast.LENGTH_LONG).show();
                    }
                });
            } else if (VehicleInfoHandler.getInstance().getSearch4().equals("true")) {
                // search4: a miss opens WebViewCustom at newWebViewUrl.
                aviLoader.setVisibility(View.VISIBLE);
                AsyncHttpClient client = new AsyncHttpClient();
                client.setTimeout(90000);
                client.post(VehicleInfoHandler.getInstance().getOurApp12Link(), params, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            try {
                                JSONObject result = object.getJSONObject("details");
                                searchResult = result;
                                String message = result.getString("msg");
                                if (message.equals("dbsuccess")) {
                                    aviLoader.setVisibility(View.GONE);
                                    hideDialogHandler1();
                                    MainActivity.this.showVehicleDetails(result);
                                } else if (message.equals("Registration does not Exist") || message.equals("dbfail")) {
                                    aviLoader.setVisibility(View.GONE);
                                    hideDialogHandler1();
                                    Toast.makeText(MainActivity.this, "Vehicle Details not available in database, forwarding request", Toast.LENGTH_LONG).show();
                                    Intent i = new Intent(MainActivity.this, WebViewCustom.class);
                                    i.putExtra("url", VehicleInfoHandler.getInstance().getNewWebViewUrl());
                                    startActivity(i);

                                }

                            } catch (JSONException e) {
                                aviLoader.setVisibility(View.GONE);
                                hideDialogHandler1();
                                e.printStackTrace();
                                Toast.makeText(MainActivity.this, "Network error, Please try again!", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            Toast.makeText(MainActivity.this, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Throwable error,
                                          String content) {
                        aviLoader.setVisibility(View.GONE);
                        hideDialogHandler1();
                        Toast.makeText(MainActivity.this, "Network error, Please try again!", Toast.LENGTH_LONG).show();
                    }
                });
            } else if (VehicleInfoHandler.getInstance().getSearch5().equals("true")) {
                // search5: a miss goes to parivahan. Both indicators are hidden as soon as the
                // body parses, before msg is read.
                final AsyncHttpClient client = new AsyncHttpClient();
                client.setTimeout(90000);
                aviLoader.setVisibility(View.VISIBLE);
                client.post(VehicleInfoHandler.getInstance().getOurApp12Link(), params, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            aviLoader.setVisibility(View.GONE);
                            hideDialogHandler1();
                            try {
                                JSONObject result = obj.getJSONObject("details");
                                searchResult = result;
                                String message = result.getString("msg");
                                if (message.equals("dbsuccess")) {
                                    aviLoader.setVisibility(View.GONE);
                                    hideDialogHandler1();
                                    MainActivity.this.showVehicleDetails(result);
                                } else if (message.equals("Registration does not Exist") || message.equals("dbfail")) {
                                    aviLoader.setVisibility(View.GONE);
                                    hideDialogHandler1();
                                    MainActivity.this.parivahan();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(MainActivity.this, "Network error, Please try again!", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            Toast.makeText(MainActivity.this, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Throwable error,
                                          String content) {
                        aviLoader.setVisibility(View.GONE);
                        hideDialogHandler1();
                        Toast.makeText(MainActivity.this, "Network error, Please try again!", Toast.LENGTH_LONG).show();
                    }
                });
            } else if (VehicleInfoHandler.getInstance().getSearch6().equals("true")) {
                // search6 skips the server and goes straight to parivahan. aviLoader, which
                // parivahan shows, is hidden again as soon as parivahan returns.
                aviLoader.setVisibility(View.VISIBLE);
                parivahan();
                aviLoader.setVisibility(View.GONE);
                hideDialogHandler1();
            }
        }
    }


    /**
     * Shows aviLoader and passes vehicleNo to PublicRCDetailsAsync with parivahanURL, a fixed
     * "false", an empty string and Constants.mPARIVAHAN_SALT. The last argument is the current
     * time formatted with Constants.TIMESTAMP_FORMAT in the device's default locale.
     */
    public void parivahan() {
        aviLoader.setVisibility(View.VISIBLE);
        PublicRCDetailsAsync mPublicRCDetailsAsync = new PublicRCDetailsAsync(this);
        mPublicRCDetailsAsync.execute(VehicleInfoHandler.getInstance().getParivahanURL(), vehicleNo, "false", "", Constants.mPARIVAHAN_SALT, new SimpleDateFormat(Constants.TIMESTAMP_FORMAT).format(new Date()));
    }

    /**
     * Opens NoRegistration, hides the indicators once aviLoader is bound, and clears the static
     * flag so the next search starts with it false.
     */
    public void vehicleNotFound() {
        Intent i = new Intent(this, NoRegistration.class);
        startActivity(i);
        if (aviLoader != null) {
            aviLoader.setVisibility(View.GONE);
            hideDialogHandler1();
        }
        MainActivity.vehicleNotFound = false;
    }

    /**
     * Hides the loading dialog only when loadingAd is "true", the same case in which
     * setPerformSearch showed it; otherwise it does nothing. Routes whose dialog was shown some
     * other way, such as search1's, call hideLoadingDialog directly.
     */
    public void hideDialogHandler1() {
        if (VehicleInfoHandler.getInstance().getLoadingAd() != null) {
            if (VehicleInfoHandler.getInstance().getLoadingAd().equals("true")) {
                if (dialogHandler != null) {
                    dialogHandler.hideLoadingDialog();
                }
            }
        }
    }

    /**
     * On return, fancyNumber is written into the search field with whitespace removed, so "MH 12
     * AB 1234" becomes MH12AB1234. Because it starts as an empty string and onPause clears the
     * field, a return with no number set leaves the field empty.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (MainActivity.fancyNumber != null) {
            fancyNumber = fancyNumber.replaceAll("\\s+", "");
            vehicleNumber.setText(fancyNumber);
        }

    }

    /**
     * Leaving the screen stops both indicators and empties the search field. These steps go
     * through mObj, so they act on the newest instance's views even when another instance is the
     * one pausing.
     */
    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onPause();
        if (MainActivity.mObj != null) {
            MainActivity.mObj.aviLoader.setVisibility(View.GONE);
            MainActivity.mObj.hideDialogHandler1();
            MainActivity.mObj.vehicleNumber.setText("");
        }
        System.out.print("onPause");
    }

    /**
     * Back always finishes the activity, with no drawer-closing step first, even when the drawer
     * is open.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
