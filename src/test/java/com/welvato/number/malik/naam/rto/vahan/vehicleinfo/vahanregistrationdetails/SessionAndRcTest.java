/*
 * Covers three things outside the search screens. First, SessionManager keeping a user session and
 * application settings. Second, RCStatusAsyncTask turning a site's answer into an RCStatus, with
 * XmlPullParserHandler parsing it. Third, the manifest's SMS receiver. The RC task runs for real
 * and is awaited with a time limit.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SessionAndRcTest extends AppTest {

    @Test
    public void sessionIsStoredUntilLogoutAndSettingsOutliveIt() {
        Application app = RuntimeEnvironment.getApplication();
        // A real started Activity is needed: creating a session starts MainActivity and finishes
        // this screen, as the asserts below check.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        SessionManager session = new SessionManager(screen);
        assertFalse(session.isLoggedIn());

        UserDetails user = new UserDetails();
        user.setUserID("17");
        user.setUserName("Asha");
        user.setMobileNo("9876543210");
        session.createUserSession(user);
        assertTrue(session.isLoggedIn());
        assertEquals("Asha", session.getUserSession().getUserName());
        // A second manager on the Application reads the same mobile number, so the session is
        // stored, not just held by the instance.
        assertEquals("9876543210", new SessionManager(app).getStringEntity(SessionManager.KEY_MOBILE_NO));
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.isFinishing());

        // Settings are written before logout to show that logout clears the user keys but leaves
        // these.
        session.createApplicationSettingsSession(new ApplicationSettings(true, "2"));
        session.logoutUser();
        assertFalse(session.isLoggedIn());
        assertFalse(session.getBooleanEntity(SessionManager.KEY_IS_LOGIN));
        // After logout, getUserSession still returns an object, but its user ID is null.
        assertNull(session.getUserSession().getUserID());
        assertEquals("2", session.getApplicationSettingsPrefs().getString(SessionManager.KEY_APP_VERSION, null));
        assertTrue(session.getApplicationSettingsPrefs().getBoolean(SessionManager.KEY_UPDATE_STATUS, false));
    }

    @Test
    public void rcStatusTaskReadsTheSiteAnswer() throws Exception {
        RCStatus found = new RCStatusAsyncTask(RuntimeEnvironment.getApplication())
                .execute("http://localhost/site", "MH12AB", "1234").get(10, TimeUnit.SECONDS);
        assertEquals("MH12AB1234", found.getRegNo());
        assertEquals("AMIT KUMAR", found.getOwnerName());
        assertEquals("NOVA MOTORS / SPRINTLINE VXI", found.getMaker());
        assertEquals("Motor Car (LMV)", found.getVehicleClass());

        RCStatus rejected = new RCStatusAsyncTask(RuntimeEnvironment.getApplication())
                .execute("http://localhost/site", "MH12ZZ", "9999").get(10, TimeUnit.SECONDS);
        // A refused number gives an RCStatus with null fields, not a null result.
        assertNull(rejected.getRegNo());
        assertNull(rejected.getOwnerName());

        // Mismatched XML tags make the parser return null.
        assertNull(new XmlPullParserHandler().getRCStatus(
                new ByteArrayInputStream("<result><reg_no>MH</result>".getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    public void smsReceiverIsDeclaredAndLogsTheMessage() {
        Application app = RuntimeEnvironment.getApplication();
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(sms, 0);
        // Exactly one receiver for SMS_RECEIVED must be declared.
        assertEquals(1, receivers.size());
        assertEquals(BroadcastReceiverScreen.class.getName(), receivers.get(0).activityInfo.name);

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped for a buffer to catch the receiver's print. The finally block
        // restores it even if the broadcast throws.
        System.setOut(new PrintStream(printed, true));
        try {
            app.sendBroadcast(sms);
            // Lets the queued broadcast reach the receiver before the output is checked.
            idle();
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("SMS RECEIVED"));
    }
}
