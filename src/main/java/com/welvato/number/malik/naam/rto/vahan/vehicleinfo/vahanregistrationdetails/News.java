/*
 * Shows a list of news items fetched from a web service, with a drawer menu and a switch for the
 * "news" push topic. onCreate reads an optional ID extra and starts the POST in listNewsApi. It
 * then restores the switch from preferences and wires up the drawer. The asynchronous response
 * goes to validateJson, which rebuilds the shared list and sets a NewsAdapter on the ListView.
 * When an item's id equals the ID extra, validateJson also opens that item in NewsView. The
 * loading indicator is shown before the request and hidden on every success and error path.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class News extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set only from the launch intent's ID extra and compared with each item's id in validateJson.
     */
    public String newsId = "";
    public String[] newsTitle, desc, image;
    /**
     * Backing list handed to NewsAdapter; validateJson clears and refills it on each parsed
     * response.
     */
    ArrayList<NewsBean> list = new ArrayList<>();
    ListView simpleList;
    NewsAdapter newsAdapter;
    AVLoadingIndicatorView aviLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);

        Bundle b = getIntent().getExtras();
        if (b != null && b.containsKey("ID")) {
            newsId = b.getString("ID");
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        aviLoader = findViewById(R.id.avi);
        simpleList = findViewById(R.id.newsListView);

        // The response callback runs later on the main thread, so aviLoader and simpleList must
        // already be found; the rest of onCreate finishes before validateJson touches them.
        listNewsApi();

        final Switch onOffSwitch = findViewById(R.id.subscribeToggle);
        SharedPreferences prefs1 = getSharedPreferences("PREFERENCE1", MODE_PRIVATE);
        // Defaults to true, so the switch starts on when nothing has been saved yet.
        boolean subscribe = prefs1.getBoolean("subscribe1", true);
        if(subscribe==true){
            onOffSwitch.setChecked(true);
        }else{
            onOffSwitch.setChecked(false);
        }
        // The listener is attached after the initial setChecked, so restoring the saved state does
        // not re-run subscribe or unsubscribe.
        onOffSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    FirebaseMessaging.getInstance().subscribeToTopic("news");
                    // The saved value is what the switch is restored to the next time the screen
                    // opens.
                    getSharedPreferences("PREFERENCE1", MODE_PRIVATE).edit().putBoolean("subscribe1",
                            true).commit();
                } else {
                    // The toggle is disabled
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("news");
                    getSharedPreferences("PREFERENCE1", MODE_PRIVATE).edit().putBoolean("subscribe1",
                            false).commit();
                }
                Log.v("Switch State=", "" + isChecked);
            }

        });

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Posts category 3 as form data with a 90-second timeout. A parsable body goes to
     * validateJson, while unparsable JSON or a network failure hides the loader and shows a toast.
     */
    private void listNewsApi() {
        aviLoader.setVisibility(View.VISIBLE);
        RequestParams params = new RequestParams();
        params.put("category", "3");

        AsyncHttpClient client = new AsyncHttpClient();
        client.addHeader("Authorization", "YOUR_AUTH_TOKEN");
        client.addHeader("Content-Type", "application/x-www-form-urlencoded");
        client.setTimeout(90000);
        client.post("http://news.example/news-application/news", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject searchResult = new JSONObject(response);
                    validateJson(searchResult);
                } catch (JSONException e) {
                    aviLoader.setVisibility(View.GONE);
                    Toast.makeText(News.this, "Error Occurred [Server's JSON response might be invalid]!",
                            Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Throwable error, String content) {
                aviLoader.setVisibility(View.GONE);
                Toast.makeText(News.this, "Network error, Please try again!", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Expects a top-level data array whose items each carry title, id, content and image strings.
     * A missing key anywhere throws JSONException, which skips setAdapter, hides the loader and
     * shows a toast; items added before the failure stay in list.
     */
    public void validateJson(JSONObject obj) {
        try {
            JSONArray data = obj.getJSONArray("data");
            // Clearing first keeps a repeated response from appending duplicate rows.
            list.clear();

            for (int j = 0; j < data.length(); j++) {
                JSONObject item = data.getJSONObject(j);

                String title = item.getString("title");
                String id = item.getString("id");
                final String content = item.getString("content");
                String imageUri = item.getString("image");

                // Open the news item requested through the launch intent
                if (id.equals(newsId)) {
                    // Starts before the loop ends; every item whose id matches opens its own
                    // NewsView, and the item is still added to the list below.
                    Intent newsContent = new Intent(getApplicationContext(), NewsView.class);
                    newsContent.putExtra("title", title);
                    newsContent.putExtra("image", imageUri);
                    newsContent.putExtra("content", content);
                    startActivity(newsContent);
                }

                NewsBean newsBean = new NewsBean(title, imageUri, content);
                list.add(newsBean);
            }
            // A new adapter is built over the same list object on each successful parse.
            newsAdapter = new NewsAdapter(this, R.layout.news_list_view_items, list);
            simpleList.setAdapter(newsAdapter);
            aviLoader.setVisibility(View.GONE);
        } catch (JSONException e) {
            aviLoader.setVisibility(View.GONE);
            e.printStackTrace();

            Toast.makeText(this,"Train Details servers are busy, Please try again!",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Back first closes an open drawer and only leaves the activity when the drawer is already
     * closed.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returning true without inflating anything leaves the options menu empty.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // action_settings is consumed without doing anything.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Each entry starts its matching screen or intent, then the drawer is closed; vehicleinfo does
     * nothing beyond closing the drawer. Returning true marks the tapped item as selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.vehicleinfo) {

        } else if (id == R.id.recentsearches) {
            Intent i = new Intent(News.this, RecentSearches.class);
            startActivity(i);
        } else if (id == R.id.privacypolicy) {
            Intent i = new Intent(News.this, PrivacyPolicy.class);
            startActivity(i);
        } else if (id == R.id.rating) {
            // Opens the store listing for this app's own package name.
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplication().getPackageName()));
            startActivity(myIntent);

        } else if (id == R.id.share) {
            // Share failures are printed and otherwise ignored, so the drawer still closes
            // afterwards.
            try {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "Vehicle Information");
                String sAux = "Find Any Vehicle related information here : \n";
                sAux = sAux + "\n" + "https://play.google.com/store/apps/developer?id=ExampleDeveloper";
                i.putExtra(Intent.EXTRA_TEXT, sAux);
                startActivity(Intent.createChooser(i, "choose one"));

            } catch (Exception e) {
                System.out.println("Exception : "+e);
            }
        } else if (id == R.id.feedback) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The mail subject carries the vehicle number held in MainActivity.mObj.
            Uri data = Uri.parse("mailto:support@mail.example?subject= Vehicle Number : " + MainActivity.mObj.vehicleNo);
            intent.setData(data);
            startActivity(intent);
        } else if (id == R.id.report) {
            // ACTION_SENDTO with a mailto URI limits the chooser to email apps.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@mail.example", null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Report a Bug");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
            startActivity(Intent.createChooser(emailIntent, "Send email..."));
        } else if (id == R.id.suggest) {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@mail.example", null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Suggest a feature");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
            startActivity(Intent.createChooser(emailIntent, "Send email..."));
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
