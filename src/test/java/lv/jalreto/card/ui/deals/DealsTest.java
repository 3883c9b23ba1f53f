/*
 * Robolectric tests that sign a user in, open the root screen on its second tab and check the
 * deals listed there. They also check the requests that search, sort, filter chips, advanced
 * filters and store choice send, and which activity each kind of row starts. Every test waits with
 * settle for the asynchronous loads, reads the laid-out views through the SignIn helpers, and
 * checks the backend's request log through log(). Robolectric runs no started activity by itself,
 * so a test takes the intent from shadowOf(root), builds the target activity, and passes any
 * result back with receiveResult.
 */
package lv.jalreto.card.ui.deals;

import static lv.jalreto.card.SignIn.findText;
import static lv.jalreto.card.SignIn.log;
import static lv.jalreto.card.SignIn.settle;
import static lv.jalreto.card.SignIn.tagged;
import static lv.jalreto.card.SignIn.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.Predicate;

import lv.jalreto.card.Backend;
import lv.jalreto.card.R;
import lv.jalreto.card.SignIn;
import lv.jalreto.card.app.App;
import lv.jalreto.card.data.model.Leaflet;
import lv.jalreto.card.ui.deals.adapter.deal.DealDealsListItem;
import lv.jalreto.card.ui.deals.adapter.ecom.EcomDealsListItem;
import lv.jalreto.card.ui.deals.filters.DealCategoryPreference;
import lv.jalreto.card.ui.deals.filters.DealDiscount;
import lv.jalreto.card.ui.deals.filters.DealPreferenceBottomSheetDialog;
import lv.jalreto.card.ui.deals.filters.DealsFiltersActivity;
import lv.jalreto.card.ui.deals.filters.DiscountDealPreference;
import lv.jalreto.card.ui.deals.filters.adapter.DealsFilterListItem;
import lv.jalreto.card.ui.deals.filters.adapter.DealsFilterType;
import lv.jalreto.card.ui.eshop.EShopActivity;
import lv.jalreto.card.ui.leaflet.LeafletActivity;
import lv.jalreto.card.ui.offers.activity.OffersActivity;
import lv.jalreto.card.ui.root.RootActivity;
import lv.jalreto.card.ui.shoppinglist.dialog.choose.ShoppingListChooseDialogFragment;
import lv.jalreto.card.ui.stores.adapter.StoreItem;
import lv.jalreto.card.ui.storesearch.StoreSearchActivity;
import lv.jalreto.card.ui.web.ShadowWebSettingsCompat;

/** The Deals tab of a signed-in user, reached by its tab, and what its rows open. */
@RunWith(RobolectricTestRunner.class)
public class DealsTest {

    /**
     * Kept so a test can drive the same activity through pause, stop, start, resume or recreate;
     * root must be reassigned after recreate, because screen() and shown() read from it.
     */
    private ActivityController<RootActivity> controller;
    private AppCompatActivity root;

    /**
     * The backend is started once for the class and shared by every test in it, which is why the
     * request checks look for a parameter in the log rather than comparing the whole log.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void openDeals() throws Exception {
        // The sign-in has to come before the activity is built, so RootActivity is created for a
        // signed-in client.
        SignIn.as("anna");
        controller = Robolectric.buildActivity(RootActivity.class,
                RootActivity.newIntent(RuntimeEnvironment.getApplication())).setup();
        root = controller.get();
        // The first wait lets the root screen finish its startup loads before the tab layout is
        // used.
        settle(2000);
        TabLayout tabs = root.findViewById(R.id.root_tab_layout);
        // Index 1 is the tab that dealsTabShowsTheDeals proves hosts DealsFragment; clicking the
        // tab's view goes through the same path as a user's tap.
        tabs.getTabAt(1).view.performClick();
        settle(3000);
    }

    /**
     * Lays the window out before handing it back, so text and tag lookups see bound rows and
     * getLocationInWindow returns real positions.
     */
    private View screen() {
        SignIn.layout(root);
        return root.getWindow().getDecorView();
    }

    /**
     * Fails with every text on screen in the message, which shows what was there instead of the
     * expected row.
     */
    private View shown(String text) {
        View view = findText(screen(), text);
        assertNotNull("'" + text + "' on screen: " + texts(screen()), view);
        return view;
    }

    /**
     * Clicks the first view under root whose tag passes the predicate, then waits 1500 ms so the
     * request and rebinding it causes have finished before the next assertion.
     */
    private void tap(View root, Predicate<Object> tag) throws Exception {
        View view = tagged(root, tag);
        assertNotNull("tagged view", view);
        view.performClick();
        settle(1500);
    }

    /**
     * Matches only list rows whose tag is a DealDealsListItem with exactly this name; calling
     * equals on the given name keeps a deal without a name from throwing.
     */
    private static Predicate<Object> deal(String name) {
        return tag -> tag instanceof DealDealsListItem && name.equals(((DealDealsListItem) tag).getDeal().getName());
    }

    /**
     * Expects the chip background's current drawable to be a GradientDrawable and reads the
     * default colour of its colour list; any other background type throws ClassCastException.
     */
    private static int chipColour(View chip) {
        return ((GradientDrawable) chip.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the following
     * started activity, and the test fails if none was started.
     */
    private Intent started(Class<?> activity) {
        Intent intent = shadowOf(root).getNextStartedActivity();
        assertNotNull("an activity started", intent);
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void dealsTabShowsTheDeals() {
        // root_fragment_view_group holds the fragment of the selected tab.
        Fragment shown = root.getSupportFragmentManager().findFragmentById(R.id.root_fragment_view_group);
        assertTrue(String.valueOf(shown), shown instanceof DealsFragment);
        shown("Coffee beans 1 kg");
        shown("Cheese 300 g");
        View cheese = tagged(screen(), deal("Cheese 300 g"));
        assertNotNull("a price background to tint", cheese.findViewById(R.id.item_deals_deal_price_view_group).getBackground());
        assertNotNull("a discount background to tint", cheese.findViewById(R.id.item_deals_deal_discount_text_view).getBackground());
        // Each array receives x then y, so index 1 compares vertical positions: a search button at
        // y 120 and a list at y 300 pass.
        int[] search = new int[2], list = new int[2];
        root.findViewById(R.id.deals_search_button).getLocationInWindow(search);
        root.findViewById(R.id.deals_recycler_view).getLocationInWindow(list);
        assertTrue("the store row and search stand above the list", search[1] < list[1]);
    }

    @Test
    public void searchAsksTheBackendForTheText() throws Exception {
        root.findViewById(R.id.deals_search_button).performClick();
        EditText search = root.findViewById(R.id.deals_search_edit_text);
        search.setText("bu");
        settle(2000);
        // No search= parameter anywhere in the log after two letters means no search request was
        // sent for them.
        assertFalse("two letters are no search: " + log(), log().contains("search="));
        search.setText("butter");
        settle(2500);
        assertTrue(log(), log().contains("search=butter"));
        shown("Butter 200 g");
        assertNull(findText(screen(), "Coffee beans 1 kg"));
        // Text that matches nothing must show the empty view's "No results" instead of rows.
        search.setText("nothing like it");
        settle(2500);
        assertNotNull(texts(screen()), findText(root.findViewById(R.id.deals_empty_view_group), "No results"));
    }

    @Test
    public void sortOptionReloadsTheDealsInThatOrder() throws Exception {
        root.findViewById(R.id.deals_sort_button).performClick();
        settle(500);
        Fragment deals = root.getSupportFragmentManager().findFragmentById(R.id.root_fragment_view_group);
        // The sort sheet is a child of the deals fragment, tagged with the dialog's class name,
        // and its options carry DealSort constants as tags.
        DialogFragment options = (DialogFragment) deals.getChildFragmentManager().findFragmentByTag(
                lv.jalreto.card.ui.dialog.options.OptionsBottomSheetDialog.class.getName());
        assertNotNull("sort options shown", options);
        tap(options.getDialog().getWindow().getDecorView(), tag -> tag == DealSort.PRICE_DESC);
        // Choosing PRICE_DESC must reload the deals with sort=priceDesc.
        assertTrue(log(), log().contains("sort=priceDesc"));
    }

    @Test
    public void filterChipsNarrowTheDeals() throws Exception {
        View chips = root.findViewById(R.id.deals_filter_recycler_view);
        // Reused to tap the same chip twice and to read its colour after the first tap.
        Predicate<Object> promotions = tag -> tag instanceof DealsFilterListItem
                && ((DealsFilterListItem) tag).getType() == DealsFilterType.PROMOTION;
        tap(chips, promotions);
        // %5B%5D is the URL encoding of [], so the request carries types[]=promotion-product.
        assertTrue(log(), log().contains("types%5B%5D=promotion-product"));
        assertNull(findText(screen(), "Cheese 300 g"));
        // The selected PROMOTION chip is compared with the unselected MARKDOWN chip, so the two
        // colours must differ.
        assertNotEquals("the chosen chip stands out", chipColour(tagged(chips, promotions)), chipColour(tagged(chips,
                tag -> tag instanceof DealsFilterListItem && ((DealsFilterListItem) tag).getType() == DealsFilterType.MARKDOWN)));
        // A second tap on the same chip removes the filter and the hidden deal comes back.
        tap(chips, promotions);
        shown("Cheese 300 g");

        // The DISCOUNT chip opens a sheet instead of filtering at once; the choice reaches the
        // request only after the apply button.
        tap(chips, tag -> tag instanceof DealsFilterListItem && ((DealsFilterListItem) tag).getType() == DealsFilterType.DISCOUNT);
        Fragment deals = root.getSupportFragmentManager().findFragmentById(R.id.root_fragment_view_group);
        DialogFragment discounts = (DialogFragment) deals.getChildFragmentManager().findFragmentByTag(
                DealPreferenceBottomSheetDialog.class.getName());
        assertNotNull("discount choice shown", discounts);
        View dialog = discounts.getDialog().getWindow().getDecorView();
        tap(dialog, tag -> tag instanceof DiscountDealPreference
                && ((DiscountDealPreference) tag).getDiscount() == DealDiscount.PERCENT_30);
        dialog.findViewById(R.id.dialog_deal_preference_apply_button).performClick();
        settle(2000);
        assertTrue(log(), log().contains("discount=30"));
        shown("Coffee beans 1 kg");
        assertNull(findText(screen(), "Butter 200 g"));
    }

    /** A filter stays while the user keeps interacting, though the last reset was over two hours ago. */
    @Test
    public void filterStaysWhileTheUserInteracts() throws Exception {
        tap(root.findViewById(R.id.deals_filter_recycler_view), tag -> tag instanceof DealsFilterListItem
                && ((DealsFilterListItem) tag).getType() == DealsFilterType.PROMOTION);
        // Backdates the stored interaction time by 3 * 3600000 ms, which is three hours, so only
        // the onUserInteraction call that follows can make it recent again.
        App.getComponent().preferences().setLastDealsUserInteractionTime(System.currentTimeMillis() - 3 * 3600000L);
        root.onUserInteraction();
        // Running the activity through pause, stop, start and resume triggers whatever check runs
        // again when the screen comes back.
        controller.pause().stop().start().resume();
        settle(2000);
        // Cheese being still absent shows that the promotion filter survived the restart.
        assertNull(findText(screen(), "Cheese 300 g"));
    }

    @Test
    public void advancedFiltersReturnTheChosenCategory() throws Exception {
        View filter = root.findViewById(R.id.deals_filter_view_group);
        assertNotNull(texts(filter), findText(filter, "Filters"));
        filter.performClick();
        settle(1000);
        // The intent that started the filters screen is used twice: to build that screen, and as
        // the request intent when its result is passed back.
        Intent filters = started(DealsFiltersActivity.class);
        AppCompatActivity screen = Robolectric.buildActivity(DealsFiltersActivity.class, filters).setup().get();
        // Picks the category preference whose id is "2"; the request check below expects that same
        // id.
        View dairy = tagged(screen.getWindow().getDecorView(),
                tag -> tag instanceof DealCategoryPreference && "2".equals(((DealCategoryPreference) tag).getId()));
        assertNotNull(texts(screen.getWindow().getDecorView()), dairy);
        dairy.performClick();
        screen.findViewById(R.id.deals_filters_apply_button).performClick();
        // Apply must finish the filters screen; Robolectric does not deliver its result, so the
        // next line hands the result intent to root.
        assertTrue(screen.isFinishing());
        shadowOf(root).receiveResult(filters, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        settle(2000);
        // This is the URL-encoded form of productCategoryId[]=2.
        assertTrue(log(), log().contains("productCategoryId%5B%5D=2"));
        shown("Butter 200 g");
        assertNull(findText(screen(), "Coffee beans 1 kg"));
    }

    @Test
    public void chosenStoreBecomesTheDealsStore() throws Exception {
        root.findViewById(R.id.deals_store_text_view).performClick();
        // The store text starts the store search for a result; the returned intent is reused when
        // the result is passed back.
        Intent choose = shadowOf(root).getNextStartedActivityForResult().intent;
        AppCompatActivity stores = Robolectric.buildActivity(StoreSearchActivity.class, choose).setup().get();
        settle(1000);
        // Chooses the store row whose code is LV02, which the request check below expects as
        // storeCode.
        tap(stores.getWindow().getDecorView(), tag -> tag instanceof StoreItem && "LV02".equals(((StoreItem) tag).getStore().getCode()));
        shadowOf(root).receiveResult(choose, Activity.RESULT_OK, shadowOf(stores).getResultIntent());
        settle(2500);
        shown("Shop Teika");
        assertTrue(log(), log().contains("storeCode=LV02"));

        // and stays when the screen is recreated
        root = controller.recreate().get();
        settle(2500);
        shown("Shop Teika");
    }

    @Test
    public void dealOpensFullScreenAndGoesOnAList() throws Exception {
        // Tapping a deal row must start OffersActivity, which is then built from that intent.
        tap(screen(), deal("Butter 200 g"));
        Intent offers = started(OffersActivity.class);
        AppCompatActivity screen = Robolectric.buildActivity(OffersActivity.class, offers).setup().get();
        settle(1500);
        SignIn.layout(screen);
        assertNotNull(texts(screen.getWindow().getDecorView()), findText(screen.getWindow().getDecorView(), "Butter 200 g"));
        assertNotNull("a price background to tint", screen.findViewById(R.id.item_offer_deal_price_view_group).getBackground());
        // The client's shopping lists are downloaded and awaited first, so the chooser has lists
        // to offer; item 0 is the first list in it.
        App.getComponent().shoppingListSynchronization().downloadShoppingLists().blockingAwait();
        findText(screen.getWindow().getDecorView(), "Add to shopping list").performClick();
        settle(1500);
        Fragment chooser = screen.getSupportFragmentManager().findFragmentByTag(ShoppingListChooseDialogFragment.class.getName());
        assertNotNull("the list chooser", chooser);
        SignIn.item(chooser.requireView().findViewById(R.id.dialog_shopping_list_choose_recycler_view), 0).performClick();
        settle(4000);
        // Reads the list back from the backend, so the test passes only if the item was saved on
        // the server and not just on screen; the quoted name matches the JSON value.
        String weekend = SignIn.get("/api/v6/shoppingLists/find/8c7e1b52-0000-4000-8000-000000000001?clientsId=C1001");
        assertTrue(weekend, weekend.contains("\"Butter 200 g\""));
    }

    @Test
    public void ecomBannerOpensTheEshopOffers() throws Exception {
        // The e-commerce row is found by its EcomDealsListItem tag, and the started intent's
        // extras must contain the ecom_offers_url string.
        tap(screen(), tag -> tag instanceof EcomDealsListItem);
        Intent eshop = started(EShopActivity.class);
        assertTrue(String.valueOf(eshop.getExtras()), String.valueOf(eshop.getExtras()).contains(
                root.getString(R.string.ecom_offers_url)));
    }

    /**
     * Instruments androidx.webkit and installs ShadowWebSettingsCompat, so the web view's settings
     * calls in LeafletActivity go through that shadow under Robolectric.
     */
    @Test
    @Config(instrumentedPackages = "androidx.webkit", shadows = ShadowWebSettingsCompat.class)
    public void leafletRowOpensTheLeaflet() throws Exception {
        // Leaflet rows carry the Leaflet model itself as their tag.
        tap(screen(), tag -> tag instanceof Leaflet);
        Intent leaflet = started(LeafletActivity.class);
        AppCompatActivity screen = Robolectric.buildActivity(LeafletActivity.class, leaflet).setup().get();
        settle(1500);
        SignIn.layout(screen);
        assertNotNull(texts(screen.getWindow().getDecorView()), findText(screen.getWindow().getDecorView(), "Weekly leaflet"));
        // The shadow records the last URL the web view was asked to load; Robolectric fetches no
        // page.
        assertEquals("https://www.ee.shop.example/leaflet/1",
                shadowOf((WebView) screen.findViewById(R.id.web_web_view)).getLastLoadedUrl());
    }
}
