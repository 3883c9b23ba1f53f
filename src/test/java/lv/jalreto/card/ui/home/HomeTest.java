/*
 * Exercises the Home tab of RootActivity under Robolectric against the local backend, one test per
 * user action. Each test opens the screen through open, usually via signedInHome as anna, then
 * finds on-screen text or tagged views and clicks them. It checks the Intent Robolectric records
 * as the next started activity, or builds that activity from the Intent and checks its content.
 * The helpers shown, itemOf, started and find wrap view lookup and fail with the visible texts or
 * a short label as message. No Backend.reset is called here, so tests work on whatever state the
 * backend holds.
 */
package lv.jalreto.card.ui.home;

import static lv.jalreto.card.SignIn.findText;
import static lv.jalreto.card.SignIn.settle;
import static lv.jalreto.card.SignIn.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import lv.jalreto.card.Backend;
import lv.jalreto.card.R;
import lv.jalreto.card.SignIn;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.dialog.VersionDialog;
import lv.jalreto.card.ui.apppromotionpage.AppPromotionPageActivity;
import lv.jalreto.card.ui.apppromotions.AppPromotionsActivity;
import lv.jalreto.card.ui.coupon.details.CouponDetailsActivity;
import lv.jalreto.card.ui.dialog.login.LoginBottomSheetDialogFragment;
import lv.jalreto.card.data.model.apppromotion.AppPromotion;
import lv.jalreto.card.ui.home.adapter.HomeListItem;
import lv.jalreto.card.ui.home.adapter.HomeRecyclerViewAdapter;
import lv.jalreto.card.ui.home.adapter.apppromotions.AppPromotionsHomeListItem;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.order.OrderAttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.updateapp.UpdateAppAttentionBlock;
import lv.jalreto.card.ui.home.adapter.section.HomeSection;
import lv.jalreto.card.ui.orders.OrdersActivity;
import lv.jalreto.card.ui.recipes.RecipesActivity;
import lv.jalreto.card.ui.root.RootActivity;
import lv.jalreto.card.ui.shoppinglist.ShoppingListActivity;
import lv.jalreto.card.ui.web.ShadowWebSettingsCompat;

/** The Home tab against the backend stand-in: one test a job of a signed-in user, then the sign-in rule of the sections. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Set by open; every helper reads it, so a test must call open or signedInHome first.
     */
    private AppCompatActivity root;

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    private void signedInHome() throws Exception {
        SignIn.as("anna");
        open();
    }

    /** RootActivity as the launcher leaves it, on the Home tab. */
    private void open() throws Exception {
        root = Robolectric.buildActivity(RootActivity.class,
                RootActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Three seconds of settling lets the feed's backend calls finish before a test reads the
        // view tree.
        settle(3000);
    }

    private View shown(String text) {
        SignIn.layout(root);
        View view = findText(root.getWindow().getDecorView(), text);
        // A missing text fails with the screen's full text list from SignIn.texts as the message,
        // which shows what was loaded instead.
        assertNotNull("'" + text + "' on screen: " + texts(root.getWindow().getDecorView()), view);
        return view;
    }

    /** The list item that holds the view. */
    private static View itemOf(View view) {
        // Walks up until the parent is a RecyclerView, so the result is the item's root view,
        // which carries the item's click listener; the precondition is that the view sits inside a
        // RecyclerView.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private Intent started() {
        // getNextStartedActivity consumes the recorded intent, so a second call returns the next
        // one or null.
        Intent intent = shadowOf(root).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        return intent;
    }

    /**
     * The feed, its personal offers too, loads though the chosen deals store is not among the stored
     * stores; on a phone's window the long feed leaves the tab bar on screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void feedShowsContentFromTheBackend() throws Exception {
        SignIn.as("anna");
        // The store code is stored before open so the first feed load already uses it.
        App.getComponent().preferences().setSelectedDealsStoreCode("LV99");
        open();
        View window = root.getWindow().getDecorView();
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        // Measures and lays out the decor view at the display size the w360dp-h640dp qualifier
        // gives, so the tab bar's position below is in real pixels.
        window.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, width, height);
        View tabs = root.findViewById(R.id.root_tab_layout);
        int[] at = new int[2];
        tabs.getLocationInWindow(at);
        // The bar passes when it has a height and its bottom edge, top y plus height, lies within
        // the window height, i.e. the long feed did not push it off screen.
        assertTrue("tab bar at " + at[1] + ", " + tabs.getHeight() + " px tall, in a window " + height + " px tall",
                tabs.getHeight() > 0 && at[1] + tabs.getHeight() <= height);
        shown("-20% coffee");
        shown("Cheese 300 g"); // a personal offer
        shown("Pancakes");
    }

    @Test
    public void activatingACouponReachesTheBackend() throws Exception {
        signedInHome();
        View coupon = itemOf(shown("-20% coffee"));
        // The control state is read before the click, so the check after it shows the activation
        // came from the click and was not already there.
        assertTrue(!SignIn.get("/_control/state").contains("CPN-1"));
        findText(coupon, "Activate coupon").performClick();
        settle(2000);
        assertTrue(SignIn.get("/_control/state"), SignIn.get("/_control/state").contains("CPN-1"));
    }

    @Test
    public void couponOpensItsDetails() throws Exception {
        signedInHome();
        itemOf(shown("-20% coffee")).performClick();
        Intent details = started();
        assertEquals(CouponDetailsActivity.class.getName(), details.getComponent().getClassName());
        AppCompatActivity screen = Robolectric.buildActivity(CouponDetailsActivity.class, details).setup().get();
        settle(1500);
        assertNotNull(texts(screen.getWindow().getDecorView()),
                findText(screen.getWindow().getDecorView(), "One purchase per card."));
    }

    /** The banner block opens its url; the click-and-collect block (orders the order table marks as shown) opens the orders. */
    @Test
    public void attentionBlocksOpenTheirTargets() throws Exception {
        signedInHome();
        SignIn.layout(root);
        ViewPager2 pager = root.findViewById(R.id.item_home_attention_block_view_pager);
        ((ViewGroup) pager.getChildAt(0)).getChildAt(0).performClick();
        Intent intent = started();
        assertTrue(intent.toUri(0), android.net.Uri.decode(intent.toUri(0)).contains("https://www.lv.shop.example/banner"));

        View order = null;
        // Pages are made current one by one, without animation, until a view tagged
        // OrderAttentionBlock appears, since a block can only be found once its page is in the
        // view tree.
        for (int i = 0; order == null && i < pager.getAdapter().getItemCount(); i++) {
            pager.setCurrentItem(i, false);
            order = SignIn.tagged(pager, tag -> tag instanceof OrderAttentionBlock);
        }
        assertNotNull("an order block", order);
        assertNotNull(texts(order), findText(order, "Shop Centrs"));
        order.performClick();
        assertEquals(OrdersActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void homeSectionOpensTheShoppingList() throws Exception {
        signedInHome();
        SignIn.layout(root);
        TabLayout sections = find(root.getWindow().getDecorView(), TabLayout.class);
        for (int i = 0; i < sections.getTabCount(); i++) {
            // Clicks every tab tagged SHOPPING_LIST; if none matches, nothing starts and started()
            // fails.
            if (sections.getTabAt(i).getTag() == HomeSection.SHOPPING_LIST) {
                sections.getTabAt(i).view.performClick();
            }
        }
        assertEquals(ShoppingListActivity.class.getName(), started().getComponent().getClassName());
    }

    /**
     * The stand-in serves a newer mandatory version: HomePresenter.onResume asks Api.getVersion and
     * shows the update dialog, and the feed gets the update block, which opens the store.
     */
    @Test
    public void newerVersionShowsTheUpdateDialog() throws Exception {
        // The version is set through the control endpoint before the screen opens, as the check
        // runs on resume; Backend.start() is called again only for the base URL. The finally block
        // clears it with an empty body even if opening fails, so later tests see no update.
        SignIn.http("POST", Backend.start() + "/_control/version", "application/json",
                "{\"version\":\"99.0.0\",\"mandatory\":true}");
        try {
            signedInHome();
        } finally {
            SignIn.http("POST", Backend.start() + "/_control/version", "application/json", "{}");
        }
        Fragment home = root.getSupportFragmentManager().findFragmentById(R.id.root_fragment_view_group);
        // The dialog sits in the home fragment's child fragment manager, not the activity's, with
        // its class name as tag.
        VersionDialog dialog = (VersionDialog) home.getChildFragmentManager().findFragmentByTag(VersionDialog.class.getName());
        assertNotNull("the update dialog", dialog);
        assertFalse("a mandatory update can't be put off", dialog.isCancelable());

        ViewPager2 pager = root.findViewById(R.id.item_home_attention_block_view_pager);
        View update = null;
        for (int i = 0; update == null && i < pager.getAdapter().getItemCount(); i++) {
            pager.setCurrentItem(i, false);
            update = SignIn.tagged(pager, tag -> tag instanceof UpdateAppAttentionBlock);
        }
        assertNotNull("an update block", update);
        update.performClick();
        Intent market = started();
        assertTrue(market.getDataString(), market.getDataString().startsWith("market://details?id="));
    }

    @Test
    public void appPromotionOpensItsPage() throws Exception {
        signedInHome();
        itemOf(shown("Cinema tickets")).performClick();
        Intent page = started();
        assertEquals(AppPromotionPageActivity.class.getName(), page.getComponent().getClassName());
        AppCompatActivity screen = Robolectric.buildActivity(AppPromotionPageActivity.class, page).setup().get();
        settle(2000);
        SignIn.layout(screen);
        assertNotNull(texts(screen.getWindow().getDecorView()), findText(screen.getWindow().getDecorView(), "CINE25"));
    }

    /** The header opens the list only past five promotions; the list screen opens by its caller's intent. */
    @Test
    public void appPromotionsListShowsThePromotions() throws Exception {
        signedInHome();
        RecyclerView home = root.findViewById(R.id.home_recycler_view);
        // Stays null if the feed holds no AppPromotionsHomeListItem; if there are several, the
        // last one wins.
        List<AppPromotion> all = null;
        for (HomeListItem item : ((HomeRecyclerViewAdapter) home.getAdapter()).getHomeListItems()) {
            if (item instanceof AppPromotionsHomeListItem) {
                all = ((AppPromotionsHomeListItem) item).getAllAppPromotions();
            }
        }
        // Builds the list screen straight from the feed's full promotion list instead of going
        // through the header.
        AppCompatActivity list = Robolectric.buildActivity(AppPromotionsActivity.class,
                AppPromotionsActivity.newIntent(root, all)).setup().get();
        settle(500);
        SignIn.layout(list);
        View cinema = findText(list.getWindow().getDecorView(), "Cinema tickets");
        assertNotNull(texts(list.getWindow().getDecorView()), cinema);
        itemOf(cinema).performClick();
        assertEquals(AppPromotionPageActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    /** The recipe's page loads in the recipes screen's WebView (its content does not run under Robolectric). */
    @Test
    @Config(shadows = ShadowWebSettingsCompat.class)
    public void recipeOpensTheRecipesScreen() throws Exception {
        signedInHome();
        itemOf(shown("Pancakes")).performClick();
        Intent recipes = started();
        assertEquals(RecipesActivity.class.getName(), recipes.getComponent().getClassName());
        AppCompatActivity screen = Robolectric.buildActivity(RecipesActivity.class, recipes).setup().get();
        settle(500);
        WebView page = find(screen.getWindow().getDecorView(), WebView.class);
        // Only the URL handed to the WebView is checked, through the shadow's last loaded URL.
        assertEquals("https://www.lv.shop.example/recipes/1", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void helpPhoneOpensTheDialer() throws Exception {
        signedInHome();
        SignIn.layout(root);
        View home = root.getWindow().getDecorView();
        // The footer must read exactly with its separators before Call us is clicked.
        assertTrue(texts(home), texts(home).contains("Email | Feedback | Call us"));
        findText(home, "Call us").performClick();
        assertEquals(Intent.ACTION_DIAL, started().getAction());
    }

    /** Signed out, a home section asks the user to sign in instead of opening. */
    @Test
    public void signedOutSectionOpensTheLoginSheet() throws Exception {
        // Only a country is chosen here, with no SignIn.as, so the user stays signed out as the
        // test needs.
        SignIn.chooseLatvia();
        open();
        SignIn.layout(root);
        TabLayout sections = find(root.getWindow().getDecorView(), TabLayout.class);
        sections.getTabAt(0).view.performClick();
        settle(300);
        // No started activity plus the login sheet present under its class-name tag shows the tap
        // was turned into a sign-in request.
        assertNull(shadowOf(root).getNextStartedActivity());
        assertNotNull(root.getSupportFragmentManager().findFragmentByTag(LoginBottomSheetDialogFragment.class.getName()));
    }

    /**
     * Depth-first and pre-order: returns the view itself if it matches, else the first match in
     * child order, or null, so the first TabLayout or WebView in the tree is the one used.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
