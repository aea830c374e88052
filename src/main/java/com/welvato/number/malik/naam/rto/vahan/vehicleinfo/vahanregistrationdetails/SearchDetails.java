/*
 * Shows the details of one looked-up vehicle, using values that MainActivity keeps in static
 * fields, and lets the user step to the previous or next registration number, search again, report
 * wrong data, share or rate. onCreate reads remote settings from VehicleInfoHandler to decide
 * which cards, buttons and ads appear, then fills the views and saves the result to recent
 * searches through DataHandler. When the every-time interstitial setting is "true", a progress
 * dialog blocks the screen while loadMyInterstitial fetches the ad. Navigation taps then go
 * through showMyInterstitial, and the activity finishes only when that ad closes. Otherwise the
 * taps finish directly, which returns to MainActivity.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Details screen and navigation-drawer listener. Every shown value is read from MainActivity's
 * statics, so that screen must have filled them before this one starts.
 */
public class SearchDetails extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Static, so every instance shares the editor and preferences most recently opened in
     * onCreate.
     */
    public static SharedPreferences.Editor editor1;
    public static SharedPreferences settings;
    Button next, previous;
    TextView vowner, vregauthority, vregdate, vmodel, vclass, vtype, vchasis, vengine, vage, vstate, vinsurance;
    LinearLayout ratingIcon;
    public Context context;
    CardView address;
    Button reportMail;
    ProgressDialog prgDialog;
    /**
     * Set from the launching intent. It picks which number the report email uses and keeps the
     * delayed rating prompt from being scheduled.
     */
    boolean FromRecentSearches;
    InterstitialAd mInterstitialAd;
    /**
     * Boxed and left null until a load fails. showMyInterstitial only reaches it through a
     * short-circuit, so it is never unboxed while still null.
     */
    Boolean failedToLoadIntersti;
    public Handler handler = new Handler();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_details);

        // Defaults to false, so launches without the extra count as a regular search.
        FromRecentSearches = getIntent().getBooleanExtra("FromRecentSearches", false);

        // Runs before the guarded setup below, so the native ad at the bottom is requested even
        // when the rest of the screen is left unset.
        MobileAds.initialize(this, getString(R.string.ADMOB_APP_ID));

        refreshAd();

        //All The Buttons
        previous = findViewById(R.id.previous);
        next = findViewById(R.id.next);
        ratingIcon = findViewById(R.id.ratingicon);
        address = findViewById(R.id.card_viewaddress);


        reportMail = findViewById(R.id.report);



        // If MainActivity.mObj or any of these views is null, none of the setup below runs. The
        // screen then shows the bare layout with no data, listeners, dialog or toolbar.
        if ((previous != null) && (next != null) && (ratingIcon != null) &&
                (address != null) && (reportMail != null)    && (MainActivity.mObj != null)) {


            // The blocking dialog is shown before the load starts. It is dismissed by the load
            // callbacks, by onPause, or by requestNewInterstitial when the setting is absent. It
            // is not cancelable, so the user waits for one of those.
            if(VehicleInfoHandler.getInstance().getInterstitialInSearchEveryTime() != null){
                if(VehicleInfoHandler.getInstance().getInterstitialInSearchEveryTime().equals("true")) {
                    prgDialog = new ProgressDialog(this);
                    prgDialog.setMessage("Please wait...");
                    prgDialog.setCancelable(false);
                    prgDialog.show();
                    loadMyInterstitial();
                }
            }


            if(reportMail != null) {
                if (FromRecentSearches) {
                    //if we came from Recent Searches
                    reportMail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // Recent-searches variant, which uses vregNo, the number of the
                                // record being shown.
                                String Body = "Hello Sir,\n\n" +
                                        "My Vehicle Number is : " + MainActivity.vregNo + "\n" +
                                        "Vehicle details are showing incorrect details. " + "\n\n" +
                                        "Please check and update the info" +
                                        "\n\n" + "Thank you,";

                                // Only the body is passed through Uri.encode, so its line breaks
                                // survive in the mailto URI. Any failure to start an email app is
                                // caught and ignored, so the tap then does nothing.
                                Uri data = Uri.parse("mailto:support@vehicleapp.example?subject=" + " Incorrect details for Vehicle Number : " + MainActivity.vregNo + "&body=" + Uri.encode(Body));

                                intent.setData(data);
                                startActivity(intent);
                            } catch (Exception e) {
                            }
                        }
                    });
                } else {
                    //If we came from regular search

                    reportMail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW);

                                // mObj was already checked non-null by the guard above. This check
                                // repeats it at tap time, when the other screen may be gone.
                                if(MainActivity.mObj != null) {
                                    String Body = "Hello Sir,\n\n" +
                                            "My Vehicle Number is : " + MainActivity.vehicleNo + "\n" +
                                            "Vehicle details are showing incorrect details. " + "\n\n" +
                                            "Please check and update the info" +
                                            "\n\n" + "Thank you,";

                                    Uri data = Uri.parse("mailto:" + "support@vehicleapp.example" + "?subject=" + " Incorrect details for Vehicle Number : " + MainActivity.vehicleNo + "&body=" + Uri.encode(Body));

                                    intent.setData(data);
                                    startActivity(intent);
                                }
                                else{
                                    // Fallback text with the vehicle number left blank in both the
                                    // subject and the body.
                                    String Body = "Hello Sir,\n\n" +
                                            "My Vehicle Number is : " +  "\n" +
                                            "Vehicle details are showing incorrect details. " + "\n\n" +
                                            "Please check and update the info" +
                                            "\n\n" + "Thank you,";

                                    Uri data = Uri.parse("mailto:" + "support@vehicleapp.example" + "?subject=" + " Incorrect details for Vehicle Number : " + "&body=" + Uri.encode(Body));

                                    intent.setData(data);
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
                }
            }


            // Now checking if to show the app rate alert or not

            //incrementing the rating and ad counters
            HomeActivity.ratingCount++;
            // These are static counters on HomeActivity, so they grow once per details screen
            // opened in the process. ratingCount is compared later by the delayed rating check.
            HomeActivity.adCount++;

            // When the setting is absent, the icon keeps whatever visibility the layout gives it.
            if(VehicleInfoHandler.getInstance().getShowratingicon() != null){
                if(VehicleInfoHandler.getInstance().getShowratingicon().equals("true")){
                    // Checking if user has already rated the app using "Rate Icon"
                    if(!DataHandler.getInstance().isRatingDoneThroughIcon(SearchDetails.this)){
                        // If user hasn't rated the app by clicking rate icon, then we will show the icon
                        ratingIcon.setVisibility(View.VISIBLE);

                        // The icon is shown only until it is tapped once, since the tap records
                        // the rating in DataHandler and later screens skip this branch.
                        ratingIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Marking the rating as done through the icon
                                DataHandler.getInstance().setRatingDoneThroughIcon(SearchDetails.this);
                                // Opening the store page for rating
                                Intent myIntent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                                startActivity(myIntent);

                                Toast.makeText(getApplicationContext(), "Scroll down to rate us", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }
                else{
                    //rate icon is disabled by the settings
                    ratingIcon.setVisibility(View.GONE);
                }
            }


            // An absent setting leaves the address card at its layout default.
            if(VehicleInfoHandler.getInstance().getShowaddressandcontactno() != null) {
                if (VehicleInfoHandler.getInstance().getShowaddressandcontactno().equals("true")) {
                    // Setting is TRUE, we will show the Owner's Contact and Address Details
                    address.setVisibility(View.VISIBLE);
                } else {
                    // Setting is FALSE, we will NOT show the Owner's Contact and Address Details
                    address.setVisibility(View.GONE);
                }
            }


            // Showing the rating popup after a delay, posted on HomeActivity's handler
            if(HomeActivity.handler != null){
                // The prompt is scheduled only for regular searches, only when a delay is
                // configured, and only while DataHandler reports no rating done.
                if(!FromRecentSearches) {
                    if (VehicleInfoHandler.getInstance().getRateAppAlertDelayTime() != 0) {

                        if(!DataHandler.getInstance().isRatingDone(SearchDetails.this)) {
                            // The delayed task is posted on HomeActivity's handler and nothing
                            // here removes it. It therefore still fires after this screen is
                            // finished, and it holds a reference to this activity until then.
                            HomeActivity.handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    if (VehicleInfoHandler.getInstance().getSearch7() != null) {
                                        // For example, if getSearch7 gives "7", the popup opens
                                        // only on the screen where ratingCount reaches exactly 7
                                        // when the delay ends. A non-numeric value would throw
                                        // from parseInt inside the runnable.
                                        int promptOnSearch = Integer.parseInt(VehicleInfoHandler.getInstance().getSearch7());
                                        if (HomeActivity.ratingCount == promptOnSearch) {
                                            // This flips the field on this instance after
                                            // scheduling, so it has no effect on which report
                                            // listener was already attached.
                                            FromRecentSearches = !FromRecentSearches;
                                            displayRatingPopUp();
                                        }
                                    }
                                }
                            }, VehicleInfoHandler.getInstance().getRateAppAlertDelayTime());
                        }
                    }
                }
            }

            // Opens the private "myVal" preferences file and keeps an editor to it in the static
            // fields.
            settings = getSharedPreferences("myVal", MODE_PRIVATE);
            if(settings != null) {
                editor1 = settings.edit();
            }

            if(MainActivity.vregNo != null) {
                setTitle(MainActivity.vregNo);
            }

            //reset the loader in Previous Screen
            if(MainActivity.mObj != null) {
                // Clears the loader, dialog and typed number on MainActivity, so it is ready for a
                // fresh search when this screen finishes.
                MainActivity.mObj.aviLoader.setVisibility(View.GONE);
                MainActivity.mObj.hideDialogHandler1();
                MainActivity.mObj.vehicleNumber.setText("");
            }




            if(MainActivity.mObj != null) {
                // Counts completed searches on the MainActivity instance.
                MainActivity.mObj.NoOfSearches++;
            }
            context = this;


            // Previous and next stay at their layout visibility unless the setting is "true".
            if(VehicleInfoHandler.getInstance().getFancyprevnext() != null) {
                if (VehicleInfoHandler.getInstance().getFancyprevnext().equals("true")) {
                    previous.setVisibility(View.VISIBLE);
                    next.setVisibility(View.VISIBLE);
                }
            }

            if(next != null) {
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String vehicleNo1 = "";
                        String vehicleNo2 = "";

                        String number = "";
                        if(MainActivity.vregNo != null) {
                            number = MainActivity.vregNo;
                        }


                        // Splits the current number into a prefix and a numeric serial. It handles
                        // the two letter-digit-letter-digit formats (checkNum, checkNum1) and the
                        // letters-then-digits format (checkNum2). When no pattern matches, both
                        // pieces stay empty: parseInt then throws, the serial falls back to 0, and
                        // the new number is just "1".
                        if(checkNum(number) || checkNum1(number)){
                            try{
                                // Splits at every point where a non-digit is followed by a digit.
                                // For example, "MH12AB1234" gives ["MH", "12AB", "1234"], so the
                                // prefix is "MH12AB" and the serial is "1234".
                                String[] part = number.split("(?<=\\D)(?=\\d)(?=\\d)");
                                vehicleNo1 = part[0]+part[1];
                                // The spaces are stripped and the part is zero-padded to four
                                // digits. The padding is lost again when parseInt and
                                // Integer.toString rebuild the number below.
                                vehicleNo2 = String.format(Locale.US, "%04d", Integer.valueOf(part[2].replace(" ", "").trim()));
                            }
                            catch (Exception e){
                                // Fallback if the three-part reading throws. It keeps only the
                                // text before the first letter-to-digit boundary as the prefix and
                                // reads the serial from the second part.
                                String[] part = number.split("(?<=\\D)(?=\\d)(?=\\d)");
                                vehicleNo1 = number.split("(?<=\\D)(?=\\d)")[0];
                                vehicleNo2 = String.format(Locale.US, "%04d", Integer.valueOf(part[1].replace(" ", "").trim()));

                            }

                        }
                        else if(checkNum2(number)){
                            // For "MH121234" the serial is everything after the first four
                            // characters, "1234", and the prefix becomes "MH12". replace removes
                            // every occurrence of the serial text, not just the trailing one.
                            vehicleNo2 = number.substring(4);
                            vehicleNo1 = number.replace(vehicleNo2,"");

                        }


                        int nextNumber = 0;
                        try {
                            nextNumber = Integer.parseInt(vehicleNo2);
                        } catch (Exception e) {
                            System.out.print(e.getMessage());
                        }

                        // For example, serial 1234 becomes 1235, so the next number is
                        // "MH12AB1235".
                        nextNumber++;

                        String newNumber = vehicleNo1 + Integer.toString(nextNumber);



                        // Offline, the screen simply finishes without changing MainActivity's
                        // input. With the setting absent, nothing happens at all.
                        if(isConnectedToInternet()) {
                            if(VehicleInfoHandler.getInstance().getInterstitialInSearchEveryTime() != null){
                                if(VehicleInfoHandler.getInstance().getInterstitialInSearchEveryTime().equals("true")) {
                                    if(MainActivity.mObj != null)
                                    {
                                        // The number is handed to MainActivity before the ad. When
                                        // the interstitial closes, onAdClosed finishes this
                                        // screen, which returns there. If OurAdActivity is shown
                                        // instead, this screen stays open beneath it.
                                        MainActivity.mObj.fancyNumber = newNumber;
                                        showMyInterstitial();
                                        MainActivity.mObj.vehicleNumber.setText(MainActivity.mObj.fancyNumber);
                                    }

                                }
                                else{
                                    if(MainActivity.mObj != null)
                                    {
                                        MainActivity.mObj.fancyNumber = newNumber;
                                        MainActivity.mObj.vehicleNumber.setText(MainActivity.mObj.fancyNumber);
                                        // Finishing returns to MainActivity with the higher number
                                        // already in its input field.
                                        finish();
                                    }
                                }
                            }




                        }
                        else{
                            // Nothing was handed to MainActivity, so returning there leaves its
                            // input as it was.
                            finish();
                        }
                    }
                });
            }



            if(previous != null) {
                previous.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        String vehicleNo1 = "";
                        String vehicleNo2 = "";

                        String number = "";
                        if(MainActivity.vregNo != null) {
                            number = MainActivity.vregNo;
                        }

                        // Same prefix and serial extraction as the next button. See its comments
                        // for the worked example.
                        if(checkNum(number) || checkNum1(number)){
                            try{
                                String[] part = number.split("(?<=\\D)(?=\\d)(?=\\d)");
                                vehicleNo1 = part[0]+part[1];
                                vehicleNo2 = String.format(Locale.US, "%04d", Integer.valueOf(part[2].replace(" ", "").trim()));
                            }
                            catch (Exception e){
                                String[] part = number.split("(?<=\\D)(?=\\d)(?=\\d)");
                                vehicleNo1 = number.split("(?<=\\D)(?=\\d)")[0];
                                vehicleNo2 = String.format(Locale.US, "%04d", Integer.valueOf(part[1].replace(" ", "").trim()));

                            }

                        }
                        else if(checkNum2(number)){
                            vehicleNo2 = number.substring(4);
                            vehicleNo1 = number.replace(vehicleNo2,"");

                        }


                        int nextNumber = 0;
                        try {
                            nextNumber = Integer.parseInt(vehicleNo2);
                        } catch (Exception e) {
                            System.out.print(e.getMessage());
                        }

                        // For example, serial 1234 becomes 1233. A serial of 0 gives -1, which is
                        // appended to the prefix as "-1".
                        nextNumber--;

                        String newNumber = vehicleNo1 + Integer.toString(nextNumber);



                        if(isConnectedToInternet()) {

                            // The handoff mirrors the next button: the ad path finishes on ad
                            // close, and the direct path finishes at once.
                            if(VehicleInfoHandler.getInstance().getInterstitialInSearchEveryTime() != null){
                                if(VehicleInfoHandler.getInstance().getInterstitialInSearchEveryTime().equals("true")) {
                                    if(MainActivity.mObj != null)
                                    {
                                        MainActivity.mObj.fancyNumber = newNumber;
                                        showMyInterstitial();
                                        MainActivity.mObj.vehicleNumber.setText(MainActivity.mObj.fancyNumber);
                                    }

                                }
                                else{
                                    if(MainActivity.mObj != null)
                                    {
                                        MainActivity.mObj.fancyNumber = newNumber;
                                        MainActivity.mObj.vehicleNumber.setText(MainActivity.mObj.fancyNumber);
                                        finish();
                                    }
                                }
                            }

                        }
                        else{
                            finish();
                        }
                    }
                });
            }

            // Search again only returns to MainActivity. Online with the setting absent, the tap
            // does nothing.
            FloatingActionButton searchagain = findViewById(R.id.searchagain);

            if(searchagain != null) {
                searchagain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (isConnectedToInternet()) {
                            if(VehicleInfoHandler.getInstance().getInterstitialInSearchEveryTime() != null){
                                if(VehicleInfoHandler.getInstance().getInterstitialInSearchEveryTime().equals("true")) {
                                    showMyInterstitial();
                                }
                                else{
                                    finish();
                                }
                            }
                        } else {
                            finish();
                        }


                    }

                });
            }


            // These fields are set as-is. A null static shows as empty text, since TextView
            // accepts a null CharSequence.
            vowner = findViewById(R.id.ownernameValue);
            vowner.setText(MainActivity.vowner);

            vregauthority = findViewById(R.id.registrationauthorityValue);
            vregauthority.setText(MainActivity.vregAt);

            vregdate = findViewById(R.id.registrationdateValue);
            vregdate.setText(MainActivity.vregDate);

            vmodel = findViewById(R.id.makemodelValue);
            vmodel.setText(MainActivity.vmodel);

            vclass = findViewById(R.id.vehicleclassValue);
            vclass.setText(MainActivity.vclass);

            vtype = findViewById(R.id.fueltypeValue);
            vtype.setText(MainActivity.vtype);

            vchasis = findViewById(R.id.chasisnoValue);
            vchasis.setText(MainActivity.vchasis);

            vengine = findViewById(R.id.enginenoValue);
            vengine.setText(MainActivity.vengine);


            vage = findViewById(R.id.vageValue);
            CardView vageCard = findViewById(R.id.card_view223);
            // Age, state and insurance cards are hidden when their value is null, empty or a
            // single space, so those optional fields leave no blank card.
            if(MainActivity.vage != null) {
                vage.setText(MainActivity.vage);
                if(MainActivity.vage.equals("") || MainActivity.vage.equals(" ")) {
                    vageCard.setVisibility(View.GONE);
                }
            }
            else{
                vageCard.setVisibility(View.GONE);
            }

            vstate = findViewById(R.id.vstateValue);
            CardView vstateCard = findViewById(R.id.card_view222);
            if(MainActivity.vstate != null) {
                vstate.setText(MainActivity.vstate);
                if(MainActivity.vstate.equals("") || MainActivity.vstate.equals(" ")) {
                    vstateCard.setVisibility(View.GONE);
                }
            }
            else{
                vstateCard.setVisibility(View.GONE);
            }

            vinsurance = findViewById(R.id.vinsValue);
            CardView vinsuranceCard = findViewById(R.id.card_view224);
            if(MainActivity.vinsurance != null){
                vinsurance.setText(MainActivity.vinsurance);
                if(MainActivity.vinsurance.equals("") || MainActivity.vinsurance.equals(" ")) {
                    vinsuranceCard.setVisibility(View.GONE);
                }
            }
            else{
                vinsuranceCard.setVisibility(View.GONE);
            }

            // Builds the recent-search record under nine keys. org.json's put removes a key whose
            // value is null, so missing fields are simply left out of the record.
            JSONObject jobj = new JSONObject();
            if(jobj != null) {
                try {
                    jobj.put("reg_no", MainActivity.vregNo);
                    jobj.put("reg_at", MainActivity.vregAt);
                    jobj.put("owner_name", MainActivity.vowner);
                    jobj.put("reg_date", MainActivity.vregDate);
                    jobj.put("maker_model", MainActivity.vmodel);
                    jobj.put("vehicle_class", MainActivity.vclass);
                    jobj.put("fuel_type", MainActivity.vtype);
                    jobj.put("chasi_no", MainActivity.vchasis);
                    jobj.put("engine_no", MainActivity.vengine);
                } catch (Exception e) {
                    System.out.println("Exception : " + e);

                }

            }
            if(MainActivity.mObj != null) {
                // Saves the record through DataHandler only if MainActivity does not already find
                // it among recent searches, so reopening a result does not duplicate it.
                if (!MainActivity.mObj.isResultInRecentSearches(jobj)) {
                    DataHandler.getInstance().saveToRecentSearches(jobj, this);
                }
            }


            // Toolbar and drawer are wired last and only inside the guard. With mObj null, the
            // screen has no action bar or drawer toggle.
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);

            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                    this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawer.setDrawerListener(toggle);
            toggle.syncState();

            NavigationView navigationView = findViewById(R.id.nav_view);
            if (navigationView != null) {
                navigationView.setNavigationItemSelectedListener(this);
            }
        }


    }

    /**
     * Loads into the ad created by loadMyInterstitial, which must run first. When the setting is
     * absent, no load is made and the waiting dialog is dismissed so it cannot stay up.
     */
    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        if(VehicleInfoHandler.getInstance().getInterstitialInSearchEveryTime() != null){
            if(VehicleInfoHandler.getInstance().getInterstitialInSearchEveryTime().equals("true")){
                if(mInterstitialAd != null) {
                    if(adRequest != null) {
                        mInterstitialAd.loadAd(adRequest);
                    }
                }
            }
        }
        else{
            // The dialog is dismissed only while the activity is not finishing. The reference is
            // then cleared so later dismiss paths skip it.
            if (!isFinishing()) {
                if (prgDialog != null) {
                    if (prgDialog.isShowing()) {
                        prgDialog.dismiss();
                        prgDialog = null;
                    }
                }
            }
        }



    }

    /**
     * If the interstitial is loaded, it is shown, and its close ends this screen. If it is not
     * loaded or was never created, OurAdActivity opens instead. Either way the setting must be
     * "true", or the call does nothing.
     */
    public void showMyInterstitial() {
        if(VehicleInfoHandler.getInstance().getInterstitialInSearchEveryTime() != null){
            if(VehicleInfoHandler.getInstance().getInterstitialInSearchEveryTime().equals("true")) {
                if(mInterstitialAd != null) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else if (!mInterstitialAd.isLoaded() || failedToLoadIntersti) {
                        // This branch runs whenever the ad is not loaded, because the first
                        // operand alone is true. failedToLoadIntersti is therefore only read when
                        // it cannot change the outcome.
                        Intent i = new Intent(this, OurAdActivity.class);
                        startActivity(i);

                        // The flag is reset so a later load failure sets it again.
                        failedToLoadIntersti = false;
                    }
                }
                else{
                    Intent i = new Intent(this, OurAdActivity.class);
                    startActivity(i);
                }



            }
        }


    }

    /**
     * Creates the interstitial, starts its load, then attaches the listener. The listener
     * dismisses the waiting dialog on load or failure and finishes the screen when the shown ad is
     * closed.
     */
    public void loadMyInterstitial() {
        mInterstitialAd = new InterstitialAd(this);

        if (mInterstitialAd != null) {
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
            requestNewInterstitial();

            mInterstitialAd.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                    System.out.println("loadAd");
                    if (!isFinishing()) {
                        if (prgDialog != null) {
                            if (prgDialog.isShowing()) {
                                prgDialog.dismiss();
                                prgDialog = null;
                            }
                        }
                    }
                }

                @Override
                public void onAdClosed() {
                    System.out.println("onAdClosed");
                    // Closing the ad is what finishes this screen on the ad path of next,
                    // previous, search again and back.
                    finish();
                }

                @Override
                public void onAdLeftApplication() {
                    System.out.println("onAdLeftApplication");
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    if (!isFinishing()) {
                        if (prgDialog != null) {
                            if (prgDialog.isShowing()) {
                                prgDialog.dismiss();
                                prgDialog = null;
                            }
                        }
                    }
                    // Records the failure after the dialog is dismissed, so the user is no longer
                    // blocked while the fallback is pending.
                    failedToLoadIntersti = true;
                    super.onAdFailedToLoad(errorCode);
                }
            });
        }
    }


    /**
     * Opens the rating screen with no check. The delayed task calls this only after its own count
     * match.
     */
    public void displayRatingPopUp(){
        Intent i = new Intent(this,RatingActivity.class);
        startActivity(i);
    }

    /**
     * Returns true when either the mobile or the Wi-Fi network reports CONNECTED. A null
     * connectivity service counts as offline.
     */
    public boolean isConnectedToInternet(){
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean result = false;
        if (connectivity != null)
        {
            // A connection of any type but mobile and Wi-Fi counts as offline here, and a device
            // may lack either of the two.
            NetworkInfo mobInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if ((mobInfo != null && mobInfo.getState() == NetworkInfo.State.CONNECTED) ||
                    (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {
                return true;
            }
            else
                return false;
        }
        return false;
    }


    /**
     * Requests one native ad for the bottom frame. Whichever of the two formats arrives is
     * inflated and replaces the frame's current children. Failures are ignored, so the frame keeps
     * its layout content.
     */
    private void refreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.ADMOB_AD_UNIT_ID));

        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.adAtSearchDetails);
                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install2, null);
                DataHandler.populateAppInstallAdView(appInstallAd, adView);
                // The frame is cleared before the add so a second load shows one ad, not two.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        });
        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd contentAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.adAtSearchDetails);
                NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
                        .inflate(R.layout.ad_content, null);
                DataHandler.populateContentAdView(contentAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        });


        // Video creatives in the native ad start muted.
        VideoOptions videoOptions =
                new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        // The empty failure handler leaves the frame as it was when no ad is returned.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        };

        AdLoader adLoader = builder.withAdListener(adListener).build();


        // Facebook mediation extras
        Bundle extras = new FacebookAdapter.FacebookExtrasBundleBuilder()
                 .setNativeAdChoicesIconExpandable(true)
                .build();

        // The Facebook extras bundle is attached to the request so the mediation adapter gets its
        // native options.
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(FacebookAdapter.class, extras)
                .build();


        adLoader.loadAd(adRequest);
    }



    /**
     * Matches two letters, two digits, one to three letters and one to four digits across the
     * whole string. For example, "MH12AB1234" matches.
     */
    public boolean checkNum(String name)
    {
        Pattern p = Pattern.compile("^[a-z,A-Z]{2}[0-9]{2}[a-z,A-Z]{1,3}[0-9]{1,4}$");
        Matcher m = p.matcher(name);
        return m.matches();
    }


    /**
     * The one-digit district variant of checkNum.
     */
    public boolean checkNum1(String name)
    {
        // Same as checkNum with a one-digit district, which DL, BR and GJ numbers keep:
        // "DL1CAB1234".
        Pattern p = Pattern.compile("^[a-z,A-Z]{2}[0-9]{1}[a-z,A-Z]{1,3}[0-9]{1,4}$");
        Matcher m = p.matcher(name);
        return m.matches();
    }

    /**
     * Letters-then-digits format with no series letters, matched against the whole string. For
     * example, "MH121234" matches, and the number buttons split it after the fourth character.
     */
    public boolean checkNum2(String name)
    {
        Pattern p = Pattern.compile("^[a-z,A-Z]{2}[0-9]{2}[0-9]{1,4}$");
        Matcher m = p.matcher(name);
        return m.matches();
    }

    @Override
    protected void onPause() {
        super.onPause();


        // Removes the waiting dialog when the screen is paused, for example by the interstitial
        // covering it. It is skipped while the activity is finishing.
        if (!isFinishing()) {
            if (prgDialog != null) {
                if (prgDialog.isShowing()) {
                    prgDialog.dismiss();
                    prgDialog = null;
                }
            }
        }
    }

    /**
     * With the setting "true", back goes through the interstitial path, and the screen closes when
     * the ad does. With the setting absent, neither branch runs and back is ignored.
     */
    @Override
    public void onBackPressed() {
        if(VehicleInfoHandler.getInstance().getInterstitialInSearchEveryTime() != null) {
            if (VehicleInfoHandler.getInstance().getInterstitialInSearchEveryTime().equals("true")) {
                displayAdActivity();
            } else {
                finish();
            }
        }


    }

    /**
     * Back-button entry point to the interstitial.
     */
    public void displayAdActivity(){
        showMyInterstitial();
    }


    /**
     * Opens the rating screen only while DataHandler reports no rating done.
     */
    public void goToRating(){

        if(!DataHandler.getInstance().isRatingDone(SearchDetails.this)) {
            Intent i = new Intent(this,RatingActivity.class);
            startActivity(i);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search_detils, menu);
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Shares the shown vehicle's fields as plain text followed by the store link. A null field
        // is concatenated as the text "null".
        if (item.getItemId() == R.id.menu_share) {


            try {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "Vehicle Information");
                String sAux = "";

                String message = "Vehicle Number : " + MainActivity.vregNo + " \n" + "Owner Name : " + MainActivity.vowner + " \n" +
                                "Registration Authority : " + MainActivity.vregAt + " \n" + "Registration Date: " + MainActivity.vregDate + " \n" +
                                "Vehicle Model : " + MainActivity.vmodel + " \n" + "Vehicle Class : " + MainActivity.vclass + " \n" + "Vehicle Type : " + MainActivity.vtype + " \n" +
                        "Chasis No : " + MainActivity.vchasis + " \n" + "Engine No : " + MainActivity.vengine + "\n" ;

                sAux = sAux + message + "\n\n";
                // Store link built from this app's package name.
                sAux = sAux + "https://play.google.com/store/apps/details?id=" + getPackageName();
                i.putExtra(Intent.EXTRA_TEXT, sAux);
                startActivity(Intent.createChooser(i, "choose one"));

            } catch (Exception e) {
                System.out.println("Exception : " + e);
            }

        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // The vehicle-info item finishes this screen, returning to the search screen beneath it.
        if (id == R.id.vehicleinfo) {
            finish();
        } else if (id == R.id.recentsearches) {
            Intent i = new Intent(this, RecentSearches.class);
            startActivity(i);
        } else if (id == R.id.privacypolicy) {
            Intent i = new Intent(this, PrivacyPolicy.class);
            startActivity(i);
        } else if (id == R.id.rating){
            // Opens this app's store page. Unlike the rate icon, this does not record the rating
            // in DataHandler.
            Intent myIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="+getApplication().getPackageName()));
            startActivity(myIntent);

        } else if (id == R.id.share) {


            try {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "Vehicle Information");
                String sAux = "Find Any Vehicle related information here : \n";

                // The share item sends a fixed invitation text with a developer page link, not the
                // vehicle details.
                sAux = sAux + "\n" + "https://play.google.com/store/apps/developer?id=ExampleDeveloper"  ;
                i.putExtra(Intent.EXTRA_TEXT, sAux);
                startActivity(Intent.createChooser(i, "choose one"));

            } catch (Exception e) {
                System.out.println("Exception : " + e);
            }



        } else if (id == R.id.feedback) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Feedback email with a fixed subject and no vehicle number.
            Uri data = Uri.parse("mailto:support@vehicleapp.example?subject=" + " Vehicle Number : ");
            intent.setData(data);
            startActivity(intent);
        } else if(id == R.id.report){
            try{
                // SENDTO with a mailto URI limits the chooser to email apps. Failures to start are
                // caught and ignored.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","support@vehicleapp.example", null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Report a Bug");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(emailIntent, "Send email..."));
            }
            catch (Exception e){

            }
        }
        else if(id == R.id.suggest){
            try{
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","support@vehicleapp.example", null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Suggest a feature");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(emailIntent, "Send email..."));
            }
            catch (Exception e){

            }
        }

        // The drawer closes after every item, including those that finish this screen.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);

        return true;
    }
}
