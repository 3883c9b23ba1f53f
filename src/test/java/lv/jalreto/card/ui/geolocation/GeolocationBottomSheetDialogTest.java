/*
 * Robolectric tests for the geolocation block, switched on and off through the backend's control
 * endpoints. The first test starts RootActivity with the block on and checks that a single sheet
 * appears, shows the support text and stays open on back. The second downloads translations with
 * the block off, then downloads again with it on. It then checks that a string from the first
 * download is still served.
 */
package lv.jalreto.card.ui.geolocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.rxjava3.schedulers.Schedulers;

import lv.jalreto.card.Backend;
import lv.jalreto.card.R;
import lv.jalreto.card.SignIn;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.ui.root.RootActivity;

/**
 * The geo-block gate: when the translations come back with the geolocation error,
 * LocalizationImpl posts GeolocationErrorEvent and RootActivity shows a sheet the user cannot close.
 */
@RunWith(RobolectricTestRunner.class)
public class GeolocationBottomSheetDialogTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void geoblockedTranslationsShowASheetThatCannotBeClosed() throws Exception {
        SignIn.chooseLatvia();
        // Backend.start is called again here for the base URL it returns, which the control
        // address is built from.
        SignIn.http("POST", Backend.start() + "/_control/geoblock/on", null, null);
        AppCompatActivity root = Robolectric.buildActivity(RootActivity.class,
                RootActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        String tag = GeolocationBottomSheetDialog.class.getName();
        // Polls up to 60 times at 50 ms until the sheet's tag is found, then waits a little longer
        // so any duplicate sheet would also be in the list.
        for (int i = 0; i < 60 && root.getSupportFragmentManager().findFragmentByTag(tag) == null; i++) {
            SignIn.settle(50);
        }
        SignIn.settle(200);

        DialogFragment sheet = (DialogFragment) root.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("the geo-block sheet", sheet);
        int sheets = 0;
        // Counts every GeolocationBottomSheetDialog among the fragments, so a second copy fails
        // the next assertion.
        for (Fragment fragment : root.getSupportFragmentManager().getFragments()) {
            sheets += fragment instanceof GeolocationBottomSheetDialog ? 1 : 0;
        }
        assertEquals("one sheet for the three countries' answers", 1, sheets);
        assertTrue(((TextView) sheet.requireView().findViewById(R.id.dialog_geolocation_support_text_view))
                .getText().toString().contains("support@shop.example"));
        // Not cancelable, and a back press must leave the sheet added and its dialog still
        // showing.
        assertFalse(sheet.isCancelable());
        sheet.requireDialog().onBackPressed();
        SignIn.settle(100);
        assertTrue("back does not close it", sheet.isAdded() && sheet.requireDialog().isShowing());
    }

    @Test
    public void aGeoblockedAnswerKeepsTheTranslationsDownloadedBefore() throws Exception {
        // chooseLatvia returns the preferences, kept to reset the stored update time later.
        Preferences preferences = SignIn.chooseLatvia();
        SignIn.http("POST", Backend.start() + "/_control/geoblock/off", null, null);
        Localization localization = App.getComponent().localization();
        localization.update(Country.LV, Language.EN);
        // Awaited on the io scheduler, so the translations from the unblocked answer are stored
        // before the block is turned on.
        localization.downloadCompletable().subscribeOn(Schedulers.io()).blockingAwait();

        SignIn.http("POST", Backend.start() + "/_control/geoblock/on", null, null);
        // The stored update time is reset to 0 before the second download, so that download is not
        // skipped as recent and actually meets the blocked answer.
        preferences.setLastUpdateTimeLocalization(0);
        localization.downloadCompletable().subscribeOn(Schedulers.io()).blockingAwait();

        // Read from lv.json (nothing is cached yet), as after the next start.
        assertEquals("New version", localization.getString("update_title", "A new version is available").toString());
    }
}
