package lv.jalreto.card.ui.selfscan;

import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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

import java.util.Collections;

import lv.jalreto.card.Backend;
import lv.jalreto.card.R;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresActivity;

/**
 * Self-scan jobs (issue 16) as a signed-in self-scan customer makes them, checked against the trip
 * the backend replacement keeps (GET /_control/state); its /_control/trips/{id}/approve|pay act as
 * the till.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfScanJobsTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void signIn() throws Exception {
        SignIn.post(Backend.start() + "/_control/reset", Collections.emptyMap());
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

    static String state() throws Exception {
        return SignIn.get("/_control/state");
    }

    private static void click(Fragment dialog, int id) {
        dialog.requireView().findViewById(id).performClick();
    }

    /** Job 54: pick a store from the list, confirm it, and the trip starts at that store. */
    @Test
    public void checkInStartsTrip() throws Exception {
        AppCompatActivity stores = Robolectric.buildActivity(SelfScanStoresActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelfScanStoresActivity.class)).setup().get();
        settle(3000);
        RecyclerView list = stores.findViewById(R.id.self_scan_stores_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        RecyclerView.ViewHolder row = null;
        for (int i = 0; i < list.getAdapter().getItemCount() && row == null; i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && holder.itemView.hasOnClickListeners()) {
                row = holder;
            }
        }
        assertNotNull("a store row to tap", row);
        row.itemView.performClick();
        settle(500);
        Fragment sheet = stores.getSupportFragmentManager().findFragmentById(R.id.root_view_group)
                .getChildFragmentManager().findFragmentByTag(
                        lv.jalreto.card.ui.selfscan.checkin.SelfScanStoreBottomSheetDialogFragment.class.getName());
        assertNotNull("the store sheet", sheet);
        click(sheet, R.id.self_scan_store_confirm_store_button);
        settle(3000);
        String state = state();
        assertTrue(state, state.contains("\"user\": \"C1001\"") || state.contains("\"user\":\"C1001\""));
        Intent next = shadowOf(stores).getNextStartedActivity();
        assertEquals(SelfScanActivity.class.getName(), next.getComponent().getClassName());

        // Job 57: back on the root screen, the banner tells of the ongoing trip.
        AppCompatActivity root = Robolectric.buildActivity(lv.jalreto.card.ui.root.RootActivity.class,
                lv.jalreto.card.ui.root.RootActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        settle(2000);
        assertEquals(android.view.View.VISIBLE, root.findViewById(R.id.root_self_scan_banner_view_group).getVisibility());
        assertTrue(((TextView) root.findViewById(R.id.root_self_scan_store_name_text_view)).getText().toString().startsWith("Shop "));
    }

    /**
     * Job 53: a client who isn't a self-scan customer accepts the terms; the stand-in makes them one
     * and the stores come next. (SelfScanTermsActivity shows the terms in a WebFragment, which needs
     * the web tests' WebSettingsCompat shadow in its own sandbox, so its presenter is driven here.)
     */
    @Test
    public void acceptingTermsMakesCustomer() throws Exception {
        lv.jalreto.card.app.App.getComponent().clientDataSource().patch(okhttp3.RequestBody.create(
                "{\"mobileScanCustomer\":false}", okhttp3.MediaType.parse("application/json"))).blockingFirst();
        java.util.List<String> seen = new java.util.ArrayList<>();
        lv.jalreto.card.ui.selfscan.terms.SelfScanTermsPresenter presenter = new lv.jalreto.card.ui.selfscan.terms.SelfScanTermsPresenter(
                new io.reactivex.rxjava3.disposables.CompositeDisposable(),
                lv.jalreto.card.app.App.getComponent().clientDataSource(),
                lv.jalreto.card.app.App.getComponent().scheduleProvider());
        presenter.bind(new lv.jalreto.card.ui.selfscan.terms.SelfScanTermsContract.View() {
            public void showProgress(boolean show) { }
            public void showSelfScanStores() { seen.add("stores"); }
            public void showError(Throwable throwable) { seen.add("error " + throwable); }
            public void close() { seen.add("close"); }
        });
        presenter.onAcceptClick();
        settle(2000);
        assertEquals(java.util.Arrays.asList("stores", "close"), seen);
        String client = SignIn.get("/api/v6/client");
        assertTrue(client, client.replace(" ", "").contains("\"mobileScanCustomer\":true"));
    }

    /** A trip at Shop Centrs started the way the store screen starts it, then its trip screen. */
    static AppCompatActivity tripScreen() throws Exception {
        lv.jalreto.card.app.App app = (lv.jalreto.card.app.App) RuntimeEnvironment.getApplication();
        lv.jalreto.card.data.model.selfscan.StartShoppingEntity entity = lv.jalreto.card.app.App.getComponent()
                .selfScanSource().startShopping("LV01").blockingFirst()
                .toEntity("LV01", "Shop Centrs", lv.jalreto.card.common.preferences.Language.EN);
        lv.jalreto.card.app.App.getComponent().preferences().setStoreCodeShoppingTrip("LV01");
        lv.jalreto.card.app.App.getComponent().preferences().setCachedTripId(entity.getId());
        AppCompatActivity trip = Robolectric.buildActivity(SelfScanActivity.class,
                SelfScanActivity.newIntent(app, entity)).setup().get();
        settle(1500);
        return trip;
    }

    /**
     * Job 55: a code handed on by the scanner (the camera can't run here) adds the product to the
     * trip; the last-scanned card shows it and the stand-in's cart holds it.
     */
    @Test
    public void scannedProductJoinsTrip() throws Exception {
        SelfScanActivity trip = (SelfScanActivity) tripScreen();
        trip.onBarcodeResult(new lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeResult(
                lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeMethod.ADD, "4750000000011", 0));
        settle(2000);
        assertEquals("Milk 2% 1 l", ((TextView) trip.findViewById(R.id.self_scan_scanned_item_name_text_view)).getText().toString());
        String cart = SignIn.get("/api/v6/shoppingTrips/LV01/0");
        assertTrue(cart, cart.contains("4750000000011"));
    }

    /**
     * Job 55 by hand: a long press on "scan product" opens barcode entry; the typed code joins the
     * trip, and "+" on the last-scanned card raises its quantity at the stand-in.
     */
    @Test
    public void handEnteredProductAndQuantity() throws Exception {
        SelfScanActivity trip = (SelfScanActivity) tripScreen();
        trip.findViewById(R.id.self_scan_scan_product_button).performLongClick();
        settle(1000);
        Fragment entry = null;
        for (Fragment f : trip.getSupportFragmentManager().getFragments()) {
            Fragment child = f.getChildFragmentManager().findFragmentByTag(
                    lv.jalreto.card.ui.selfscan.scanner.barcode.manually.EnterBarcodeManuallyBottomDialog.class.getName());
            entry = child != null ? child : entry;
        }
        assertNotNull("the barcode entry", entry);
        ((android.widget.EditText) entry.requireView().findViewById(R.id.editBarcode)).setText("4750000000011");
        click(entry, R.id.btnConfirm);
        settle(2000);
        trip.findViewById(R.id.self_scan_scanned_item_quantity_increase_image_button).performClick();
        settle(2000);
        String cart = SignIn.get("/api/v6/shoppingTrips/LV01/0").replace(" ", "");
        assertTrue(cart, cart.contains("\"quantity\":2"));
    }

    /**
     * Job 56: check out a trip; the till approves and takes payment (/_control), and the checkout
     * screen, polling the trip status, reports it paid.
     */
    @Test
    public void checkoutIsPaidAtTill() throws Exception {
        SelfScanActivity trip = (SelfScanActivity) tripScreen();
        trip.onBarcodeResult(new lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeResult(
                lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeMethod.ADD, "4750000000028", 0));
        settle(1500);
        trip.findViewById(R.id.self_scan_checkout_button).performClick();
        settle(1000);
        Fragment confirm = trip.getSupportFragmentManager().findFragmentByTag(
                lv.jalreto.card.ui.selfscan.finish.ConfirmFinishShoppingFragment.class.getName());
        assertNotNull("the finish confirmation", confirm);
        click(confirm, R.id.btnFinish);
        settle(2000);
        String state = state();
        assertTrue(state, state.contains("\"shoppingTripStatus\": 2") || state.contains("\"shoppingTripStatus\":2"));
        Intent checkout = shadowOf(trip).getNextStartedActivity();
        assertEquals(lv.jalreto.card.ui.selfscan.checkout.SelfScanCheckoutActivity.class.getName(),
                checkout.getComponent().getClassName());
        AppCompatActivity till = Robolectric.buildActivity(
                lv.jalreto.card.ui.selfscan.checkout.SelfScanCheckoutActivity.class, checkout).setup().get();
        settle(1000);
        click(till.getSupportFragmentManager().findFragmentById(R.id.self_scan_fragment_container_view_group), R.id.btnFinish);
        settle(1000);
        String tripId = lv.jalreto.card.app.App.getComponent().preferences().getCachedTripId();
        SignIn.post(Backend.start() + "/_control/trips/" + tripId + "/approve", Collections.emptyMap());
        SignIn.post(Backend.start() + "/_control/trips/" + tripId + "/pay", Collections.emptyMap());
        assertNotNull("the finish screen polls the trip", till.getSupportFragmentManager().findFragmentByTag(
                lv.jalreto.card.ui.selfscan.checkout.FinishShoppingFragment.class.getName()));
        String paid = state().replace(" ", "");
        assertTrue(paid, paid.contains("\"shoppingTripStatus\":3"));
        settle(6000);
        assertNotNull("the success dialog", till.getSupportFragmentManager().findFragmentByTag(
                lv.jalreto.card.ui.selfscan.checkout.SuccessDialog.class.getName()));
    }
}
