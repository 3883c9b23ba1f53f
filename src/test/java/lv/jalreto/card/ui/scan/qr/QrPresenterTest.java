/*
 * Drives a QrPresenter built from the app component's real dependencies and records every view
 * call it makes as a short string in shown. Each test feeds scanned text, waits for the
 * presenter's asynchronous work, then compares the whole recorded sequence. Any extra or missing
 * view call therefore changes the expected string. RecordingView always answers that no dialog is
 * shown.
 */
package lv.jalreto.card.ui.scan.qr;

import lv.jalreto.card.Backend;
import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.gallero.sdk.barcode.BarcodeItem;
import lv.jalreto.card.app.App;
import lv.jalreto.card.di.component.AppComponent;

/**
 * The rules behind the QR scanner (a kiosk code's authorisation runs from the Scan tab in
 * ScanTabTest): codes that are no till codes, whitelisted pages, and a signed-out scan.
 */
@RunWith(RobolectricTestRunner.class)
public class QrPresenterTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /**
     * Ordered log of view calls, compared through List.toString. An empty log reads "[]" and a
     * single error reads "[error]".
     */
    private final List<String> shown = new ArrayList<>();
    private QrPresenter presenter;

    @Before
    public void bind() throws Exception {
        // Sign-in comes before the presenter is built, so its auth state handler starts with a
        // signed-in user unless a test clears it.
        SignIn.as("anna");
        AppComponent c = App.getComponent();
        presenter = new QrPresenter(c.preferences(), c.analytics(), c.authStateHandler(), c.clientDataSource(),
                c.environment(), c.scheduleProvider());
        // Binding must come before any scan, since every view call lands in the RecordingView
        // given here.
        presenter.bind(new RecordingView());
    }

    private void scan(String text) throws Exception {
        // Each scan is a one-item list whose barcode has a null format.
        presenter.onBarcodesScanned(Collections.singletonList(new BarcodeItem(text, null)));
        // The 1500 ms wait lets the presenter's result reach the view before the next scan or
        // assertion.
        SignIn.settle(1500);
    }

    @Test
    public void codesThatAreNoTillCodes() throws Exception {
        scan("not a url");
        scan("https://till.example/shop/q");
        // Both scans run in order, yet only the first adds an entry.
        assertEquals("text that is no URL is an error, a URL without a token is ignored", "[error]", shown.toString());
    }

    @Test
    public void aCodeOnTheClientsWhitelistOpensItsPageOnceForRepeatedScans() throws Exception {
        scan("https://www.lv.shop.example/qr/spring");
        scan("https://www.lv.shop.example/qr/spring");
        // Two identical scans leave a single open entry, so the repeat is dropped.
        assertEquals("[open https://www.lv.shop.example/qr/spring]", shown.toString());
    }

    @Test
    public void aSignedOutScanGoesToTheStart() throws Exception {
        // Auth state is cleared after bind, so the presenter was bound signed in but handles the
        // scan signed out.
        App.getComponent().authStateHandler().clearAuthorizationState();
        scan("https://till.example/q/T0K3N");
        assertEquals("[first view]", shown.toString());
    }

    /**
     * resumeScan and pauseScan record nothing, so they never show up in the expected strings.
     */
    private class RecordingView implements QrContract.View {
        @Override public boolean isAnyDialogShown() { return false; }
        @Override public void resumeScan() { }
        @Override public void pauseScan() { }
        @Override public void showNoCameraAvailableError() { shown.add("no camera"); }
        @Override public void showNoCameraPermissionError() { shown.add("no permission"); }
        @Override public void showProgressDialog() { shown.add("progress"); }
        @Override public void dismissProgressDialog() { shown.add("dismiss"); }
        @Override public void showAuthorizationSuccessDialog() { shown.add("success"); }
        @Override public void showAuthorizationError() { shown.add("error"); }
        @Override public void showError(Throwable throwable) { shown.add("network " + throwable); }
        @Override public void openQrWhitelistedUrl(String url) { shown.add("open " + url); }
        @Override public void openFirstView() { shown.add("first view"); }
    }
}
