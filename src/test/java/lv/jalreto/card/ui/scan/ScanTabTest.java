package lv.jalreto.card.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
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

import lv.jalreto.card.Backend;
import lv.jalreto.card.R;
import lv.jalreto.card.SignIn;
import lv.jalreto.card.ui.root.RootActivity;
import lv.jalreto.card.ui.root.RootTab;

/**
 * Jobs 28 and 27 from the Scan tab: the QR page opens first and, with no camera here (and a
 * scanner licence that refuses), says on screen that it can't scan; the NFC tab shows the page to
 * hold to the terminal.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTabTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void qrPageSaysItCannotScanAndNfcTabShowsTheCardPage() throws Exception {
        SignIn.as("anna");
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

        Fragment scan = root.getSupportFragmentManager().findFragmentById(R.id.root_fragment_view_group);
        ViewPager pager = scan.requireView().findViewById(R.id.scan_view_pager);
        ScanPagerAdapter pages = (ScanPagerAdapter) pager.getAdapter();
        assertEquals(ScanTab.QR, pages.getTab(pager.getCurrentItem()));
        // The page asks its presenter 500 ms after it is selected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        View qrPage = pages.getFragments().get(0).requireView();
        assertNotNull(SignIn.texts(qrPage), SignIn.findText(qrPage, "Point the camera at the QR code"));
        assertNotNull(SignIn.texts(qrPage), SignIn.findText(qrPage, "No camera available"));

        ((TabLayout) scan.requireView().findViewById(R.id.scan_tab_layout)).getTabAt(1).select();
        SignIn.settle(1500);
        assertEquals(ScanTab.NFC, pages.getTab(pager.getCurrentItem()));
        assertEquals(View.VISIBLE, pages.getFragments().get(1).requireView()
                .findViewById(R.id.nfc_active_view_group).getVisibility());
    }
}
