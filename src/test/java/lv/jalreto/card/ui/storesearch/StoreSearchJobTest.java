/*
 * Tests store search under Robolectric. Before each test the setup resets the backend, signs in,
 * allows location and loads stores. Each test then builds StoreSearchActivity from one of its two
 * intents. The plain search types a name and checks that only the matching store is listed and
 * that it opens. The favourite choice clicks a row, then checks the PATCH in the request log, the
 * activity finishing and the store code it returns. row climbs from a found text to the list's
 * direct child so that the whole row gets the click.
 */
package lv.jalreto.card.ui.storesearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lv.jalreto.card.Backend;
import lv.jalreto.card.R;
import lv.jalreto.card.SignIn;
import lv.jalreto.card.app.App;
import lv.jalreto.card.location.DeviceLocation;
import lv.jalreto.card.ui.store.StoreActivity;

/**
 * Search stores by name (StoresActivity's search button sends StoreSearchActivity.newIntent);
 * choose the favourite store (the FAVORITE_STORE_CHOOSE intent).
 */
@RunWith(RobolectricTestRunner.class)
public class StoreSearchJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        // The returned address is not needed here; only the start matters.
        Backend.start();
    }

    @Before
    public void signedInWithStores() throws Exception {
        Backend.reset();
        SignIn.as("anna");
        DeviceLocation.allow();
        // Stores are fetched before any search so the screen has data to filter.
        App.getComponent().storeDataSource().update().blockingSubscribe();
    }

    @Test
    public void searchByNameListsTheMatchingStoreAndOpensIt() throws Exception {
        Activity search = Robolectric.buildActivity(StoreSearchActivity.class,
                StoreSearchActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        SignIn.settle(1000);
        ((EditText) search.findViewById(R.id.store_search_edit_text)).setText("Teika");
        SignIn.settle(1000);

        RecyclerView list = search.findViewById(R.id.store_search_recycler_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        SignIn.layout(search);
        String shown = SignIn.texts(list);
        assertTrue(shown, shown.contains("Shop Teika"));
        // Checks that the other store was filtered out, not only that the match appears.
        assertFalse(shown, shown.contains("Shop Centrs"));
        row(list, "Shop Teika").performClick();
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), details.getComponent().getClassName());
    }

    @Test
    public void choosingTheFavouriteStoreSavesItOnTheProfile() throws Exception {
        Activity choose = Robolectric.buildActivity(StoreSearchActivity.class,
                StoreSearchActivity.newFavoriteChooseIntent(RuntimeEnvironment.getApplication())).setup().get();
        SignIn.settle(1000);
        RecyclerView list = choose.findViewById(R.id.store_search_recycler_view);
        SignIn.layout(choose);
        row(list, "Shop Teika").performClick();
        SignIn.settle(1500);

        String log = SignIn.log();
        // (?s) lets . match newlines, so the method, the client path and the favouriteStoreId
        // field with its value may span log lines, with at most 80 or 8 characters between them.
        assertTrue(log, log.matches("(?s).*PATCH.{0,80}/api/v6/client.{0,80}favouriteStoreId.{0,8}102.*"));
        // Choosing a store must end the screen with RESULT_OK and the chosen store's code as the
        // EXTRA_STORE_CODE extra.
        assertTrue(choose.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        assertEquals("LV02", shadowOf(choose).getResultIntent().getStringExtra(StoreSearchActivity.EXTRA_STORE_CODE));
    }

    /** The list row that shows the text. */
    private static View row(RecyclerView list, String text) {
        View view = SignIn.findText(list, text);
        // Climbs until the parent is the list itself; a null from findText fails here with a
        // NullPointerException.
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }
}
