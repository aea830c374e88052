/*
 * Shows the user's saved vehicle lookups, newest first, in a list view and in up to six summary
 * cards, with a native ad below them. setAdapter drives each refresh: getDataSet reads the stored
 * JSON array from DataHandler, builds SettingsObject records in reverse order, switches between
 * the empty and data panels and requests an ad through refreshAd, and setAdapter then binds the
 * list and fills the cards. Tapping a card copies that record into MainActivity's static fields
 * and opens SearchDetails. deleteVehicle asks for confirmation, deletes by registration number and
 * rebuilds the screen, and onRestart also rebuilds it so the screen matches storage after another
 * screen was in front.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecentSearches extends AppCompatActivity {

    /**
     * Holds the most recently created instance of this activity, assigned in onCreate before
     * setAdapter runs; being static, it can be read without a reference to the activity.
     */
    @SuppressLint("StaticFieldLeak")
    public static RecentSearches rSearches;
    public Context context;

    ListView simpleList;
    TextView text, text1;
    /**
     * Records in display order, newest first; it is replaced on every setAdapter call, and card N
     * shows element N-1.
     */
    ArrayList<SettingsObject> dataSet = null;
    private MyAdapter mAdapter;
    LinearLayout noData, dataAvail;
    /**
     * A fixed set of six cards, so at most the six newest records get a card, while the list view
     * receives every record.
     */
    CardView recentCard1, recentCard2, recentCard3, recentCard4, recentCard5, recentCard6;
    TextView regnoValue1, regDetails1, regnoValue2, regDetails2, regnoValue3, regDetails3, regnoValue4, regDetails4, regnoValue5,regDetails5,regnoValue6, regDetails6;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_searches);

        // Initialises the ads SDK with the app ID before setAdapter, which reaches refreshAd and
        // issues the first ad request later in this method.
        MobileAds.initialize(this, getString(R.string.ADMOB_APP_ID));

        noData = findViewById(R.id.noData);
        dataAvail = findViewById(R.id.dataAvail);

        regnoValue1=findViewById(R.id.regnoValue1);
        regDetails1=findViewById(R.id.regDetails1);

        regnoValue2=findViewById(R.id.regnoValue2);
        regDetails2=findViewById(R.id.regDetails2);

        regnoValue3=findViewById(R.id.regnoValue3);
        regDetails3=findViewById(R.id.regDetails3);

        regnoValue4=findViewById(R.id.regnoValue4);
        regDetails4=findViewById(R.id.regDetails4);

        regnoValue5=findViewById(R.id.regnoValue5);
        regDetails5=findViewById(R.id.regDetails5);

        regnoValue6=findViewById(R.id.regnoValue6);
        regDetails6=findViewById(R.id.regDetails6);

        recentCard1=findViewById(R.id.recentCard1);
        recentCard2=findViewById(R.id.recentCard2);
        recentCard3=findViewById(R.id.recentCard3);
        recentCard4=findViewById(R.id.recentCard4);
        recentCard5=findViewById(R.id.recentCard5);
        recentCard6=findViewById(R.id.recentCard6);

        rSearches = this;
        context = this;
        simpleList = findViewById(R.id.simpleList);
        text = findViewById(R.id.text);

        text1 = findViewById(R.id.text1);

        // findViewById returns null when the layout has no view with that ID, so the listener is
        // attached only when the view exists.
        if (text1 != null) {
            text1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }


        // Fills dataSet and the cards before the card listeners below are attached, so dataSet is
        // already loaded by the time a card can be tapped.
        setAdapter();

        // Each card passes its one-based position to goToDetails, which maps card 1 to dataSet
        // index 0 and card 6 to index 5.
        if (recentCard1 != null) {
            recentCard1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    goToDetails(1);

                }
            });
        }
        if (recentCard2 != null) {
            recentCard2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    goToDetails(2);

                }
            });
        }
        if (recentCard3 != null) {
            recentCard3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    goToDetails(3);

                }
            });
        }
        if (recentCard4 != null) {
            recentCard4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    goToDetails(4);

                }
            });
        }
        if (recentCard5 != null) {
            recentCard5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    goToDetails(5);

                }
            });
        }
        if (recentCard6 != null) {
            recentCard6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    goToDetails(6);

                }
            });
        }



    }

    /**
     * Copies the tapped record into MainActivity's static vehicle fields, then starts
     * SearchDetails, so the values are in place before the new activity is created. i is the
     * one-based card number: card 3 reads dataSet.get(2), the third newest search.
     */
    private void goToDetails(int i){

        SettingsObject objDeatsils = dataSet.get(i-1);
        MainActivity.vregNo = objDeatsils.getReg_no();
        MainActivity.vregAt = objDeatsils.getReg_at();
        MainActivity.vowner = objDeatsils.getOwner_name();
        MainActivity.vregDate = objDeatsils.getReg_date();
        MainActivity.vmodel = objDeatsils.getMaker_model();
        MainActivity.vclass = objDeatsils.getVehicle_class();
        MainActivity.vtype = objDeatsils.getFuel_type();
        MainActivity.vchasis = objDeatsils.getChasi_no();
        MainActivity.vengine = objDeatsils.getEngine_no();

        Intent openI = new Intent(RecentSearches.this, SearchDetails.class);
        startActivity(openI);

    }

    /**
     * Rebuilds the whole screen from storage: getDataSet replaces dataSet, a new MyAdapter is
     * bound to the list, and the cards are filled in order. It runs from onCreate, from onRestart
     * and after a delete, and each call also requests a fresh ad through getDataSet.
     */
    public void setAdapter() {

        dataSet = getDataSet();
        int count = dataSet.size();
        mAdapter = new MyAdapter(this, R.layout.list_view_items, dataSet);
        simpleList.setAdapter(mAdapter);

        // Each pass shows card i+1 and hides every card after it, so the last pass decides how
        // many cards stay visible. With three records, pass 0 shows card 1 and hides cards 2 to 6,
        // pass 1 shows card 2, and pass 2 shows card 3, which leaves cards 4 to 6 hidden.
        if (count > 0) {
            for (int i = 0; i < dataSet.size(); i++) {

                if(i==0){
                    recentCard1.setVisibility(View.VISIBLE);
                    recentCard2.setVisibility(View.GONE);
                    recentCard3.setVisibility(View.GONE);
                    recentCard4.setVisibility(View.GONE);
                    recentCard5.setVisibility(View.GONE);
                    recentCard6.setVisibility(View.GONE);
                    // The card headline is the owner name in upper case, and the line below joins
                    // registration number, vehicle class and fuel type with " , ", for example
                    // "AB12CD3456 , LMV , PETROL".
                    regnoValue1.setText(dataSet.get(i).getOwner_name().toUpperCase());
                    regDetails1.setText(dataSet.get(i).getReg_no()+" , "+dataSet.get(i).getVehicle_class()+" , "+dataSet.get(i).getFuel_type());
                }
                else if(i==1){
                    recentCard2.setVisibility(View.VISIBLE);
                    recentCard3.setVisibility(View.GONE);
                    recentCard4.setVisibility(View.GONE);
                    recentCard5.setVisibility(View.GONE);
                    recentCard6.setVisibility(View.GONE);
                    regnoValue2.setText(dataSet.get(i).getOwner_name().toUpperCase());
                    regDetails2.setText(dataSet.get(i).getReg_no()+" , "+dataSet.get(i).getVehicle_class()+" , "+dataSet.get(i).getFuel_type());
                }
                else if(i==2){
                    recentCard3.setVisibility(View.VISIBLE);
                    recentCard4.setVisibility(View.GONE);
                    recentCard5.setVisibility(View.GONE);
                    recentCard6.setVisibility(View.GONE);
                    regnoValue3.setText(dataSet.get(i).getOwner_name().toUpperCase());
                    regDetails3.setText(dataSet.get(i).getReg_no()+" , "+dataSet.get(i).getVehicle_class()+" , "+dataSet.get(i).getFuel_type());
                }
                else if(i==3){
                    recentCard4.setVisibility(View.VISIBLE);
                    recentCard5.setVisibility(View.GONE);
                    recentCard6.setVisibility(View.GONE);
                    regnoValue4.setText(dataSet.get(i).getOwner_name().toUpperCase());
                    regDetails4.setText(dataSet.get(i).getReg_no()+" , "+dataSet.get(i).getVehicle_class()+" , "+dataSet.get(i).getFuel_type());
                }
                else if(i==4){
                    recentCard5.setVisibility(View.VISIBLE);
                    recentCard6.setVisibility(View.GONE);
                    regnoValue5.setText(dataSet.get(i).getOwner_name().toUpperCase());
                    regDetails5.setText(dataSet.get(i).getReg_no()+" , "+dataSet.get(i).getVehicle_class()+" , "+dataSet.get(i).getFuel_type());
                }
                else if(i==5){
                    recentCard6.setVisibility(View.VISIBLE);
                    regnoValue6.setText(dataSet.get(i).getOwner_name().toUpperCase());
                    regDetails6.setText(dataSet.get(i).getReg_no()+" , "+dataSet.get(i).getVehicle_class()+" , "+dataSet.get(i).getFuel_type());
                }
                else if(i==6){
                    // Records from the seventh onward get no card: the loop stops here, and those
                    // records appear only in the list view.
                    break;
                }



            }
            // Sets the panels again after the loop; getDataSet set them from the raw array length,
            // while this choice follows the count of records that actually parsed.
            noData.setVisibility(View.GONE);
            dataAvail.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.VISIBLE);
            dataAvail.setVisibility(View.GONE);

        }
    }

    /**
     * Returns the stored searches as SettingsObject records, newest first. A record must have all
     * nine string keys, because JSONObject.getString throws when a key is missing and the catch
     * then skips that record. j counts only parsed records, so positions stay contiguous: with
     * four stored entries where one fails, the result holds three records at positions 0, 1 and 2.
     * It also sets panel visibility and requests an ad, passing 1 when the array is empty and 2
     * otherwise.
     */
    private ArrayList<SettingsObject> getDataSet() {
        JSONArray jsonArray = DataHandler.getInstance().getRecentSearches(this);
        ArrayList<SettingsObject> resultsAll = new ArrayList<SettingsObject>();

        if (jsonArray.length() == 0) {
            noData.setVisibility(View.VISIBLE);
            dataAvail.setVisibility(View.GONE);
            refreshAd(1);
        } else {
            refreshAd(2);
            noData.setVisibility(View.GONE);
            dataAvail.setVisibility(View.VISIBLE);
            int j = 0;
            // Newest searches are stored last, so read the array backwards
            for (int i = jsonArray.length(); i > 0; i--) {

                try {
                    // With length 3, i runs 3, 2, 1 and reads indices 2, 1 and 0, so the last
                    // stored entry becomes position 0.
                    JSONObject jobj = jsonArray.getJSONObject(i - 1);
                    String reg_no = jobj.getString("reg_no");
                    String reg_at = jobj.getString("reg_at");
                    String owner_name = jobj.getString("owner_name");
                    String reg_date = jobj.getString("reg_date");
                    String maker_model = jobj.getString("maker_model");
                    String vehicle_class = jobj.getString("vehicle_class");
                    String fuel_type = jobj.getString("fuel_type");
                    String chasi_no = jobj.getString("chasi_no");
                    String engine_no = jobj.getString("engine_no");
                    // j serves both as the record's own position value and as its index in
                    // resultsAll.
                    SettingsObject obj = new SettingsObject(reg_no, reg_at, owner_name, reg_date, maker_model, vehicle_class, fuel_type, chasi_no, engine_no, j);
                    resultsAll.add(j, obj);
                    j++;
                } catch (Exception e) {
                    System.out.println("Exception in recent searches");
                }

            }
        }
        return resultsAll;
    }

    /**
     * Asks for confirmation before deleting. Only the YES button calls deleteRecentItem, and it
     * passes the record's registration number, so removal goes by that number rather than by list
     * position.
     */
    public void deleteVehicle(SettingsObject settingsObject) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        // Setting Dialog Title
        alertDialog.setTitle("Confirm Delete...");

        // Setting Dialog Message
        alertDialog.setMessage("Are you sure you want delete this Record: " + settingsObject.getOwner_name());

        // Setting Icon to Dialog
        alertDialog.setIcon(R.drawable.delete);

        // Setting Positive "Yes" Button
        alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                deleteRecentItem(settingsObject.getReg_no());
            }
        });

        // Setting Negative "NO" Button
        alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        // Showing Alert Message
        alertDialog.show();

    }

    /**
     * Deletes from storage through DataHandler first and then calls setAdapter, so the list and
     * cards are rebuilt from the remaining records rather than edited in place.
     */
    public void deleteRecentItem(String reg_no) {

        DataHandler.getInstance().deleteRecentSearch(reg_no, this);
        setAdapter();

    }

    /**
     * Requests one native ad for the DataAd frame. Two listeners cover the app install and content
     * formats, and whichever one loads inflates its layout, fills it through DataHandler and
     * replaces whatever the frame held. fromFunc is 1 when no searches are stored and 2 otherwise;
     * in each listener, either value leads to the same placement in DataAd.
     */
    private void refreshAd(int fromFunc) {

        // ================================================================================
        // AdMob Native Ad Code starts here
        // ================================================================================

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.ADMOB_AD_UNIT_ID));

        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                if (fromFunc == 1) {
                    FrameLayout frameLayout =
                            findViewById(R.id.DataAd);
                    NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                            .inflate(R.layout.ad_app_install2, null);
                    DataHandler.populateAppInstallAdView(appInstallAd, adView);
                    // removeAllViews runs before addView, so an ad from an earlier refresh is
                    // replaced rather than stacked under the new one.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                } else {
                    FrameLayout frameLayout =
                            findViewById(R.id.DataAd);
                    NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                            .inflate(R.layout.ad_app_install2, null);
                    DataHandler.populateAppInstallAdView(appInstallAd, adView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            }


        });

        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd contentAd) {
                if (fromFunc == 1) {
                    FrameLayout frameLayout =
                            findViewById(R.id.DataAd);
                    NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
                            .inflate(R.layout.ad_content, null);
                    DataHandler.populateContentAdView(contentAd, adView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                } else {
                    FrameLayout frameLayout =
                            findViewById(R.id.DataAd);
                    NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
                            .inflate(R.layout.ad_content, null);
                    DataHandler.populateContentAdView(contentAd, adView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            }

        });

        // Video content in the native ad starts muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        // Nothing changes when a load fails, so the frame keeps any ad already shown, or stays
        // empty.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        })
                .build();

        // Extras for the Facebook mediation adapter, attached to the request so that network gets
        // the expandable AdChoices icon setting.
        Bundle extras = new FacebookAdapter.FacebookExtrasBundleBuilder()
                .setNativeAdChoicesIconExpandable(true)
                .build();

        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(FacebookAdapter.class, extras).build();

        adLoader.loadAd(request);

        // ================================================================================
        // AdMob Native Ad Code ends here
        // ================================================================================

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }



    @Override
    protected void onResume() {

        super.onResume();

    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Re-reads storage whenever the activity returns from the stopped state, for example after
        // coming back from SearchDetails, so searches added or removed elsewhere show up. onCreate
        // already did the first load, so a fresh start does not load twice.
        setAdapter();

    }
}
