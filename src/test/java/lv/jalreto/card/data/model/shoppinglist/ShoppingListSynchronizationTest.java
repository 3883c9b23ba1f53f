/*
 * Drives the shopping-list sync against the backend started by Backend, and checks the local Room
 * data and the sync queues after each step. Each test starts from a reset backend, a fresh sign-in
 * and a pull, so the list WEEKEND and its items MILK and BREAD are on the device. Backend failures
 * come from switching its maintenance mode on, the app's queued jobs get time through
 * SignIn.settle, and results are read both from Room and from the backend's own endpoints. A local
 * edit is always made before its matching sync call, the two chained with andThen.
 */
package lv.jalreto.card.data.model.shoppinglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.room.rxjava3.EmptyResultSetException;

import io.reactivex.rxjava3.core.Single;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

import lv.jalreto.card.Backend;
import lv.jalreto.card.SignIn;
import lv.jalreto.card.app.App;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;
import lv.jalreto.card.data.database.repository.shoppinglist.items.ShoppingListItemSource;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The rules the shopping-list jobs rest on: edits wait in Room's sync queues until the backend
 * replacement takes them, a pull never overwrites a list with unsent edits, and an edit of a list
 * or item gone from the backend is dropped rather than retried.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingListSynchronizationTest {

    /**
     * These ids are the backend's list and its items; aPullTakesTheBackendsItemVersions shows that
     * MILK and BREAD are its only items, since removing BREAD leaves exactly MILK.
     */
    private static final String WEEKEND = "8c7e1b52-0000-4000-8000-000000000001";
    private static final String MILK = "8c7e1b52-0000-4000-8000-0000000000a1";
    private static final String BREAD = "8c7e1b52-0000-4000-8000-0000000000a2";

    private ShoppingListSynchronization sync;
    private ShoppingListSource lists;
    private ShoppingListItemSource items;
    private AppDatabase database;

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void signIn() throws Exception {
        Backend.reset();
        SignIn.as("anna");
        // Taken from the app component rather than built here, so the tests run through the app's
        // own wiring and its Room database.
        sync = App.getComponent().shoppingListSynchronization();
        lists = App.getComponent().shoppingListDataSource();
        items = App.getComponent().shoppingListItemDataSource();
        database = App.getComponent().appDatabase();
        // Pulling first puts the backend's lists into Room; without it, getById(WEEKEND) would
        // find no row.
        sync.downloadShoppingLists().blockingAwait();
    }

    /** True when the read finds no stored row. */
    private static boolean gone(Single<?> read) {
        // Room's RxJava3 Single fails with EmptyResultSetException when its query returns no row;
        // any other error is not caught and fails the test.
        try {
            read.blockingGet();
            return false;
        } catch (EmptyResultSetException e) {
            return true;
        }
    }

    /**
     * This is the sum of the list queue and the item queue; 0 means every queued edit was either
     * sent or dropped.
     */
    private int queued() {
        return database.shoppingListSyncDao().getCount().blockingGet()
                + database.shoppingListItemSyncDao().getCount().blockingGet();
    }

    @Test
    public void failedEditsStayQueuedSurviveAPullAndAreSentLater() throws Exception {
        // Maintenance mode makes the backend fail requests, so both sync attempts below fail and
        // must stay queued.
        SignIn.post(Backend.start() + "/_control/maintenance/on", Collections.emptyMap());
        // andThen starts the sync only after Room holds the new name.
        lists.editName(WEEKEND, "Brunch").andThen(sync.renameShoppingList(WEEKEND, "Brunch")).blockingAwait();
        // The id is made on the device, so the backend has no list with it yet.
        String party = lists.createShoppingList("Party").blockingGet();
        sync.createShoppingList(party, "Party").blockingAwait();
        // This waits for the failed attempts to end; the expected count of 2 is one rename plus
        // one create.
        SignIn.settle(1500);
        assertEquals("both edits wait in the queue", 2, queued());

        SignIn.post(Backend.start() + "/_control/maintenance/off", Collections.emptyMap());
        // The backend still has the name Weekend and no Party list, yet both local values survive
        // this pull.
        sync.downloadShoppingLists().blockingAwait();
        assertEquals("the pull keeps the unsent name", "Brunch", lists.getById(WEEKEND).blockingGet().getName());
        assertEquals("and the list the backend has not seen", "Party", lists.getById(party).blockingGet().getName());

        // syncAll replays the queue now that the backend answers; afterwards the backend's lists
        // for the client hold both values.
        sync.syncAll();
        SignIn.settle(2000);
        assertEquals(0, queued());
        String stored = SignIn.get("/api/v6/shoppingLists/findAll/0?clientsId=C1001");
        assertTrue(stored, stored.contains("\"Brunch\"") && stored.contains("\"Party\""));
    }

    @Test
    public void editsOfWhatTheBackendNoLongerHasAreDropped() throws Exception {
        // The list is deleted on the backend only, so the device still holds it and its items.
        App.getComponent().apiClient().deleteList(App.getComponent().authStateHandler().toHttpHeaders(), WEEKEND, "C1001")
                .blockingAwait();

        // The item edit gets a not-found answer and leaves the queue without a retry, while the
        // local list and the local completion stay.
        items.toggleCompletion(MILK, true).andThen(sync.completeShoppingListItem(WEEKEND, MILK, true)).blockingAwait();
        SignIn.settle(1500);
        assertEquals("the item edit is dropped, the list kept", 0, queued());
        assertEquals("Weekend", lists.getById(WEEKEND).blockingGet().getName());
        assertTrue(items.getById(MILK).blockingGet().isCompleted());

        // A list edit that gets the same answer goes further and removes the list from Room.
        lists.editName(WEEKEND, "Brunch").andThen(sync.renameShoppingList(WEEKEND, "Brunch")).blockingAwait();
        SignIn.settle(1500);
        assertEquals(0, queued());
        assertTrue("a list edit answered 404 removes the list from the device", gone(lists.getById(WEEKEND)));
    }

    /** Another member's edits arrive as the backend's item versions; items deleted there go. */
    @Test
    public void aPullTakesTheBackendsItemVersions() throws Exception {
        // These calls go straight through the API client, acting as another member, so nothing is
        // queued on the device.
        Map<String, String> headers = App.getComponent().authStateHandler().toHttpHeaders();
        MiddlewareApiClient api = App.getComponent().apiClient();
        api.createOrEditItem(headers, WEEKEND, "C1001", RequestBody.create(MediaType.get("application/json"),
                "{\"entryId\":\"" + MILK + "\",\"current\":{\"name\":\"Oat milk\",\"quantity\":3}}")).blockingAwait();
        api.purchase(headers, WEEKEND, MILK, "1", "C1001").blockingAwait();
        api.deleteListItem(headers, WEEKEND, BREAD, "C1001").blockingAwait();

        // After the pull, MILK carries the backend's name, quantity and purchase, and BREAD is
        // gone from both the list's item ids and the item table.
        sync.downloadShoppingLists().blockingAwait();
        ShoppingListItem milk = items.getById(MILK).blockingGet();
        assertEquals("Oat milk", milk.getName());
        assertEquals(3, milk.getQuantity());
        assertTrue(milk.isCompleted());
        assertTrue("completed at the version's time", milk.getCompletedTime() > 0);
        assertEquals(Collections.singletonList(MILK), lists.getById(WEEKEND).blockingGet().getItemIds());
        assertTrue("the item deleted on the backend is gone", gone(items.getById(BREAD)));
    }

    @Test
    public void aListDeletedWhileTheBackendFailsStaysDeletedAndIsDeletedLater() throws Exception {
        SignIn.post(Backend.start() + "/_control/maintenance/on", Collections.emptyMap());
        // The local delete runs first, so WEEKEND is gone from Room before the failing request is
        // made.
        lists.deleteById(WEEKEND).andThen(sync.deleteShoppingList(WEEKEND)).blockingAwait();
        SignIn.settle(1500);
        assertEquals("the delete waits in the queue", 1, queued());

        SignIn.post(Backend.start() + "/_control/maintenance/off", Collections.emptyMap());
        // The backend still returns WEEKEND here; the queued delete keeps the list from being
        // stored again.
        sync.downloadShoppingLists().blockingAwait();
        assertTrue("the pull does not bring the deleted list back", gone(lists.getById(WEEKEND)));

        // Once the queue is sent, the backend's lists for the client no longer mention WEEKEND.
        sync.syncAll();
        SignIn.settle(2000);
        assertEquals(0, queued());
        String stored = SignIn.get("/api/v6/shoppingLists/findAll/0?clientsId=C1001");
        assertFalse(stored, stored.contains(WEEKEND));
    }

    @Test
    public void aPullKeepsAnUnsentItemEdit() throws Exception {
        SignIn.post(Backend.start() + "/_control/maintenance/on", Collections.emptyMap());
        // The quantity is read before the edit so the expected value is relative: a stored
        // quantity of 2 would expect 3.
        int quantity = items.getById(MILK).blockingGet().getQuantity();
        items.addQuantity(MILK).andThen(sync.editShoppingListItem(WEEKEND, MILK)).blockingAwait();
        SignIn.settle(1500);

        SignIn.post(Backend.start() + "/_control/maintenance/off", Collections.emptyMap());
        sync.downloadShoppingLists().blockingAwait();
        assertEquals("the pull keeps the unsent quantity", quantity + 1, items.getById(MILK).blockingGet().getQuantity());
    }
}
