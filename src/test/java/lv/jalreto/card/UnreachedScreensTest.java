/*
 * Runs two tables of cases, and each test records every case's failure instead of stopping at the
 * first, so one broken screen does not hide the others. The first test opens activities from their
 * own intents with country, language, intro and terms set but no session. The second signs in,
 * then shows dialogs and a fragment inside host activities, building each host class once and
 * reusing it. In each case, the expected value is either an Integer, a button id that must be
 * shown and wired to a click handler, or a String, which must appear among the visible texts or
 * the URLs loaded by web views. The config instruments androidx.webkit and registers
 * ShadowWebSettingsCompat for this class.
 */
package lv.jalreto.card;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import lv.jalreto.card.app.App;
import lv.jalreto.card.common.dialog.TermsDialog;
import lv.jalreto.card.data.model.Asset;
import lv.jalreto.card.data.model.selfscan.Coordinates;
import lv.jalreto.card.data.model.selfscan.SelfScanStore;
import lv.jalreto.card.ui.location.LocationActivity;
import lv.jalreto.card.ui.more.theme.ThemeActivity;
import lv.jalreto.card.ui.orders.OrdersActivity;
import lv.jalreto.card.ui.orders.howto.OrdersHowToUseDialogFragment;
import lv.jalreto.card.ui.privacy.PrivacyActivity;
import lv.jalreto.card.ui.root.RootActivity;
import lv.jalreto.card.ui.selfscan.ClearListDialog;
import lv.jalreto.card.ui.selfscan.SelfScanActivity;
import lv.jalreto.card.ui.selfscan.SelfScanScreen;
import lv.jalreto.card.ui.selfscan.SelfScanShoppingClearedDialogFragment;
import lv.jalreto.card.ui.selfscan.UnfinishedShoppingDialog;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresActivity;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresBottomDialog;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresLocationConfirmDialog;
import lv.jalreto.card.ui.selfscan.onboarding.SelfScanOnBoardingDialog;
import lv.jalreto.card.ui.selfscan.scanner.SelfScannerFragment;
import lv.jalreto.card.ui.selfscan.scanner.UnpaidTripDialog;
import lv.jalreto.card.ui.shoppinglist.dialog.howtouse.AssetKey;
import lv.jalreto.card.ui.storechoose.StoreChooseActivity;
import lv.jalreto.card.ui.terms.TermsAcceptDialogFragment;
import lv.jalreto.card.ui.terms.TermsActivity;
import lv.jalreto.card.ui.web.ShadowWebSettingsCompat;

/**
 * The screens nothing in the app reaches open by their own intent or, for dialogs, in the host
 * and with the arguments their code expects, and show what their code puts on them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "androidx.webkit", shadows = ShadowWebSettingsCompat.class)
public class UnreachedScreensTest {

    /**
     * The later SignIn.as also calls Backend.start, but the first class ending in "Test" on that
     * stack is still this one, so the server is not reset again mid-test.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void activitiesOpenByTheirOwnIntent() throws Exception {
        // Sets Latvia, English, and intro and terms as passed, but does not sign in.
        SignIn.chooseLatvia();
        Application app = RuntimeEnvironment.getApplication();
        // The stores a user has once the app has loaded them (StoreChooseActivity searches only those).
        App.getComponent().storeDataSource().update().blockingFirst();
        // The intent, and a text (or the loaded page) the screen shows, or the id of a button it shows.
        Object[][] cases = {
                {ThemeActivity.newIntent(app), text(R.string.more_theme_dark)},
                {StoreChooseActivity.newIntent(app), "Shop Centrs"},
                {LocationActivity.newIntent(app), R.id.location_enable_button},
                {TermsActivity.newIntent(app), text(R.string.terms_conditions_url)},
                {PrivacyActivity.newIntent(app), text(R.string.privacy_url)},
        };
        // Each entry is the failing screen's component name and the throwable. The full stack
        // trace goes to the test output.
        List<String> faults = new ArrayList<>();
        for (Object[] c : cases) {
            Intent intent = (Intent) c[0];
            try {
                // The activity class is taken from the intent's component, so a case needs only
                // its intent. The cast is unchecked because Class.forName yields Class<?>.
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                // 1500 ms lets each screen's loads come back before its content is checked.
                SignIn.settle(1500);
                assertShows(type.getSimpleName(), activity.getWindow().getDecorView(), c[1]);
            } catch (Throwable t) {
                faults.add(intent.getComponent().getShortClassName() + ": " + t);
                t.printStackTrace();
            }
        }
        // Fails once, listing every fault on its own line.
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    @Test
    public void dialogsOpenInTheirHosts() throws Exception {
        // Signs in as "anna" through SSOActivity, which also chooses Latvia and English, so the
        // hosts below open with a session.
        SignIn.as("anna");
        Application app = RuntimeEnvironment.getApplication();
        // A store built by hand, with name, address, code and coordinates. The two store dialogs
        // receive it, and their expected texts are derived from its name.
        SelfScanStore store = new SelfScanStore();
        store.setName("Shop Centrs");
        store.setAddress("Audeju iela 16, Riga");
        store.setCode("LV01");
        Coordinates coordinates = new Coordinates();
        coordinates.setLatitude(56.9475);
        coordinates.setLongitude(24.1097);
        store.setCoordinates(coordinates);
        // The start is only recorded on the application. The recorded intent becomes the host for
        // the last three cases.
        SelfScanActivity.startWithStoreCode(app, "LV01", false, false);
        Intent trip = shadowOf(app).getNextStartedActivity();
        List<lv.jalreto.card.ui.dialog.howto.HowToUseItem> selfScanHowTo =
                lv.jalreto.card.ui.dialog.howto.HowToUseItem.createHowToUseItems(assets(AssetKey.SELF_SCAN_ASSET_KEYS));

        // The host's intent, how the dialog is shown there, its tag, and what it shows.
        Object[][] cases = {
                {TermsActivity.newIntent(app), show(TermsAcceptDialogFragment.newInstance()),
                        TermsAcceptDialogFragment.class, R.id.dlg_terms_accept_button_close},
                {TermsActivity.newIntent(app), show(TermsDialog.newInstance()),
                        TermsDialog.class, text(R.string.terms_title)},
                {OrdersActivity.newIntent(app), show(OrdersHowToUseDialogFragment.newInstance(
                        lv.jalreto.card.ui.shoppinglist.dialog.howtouse.HowToUseItem.createHowToUseItems(assets(AssetKey.ORDERS_ASSET_KEYS)))),
                        OrdersHowToUseDialogFragment.class, text(AssetKey.IMG_ORDERS_INTRO_ABOUT.getStringResId())},
                {RootActivity.newIntent(app), (Consumer<FragmentManager>) fm -> SelfScanOnBoardingDialog.show(fm, SelfScanScreen.STORES, selfScanHowTo),
                        SelfScanOnBoardingDialog.class, text(AssetKey.IMG_SELFSCAN_INTRO_SCAN.getStringResId())},
                {new Intent(app, SelfScanStoresActivity.class), (Consumer<FragmentManager>) fm -> fm.beginTransaction()
                        .replace(R.id.root_view_group, SelfScannerFragment.newInstance(), SelfScannerFragment.class.getName()).commit(),
                        SelfScannerFragment.class, text(R.string.selfscan_check_at_store)},
                {new Intent(app, SelfScanStoresActivity.class), (Consumer<FragmentManager>) fm -> SelfScanStoresBottomDialog.show(fm, store, false),
                        SelfScanStoresBottomDialog.class, store.getName()},
                {new Intent(app, SelfScanStoresActivity.class), (Consumer<FragmentManager>) fm -> SelfScanStoresLocationConfirmDialog.show(fm, store),
                        SelfScanStoresLocationConfirmDialog.class,
                        App.getComponent().localization().format(app, R.string.self_scan_checkin_location_confirm_description, store.getName()).toString()},
                {new Intent(app, SelfScanStoresActivity.class), (Consumer<FragmentManager>) UnpaidTripDialog::show,
                        UnpaidTripDialog.class, R.id.btnCheckOut},
                {trip, show(ClearListDialog.newInstance()), ClearListDialog.class, R.id.btnClearList},
                {trip, (Consumer<FragmentManager>) fm -> UnfinishedShoppingDialog.show(fm, true), UnfinishedShoppingDialog.class,
                        R.id.btnStartNewList},
                {trip, show(SelfScanShoppingClearedDialogFragment.newInstance()), SelfScanShoppingClearedDialogFragment.class,
                        R.id.dialog_self_scan_shopping_list_cleared_close_button},
        };
        // Maps an activity class name to the first activity built for it. Terms, stores and trip
        // hosts therefore open once, and later dialogs are shown over earlier ones in the same
        // host.
        Map<String, FragmentActivity> hosts = new HashMap<>();
        List<String> faults = new ArrayList<>();
        for (Object[] c : cases) {
            try {
                showIn(hosts, c);
            } catch (Throwable t) {
                // c[2] is the class the case expects, and its simple name labels the fault.
                faults.add(((Class<?>) c[2]).getSimpleName() + ": " + t);
                t.printStackTrace();
            }
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /**
     * Each case holds, in order: the host intent, the action that shows the fragment, the fragment
     * class (whose full name is the lookup tag), and the expected text or button id.
     */
    private static void showIn(Map<String, FragmentActivity> hosts, Object[] c) throws Exception {
        Intent intent = (Intent) c[0];
        // The key is the component class only, so two intents naming the same activity share one
        // host, built from the first intent's extras.
        FragmentActivity host = hosts.get(intent.getComponent().getClassName());
        if (host == null) {
            @SuppressWarnings("unchecked")
            Class<? extends FragmentActivity> type = (Class<? extends FragmentActivity>) Class.forName(intent.getComponent().getClassName());
            host = Robolectric.buildActivity(type, intent).setup().get();
            SignIn.settle(1500);
            hosts.put(intent.getComponent().getClassName(), host);
        }
        @SuppressWarnings("unchecked")
        Consumer<FragmentManager> shower = (Consumer<FragmentManager>) c[1];
        // The show action runs on the host's support fragment manager. The 500 ms settle lets the
        // transaction and the dialog's creation run.
        shower.accept(host.getSupportFragmentManager());
        SignIn.settle(500);
        String name = ((Class<?>) c[2]).getSimpleName();
        // The lookup works only if the case added the fragment under the class's full name. show()
        // below does so, and the SelfScannerFragment case passes that tag to replace.
        Fragment shown = host.getSupportFragmentManager().findFragmentByTag(((Class<?>) c[2]).getName());
        assertNotNull(name + " is shown in " + host.getClass().getSimpleName(), shown);
        // A dialog fragment with a dialog draws in its own window, so that window's decor view is
        // searched. Otherwise the fragment's own view is used.
        View root = shown instanceof DialogFragment && ((DialogFragment) shown).getDialog() != null
                ? ((DialogFragment) shown).requireDialog().getWindow().getDecorView() : shown.requireView();
        // Lays the view out, then settles, so lists bind their items and any loads they start come
        // back before the check.
        layout(root);
        SignIn.settle(300);
        assertShows(name, root, c[3]);
    }

    /**
     * Tags the dialog with its runtime class name, which matches the lookup in showIn when c[2] is
     * that same class.
     */
    private static Consumer<FragmentManager> show(DialogFragment dialog) {
        return fm -> dialog.show(fm, dialog.getClass().getName());
    }

    /**
     * Resolves a string id through the app's localization component and returns a String for the
     * contains check.
     */
    private static String text(int id) {
        return App.getComponent().localization().getString(RuntimeEnvironment.getApplication(), id).toString();
    }

    /** Assets for the given keys, as the backend lists them (key in lower case, an image URL). */
    private static List<Asset> assets(List<AssetKey> keys) throws Exception {
        List<Asset> assets = new ArrayList<>();
        for (AssetKey key : keys) {
            Asset asset = new Asset();
            // Keys are lower-cased enum names. A key named IMG_ORDERS_INTRO_ABOUT gives
            // "img_orders_intro_about", with URL base + "/files/img/img_orders_intro_about.png".
            asset.setKey(key.name().toLowerCase());
            // Backend.start returns the running server's URL here without a reset, since the
            // calling test class is unchanged.
            asset.setUrl(Backend.start() + "/files/img/" + key.name().toLowerCase() + ".png");
            assets.add(asset);
        }
        return assets;
    }

    /** A text (shown, or a page a web view loaded) or a button (shown, with its click handler) is on the screen. */
    private static void assertShows(String name, View root, Object expected) {
        // Laid out first so lists have bound their items before the search.
        layout(root);
        if (expected instanceof Integer) {
            View view = root.findViewById((Integer) expected);
            // isShown also requires every ancestor to be visible, and hasOnClickListeners rules
            // out a button that is shown but not wired.
            assertTrue(name + " shows its button, wired", view != null && view.isShown() && view.hasOnClickListeners());
        } else {
            // Web view URLs are added so the Terms and Privacy cases pass when the web view has
            // loaded the URL held in their string resource.
            String shown = SignIn.texts(root) + pages(root);
            // An empty expected string would match any screen through contains, so it is rejected.
            assertFalse(name + " has a text to show", ((String) expected).isEmpty());
            assertTrue(name + " shows \"" + expected + "\" in: " + shown, shown.contains((String) expected));
        }
    }

    private static String pages(View view) {
        if (view instanceof WebView) {
            // A web view that loaded nothing contributes "null | ", which matches no expected
            // page.
            return shadowOf((WebView) view).getLastLoadedUrl() + " | ";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(pages(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /**
     * Lays the view out at exactly 1080 by 2000, far shorter than SignIn's 20000-pixel layout, so
     * a list binds only the items that fit within 2000 px.
     */
    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2000);
    }
}
