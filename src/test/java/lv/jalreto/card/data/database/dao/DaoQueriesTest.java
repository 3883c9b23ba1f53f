/*
 * Runs the app's Room DAOs against an in-memory AppDatabase that setUp builds fresh before each
 * test and tearDown closes after it, so no rows carry from one test to the next. Each test writes
 * rows through a DAO's insert, upsert or replace method and then checks what the matching read
 * queries return, blocking on the RxJava results on the test thread. Raw SQL from
 * BaseDao.selectInQuery and deleteNotInQuery is handed to the DAOs' raw-query methods. The static
 * builders at the end fill only the fields the queries filter or sort on, and taskNames reads
 * ar_task directly so the AR check does not depend on a DAO read.
 */
package lv.jalreto.card.data.database.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.room.Room;
import androidx.room.rxjava3.EmptyResultSetException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.CategoryTypeConverter;
import lv.jalreto.card.data.database.PeriodTypeConverter;
import lv.jalreto.card.data.database.TypeTypeConverter;
import lv.jalreto.card.data.model.MarkdownOffer;
import lv.jalreto.card.data.model.NewsBanner;
import lv.jalreto.card.data.model.Offer;
import lv.jalreto.card.data.model.ar.ArTask;
import lv.jalreto.card.data.model.shoppinglist.Recommendation;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListItem;
import lv.jalreto.card.data.model.widget.Data;
import lv.jalreto.card.data.model.widget.Widget;

@RunWith(RobolectricTestRunner.class)
public class DaoQueriesTest {

    private AppDatabase database;

    @Before
    public void setUp() {
        // Main-thread queries are allowed because every DAO call and every blockingGet here runs
        // on the test thread, where Room would otherwise reject synchronous access.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries()
                .addTypeConverter(new TypeTypeConverter())
                .addTypeConverter(new CategoryTypeConverter())
                .addTypeConverter(new PeriodTypeConverter())
                .build();
    }

    @After
    public void tearDown() {
        // Closing drops the in-memory database together with everything written to it.
        database.close();
    }

    @Test
    public void homeContentIsValidInclusivelyAndInOrder() {
        // The windows (startsAt to endsAt) are 100–200, 200–300 and 201–300. At time 200, banners
        // 1 and 2 qualify because both bounds count. Banner 3 starts one unit too late.
        database.newsBannerDao().deleteNotInAndUpsert(Arrays.asList(
                newsBanner(1, 2, 100, 200), newsBanner(2, 1, 200, 300), newsBanner(3, 0, 201, 300)));
        List<NewsBanner> banners = database.newsBannerDao().getAllValid(200).blockingGet();
        assertEquals(2, banners.size());
        // Banner 2 has order 1 and banner 1 has order 2, so id 2 coming first shows the valid rows
        // are sorted by ascending order.
        assertEquals(2, banners.get(0).getId());

        Widget banner = widget(1, Widget.Type.BANNER);
        // A value set on the nested Data object is read back below, which checks that the data
        // survives storage.
        banner.getData().setGifImageUrl("gif");
        database.widgetDao().deleteNotInAndUpsert(Arrays.asList(banner, widget(2, Widget.Type.SELF_SCAN)));
        // At 150 both widgets are inside their 100–200 window, so only the BANNER type filter
        // reduces the result to one.
        List<Widget> widgets = database.widgetDao().getAllValidByType(Widget.Type.BANNER, 150).blockingGet();
        assertEquals(1, widgets.size());
        assertEquals(Widget.Type.BANNER, widgets.get(0).getType());
        assertEquals("gif", widgets.get(0).getData().getGifImageUrl());
        // At 99 no widget has started yet, because every window built by widget() opens at 100.
        assertTrue(database.widgetDao().getAllValid(99).blockingGet().isEmpty());
    }

    @Test
    public void markdownOffersAreReplacedPerStore() {
        // replace works per store code. The third call swaps A's Milk and Bread for Cheese and
        // leaves B's Milk alone.
        database.markdownOfferDao().replace(Arrays.asList(offer(1, "A", "Milk", "1", 500), offer(2, "A", "Bread", "2", 100)), "A");
        database.markdownOfferDao().replace(Collections.singletonList(offer(3, "B", "Milk", "1", 500)), "B");
        database.markdownOfferDao().replace(Collections.singletonList(offer(4, "A", "Cheese", "1", 500)), "A");

        assertEquals(1, database.markdownOfferDao().getAll("A").size());
        // The count is taken for store B and category "1", which only offer 3 matches.
        assertEquals(1, database.markdownOfferDao().getCount("B", "1").blockingGet().intValue());
        // The lower-case pattern "%chee%" is expected to match the name "Cheese".
        assertEquals(1, database.markdownOfferDao().getAll("A", "%chee%").size());
        // A null pattern returns all of store A's offers rather than none.
        assertEquals(1, database.markdownOfferDao().getAll("A", null).size());

        // Every remaining offer ends at 500, so a cut-off of 501 removes them all and A's count
        // drops to 0.
        database.markdownOfferDao().deleteEnded(501);
        assertEquals(0, database.markdownOfferDao().getCount("A").blockingGet().intValue());
    }

    @Test
    public void personalOffersAreSearchedByTitle() {
        // personalOffer copies the title into the normalized title, which is the field the search
        // is expected to match against.
        database.offerDao().insert(Arrays.asList(personalOffer("1", "Milk"), personalOffer("2", "Bread")));

        List<Offer> milk = database.offerDao().getAll("%mil%");
        assertEquals(1, milk.size());
        assertEquals("1", milk.get(0).getId());
        // The cast picks the String overload of getAll; with a null pattern, both offers come
        // back.
        assertEquals(2, database.offerDao().getAll((String) null).size());
    }

    @Test
    public void shoppingListItemsByIdsAndMissingItem() {
        database.shoppingListItemDao().upsert(Arrays.asList(item("a"), item("b"), item("c")));
        List<ShoppingListItem> items = database.shoppingListItemDao()
                .getByIds(BaseDao.selectInQuery("shopping_list_item", "id", Arrays.asList("a", "c"))).blockingGet();
        assertEquals(2, items.size());

        // This deletes every row whose id is not b, removing a and c.
        database.shoppingListItemDao().rawQuery(BaseDao.deleteNotInQuery("shopping_list_item", "id", Collections.singletonList("b")));
        try {
            // If no row matches, the single fails with EmptyResultSetException. Reaching the throw
            // below means a survived the delete.
            database.shoppingListItemDao().getById("a").blockingGet();
            throw new AssertionError("deleted item found");
        } catch (EmptyResultSetException expected) {
        }
        assertEquals("b", database.shoppingListItemDao().getById("b").blockingGet().getId());
    }

    @Test
    public void recommendationsWithoutLanguageMatchEveryLanguage() {
        // A null language is expected to match a query for any language, here "en".
        Recommendation typed = recommendation("1", "Milk", null, 2);
        Recommendation english = recommendation("2", "Milkshake", "en", 1);
        database.recommendationDao().upsert(Arrays.asList(typed, english, recommendation("3", "Milch", "lv", 3)));

        // Only "Milk" matches the name exactly. "Milkshake" is a different name and "Milch" is
        // stored as "lv", so id 1 is the answer.
        assertEquals("1", database.recommendationDao().getByName("Milk", "en").blockingGet().getId());
        List<Recommendation> like = database.recommendationDao().getLikeName("%mil%", "en").blockingGet();
        // Ids 1 and 2 match "%mil%" for "en", and id 3 is excluded by its "lv" language. The
        // expected order 1, 2 follows lastUsageTime 2, 1.
        assertEquals(Arrays.asList("1", "2"), Arrays.asList(like.get(0).getId(), like.get(1).getId()));
    }

    @Test
    public void arTasksAreUpsertedAndAnEmptyServerListClearsThem() {
        ArTask task = new ArTask();
        task.setId("t1");
        task.setType(ArTask.Type.values()[0]);
        // upsert returns a Completable, and blockingAwait waits until the row is written.
        database.arTaskDao().upsert(Collections.singletonList(task)).blockingAwait();
        task.setName("renamed");
        // A second upsert with the same id updates the existing row instead of adding one, so
        // taskNames later sees a single "renamed".
        database.arTaskDao().upsert(Collections.singletonList(task)).blockingAwait();

        // Keeping "t1" deletes nothing, because t1 is the only row.
        database.arTaskDao().deleteNotIn(BaseDao.deleteNotInQuery("ar_task", "id", Collections.singletonList("t1")));
        assertEquals("renamed", taskNames().get(0));
        // An empty keep-list makes the built query delete every row, which is the case of a server
        // answering with no tasks.
        database.arTaskDao().deleteNotIn(BaseDao.deleteNotInQuery("ar_task", "id", Collections.emptyList()));
        assertTrue(taskNames().isEmpty());
    }

    private List<String> taskNames() {
        List<String> names = new ArrayList<>();
        // The names are read through the open helper's readable database with plain SQL.
        // try-with-resources closes the cursor even if a read fails.
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query("SELECT name FROM ar_task")) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }

    private static NewsBanner newsBanner(int id, int order, long startsAt, long endsAt) {
        NewsBanner banner = new NewsBanner();
        banner.setId(id);
        banner.setOrder(order);
        banner.setStartsAt(startsAt);
        banner.setEndsAt(endsAt);
        return banner;
    }

    /**
     * Every widget gets the 100–200 window and an empty Data, which the valid-at-150 and
     * valid-at-99 checks above depend on.
     */
    private static Widget widget(int id, Widget.Type type) {
        Widget widget = new Widget();
        widget.setId(id);
        widget.setType(type);
        widget.setStartsAt(100);
        widget.setEndsAt(200);
        widget.setData(new Data());
        return widget;
    }

    /**
     * endsAt 500 on every offer the tests build is what makes deleteEnded(501) clear the whole
     * store.
     */
    private static MarkdownOffer offer(long id, String storeCode, String name, String categoryId, long endsAt) {
        MarkdownOffer offer = new MarkdownOffer();
        offer.setId(id);
        offer.setStoreCode(storeCode);
        offer.setName(name);
        offer.setCategoryId(categoryId);
        offer.setEndsAt(endsAt);
        return offer;
    }

    private static Offer personalOffer(String id, String title) {
        Offer offer = new Offer();
        offer.setId(id);
        offer.setTitle(title);
        offer.setNormalizedTitle(title);
        return offer;
    }

    private static ShoppingListItem item(String id) {
        ShoppingListItem item = new ShoppingListItem();
        item.setId(id);
        item.setName(id);
        return item;
    }

    private static Recommendation recommendation(String id, String name, String language, long lastUsageTime) {
        Recommendation recommendation = new Recommendation();
        recommendation.setId(id);
        recommendation.setName(name);
        recommendation.setLanguage(language);
        recommendation.setLastUsageTime(lastUsageTime);
        return recommendation;
    }
}
