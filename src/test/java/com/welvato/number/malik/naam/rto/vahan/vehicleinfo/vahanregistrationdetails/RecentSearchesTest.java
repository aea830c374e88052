/*
 * Tests the recent-searches screen that DataHandler feeds. The six cards show the newest complete
 * entries first, and a card opens its details. Delete asks first, an empty store shows the empty
 * state, and isResultInRecentSearches matches saved results. Entries are saved straight through
 * DataHandler with entry(), so each test controls what is stored.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class RecentSearchesTest extends AppTest {

    @Test
    public void recentButtonShowsSixCardsNewestFirstAndACardOpensItsDetails() throws Exception {
        MainActivity main = launch();
        // Nine entries are saved, and the eighth has no engine_no. The cards then hold owners 9,
        // 7, 6, 5, 4 and 3, so the incomplete entry is skipped and only the six newest of the rest
        // appear.
        for (int i = 1; i <= 7; i++) {
            save(entry("MH12AB000" + i, "owner " + i));
        }
        JSONObject broken = entry("MH12AB0008", "owner 8");
        broken.remove("engine_no");
        save(broken);
        save(entry("MH12AB0009", "owner 9"));

        // The reset button on the main screen starts RecentSearches, and its intent is taken and
        // started here.
        main.findViewById(R.id.reset).performClick();
        RecentSearches recent = start(RecentSearches.class, waitForStarted());
        int[] cards = {R.id.recentCard1, R.id.recentCard2, R.id.recentCard3, R.id.recentCard4, R.id.recentCard5, R.id.recentCard6};
        for (int card : cards) {
            assertEquals(View.VISIBLE, recent.findViewById(card).getVisibility());
        }
        // Owner names show upper-cased, and the details line joins number, class and fuel with " ,
        // ".
        assertEquals("OWNER 9", text(recent, R.id.regnoValue1));
        assertEquals("OWNER 7", text(recent, R.id.regnoValue2));
        assertEquals("OWNER 3", text(recent, R.id.regnoValue6));
        assertEquals("MH12AB0007 , LMV , PETROL", text(recent, R.id.regDetails2));

        // Tapping a card copies that entry into MainActivity's statics with its original case
        // before SearchDetails starts.
        recent.findViewById(R.id.recentCard2).performClick();
        assertEquals(SearchDetails.class.getName(), waitForStarted().getComponent().getClassName());
        assertEquals("MH12AB0007", MainActivity.vregNo);
        assertEquals("owner 7", MainActivity.vowner);
        assertEquals("EMH12AB0007", MainActivity.vengine);
    }

    @Test
    public void deleteAsksFirstAndYesRemovesTheEntryAndRebuildsTheCards() throws Exception {
        launch();
        save(entry("MH12AB0001", "owner 1"));
        save(entry("MH12AB0002", "owner 2"));
        RecentSearches recent = start(RecentSearches.class, new Intent(RuntimeEnvironment.getApplication(), RecentSearches.class));

        ListView list = recent.findViewById(R.id.simpleList);
        // Position 0 is the newest entry, MH12AB0002. Its delete button only opens the dialog, so
        // both entries remain until the positive button.
        list.getAdapter().getView(0, null, list).findViewById(R.id.delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(2, DataHandler.getInstance().getRecentSearches(recent).length());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the positive button the cards are rebuilt, so the remaining entry fills card 1 and
        // card 2 is hidden.
        idle();

        JSONArray left = DataHandler.getInstance().getRecentSearches(recent);
        assertEquals(1, left.length());
        assertEquals("MH12AB0001", left.getJSONObject(0).getString("reg_no"));
        assertEquals("OWNER 1", text(recent, R.id.regnoValue1));
        assertEquals(View.GONE, recent.findViewById(R.id.recentCard2).getVisibility());
    }

    @Test
    public void withNothingSavedTheEmptyStateShows() {
        launch();
        RecentSearches recent = start(RecentSearches.class, new Intent(RuntimeEnvironment.getApplication(), RecentSearches.class));
        assertEquals(View.VISIBLE, recent.findViewById(R.id.noData).getVisibility());
        assertEquals(View.GONE, recent.findViewById(R.id.dataAvail).getVisibility());
    }

    @Test
    public void aResultCountsAsSavedWhenAnEntryHasItsOwner() throws Exception {
        MainActivity main = launch();
        JSONObject broken = entry("MH12AB0001", "owner 1");
        // The first saved entry has no owner_name. A saved full entry still matches, and an
        // unsaved number does not.
        broken.remove("owner_name");
        save(broken);
        save(entry("MH12AB0002", "owner 2"));
        assertTrue(main.isResultInRecentSearches(entry("MH12AB0002", "owner 2")));
        assertFalse(main.isResultInRecentSearches(entry("MH12AB0003", "owner 3")));
    }

    private static JSONObject entry(String regNo, String owner) throws Exception {
        return new JSONObject().put("reg_no", regNo).put("reg_at", "PUNE RTO").put("owner_name", owner)
                .put("reg_date", "12-Mar-2015").put("maker_model", "NOVA").put("vehicle_class", "LMV")
                .put("fuel_type", "PETROL").put("chasi_no", "C" + regNo).put("engine_no", "E" + regNo);
    }

    private static void save(JSONObject entry) {
        DataHandler.getInstance().saveToRecentSearches(entry, RuntimeEnvironment.getApplication());
    }

    private static String text(RecentSearches recent, int id) {
        return ((TextView) recent.findViewById(id)).getText().toString();
    }
}
