/*
 * Tests the screens reached around a search, each driven through Robolectric. A test sets the
 * MainActivity statics a screen reads (vehicleNo, vregNo, vowner, fancyNumber), starts the screen
 * with start() on an explicit intent, taps its views, and then reads the intents it fired through
 * next(). next() takes those intents in the order they were started, so the order of taps and
 * reads matters. Most tests call launch() first. The helpers rate and route wrap the
 * start-and-read steps that tests repeat.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ScreensTest extends AppTest {

    /**
     * Play Store details prefix. The rating and update tests expect it followed by this app's own
     * package name.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Test
    public void noRegistrationContactMailsTheSearchedNumber() {
        launch();
        // Set before the screen starts, because the contact mail is expected to carry this number
        // inside its mailto URI.
        MainActivity.vehicleNo = "MH12AB9999";
        NoRegistration screen = start(NoRegistration.class, intent(NoRegistration.class));
        screen.findViewById(R.id.contactus).performClick();
        Intent mail = next();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertTrue(mail.getData().toString().contains("MH12AB9999"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withNoFillTheInterstitialIsOurAdWhichLeadsBackToTheSearch() throws Exception {
        // The test expects each search tap to open OurAdActivity with this key set.
        // InterstitialAd.isLoaded always returns false, so no network interstitial is ever shown.
        settings("interstitialInSearchEveryTime", "true");
        MainActivity main = launch();
        NoRegistration none = start(NoRegistration.class, intent(NoRegistration.class));
        // The last dialog shown must already be closed once NoRegistration is ready.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        none.findViewById(R.id.search).performClick();
        assertEquals(OurAdActivity.class.getName(), next().getComponent().getClassName());
        // Back is expected to open the same ad screen as the search tap. Each next() call takes
        // one intent, so these two asserts check two separate starts.
        none.onBackPressed();
        assertEquals(OurAdActivity.class.getName(), next().getComponent().getClassName());

        // The final assert expects the search field to show this number plus one: 1234 becomes
        // 1235.
        MainActivity.vregNo = "MH12AB1234";
        MainActivity.vowner = "AMIT KUMAR";
        SearchDetails details = start(SearchDetails.class, intent(SearchDetails.class));
        details.findViewById(R.id.next).performClick();
        Intent ours = next();
        assertEquals(OurAdActivity.class.getName(), ours.getComponent().getClassName());

        // Started from the exact intent SearchDetails fired, so the ad screen gets whatever extras
        // came with it.
        OurAdActivity ad = start(OurAdActivity.class, ours);
        ad.findViewById(R.id.ourAdImage).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app", next().getDataString());
        // Closing must bring back MainActivity with FLAG_ACTIVITY_CLEAR_TOP. That is why the field
        // of the MainActivity launched at the start of the test is checked afterwards.
        ad.findViewById(R.id.ourAdClose).performClick();
        Intent back = next();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("MH12AB1235", main.vehicleNumber.getText().toString());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void adActivityRoutesByTheFirstFlagSetAndClearsIt() throws Exception {
        launch();
        MainActivity.fancyNumber = "MH12AB1111";
        // The flags are set on the object getInstance returns, and AdActivity is expected to see
        // them there, each start using up one flag.
        VehicleInfoHandler flags = VehicleInfoHandler.getInstance();
        flags.setHomeFancyActivity(true);
        flags.setMainDetailsActivity(true);
        flags.setHomeMainActivity(true);
        // Order checked: home-main first, carrying fancyNumber as favNumber, then main-details,
        // then home-fancy. If a flag stayed set, the next route would repeat it and the assert
        // would fail.
        Intent home = route();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("MH12AB1111", home.getStringExtra("favNumber"));
        assertEquals(SearchDetails.class.getName(), route().getComponent().getClassName());
        assertEquals(FancyGenerator.class.getName(), route().getComponent().getClassName());
    }

    @Test
    public void ratingShowsALineIgnoresBackAndCancelCloses() {
        launch();
        RatingActivity rating = start(RatingActivity.class, intent(RatingActivity.class));
        // Which line of ratings_array is shown is not fixed, so only membership is checked.
        String line = ((TextView) rating.findViewById(R.id.textView11)).getText().toString();
        assertTrue(Arrays.asList(rating.getResources().getStringArray(R.array.ratings_array)).contains(line));
        // Back alone must leave the screen open; only cancel closes it.
        rating.onBackPressed();
        assertFalse(rating.isFinishing());
        rating.findViewById(R.id.cancelButton).performClick();
        assertTrue(rating.isFinishing());
    }

    @Test
    public void threeStarsLeadToFeedbackMailAndFourToTheStore() {
        launch();
        // Three stars is the low value tested: it opens FeedbackActivity instead of a store link.
        Intent feedback = rate(3);
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        FeedbackActivity form = start(FeedbackActivity.class, feedback);
        ((EditText) form.findViewById(R.id.feedbackText)).setText("Owner name is wrong");
        // The typed text is expected word for word as EXTRA_TEXT of an ACTION_SENDTO mailto
        // intent.
        form.findViewById(R.id.sendFeedback).performClick();
        Intent mail = next();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Owner name is wrong", mail.getStringExtra(Intent.EXTRA_TEXT));

        // Four stars goes straight to the store page of this app's package.
        assertEquals(STORE + app().getPackageName(), rate(4).getDataString());
    }

    @Test
    public void fancyGeneratorListsTheSeriesAndHandsThePickToTheSearch() {
        // No launch() here: the generator is started on its own.
        FancyGenerator fancy = start(FancyGenerator.class, intent(FancyGenerator.class));
        ((EditText) fancy.findViewById(R.id.series)).setText("mh12ab");
        fancy.findViewById(R.id.generate).performClick();
        ListView list = fancy.findViewById(R.id.fancyList);
        // One series is expected to give exactly nine numbers.
        assertEquals(9, list.getAdapter().getCount());
        // Clicking position 0 with a null view picks the first entry.
        list.performItemClick(null, 0, 0);
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("MH12AB1111", main.getStringExtra("favNumber"));
        // The pick is expected both in the favNumber extra and in the MainActivity static.
        assertEquals("MH12AB1111", MainActivity.fancyNumber);
    }

    @Test
    public void updateAppShowsTheMessageAndLeadsToTheStore() {
        launch();
        UpdateApp update = start(UpdateApp.class, intent(UpdateApp.class));
        // The shown text must equal what VehicleInfoHandler holds after launch().
        assertEquals(VehicleInfoHandler.getInstance().getAppVersionMessage(), ((TextView) update.findViewById(R.id.updateMessage)).getText().toString());
        update.findViewById(R.id.updateButton).performClick();
        assertEquals(STORE + app().getPackageName(), next().getDataString());
    }

    @Test
    public void webViewLoadsTheUrlExtraElseTheRemoteOne() {
        launch();
        // An explicit url extra is loaded as given. Without it, the web.html address is expected.
        Intent withUrl = intent(WebViewCustom.class).putExtra("url", "http://localhost/files/other.html");
        assertEquals("http://localhost/files/other.html", loaded(start(WebViewCustom.class, withUrl)));
        assertEquals("http://localhost/files/web.html", loaded(start(WebViewCustom.class, intent(WebViewCustom.class))));
    }

    /**
     * Sets the stars, presses OK, checks the rating screen closes, and returns the next started
     * intent. An earlier unread intent would be returned first.
     */
    private static Intent rate(int stars) {
        RatingActivity rating = start(RatingActivity.class, intent(RatingActivity.class));
        ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(stars);
        rating.findViewById(R.id.okButton).performClick();
        assertTrue(rating.isFinishing());
        return next();
    }

    /**
     * Each call starts a fresh AdActivity, so three calls give three routing decisions. The
     * started intent is read with waitForStarted rather than next().
     */
    private static Intent route() throws InterruptedException {
        start(AdActivity.class, intent(AdActivity.class));
        return waitForStarted();
    }

    private static String loaded(WebViewCustom screen) {
        return shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    private static Intent intent(Class<? extends Activity> type) {
        return new Intent(app(), type);
    }

    /**
     * Removes and returns the oldest started-activity intent of the shadow application, or null if
     * none is queued, so each intent can be read only once.
     */
    private static Intent next() {
        return shadowOf(app()).getNextStartedActivity();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
