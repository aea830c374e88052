/*
 * Drives the vehicle-number search of MainActivity under different settings and checks where each
 * search lands: SearchDetails, NoRegistration, UpdateApp, the web screen, the OTP dialog or the
 * SMS fallback dialog. Each test goes through search(), which passes settings as key/value pairs,
 * clears MainActivity.vowner, launches, types and taps search. The outcome is read back with
 * waitForStarted, or by polling dialogs with waitFor. MH12AB1234 and DL1CAB1234 are expected to be
 * found, while MH12ZZ9999 exercises the not-found branches.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

public class SearchTest extends AppTest {

    /** Launches with the given settings, types the number and taps the search button. */
    private static MainActivity search(String number, String... keyValues) throws Exception {
        settings(keyValues);
        MainActivity.vowner = null;
        MainActivity activity = launch();
        type(activity, number);
        return activity;
    }

    private static void type(MainActivity activity, String number) {
        ((EditText) activity.findViewById(R.id.vehiclenumber)).setText(number);
        activity.findViewById(R.id.searchbutton).performClick();
        // Runs the main-looper work the tap queued before the caller asserts.
        idle();
    }

    private static void assertStarted(Class<?> screen) throws InterruptedException {
        assertEquals(screen.getName(), waitForStarted().getComponent().getClassName());
    }

    private static AlertDialog waitForSmsDialog() throws InterruptedException {
        // Polls until some alert dialog exists, then checks its message to be sure it is the SMS
        // fallback and not another alert.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("RTO Server is down. Please send SMS", shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void searchButtonChecksTheNumberFirst() throws Exception {
        // MH12 is only four characters and is expected to get the field error. ourServer and
        // search1 are off for this launch.
        MainActivity activity = search("MH12", "ourServer", "false", "search1", "false");
        assertEquals("Please enter a valid vehicle number", ((EditText) activity.findViewById(R.id.vehiclenumber)).getError().toString());
        // Marks the mobile network disconnected, so the next valid number is answered with the
        // no-internet toast.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_MOBILE,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        type(activity, "MH12AB1234");
        assertEquals("No internet connection, please connect your device to internet", ShadowToast.getTextOfLatestToast());

        // A fresh launch with appVersion set to 2 sends even a valid number to UpdateApp.
        search("MH12AB1234", "appVersion", "2");
        assertStarted(UpdateApp.class);
    }

    @Test
    public void ownServerFoundNumberOpensTheDetails() throws Exception {
        // With default settings, MH12AB1234 is found, and the MainActivity statics checked below
        // are filled.
        search("MH12AB1234");
        assertStarted(SearchDetails.class);
        assertEquals("AMIT KUMAR", MainActivity.vowner);
        assertEquals("PUNE RTO", MainActivity.vregAt);
    }

    @Test
    public void ownServerUnknownNumberFollowsTheBranch() throws Exception {
        // search1 is turned off and one of search2, search4 or search5 is turned on; that choice
        // picks the route for a number that is not found.
        search("MH12ZZ9999", "search1", "false", "search2", "true");
        assertStarted(NoRegistration.class);
        search("MH12ZZ9999", "search1", "false", "search4", "true");
        // The search4 branch starts a screen carrying this url extra.
        assertEquals("http://localhost/files/web.html", waitForStarted().getStringExtra("url"));
        search("MH12ZZ9999", "search1", "false", "search5", "true");
        assertStarted(NoRegistration.class);
    }

    @Test
    public void otpRouteAsksForTheMobileNumberThenTheOtp() throws Exception {
        // With defaults, an unknown number leads to a dialog whose getotp button becomes visible.
        search("MH12ZZ9999");
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.getotp).getVisibility() == View.VISIBLE);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Kept to check that requesting the OTP replaces the stored token.
        String token = MainActivity.tokenValue;
        ((EditText) dialog.findViewById(R.id.mobilenumber)).setText("9876543210");
        dialog.findViewById(R.id.getotp).performClick();
        // After the request, the second step (getotp1 and mobilenumber1) shows in the same dialog.
        waitFor(() -> dialog.findViewById(R.id.getotp1).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.mobilenumber1).getVisibility());
        assertNotEquals(token, MainActivity.tokenValue);
    }

    @Test
    public void smsFallbackOpensTheComposer() throws Exception {
        search("MH12ZZ9999", "search1", "false", "search3", "true");
        AlertDialog dialog = waitForSmsDialog();
        // Granted before the tap, so the positive button is expected to go straight to the SMS
        // composer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent sms = waitForStarted();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:7738299899", sms.getDataString());
        // The body is VAHAN, a space, then the searched number.
        assertEquals("VAHAN MH12ZZ9999", sms.getStringExtra("sms_body"));
    }

    @Test
    public void siteSearchSplitsTheNumberAndReadsTheAnswer() throws Exception {
        // With ourServer off, the number is split for the site: DL1CAB1234 gives DL1CAB and 1234,
        // the last four characters.
        MainActivity activity = search("DL1CAB1234", "ourServer", "false");
        assertEquals("DL1CAB", activity.vehicleNum1);
        assertEquals("1234", activity.vehicleNum2);
        assertStarted(SearchDetails.class);
        assertEquals("RAVI VERMA", MainActivity.vowner);
        assertEquals("DL1CAB1234", MainActivity.vregNo);
        // Same activity searching again; the unknown number is expected to go to NoRegistration.
        type(activity, "MH12ZZ9999");
        assertStarted(NoRegistration.class);
    }

    @Test
    public void siteRoutesWithoutLookup() throws Exception {
        // On the site route too, search3 and search4 pick the SMS dialog and the web url.
        search("MH12ZZ9999", "ourServer", "false", "search1", "false", "search3", "true");
        waitForSmsDialog();
        search("MH12ZZ9999", "ourServer", "false", "search1", "false", "search4", "true");
        assertEquals("http://localhost/files/web.html", waitForStarted().getStringExtra("url"));
    }

    @Test
    public void siteAnswerWithoutStatusFallsBack() throws Exception {
        // siteURL points at the web page. With usedCaptcha on, the answer still reaches
        // SearchDetails; without it, the search ends in the SMS dialog.
        search("MH12AB1234", "ourServer", "false", "siteURL", "http://localhost/files/web.html", "usedCaptcha", "true");
        assertStarted(SearchDetails.class);
        assertEquals("AMIT KUMAR", MainActivity.vowner);
        search("MH12AB1234", "ourServer", "false", "siteURL", "http://localhost/files/web.html");
        waitForSmsDialog();
    }
}
