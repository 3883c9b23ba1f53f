package lv.jalreto.card.ui.selfscan;

import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.google.android.material.tabs.TabLayout;

import java.util.Collections;

import lv.jalreto.card.Backend;
import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.data.model.selfscan.AddProductRequest;
import lv.jalreto.card.data.model.selfscan.Barcode;
import lv.jalreto.card.data.model.selfscan.SelfScanItem;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoreBottomSheetDialogFragment;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresActivity;
import lv.jalreto.card.ui.selfscan.checkout.FinishShoppingFragment;
import lv.jalreto.card.ui.selfscan.checkout.SecurityCheckFragment;
import lv.jalreto.card.ui.selfscan.checkout.SelfScanCheckoutActivity;
import lv.jalreto.card.ui.selfscan.checkout.SuccessDialog;
import lv.jalreto.card.ui.selfscan.checkout.UnfinishedShoppingFragment;
import lv.jalreto.card.ui.selfscan.checkout.UnpaidShoppingFragment;
import lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeMethod;
import lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeResult;
import lv.jalreto.card.ui.selfscan.terms.SelfScanTermsActivity;
import lv.jalreto.card.ui.web.ShadowWebSettingsCompat;

/**
 * Self-scan jobs as a signed-in self-scan customer makes them, checked against the trip
 * the backend replacement keeps (GET /_control/state); its /_control/trips/{id}/approve|pay act as
 * the till.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfScanJobsTest {

    private static final String MILK = "4750000000011", BREAD = "4750000000028", WINE = "4750000000035";

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void signIn() throws Exception {
        Backend.reset();
        SignIn.as("anna");
    }

    static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Advances the looper clock too, so delayed posts (the 5 s status polls) come due.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** Runs the main looper, its clock moving on (the checkout screens poll the trip every 5 s), until done holds. */
    static boolean until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    static boolean paid(AppCompatActivity checkout) {
        return checkout.getSupportFragmentManager().findFragmentByTag(SuccessDialog.class.getName()) != null;
    }

    static String state() throws Exception {
        return SignIn.get("/_control/state").replace(" ", "");
    }

    private static void click(Fragment dialog, int id) {
        dialog.requireView().findViewById(id).performClick();
    }

    /** The fragment a checkout screen shows. */
    private static Fragment shown(AppCompatActivity checkout) {
        return checkout.getSupportFragmentManager().findFragmentById(R.id.self_scan_fragment_container_view_group);
    }

    /** The store screen as the root screen opens it, with the first store tapped and confirmed. */
    private static SelfScanStoresActivity pickFirstStore() throws Exception {
        SelfScanStoresActivity stores = Robolectric.buildActivity(SelfScanStoresActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelfScanStoresActivity.class)).setup().get();
        settle(3000);
        RecyclerView list = stores.findViewById(R.id.self_scan_stores_recycler_view);
        View row = null;
        for (int i = 0; i < list.getAdapter().getItemCount() && row == null; i++) {
            View item = SignIn.item(list, i);
            row = item != null && item.hasOnClickListeners() ? item : null;
        }
        assertNotNull("a store row to tap", row);
        row.performClick();
        settle(500);
        Fragment sheet = stores.getSupportFragmentManager().findFragmentById(R.id.root_view_group)
                .getChildFragmentManager().findFragmentByTag(SelfScanStoreBottomSheetDialogFragment.class.getName());
        assertNotNull("the store sheet", sheet);
        click(sheet, R.id.self_scan_store_confirm_store_button);
        settle(3000);
        return stores;
    }

    /** The root screen as the app opens it, with the self-scan onboarding seen before. */
    private static AppCompatActivity rootScreen() throws Exception {
        App.getComponent().preferences().setOnBoardingSelfScanShown(true);
        AppCompatActivity root = Robolectric.buildActivity(lv.jalreto.card.ui.root.RootActivity.class,
                lv.jalreto.card.ui.root.RootActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        settle(2000);
        return root;
    }

    /** Pick a store from the list, confirm it, and the trip starts at that store. */
    @Test
    public void checkInStartsTrip() throws Exception {
        SelfScanStoresActivity stores = pickFirstStore();
        String state = state();
        assertTrue(state, state.contains("\"user\":\"C1001\""));
        Intent next = shadowOf(stores).getNextStartedActivity();
        assertEquals(SelfScanActivity.class.getName(), next.getComponent().getClassName());

        // Back on the root screen, the banner tells of the ongoing trip.
        AppCompatActivity root = rootScreen();
        View banner = root.findViewById(R.id.root_self_scan_banner_view_group);
        assertTrue(SignIn.texts(banner), SignIn.texts(banner).contains("Shop "));

        // A tap on the banner resumes the trip, with what was scanned before the app was left.
        App.getComponent().selfScanSource().addProduct("LV01", App.getComponent().preferences().getCachedTripId(),
                new AddProductRequest(new Barcode(BREAD, 0), 1)).blockingFirst();
        banner.performClick();
        settle(1000);
        AppCompatActivity resumed = Robolectric.buildActivity(SelfScanActivity.class, shadowOf(root).getNextStartedActivity()).setup().get();
        settle(2000);
        assertEquals("1", ((TextView) resumed.findViewById(R.id.self_scan_quantity_text_view)).getText().toString());
    }

    /**
     * A client who isn't a self-scan customer taps "Self-scan" on Home; the terms screen
     * opens, and accepting them makes the client one at the stand-in and the stores come next.
     */
    @Test
    @Config(instrumentedPackages = "androidx.webkit", shadows = ShadowWebSettingsCompat.class)
    public void acceptingTermsMakesCustomer() throws Exception {
        App.getComponent().clientDataSource().patch(okhttp3.RequestBody.create(
                "{\"mobileScanCustomer\":false}", okhttp3.MediaType.parse("application/json"))).blockingFirst();
        AppCompatActivity root = rootScreen();
        SignIn.layout(root);
        View tab = SignIn.findText(root.getWindow().getDecorView(), "Self-scan");
        while (!(tab instanceof TabLayout.TabView)) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        settle(1000);
        Intent next = shadowOf(root).getNextStartedActivity();
        assertEquals(SelfScanTermsActivity.class.getName(), next.getComponent().getClassName());
        AppCompatActivity terms = Robolectric.buildActivity(SelfScanTermsActivity.class, next).setup().get();
        settle(500);
        assertFalse("no progress before Accept", terms.findViewById(R.id.progress).isShown());
        terms.findViewById(R.id.btnAccept).performClick();
        settle(2000);
        assertEquals(SelfScanStoresActivity.class.getName(), shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
        assertTrue(terms.isFinishing());
        String client = SignIn.get("/api/v6/client");
        assertTrue(client, client.replace(" ", "").contains("\"mobileScanCustomer\":true"));
    }

    /** A suspended client's self-scan opens the terms screen as SUSPENDED: it says why, and Close ends it. */
    @Test
    public void suspendedScreenSaysWhy() throws Exception {
        SelfScanTermsActivity.start(RuntimeEnvironment.getApplication(), SelfScanScreen.SUSPENDED);
        AppCompatActivity terms = Robolectric.buildActivity(SelfScanTermsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View shown = terms.getWindow().getDecorView();
        assertNotNull(SignIn.texts(shown), SignIn.findText(shown, "Your self-scan service has been suspended."));
        SignIn.findText(shown, "Close").performClick();
        assertTrue(terms.isFinishing());
    }

    /** A trip at Shop Centrs started the way the store screen starts it, then its trip screen. */
    static SelfScanActivity tripScreen() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        lv.jalreto.card.data.model.selfscan.StartShoppingEntity entity = App.getComponent()
                .selfScanSource().startShopping("LV01").blockingFirst()
                .toEntity("LV01", "Shop Centrs", lv.jalreto.card.common.preferences.Language.EN);
        App.getComponent().preferences().setStoreCodeShoppingTrip("LV01");
        App.getComponent().preferences().setCachedTripId(entity.getId());
        SelfScanActivity trip = Robolectric.buildActivity(SelfScanActivity.class,
                SelfScanActivity.newIntent(app, entity)).setup().get();
        settle(1500);
        return trip;
    }

    /** A code handed on by the scanner (the camera can't run here). */
    static void scan(SelfScanActivity trip, String code) throws Exception {
        trip.onBarcodeResult(new BarcodeResult(BarcodeMethod.ADD, code, 0));
        settle(1500);
    }

    /**
     * A code handed on by the scanner adds the product to the trip; the last-scanned card
     * shows it, checkout is offered, and the stand-in's cart holds it.
     */
    @Test
    public void scannedProductJoinsTrip() throws Exception {
        SelfScanActivity trip = tripScreen();
        assertEquals("no checkout for an empty cart", View.GONE, trip.findViewById(R.id.self_scan_checkout_button).getVisibility());
        scan(trip, MILK);
        assertNotNull(SignIn.findText(trip.findViewById(R.id.self_scan_scanned_item_card_view), "Milk 2% 1 l"));
        assertEquals(View.VISIBLE, trip.findViewById(R.id.self_scan_checkout_button).getVisibility());
        assertNotNull("the total is labelled", SignIn.findText(trip.getWindow().getDecorView(), "Total"));
        String cart = SignIn.get("/api/v6/shoppingTrips/LV01/0");
        assertTrue(cart, cart.contains(MILK));
    }

    /** A UPC-A code read by the camera goes to the stand-in with UPC-A's symbology (3), not EAN-13's (1). */
    @Test
    public void scannedUpcAKeepsItsSymbology() throws Exception {
        SelfScanActivity trip = tripScreen();
        trip.findViewById(R.id.self_scan_scan_product_button).performClick();
        settle(1000);
        lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeScannerFragment scanner = (lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeScannerFragment)
                trip.getSupportFragmentManager().findFragmentByTag(lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeScannerFragment.class.getName());
        ((lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeScannerPresenter) scanner.presenter).onScan(
                new io.gallero.sdk.barcode.BarcodeItem("036000291452", io.gallero.sdk.barcode.BarcodeFormat.UPC_A));
        settle(1500);
        String log = SignIn.log().replace("\\\"", "\"");
        assertTrue(log, log.contains("{\"data\":\"036000291452\",\"symbology\":3}"));
    }

    /** An unknown code: the trip screen shows the stand-in's message and the cart stays empty. */
    @Test
    public void unknownCodeShowsMessage() throws Exception {
        SelfScanActivity trip = tripScreen();
        scan(trip, "4750000000998");
        Fragment alert = trip.getSupportFragmentManager().findFragmentByTag(
                lv.jalreto.card.ui.selfscan.alert.SpecialAlertDialogFragment.class.getName());
        assertEquals("Product not found", ((TextView) alert.requireView().findViewById(R.id.textMessage)).getText().toString());
        assertTrue(SignIn.get("/api/v6/shoppingTrips/LV01/0").replace(" ", "").contains("\"items\":[]"));
    }

    /**
     * Scanning by hand: barcode entry, which nothing in the app opens, shown by its own intent as the
     * scanner's child; the typed code joins the trip, and "+" on the last-scanned card raises its
     * quantity at the stand-in.
     */
    @Test
    public void handEnteredProductAndQuantity() throws Exception {
        SelfScanActivity trip = tripScreen();
        trip.findViewById(R.id.self_scan_scan_product_button).performClick();
        settle(1000);
        Fragment scanner = trip.getSupportFragmentManager().findFragmentByTag(
                lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeScannerFragment.class.getName());
        Fragment entry = lv.jalreto.card.ui.selfscan.scanner.barcode.manually.EnterBarcodeManuallyBottomDialog
                .newInstance(lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeMethod.ADD);
        ((androidx.fragment.app.DialogFragment) entry).show(scanner.getChildFragmentManager(), "entry");
        settle(1000);
        ((android.widget.EditText) entry.requireView().findViewById(R.id.editBarcode)).setText(MILK);
        click(entry, R.id.btnConfirm);
        settle(2000);
        SignIn.layout(trip);
        assertTrue("- and + side by side", trip.findViewById(R.id.self_scan_scanned_item_quantity_decrease_image_button).getRight()
                < trip.findViewById(R.id.self_scan_scanned_item_quantity_increase_image_button).getLeft());
        trip.findViewById(R.id.self_scan_scanned_item_quantity_increase_image_button).performClick();
        settle(2000);
        String cart = SignIn.get("/api/v6/shoppingTrips/LV01/0").replace(" ", "");
        assertTrue(cart, cart.contains("\"quantity\":2"));
    }

    /**
     * Coupons: the trip screen offers the store's coupon; activating it puts it in the cart,
     * and the discount it gives shows under the total.
     */
    @Test
    public void offeredCouponJoinsTrip() throws Exception {
        SelfScanActivity trip = tripScreen();
        scan(trip, MILK);
        Fragment offer = trip.getSupportFragmentManager().findFragmentByTag(SelfScanCouponDialog.class.getName());
        assertNotNull("the coupon offer", offer);
        click(offer, R.id.btnActivateCoupon);
        settle(2000);
        String cart = SignIn.get("/api/v6/shoppingTrips/LV01/0");
        assertTrue(cart, cart.contains("2900000000017"));
        assertEquals(View.VISIBLE, trip.findViewById(R.id.self_scan_discount_view_group).getVisibility());
        assertNotNull("the discount is labelled", SignIn.findText(trip.findViewById(R.id.self_scan_discount_view_group), "Discount"));
        assertEquals(SelfScanItem.createFormattedAmount(0.12), ((TextView) trip.findViewById(R.id.self_scan_discount_text_view)).getText().toString());
    }

    /**
     * Product details: a tap on a row of the list shows the product; "delete" there and the
     * confirmation take it out of the cart at the stand-in.
     */
    @Test
    public void productDetailsDeleteProduct() throws Exception {
        SelfScanActivity trip = tripScreen();
        scan(trip, MILK);
        SignIn.item(trip.findViewById(R.id.self_scan_list_recycler_view), 0).performClick();
        settle(500);
        Fragment details = trip.getSupportFragmentManager().findFragmentByTag(SelfScanProductDetailsBottomDialog.class.getName());
        assertEquals("Milk 2% 1 l", ((TextView) details.requireView().findViewById(R.id.dialog_self_scan_product_details_name)).getText().toString());
        click(details, R.id.dialog_self_scan_product_details_delete_the_product);
        settle(500);
        click(trip.getSupportFragmentManager().findFragmentByTag(RemoveProductDialog.class.getName()), R.id.btnRemoveProduct);
        settle(2000);
        String cart = SignIn.get("/api/v6/shoppingTrips/LV01/0").replace(" ", "");
        assertTrue(cart, cart.contains("\"items\":[]"));
    }

    /** Ending the trip from the options menu: the stand-in cancels it and the end info shows. */
    @Test
    public void endShoppingCancelsTrip() throws Exception {
        SelfScanActivity trip = tripScreen();
        scan(trip, MILK);
        trip.findViewById(R.id.navigation_options_image_button).performClick();
        settle(500);
        click(trip.getSupportFragmentManager().findFragmentByTag(SelfScanOptionsDialogFragment.class.getName()),
                R.id.dialog_self_scan_options_cancel_shopping_button);
        settle(500);
        click(trip.getSupportFragmentManager().findFragmentByTag(
                lv.jalreto.card.ui.selfscan.end.ConfirmEndShoppingFragment.class.getName()), R.id.btnFinish);
        settle(2000);
        assertTrue(state(), state().contains("\"shoppingTripStatus\":4"));
        assertNotNull("the end info", trip.getSupportFragmentManager().findFragmentByTag(
                lv.jalreto.card.ui.selfscan.end.EndShoppingInfoFragment.class.getName()));
    }

    /** The trip, given the product, checked out and confirmed; the checkout screen's intent. */
    static Intent finishedTrip(SelfScanActivity trip, String code) throws Exception {
        scan(trip, code);
        trip.findViewById(R.id.self_scan_checkout_button).performClick();
        settle(1000);
        Fragment confirm = trip.getSupportFragmentManager().findFragmentByTag(
                lv.jalreto.card.ui.selfscan.finish.ConfirmFinishShoppingFragment.class.getName());
        assertNotNull("the finish confirmation", confirm);
        click(confirm, R.id.btnFinish);
        settle(2000);
        assertTrue(state(), state().contains("\"shoppingTripStatus\":2"));
        Intent checkout = shadowOf(trip).getNextStartedActivity();
        assertEquals(SelfScanCheckoutActivity.class.getName(), checkout.getComponent().getClassName());
        return checkout;
    }

    /** The checkout screen of a trip holding the product, after "finish" on it: it polls the trip. */
    static AppCompatActivity checkout(String code) throws Exception {
        AppCompatActivity checkout = Robolectric.buildActivity(SelfScanCheckoutActivity.class, finishedTrip(tripScreen(), code)).setup().get();
        settle(1000);
        click(shown(checkout), R.id.btnFinish);
        settle(1000);
        assertTrue(shown(checkout) instanceof FinishShoppingFragment);
        return checkout;
    }

    static void till(String action) throws Exception {
        SignIn.post(Backend.start() + "/_control/trips/" + App.getComponent().preferences().getCachedTripId()
                + "/" + action, Collections.emptyMap());
    }

    /**
     * Check out a trip; the till approves and takes payment (/_control), and the checkout
     * screen, polling the trip status, reports it paid.
     */
    @Test
    public void checkoutIsPaidAtTill() throws Exception {
        AppCompatActivity checkout = checkout(BREAD);
        till("approve");
        till("pay");
        assertTrue(state(), state().contains("\"shoppingTripStatus\":3"));
        assertTrue("the success dialog", until(() -> paid(checkout)));
    }

    /**
     * Checkout by the till's QR: "scan QR" opens the QR scanner; the till's code (handed to the
     * scanner's presenter, as the camera can't run here) signs the card in at the till, which takes
     * payment; the scanner confirms, and the waiting screen then reports the trip paid.
     */
    @Test
    public void tillQrPaysTrip() throws Exception {
        AppCompatActivity checkout = checkout(BREAD);
        click(shown(checkout), R.id.btnScanQr);
        settle(1000);
        Fragment scanner = shown(checkout);
        java.lang.reflect.Field presenter = lv.jalreto.card.ui.selfscan.checkout.QRScanFragment.class.getDeclaredField("presenter");
        presenter.setAccessible(true);
        ((lv.jalreto.card.ui.selfscan.checkout.QRScanPresenter) presenter.get(scanner)).onScan(new io.gallero.sdk.barcode.BarcodeItem("https://till.test/q/T1?lane=3", io.gallero.sdk.barcode.BarcodeFormat.QR_CODE));
        settle(1500);
        assertTrue(state(), state().contains("\"shoppingTripStatus\":3"));
        assertNotNull("the till's confirmation", scanner.getChildFragmentManager().findFragmentByTag("qrAuthorizeDialog"));
        assertTrue("the success dialog", until(() -> paid(checkout)));
    }

    /**
     * Security check: wine flags the trip for a check by the staff; the checkout screen
     * shows the age warning, then the security check until the till approves, then waits for payment.
     */
    @Test
    public void flaggedTripWaitsForSecurityCheck() throws Exception {
        AppCompatActivity checkout = checkout(WINE);
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.finish_shopping_age_warning_view_group).getVisibility());
        assertTrue("the security check", until(() -> shown(checkout) instanceof SecurityCheckFragment));
        till("approve");
        assertTrue("waiting for payment", until(() -> shown(checkout) instanceof FinishShoppingFragment));
        till("pay");
        assertTrue("the success dialog", until(() -> paid(checkout)));
    }

    /**
     * A trip left waiting for payment: at the next start the root screen's banner still shows it; a
     * tap leads to the stores, and picking the store again opens the unpaid trip's checkout screen;
     * "start a new list" and its confirmation cancel the trip at the stand-in.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void unpaidTripLeftIsShownAtStart() throws Exception {
        SelfScanActivity trip = Robolectric.buildActivity(SelfScanActivity.class,
                shadowOf(pickFirstStore()).getNextStartedActivity()).setup().get();
        finishedTrip(trip, BREAD);
        // Without a location the first product brings "Are you in …?": Confirm store lies within its window.
        androidx.fragment.app.DialogFragment check = (androidx.fragment.app.DialogFragment) trip.getSupportFragmentManager()
                .findFragmentByTag(lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresLocationCheckDialog.class.getName());
        View confirm = check.requireView().findViewById(R.id.self_scan_location_check_confirm_store_button);
        int[] at = new int[2];
        confirm.getLocationInWindow(at);
        assertTrue("Confirm store at " + at[1], confirm.isShown() && confirm.getHeight() > 0
                && at[1] + confirm.getHeight() <= check.requireDialog().getWindow().getDecorView().getHeight());
        String tripId = App.getComponent().preferences().getCachedTripId();
        AppCompatActivity root = rootScreen();
        assertEquals(View.VISIBLE, root.findViewById(R.id.root_self_scan_banner_view_group).getVisibility());
        root.findViewById(R.id.root_self_scan_banner_view_group).performClick();
        settle(1000);
        assertEquals(SelfScanStoresActivity.class.getName(), shadowOf(root).getNextStartedActivity().getComponent().getClassName());
        Intent unpaid = shadowOf(pickFirstStore()).getNextStartedActivity();
        assertEquals(SelfScanCheckoutActivity.class.getName(), unpaid.getComponent().getClassName());
        assertEquals(tripId, unpaid.getStringExtra("trip_id"));
        AppCompatActivity checkout = Robolectric.buildActivity(SelfScanCheckoutActivity.class, unpaid).setup().get();
        settle(1000);
        assertTrue(shown(checkout) instanceof UnpaidShoppingFragment);
        click(shown(checkout), R.id.btnStartNewList);
        settle(500);
        click(checkout.getSupportFragmentManager().findFragmentByTag(
                lv.jalreto.card.ui.selfscan.checkout.CancelShoppingDialog.class.getName()),
                R.id.dialog_cancel_shopping_trip_start_new_shopping_button);
        settle(2000);
        assertTrue(state(), state().contains("\"shoppingTripStatus\":4"));
    }

    /**
     * A trip left unfinished (products in it, none known on this phone): picking its store opens
     * the unfinished trip's checkout screen; "finish" ends the trip, which then waits for payment.
     */
    @Test
    public void unfinishedTripLeftCanBeFinished() throws Exception {
        lv.jalreto.card.data.database.repository.selfscan.SelfScanSource source = App.getComponent().selfScanSource();
        String tripId = source.startShopping("LV01").blockingFirst().getId();
        source.addProduct("LV01", tripId, new AddProductRequest(new Barcode(BREAD, 0), 1)).blockingFirst();
        Intent unfinished = shadowOf(pickFirstStore()).getNextStartedActivity();
        AppCompatActivity checkout = Robolectric.buildActivity(SelfScanCheckoutActivity.class, unfinished).setup().get();
        settle(1000);
        assertTrue(shown(checkout) instanceof UnfinishedShoppingFragment);
        click(shown(checkout), R.id.btnFinish);
        settle(2000);
        assertTrue(state(), state().contains("\"shoppingTripStatus\":2"));
        assertTrue(shown(checkout) instanceof FinishShoppingFragment);
    }

    /** An ordinary product first, then wine: the wine still brings the age warning. */
    @Test
    public void ageWarningAfterOrdinaryProduct() throws Exception {
        SelfScanActivity trip = tripScreen();
        scan(trip, MILK);
        scan(trip, WINE);
        Fragment alert = trip.getSupportFragmentManager().findFragmentByTag(
                lv.jalreto.card.ui.selfscan.alert.SpecialAlertDialogFragment.class.getName());
        assertNotNull("the age warning", alert);
        String message = ((TextView) alert.requireView().findViewById(R.id.textMessage)).getText().toString();
        assertTrue(message, message.contains("18"));
    }

    /** A trip at a store whose self-scan is off (Shop Jurmala): the trip screen says why. */
    @Test
    public void disabledStoreSaysWhy() throws Exception {
        SelfScanActivity.startWithStoreCode(RuntimeEnvironment.getApplication(), "LV03", false, false);
        SelfScanActivity trip = Robolectric.buildActivity(SelfScanActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        settle(2000);
        Fragment alert = trip.getSupportFragmentManager().findFragmentByTag(
                lv.jalreto.card.ui.selfscan.alert.SpecialAlertDialogFragment.class.getName());
        assertNotNull("the store's message", alert);
        assertEquals("Self-scan is not available in this store",
                ((TextView) alert.requireView().findViewById(R.id.textMessage)).getText().toString());
    }

    /** The till's QR screen polls the trip itself; paid at the till meanwhile, it reports it. */
    @Test
    public void qrScreenSeesTripPaidAtTill() throws Exception {
        AppCompatActivity checkout = checkout(BREAD);
        click(shown(checkout), R.id.btnScanQr);
        settle(1000);
        assertTrue(shown(checkout) instanceof lv.jalreto.card.ui.selfscan.checkout.QRScanFragment);
        till("approve");
        till("pay");
        assertTrue("the success dialog", until(() -> paid(checkout)));
    }
}
