/*
 * Exercises the Scan tab inside RootActivity. openScanTab marks the device as able to emulate NFC
 * cards with NFC switched on, signs in, builds the root and selects the tab tagged RootTab.SCAN.
 * That tab holds a ViewPager whose ScanPagerAdapter maps positions to ScanTab values and keeps the
 * page fragments, QR at index 0 and NFC at index 1. One test reads the QR page's messages, then
 * switches to NFC and toggles the adapter to see that page change. The other hands QrFragment's
 * presenter a scanned barcode directly and reads the result dialog and the request log.
 */
package lv.jalreto.card.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

import io.gallero.sdk.barcode.BarcodeItem;

import lv.jalreto.card.Backend;
import lv.jalreto.card.R;
import lv.jalreto.card.SignIn;
import lv.jalreto.card.ui.root.RootActivity;
import lv.jalreto.card.ui.root.RootTab;
import lv.jalreto.card.ui.scan.qr.QrFragment;
import lv.jalreto.card.ui.scan.qr.authorize.QrAuthorizeDialog;

/**
 * QR and NFC from the Scan tab: the QR page opens first and, with no camera here (and a
 * scanner licence that refuses), says on screen that it can't scan; a kiosk's code handed to the
 * page's presenter as the scanner would authorises the card; the NFC tab shows the page to hold to
 * the terminal.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTabTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /** Signs in, opens Root and selects its Scan tab; returns the tab. */
    private static Fragment openScanTab() throws Exception {
        SignIn.as("anna");
        // The host card emulation feature and an enabled adapter are both set before the root is
        // built, so the NFC page sees them from its first start.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        AppCompatActivity root = Robolectric.buildActivity(RootActivity.class,
                RootActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        SignIn.settle(1500);
        TabLayout rootTabs = root.findViewById(R.id.root_tab_layout);
        for (int i = 0; i < rootTabs.getTabCount(); i++) {
            if (rootTabs.getTabAt(i).getTag() == RootTab.SCAN) {
                rootTabs.getTabAt(i).select();
            }
        }
        SignIn.settle(1500);
        // Returns whatever fragment fills root_fragment_view_group after the tab switch. Callers
        // use it as the Scan tab's fragment without checking its type.
        return root.getSupportFragmentManager().findFragmentById(R.id.root_fragment_view_group);
    }

    @Test
    public void qrPageSaysItCannotScanAndNfcTabShowsTheCardPage() throws Exception {
        Fragment scan = openScanTab();
        ViewPager pager = scan.requireView().findViewById(R.id.scan_view_pager);
        ScanPagerAdapter pages = (ScanPagerAdapter) pager.getAdapter();
        // The pager must open on the QR page, found by mapping the current position through the
        // adapter.
        assertEquals(ScanTab.QR, pages.getTab(pager.getCurrentItem()));
        // The page asks its presenter 500 ms after it is selected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Index 0 of the adapter's fragments is the QR page, the same page the assertion above
        // found selected.
        View qrPage = pages.getFragments().get(0).requireView();
        assertNotNull(SignIn.texts(qrPage), SignIn.findText(qrPage, "Point the camera at the QR code"));
        assertNotNull(SignIn.texts(qrPage), SignIn.findText(qrPage, "No camera available"));

        ((TabLayout) scan.requireView().findViewById(R.id.scan_tab_layout)).getTabAt(1).select();
        SignIn.settle(1500);
        // After the second tab is selected and the test settles, the current position must map to
        // NFC.
        assertEquals(ScanTab.NFC, pages.getTab(pager.getCurrentItem()));
        Fragment nfc = pages.getFragments().get(1);
        String hold = "Hold your phone to the terminal to use your card.";
        assertNotNull(SignIn.texts(nfc.requireView()), SignIn.findText(nfc.requireView(), hold));
        // With NFC on, the settings prompt is absent; the checks below are the mirror of this once
        // NFC is switched off.
        assertNull(SignIn.findText(nfc.requireView(), "Open settings"));
        // NFC switched off in the settings meanwhile: the page shows the way there instead
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(false);
        // onResume is called directly, outside the lifecycle, so the page reads the adapter state
        // again at once and swaps the hold message for the settings prompt.
        nfc.onResume();
        assertNotNull(SignIn.texts(nfc.requireView()), SignIn.findText(nfc.requireView(), "Open settings"));
        assertNull(SignIn.findText(nfc.requireView(), hold));
    }

    @Test
    public void scannedKioskCodeAuthorisesTheCardAndSaysSo() throws Exception {
        ViewPager pager = openScanTab().requireView().findViewById(R.id.scan_view_pager);
        // The fragment at index 0 is cast to QrFragment, and its presenter field is then called in
        // the scanner's place.
        QrFragment qr = (QrFragment) ((ScanPagerAdapter) pager.getAdapter()).getFragments().get(0);
        // what the scanner hands on for a frame with the kiosk's code (no camera runs here)
        qr.presenter.onBarcodesScanned(Collections.singletonList(new BarcodeItem("https://till.example/q/T0K3N?store=12", null)));
        // The settle gives the authorisation request and the dialog that reports it time to
        // complete.
        SignIn.settle(1500);

        // The result dialog is a child of QrFragment, added under its class name, so it is looked
        // up in the child fragment manager rather than the activity's.
        DialogFragment shown = (DialogFragment) qr.getChildFragmentManager().findFragmentByTag(QrAuthorizeDialog.class.getName());
        assertNotNull("result dialog shown", shown);
        View dialog = shown.requireDialog().getWindow().getDecorView();
        assertNotNull(SignIn.texts(dialog), SignIn.findText(dialog, "Authorization successful"));
        // The log holds the request body with its quotes escaped, hence the backslashes. The
        // qrCode value is the scanned URL's part after /q/, query included, so only that part was
        // sent.
        assertTrue(SignIn.log(), SignIn.log().contains("\\\"qrCode\\\":\\\"T0K3N?store=12\\\""));
    }
}
