/*
 * Puts a signed-in user in Latvia, starts the root screen, then makes the device report a location
 * whose reverse geocoding names a given country, and checks whether the switch sheet appears.
 * rootLocatedIn does this in a fixed order: root first, then the geocoder's answer, then the
 * location update, with pauses for the app's work in between. The switching test then clicks the
 * sheet's button and reads the new country, the new language and the restart intent.
 */
package lv.jalreto.card.common.dialog;

import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Address;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Locale;

import lv.jalreto.card.Backend;
import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.location.DeviceLocation;
import lv.jalreto.card.ui.root.RootActivity;

/**
 * The country-switch suggestion: a signed-in user located in another country is offered
 * that country; switching keeps a language the country has, else English, and restarts Root.
 */
@RunWith(RobolectricTestRunner.class)
public class CountrySwitchBottomSheetDialogFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /**
     * The app's own preferences, read back after the switch.
     */
    private Preferences preferences;

    @Before
    public void signedInInLatvia() throws Exception {
        preferences = App.getComponent().preferences();
        preferences.setCountry(Country.LV);
        preferences.setLanguage(Language.LV);
        preferences.setIntroShown(true);
        // The push prompt was answered; it would come first.
        preferences.setLastPushNotificationDialogShowTime();
        SignIn.as("anna");
    }

    private AppCompatActivity rootLocatedIn(String countryCode) throws Exception {
        AppCompatActivity root = Robolectric.buildActivity(RootActivity.class,
                RootActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        SignIn.settle(1000);
        // Only the country code is set on the address the geocoder will return.
        Address address = new Address(Locale.ROOT);
        address.setCountryCode(countryCode);
        // The device's geocoder service answers through the app's own Geocoder, which
        // LocationGeocoderImpl makes and keeps to itself; Robolectric answers per Geocoder.
        java.lang.reflect.Field geocoder = App.getComponent().locationGeocoder().getClass().getDeclaredField("geocoder");
        geocoder.setAccessible(true);
        shadowOf((android.location.Geocoder) geocoder.get(App.getComponent().locationGeocoder()))
                .setFromLocation(List.of(address));
        // With the geocoder's answer already set, these coordinates yield the address the caller
        // chose.
        DeviceLocation.at(54.69, 25.28); // in Vilnius
        SignIn.settle(500);
        return root;
    }

    @Test
    public void switchingToTheLocatedCountryRestartsRootThere() throws Exception {
        AppCompatActivity root = rootLocatedIn("LT");
        DialogFragment sheet = (DialogFragment) root.getSupportFragmentManager()
                .findFragmentByTag(CountrySwitchBottomSheetDialogFragment.class.getName());
        assertNotNull("the switch is offered", sheet);
        String texts = SignIn.texts(sheet.requireView());
        // startsWith leaves any later text in the sheet unchecked.
        assertTrue(texts, texts.startsWith("Switch to Lithuania? | Switch | Cancel"));
        // Drained so the next intent read is the restart the switch causes.
        while (shadowOf(root).getNextStartedActivity() != null) {
            // screens opened before the switch
        }

        sheet.requireView().findViewById(R.id.country_switch_change_button).performClick();

        assertEquals(Country.LT, preferences.getCountry());
        assertEquals("Latvian is not spoken in Lithuania", Language.EN, preferences.getLanguage());
        Intent restart = shadowOf(root).getNextStartedActivity();
        assertEquals(RootActivity.class.getName(), restart.getComponent().getClassName());
        // Exact equality: the restart must carry these two flags and no others, so the old task is
        // cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
    }

    @Test
    public void noSwitchIsOfferedInTheChosenCountry() throws Exception {
        // The located country is the one already chosen, so nothing is offered.
        AppCompatActivity root = rootLocatedIn("LV");

        assertNull(root.getSupportFragmentManager()
                .findFragmentByTag(CountrySwitchBottomSheetDialogFragment.class.getName()));
    }
}
