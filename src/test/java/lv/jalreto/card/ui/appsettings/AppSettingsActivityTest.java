/*
 * Opens app settings as a signed-in user and checks two kinds of row: one that starts the country
 * change screen, and one that flips the local notifications preference in place. Rows are found
 * through their SettingsOptionListItem tag, and notification permission is granted up front.
 */
package lv.jalreto.card.ui.appsettings;

import lv.jalreto.card.Backend;
import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.ui.appsettings.countrychange.CountryChangeActivity;
import lv.jalreto.card.ui.profile.SettingsOption;
import lv.jalreto.card.ui.profile.adapter.profilegroup.adapter.SettingsOptionListItem;

/** App settings, a row that opens its screen and a toggle kept in the preferences. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsActivityTest {

    /** Points the app at the backend stand-in before its first start in this JVM. */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    private Activity settings;

    @Before
    public void open() throws Exception {
        SignIn.as("anna");
        // Granted before the activity is built, so the screen already has the permission when it
        // first reads it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        settings = Robolectric.buildActivity(AppSettingsActivity.class,
                AppSettingsActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        SignIn.settle(800);
    }

    /**
     * Returns the view whose tag is the option's list item, and fails the test with the option's
     * name when no view carries it.
     */
    private View row(SettingsOption option) {
        View row = SignIn.tagged(settings.getWindow().getDecorView(), tag -> tag instanceof SettingsOptionListItem
                && ((SettingsOptionListItem) tag).getSettingsOption() == option);
        assertNotNull(option + " listed", row);
        return row;
    }

    @Test
    public void countryRowOpensCountryChange() throws Exception {
        row(SettingsOption.COUNTRY).performClick();
        SignIn.settle(300);
        assertEquals(CountryChangeActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void localNotificationsToggleIsKept() throws Exception {
        // Reads the current value rather than assuming a default, so the test holds whatever state
        // earlier tests left in the preferences.
        boolean before = App.getComponent().preferences().isLocalNotificationsEnabled();
        row(SettingsOption.LOCAL_NOTIFICATIONS).performClick();
        SignIn.settle(300);
        // The value must be flipped exactly once; a tap that did nothing or toggled twice fails
        // here.
        assertEquals(!before, App.getComponent().preferences().isLocalNotificationsEnabled());
    }
}
