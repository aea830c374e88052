/*
 * Tests how MainActivity checks, normalises and splits typed registration numbers. It also tests
 * how getStringBetween reads the status XML and which toast each kind of bad lookup answer gives.
 * type() enters a number, clicks search and runs the looper so the click's work is done before the
 * assertions.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class NumberRulesTest extends AppTest {

    private static void type(MainActivity activity, String number) {
        ((EditText) activity.findViewById(R.id.vehiclenumber)).setText(number);
        activity.findViewById(R.id.searchbutton).performClick();
        idle();
    }

    @Test
    public void numberShapes() throws Exception {
        MainActivity activity = launch();
        // From these cases, checkNum takes a two-digit district with up to four final digits.
        // checkNum1 takes a one-digit district such as MH1, and checkNum2 takes numbers without a
        // letter group.
        assertTrue(activity.checkNum("MH12AB1234"));
        assertTrue(activity.checkNum("KA03M7"));
        assertFalse(activity.checkNum("MH1AB1234"));
        assertFalse(activity.checkNum("MH12AB12345"));
        assertTrue(activity.checkNum1("MH1AB1234"));
        assertFalse(activity.checkNum1("MH12AB1234"));
        assertTrue(activity.checkNum2("DL011234"));
        assertFalse(activity.checkNum2("DL01A1234"));
        assertFalse(activity.checkNum2("DL0112345"));
    }

    @Test
    public void numberIsNormalisedAndSplitForTheSite() throws Exception {
        settings("ourServer", "false", "search1", "false");
        MainActivity activity = launch();
        // Input is upper-cased, and mh1ab1234 also gains a leading zero to give MH01AB1234.
        // DL1CAB1234 stays as typed, and gj5xy42 is only upper-cased.
        type(activity, "mh1ab1234");
        assertEquals("MH01AB1234", MainActivity.vehicleNo);
        type(activity, "DL1CAB1234");
        assertEquals("DL1CAB1234", MainActivity.vehicleNo);
        type(activity, "gj5xy42");
        assertEquals("GJ5XY42", MainActivity.vehicleNo);
        // For the site the number is split into a leading part and a four-digit tail padded with
        // zeros, so GJ5XY42 gives GJ5XY and 0042.
        assertEquals("GJ5XY", activity.vehicleNum1);
        assertEquals("0042", activity.vehicleNum2);
        type(activity, "MH12AB12");
        assertEquals("MH12AB", activity.vehicleNum1);
        assertEquals("0012", activity.vehicleNum2);
        type(activity, "DL011234");
        assertEquals("DL01", activity.vehicleNum1);
        assertEquals("1234", activity.vehicleNum2);
    }

    @Test
    public void stringBetweenReadsTheFirstTag() {
        MainActivity activity = launch();
        String xml = "<result><status>SUCCESS</status><reg_no>MH12AB1234</reg_no><reg_no>X</reg_no></result>";
        // The last argument is the opening tag's length. Only the first occurrence is read, and a
        // missing tag gives an empty string.
        assertEquals("SUCCESS", activity.getStringBetween(xml, "<status>", "</status>", "<status>".length()));
        assertEquals("MH12AB1234", activity.getStringBetween(xml, "<reg_no>", "</reg_no>", "<reg_no>".length()));
        assertEquals("", activity.getStringBetween(xml, "<insUpto>", "</insUpto>", "<insUpto>".length()));
    }

    @Test
    public void badLookupAnswersShowAToast() throws Exception {
        // A lookup answer from the web.html page gives the invalid-JSON toast, and the news path
        // gives the network-error toast.
        settings("ourApp12Link", "http://localhost/files/web.html");
        type(launch(), "MH12AB1234");
        waitFor(() -> "Error Occured [Server's JSON response might be invalid]!".equals(ShadowToast.getTextOfLatestToast()));
        settings("ourApp12Link", "http://localhost/news-application/news");
        type(launch(), "MH12AB1234");
        waitFor(() -> "Network error, Please try again!".equals(ShadowToast.getTextOfLatestToast()));
    }
}
