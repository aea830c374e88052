/*
 * Tests the news screens. The list fills from the server, and tapping a card opens NewsView with
 * title, image and content extras. An ID extra opens that item with no tap, and the subscribe
 * switch keeps its state in shared preferences. The list fills asynchronously, so the tests wait
 * on the adapter or on the next started activity instead of asserting at once.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class NewsTest extends AppTest {

    private static final String ROAD_TAX = "Road tax can now be paid online";

    private static Intent news() {
        return new Intent(RuntimeEnvironment.getApplication(), News.class);
    }

    @Test
    public void newsListShowsTheServerItemsAndATapOpensTheItem() throws Exception {
        News activity = start(News.class, news());
        ListView list = activity.findViewById(R.id.newsListView);
        // The adapter is only set once the server's answer is handled, so the test polls for it.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getCount());
        // Without an ID extra, nothing opens on its own.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Position 1 is the second item. Building its view directly lets the test click its card.
        View item = list.getAdapter().getView(1, null, list);
        assertEquals(ROAD_TAX, ((TextView) item.findViewById(R.id.newsTitle)).getText().toString());
        item.findViewById(R.id.newsCard).performClick();
        Intent opened = waitForStarted();
        assertEquals(NewsView.class.getName(), opened.getComponent().getClassName());
        assertEquals(ROAD_TAX, opened.getStringExtra("title"));
        assertEquals("http://localhost/files/news.png", opened.getStringExtra("image"));
        assertTrue(opened.getStringExtra("content").startsWith("The transport department has opened"));

        NewsView view = start(NewsView.class, opened);
        assertEquals(ROAD_TAX, ((TextView) view.findViewById(R.id.newsViewTitle)).getText().toString());
        assertTrue(((TextView) view.findViewById(R.id.newsViewContent)).getText().toString()
                .startsWith("The transport department has opened"));
    }

    @Test
    public void theItemNamedByIdOpensByItself() throws Exception {
        // ID 3 picks the item whose title is checked below, and News starts NewsView for it
        // without a click.
        start(News.class, news().putExtra("ID", "3"));
        Intent opened = waitForStarted();
        assertEquals(NewsView.class.getName(), opened.getComponent().getClassName());
        assertEquals("Pollution check camps this weekend", opened.getStringExtra("title"));
        assertTrue(opened.getStringExtra("content").startsWith("Free pollution under control checks"));
    }

    @Test
    public void subscribeSwitchIsKeptAcrossVisits() {
        News activity = start(News.class, news());
        Switch subscribe = activity.findViewById(R.id.subscribeToggle);
        assertTrue(subscribe.isChecked());
        // The switch starts checked, and clicking it stores false under subscribe1 in PREFERENCE1.
        subscribe.performClick();
        assertFalse(activity.getSharedPreferences("PREFERENCE1", 0).getBoolean("subscribe1", true));

        // A new News instance reads the stored value, so the switch starts unchecked, and clicking
        // it again stores true.
        Switch again = start(News.class, news()).findViewById(R.id.subscribeToggle);
        assertFalse(again.isChecked());
        again.performClick();
        assertTrue(activity.getSharedPreferences("PREFERENCE1", 0).getBoolean("subscribe1", false));
    }
}
