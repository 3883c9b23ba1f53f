/*
 * Opens ProfileActivity for anna against the Backend server and checks the shown name, the active
 * level's earnings line, the card number and where the settings rows lead. openProfile signs in,
 * builds the activity and waits for it to load. tap finds a row by its ProfileItem tag, clicks it
 * and returns the class name of the activity the click started. Robolectric records that start
 * instead of running it.
 */
package lv.jalreto.card.ui.profile;

import lv.jalreto.card.Backend;
import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.appsettings.themechange.ThemeChangeActivity;
import lv.jalreto.card.ui.profiledelete.ProfileDeleteActivity;

/** The profile with the client's name, the active loyalty level's row, and its settings rows. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    /** Points the app at the backend stand-in before its first start in this JVM. */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void profileShowsTheClientAndOpensSettings() throws Exception {
        Activity profile = openProfile();
        // The check uses startsWith, so the line passes as long as it begins with the client's
        // first name.
        assertTrue(((TextView) profile.findViewById(R.id.profile_name_text_view)).getText().toString().startsWith("Anna"));
        // Layout is needed before the list rows are bound and their text views can be read.
        SignIn.layout(profile);
        String earned = ((TextView) profile.findViewById(R.id.item_profile_active_level_money_text_view)).getText().toString();
        assertTrue(earned, earned.startsWith("Earned this month "));

        // Each tap reads the next started activity, so the two rows' targets are checked one after
        // the other.
        assertEquals(ThemeChangeActivity.class.getName(), tap(profile, ProfileItem.THEME));
        assertEquals(ProfileDeleteActivity.class.getName(), tap(profile, ProfileItem.DELETE_PROFILE));
    }

    @Test
    public void profileShowsTheCardNumber() throws Exception {
        Activity profile = openProfile();
        SignIn.layout(profile);
        // the seed's number has 13 digits, so it is shown without the 11-8 split
        assertEquals("9440000000012",
                ((TextView) profile.findViewById(R.id.item_profile_card_number_text_view)).getText().toString());
    }

    /** Signs in as anna and opens her profile, settled. */
    private static Activity openProfile() throws Exception {
        SignIn.as("anna");
        Activity profile = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        SignIn.settle(1000);
        return profile;
    }

    private static String tap(Activity profile, ProfileItem item) throws Exception {
        // The tag is compared by identity with the enum constant, which finds the row bound to
        // that item.
        View row = SignIn.tagged(profile.getWindow().getDecorView(), tag -> tag == item);
        assertNotNull(item + " listed", row);
        row.performClick();
        // The wait lets the click's start be recorded before getNextStartedActivity reads it. A
        // row that started nothing would fail here with a NullPointerException.
        SignIn.settle(300);
        return shadowOf(profile).getNextStartedActivity().getComponent().getClassName();
    }
}
