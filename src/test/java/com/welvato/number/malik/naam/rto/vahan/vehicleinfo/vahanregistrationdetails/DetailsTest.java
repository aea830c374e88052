/*
 * Tests the vehicle lookup and the details screen. A search either opens details or
 * NoRegistration, and the request signing and answer parsing are checked on their own. The details
 * screen shows, saves and shares the record, next and previous step the number, and the rating
 * prompt waits for its delay. SearchDetails reads its record from MainActivity's static fields, so
 * each test fills them through a real search or through open() first.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

public class DetailsTest extends AppTest {

    @Test
    public void parivahanLookupOpensDetailsWhenFoundAndNoRegistrationOtherwise() throws Exception {
        // Turning off ourServer and search1 to search4 with search5 on picks the lookup path that
        // the direct PublicRCDetailsAsync call below also exercises.
        settings("ourServer", "false", "search1", "false", "search2", "false", "search3", "false", "search4", "false", "search5", "true");
        MainActivity main = launch();
        // Clearing vowner first means the owner assertion can only pass if this search wrote it.
        MainActivity.vowner = null;
        EditText number = main.findViewById(R.id.vehiclenumber);
        number.setText("MH12AB1234");
        main.findViewById(R.id.searchbutton).performClick();
        assertEquals(SearchDetails.class.getName(), waitForStarted().getComponent().getClassName());
        assertEquals("AMIT KUMAR", MainActivity.vowner);
        assertEquals("PUNE RTO", MainActivity.vregAt);
        assertEquals("K12N4412345", MainActivity.vengine);
        assertEquals("AMIT KUMAR", new PublicRCDetailsAsync(main).doInBackground(
                VehicleInfoHandler.getInstance().getParivahanURL(), "MH12AB1234").getRc_owner_name());

        // A number with no record opens NoRegistration instead and leaves vehicleNotFound false.
        number.setText("MH12AB9999");
        main.findViewById(R.id.searchbutton).performClick();
        assertEquals(NoRegistration.class.getName(), waitForStarted().getComponent().getClassName());
        assertFalse(MainActivity.vehicleNotFound);
    }

    @Test
    public void parivahanRequestIsSignedAndItsAnswerRead() throws Exception {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Utility.generateMD5("abc"));
        // The AES result must equal one built here with the JDK's AES/ECB/PKCS5Padding cipher on
        // the key's UTF-8 bytes and then Base64, so AES.encrypt has to keep that mode, padding and
        // encoding.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("0123456789abcdef".getBytes(UTF_8), "AES"));
        String expected = Base64.getEncoder().encodeToString(cipher.doFinal("2024-01-02 03:04:05".getBytes(UTF_8)));
        assertEquals(expected, new AES().encrypt("2024-01-02 03:04:05", "0123456789abcdef"));

        JSONObject request = new JSONObject(JSONParser.getRCInputJSON("MH12AB1234", "t0k"));
        assertEquals("MH12AB1234", request.getString("rcNumber"));
        assertEquals("t0k", request.getString("token"));

        // vehicleNotFound is static, so it is reset before and after. An OK status gives a record
        // and leaves the flag false, while the "No record found" message gives null and sets it.
        MainActivity.vehicleNotFound = false;
        RCDetails found = new JSONParser().getRCDetails("{\"stautsMessage\":\"OK\",\"rc_regn_no\":\"MH12AB1234\","
                + "\"rc_owner_name\":\"AMIT KUMAR\",\"rc_regn_dt\":\"12-Mar-2015\",\"rc_vh_class_desc\":\"LMV\",\"rc_chasi_no\":\"C1\"}");
        assertEquals("AMIT KUMAR", found.getRc_owner_name());
        assertFalse(MainActivity.vehicleNotFound);
        assertNull(new JSONParser().getRCDetails("{\"stautsMessage\":\"No record found\"}"));
        assertTrue(MainActivity.vehicleNotFound);
        MainActivity.vehicleNotFound = false;
    }

    @Test
    public void detailsShowTheRecordSaveItOnceAndShareIt() throws Exception {
        // launch() runs first so the remote settings are loaded before the details screen reads
        // them.
        launch();
        SearchDetails details = open();
        assertEquals("AMIT KUMAR", text(details, R.id.ownernameValue));
        assertEquals("PUNE RTO", text(details, R.id.registrationauthorityValue));
        assertEquals("K12N4412345", text(details, R.id.enginenoValue));
        assertEquals(View.VISIBLE, details.findViewById(R.id.ratingicon).getVisibility());

        // Opening the same record again must not add a duplicate, so the store still holds one
        // entry.
        open();
        JSONArray recent = DataHandler.getInstance().getRecentSearches(details);
        assertEquals(1, recent.length());
        assertEquals("MH12AB1234", recent.getJSONObject(0).getString("reg_no"));

        // Earlier started activities are cleared so the next one read is the share chooser.
        shadowOf(app()).clearNextStartedActivities();
        shadowOf(details).clickMenuItem(R.id.menu_share);
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Owner Name : AMIT KUMAR"));
    }

    @Test
    public void nextAndPreviousHandTheNeighbourNumbersBack() throws Exception {
        // With showratingicon set to false, the rating icon is GONE instead of VISIBLE.
        settings("interstitialInSearchEveryTime", "false", "showratingicon", "false");
        MainActivity main = launch();
        SearchDetails details = open();
        assertEquals(View.GONE, details.findViewById(R.id.ratingicon).getVisibility());
        // Next adds one to the trailing digits, so MH12AB1234 becomes MH12AB1235. The new number
        // goes into fancyNumber and MainActivity's number field, and then the details screen
        // finishes.
        details.findViewById(R.id.next).performClick();
        assertEquals("MH12AB1235", MainActivity.fancyNumber);
        assertEquals("MH12AB1235", main.vehicleNumber.getText().toString());
        assertTrue(details.isFinishing());

        details = open();
        // Previous subtracts one, so 1234 becomes 1233.
        details.findViewById(R.id.previous).performClick();
        assertEquals("MH12AB1233", MainActivity.fancyNumber);
        assertTrue(details.isFinishing());

        details = open();
        // vregNo is changed after the screen opened and next still follows it (DL1CAB1234 gives
        // DL1CAB1235), so the number is read at click time. Mobile data is removed and Wi-Fi is
        // marked connected so the step runs on a network.
        MainActivity.vregNo = "DL1CAB1234";
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) details.getSystemService(Context.CONNECTIVITY_SERVICE));
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        details.findViewById(R.id.next).performClick();
        assertEquals("DL1CAB1235", MainActivity.fancyNumber);
        assertTrue(details.isFinishing());
    }

    @Test
    public void ratingPromptOpensAfterTheDelayOnTheConfiguredSearchOnly() throws Exception {
        // The prompt should come on the second search only, 2000 ms after it. ratingCount is reset
        // so earlier tests do not shift the count.
        settings("search7", "2", "rateAppAlertDelay", "2000");
        launch();
        HomeActivity.ratingCount = 0;
        open();
        // After the first open, even the full 2000 ms starts nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(app()).getNextStartedActivity());

        open();
        // On the second open nothing has started at 1000 ms, and RatingActivity starts once the
        // other 1000 ms pass, so the delay counts from opening.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(shadowOf(app()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(RatingActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Sets MainActivity's statics as a search does and opens the details screen. */
    private static SearchDetails open() {
        MainActivity.vregNo = "MH12AB1234";
        MainActivity.vregAt = "PUNE RTO";
        MainActivity.vowner = "AMIT KUMAR";
        MainActivity.vregDate = "12-Mar-2015";
        MainActivity.vmodel = "NOVA MOTORS / SPRINTLINE VXI";
        MainActivity.vclass = "Motor Car (LMV)";
        MainActivity.vtype = "PETROL";
        MainActivity.vchasis = "NVM12AB15K0012345";
        MainActivity.vengine = "K12N4412345";
        return start(SearchDetails.class, new Intent(app(), SearchDetails.class));
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static String text(SearchDetails details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }
}
