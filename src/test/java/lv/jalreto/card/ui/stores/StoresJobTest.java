/*
 * Tests the stores list end to end under Robolectric. The backend starts once per class, and
 * before each test the setup resets it, signs in, allows location and loads store data. It then
 * opens Stores from the More grid, switches to the list tab and moves the device next to one
 * store. Tests size the RecyclerView by hand with layout, flatten its visible text with texts, and
 * use find to click the row that holds a name. They then check which activity or intent the click
 * started.
 */
package lv.jalreto.card.ui.stores;

import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lv.jalreto.card.Backend;
import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.location.DeviceLocation;
import lv.jalreto.card.ui.more.adapter.more.MoreGridListItem;
import lv.jalreto.card.ui.store.StoreActivity;

/**
 * Stores in a list near the user (the map draws nothing here), opened from More,
 * and a store's details with call and navigate.
 */
@RunWith(RobolectricTestRunner.class)
public class StoresJobTest {

    /**
     * Holds the base address returned by Backend.start; it is set once in backend and no test
     * shown reads it.
     */
    private static String base;

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once before any test in the class, so every per-test setup talks to a running
        // backend.
        base = Backend.start();
    }

    private AppCompatActivity stores;

    @Before
    public void storesListOpenedFromMore() throws Exception {
        // Clears backend state so one test's changes cannot leak into the next.
        Backend.reset();
        SignIn.as("anna");
        DeviceLocation.allow();
        // Home's content download has fetched the stores before the user opens More > Stores.
        App.getComponent().storeDataSource().update().blockingSubscribe();
        // Opens StoresActivity through the More grid's STORES item and keeps the started activity
        // for the tests.
        stores = SignIn.fromMore(MoreGridListItem.STORES, StoresActivity.class);
        SignIn.settle(500);
        ((TabLayout) stores.findViewById(R.id.stores_tab_layout)).getTabAt(1).view.performClick();
        DeviceLocation.at(56.9768, 24.1790); // at Shop Teika
        // Location is set after the list tab is shown and then settled, so the list can order
        // stores by distance from this point.
        SignIn.settle(1000);
    }

    @Test
    public void listShowsStoresNearTheUserAndOpensOne() throws Exception {
        // Without this manual layout the RecyclerView has no size under Robolectric and binds no
        // rows to search.
        RecyclerView list = layout(stores.findViewById(R.id.stores_recycler_view));
        String shown = texts(list);
        // Both stores must be present: if "Shop Centrs" were missing its indexOf would be -1, and
        // no non-negative index is below -1, so the check fails.
        assertTrue(shown, shown.indexOf("Shop Teika") >= 0 && shown.indexOf("Shop Teika") < shown.indexOf("Shop Centrs"));

        View teika = find(list, "Shop Teika");
        // the loaded store-type icon keeps its size: a store is a row, not a screen
        assertTrue("row " + teika.getHeight() + " px", teika.getHeight() < stores.getResources().getDisplayMetrics().heightPixels);
        teika.performClick();
        // Robolectric records the intent instead of launching it, so the test reads it back here.
        Intent details = shadowOf(stores).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), details.getComponent().getClassName());
    }

    @Test
    public void storeDetailsCallAndNavigate() throws Exception {
        find(layout(stores.findViewById(R.id.stores_recycler_view)), "Shop Centrs").performClick();
        // The recorded intent is used to build StoreActivity by hand, because Robolectric does not
        // start it on its own.
        AppCompatActivity store = Robolectric.buildActivity(StoreActivity.class, shadowOf(stores).getNextStartedActivity()).setup().get();
        SignIn.settle(1000);
        assertTrue(texts(store.getWindow().getDecorView()).contains("Audeju iela 16, Riga"));
        SignIn.findText(store.getWindow().getDecorView(), "Call").performClick();
        SignIn.settle(500);
        Intent call = shadowOf(store).getNextStartedActivity();
        // Call must open the dialer with ACTION_DIAL, not place the call.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertTrue(call.getDataString(), call.getDataString().contains("37167000101"));
        SignIn.findText(store.getWindow().getDecorView(), "Directions").performClick();
        SignIn.settle(500);
        // Directions goes through a chooser, so the navigation intent itself is read from the
        // chooser's EXTRA_INTENT extra.
        Intent chooser = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent navigate = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The navigation data must carry the store's latitude.
        assertTrue(String.valueOf(navigate), navigate.getDataString().contains("56.9475"));
    }

    private static RecyclerView layout(RecyclerView list) {
        // A spec of 0 means UNSPECIFIED mode with size 0, then the list is placed at 1000 by 6000
        // px so it binds every row that fits in that height.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 6000);
        return list;
    }

    /** The list row (a direct child of the list) that shows the text. */
    private static View find(RecyclerView list, String text) {
        // Only attached children are searched, so rows beyond the laid-out height are not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The failure message lists every visible text in the list, so a missing row shows what
        // was there instead.
        throw new AssertionError(text + " not in " + texts(list));
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // GONE or INVISIBLE views add nothing, and neither do their subtrees; each visible
        // TextView, which includes buttons and edit fields, adds its text and a newline.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view.getVisibility() == View.VISIBLE && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
