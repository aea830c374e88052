/*
 * Tests the navigation drawers of MainActivity, News and SearchDetails by calling each screen's
 * item listener directly and reading the intent it starts. pick() empties the queue of started
 * activities first, so the intent it returns belongs to the item just picked. chosen() checks for
 * a chooser and unwraps the intent inside it.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DrawerTest extends AppTest {

    /** Picks the drawer item on the screen and answers the intent it started. */
    private static Intent pick(NavigationView.OnNavigationItemSelectedListener screen, NavigationView drawer, int item) {
        // The empty loop drains every earlier started activity, such as those from launching, so
        // the read after the selection cannot return a stale intent.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        screen.onNavigationItemSelected(drawer.getMenu().findItem(item));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void mainActivityDrawerOpensEveryItem() {
        MainActivity activity = launch();
        NavigationView drawer = activity.findViewById(R.id.nav_view);

        assertEquals(RecentSearches.class.getName(), pick(activity, drawer, R.id.recentsearches).getComponent().getClassName());
        Intent privacy = pick(activity, drawer, R.id.privacypolicy);
        assertEquals(PrivacyPolicy.class.getName(), privacy.getComponent().getClassName());
        TextView text = start(PrivacyPolicy.class, privacy).findViewById(R.id.privacyText);
        assertEquals(activity.getString(R.string.privacy_policy), text.getText().toString());

        // Rating opens a VIEW link to the store page built from this app's own package name.
        Intent rate = pick(activity, drawer, R.id.rating);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), rate.getDataString());

        // Share goes through a chooser whose inner intent is plain text carrying a developer-page
        // link.
        Intent share = chosen(pick(activity, drawer, R.id.share));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/developer?id="));

        Intent feedback = pick(activity, drawer, R.id.feedback);
        assertEquals(Intent.ACTION_VIEW, feedback.getAction());
        // Feedback opens a mailto link whose subject starts with the "Vehicle Number" label.
        assertTrue(feedback.getDataString().startsWith("mailto:feedback@app.example?subject= Vehicle Number : "));

        // Report uses SENDTO through a chooser, and suggest goes to the same address with its own
        // subject.
        Intent report = chosen(pick(activity, drawer, R.id.report));
        assertEquals(Intent.ACTION_SENDTO, report.getAction());
        assertEquals("feedback@app.example", report.getData().getSchemeSpecificPart());
        assertEquals("Report a Bug", report.getStringExtra(Intent.EXTRA_SUBJECT));
        Intent suggest = chosen(pick(activity, drawer, R.id.suggest));
        assertEquals("feedback@app.example", suggest.getData().getSchemeSpecificPart());
        assertEquals("Suggest a feature", suggest.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void newsDrawerMailsTheLastSearchedNumber() {
        // News builds its mail subject from MainActivity.vehicleNo, so the static is set before
        // the screen starts. Its drawer mails a different address from MainActivity's.
        MainActivity.vehicleNo = "MH12AB1234";
        News activity = start(News.class, new Intent(RuntimeEnvironment.getApplication(), News.class));
        NavigationView drawer = activity.findViewById(R.id.nav_view);

        Intent feedback = pick(activity, drawer, R.id.feedback);
        assertEquals(Intent.ACTION_VIEW, feedback.getAction());
        assertEquals("mailto:support@mail.example?subject= Vehicle Number : MH12AB1234", feedback.getDataString());
        Intent report = chosen(pick(activity, drawer, R.id.report));
        assertEquals("support@mail.example", report.getData().getSchemeSpecificPart());
    }

    @Test
    public void searchDetailsDrawerGoesBackToSearchAndMailsSupport() {
        MainActivity.vregNo = "MH12AB1234";
        launch();
        SearchDetails activity = start(SearchDetails.class, new Intent(RuntimeEnvironment.getApplication(), SearchDetails.class));
        NavigationView drawer = activity.findViewById(R.id.nav_view);

        Intent feedback = pick(activity, drawer, R.id.feedback);
        // Setting vregNo does not fill the subject here, so it ends right after the label.
        assertEquals("mailto:support@vehicleapp.example?subject= Vehicle Number : ", feedback.getDataString());
        // The vehicleinfo item goes back to search by finishing this screen.
        pick(activity, drawer, R.id.vehicleinfo);
        assertTrue(activity.isFinishing());
    }
}
