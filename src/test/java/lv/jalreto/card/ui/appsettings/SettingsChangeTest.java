package lv.jalreto.card.ui.appsettings;

import lv.jalreto.card.Backend;
import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Collection;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.ui.appsettings.countrychange.CountryChangeActivity;
import lv.jalreto.card.ui.appsettings.languagechange.LanguageChangeActivity;
import lv.jalreto.card.ui.appsettings.themechange.ThemeChangeActivity;
import lv.jalreto.card.ui.more.theme.Theme;

/** Jobs 41-43: the rows of app settings that change country, language and theme. */
@RunWith(RobolectricTestRunner.class)
public class SettingsChangeTest {

    /** Points the app at the backend stand-in before its first start in this JVM. */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    private Preferences preferences;
    private ActivityController<? extends Activity> screen;

    @Before
    public void signIn() throws Exception {
        forgetOtherActivities();
        SignIn.as("anna");
        preferences = App.getComponent().preferences();
    }

    /** The screen is closed, as the user leaves it, and forgotten with the rest. */
    @After
    public void leave() throws Exception {
        if (screen != null && !screen.get().isDestroyed()) {
            screen.pause().stop().destroy();
        }
        forgetOtherActivities();
    }

    /**
     * AppCompat keeps every live activity in a static list and a theme change recreates each of
     * them. Earlier tests in this JVM leave theirs there, never destroyed, on a looper that has
     * since been reset, and recreating one fails in its window's teardown ("synchronization barrier
     * token has not been posted or has already been removed"). The app's process on a device holds
     * only its own.
     */
    private static void forgetOtherActivities() throws Exception {
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    /** Opens the screen and taps the row of the given choice (its radio button holds it as tag). */
    private Activity choose(Intent intent, int listId, Object choice) throws Exception {
        screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        Activity activity = screen.get();
        SignIn.settle(500);
        SignIn.tagged(activity.findViewById(listId), tag -> tag == choice).performClick();
        SignIn.settle(1500);
        return activity;
    }

    @Test
    public void countryChangeKeepsTheNewCountryAndTellsTheBackend() throws Exception {
        Activity activity = choose(CountryChangeActivity.newIntent(RuntimeEnvironment.getApplication()), R.id.country_change_recycler_view, Country.LT);
        assertEquals(Country.LT, preferences.getCountry());
        assertTrue(SignIn.log().contains("\"PATCH\""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void languageChangeKeepsTheNewLanguageAndTellsTheBackend() throws Exception {
        Activity activity = choose(LanguageChangeActivity.newIntent(RuntimeEnvironment.getApplication()), R.id.language_change_recycler_view, Language.RU);
        assertEquals(Language.RU, preferences.getLanguage());
        assertTrue(SignIn.log().contains("\\\"language\\\""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void themeChangeSwitchesNightMode() throws Exception {
        choose(ThemeChangeActivity.newIntent(RuntimeEnvironment.getApplication()), R.id.theme_change_recycler_view, Theme.DARK);
        assertEquals(Theme.DARK, preferences.getTheme());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
