/*
 * Drives the three change screens reached from app settings. Each test opens settings, taps the
 * row that starts a change activity, builds that activity from the captured intent, taps one
 * choice and checks the stored preference. For country and language it also reads the backend's
 * request log, counted before the change, to find which language the app sent when it patched the
 * client. The change screen's controller is kept in a field so teardown can destroy it.
 * AppCompat's static activity list is emptied around each test, so a theme change recreates only
 * this test's activities.
 */
package lv.jalreto.card.ui.appsettings;

import lv.jalreto.card.Backend;
import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
import lv.jalreto.card.ui.more.theme.Theme;
import lv.jalreto.card.ui.profile.SettingsOption;
import lv.jalreto.card.ui.profile.adapter.profilegroup.adapter.SettingsOptionListItem;

/** The rows of app settings that change country, language and theme, and their screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsChangeTest {

    /** Points the app at the backend stand-in before its first start in this JVM. */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    private Preferences preferences;
    /**
     * Kept so that leave can take the change screen through its lifecycle; null until choose runs.
     */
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
        // Skips a screen the change has already destroyed.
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
        // getDeclaredField throws NoSuchFieldException if AppCompat has no such field, which fails
        // every test in setup.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    /**
     * Opens app settings, taps the row of the change screen, and on that screen taps the row of
     * the given choice (its radio button holds it as tag).
     */
    private Activity choose(SettingsOption row, int listId, Object choice) throws Exception {
        // This settings screen's controller is not kept, so leave destroys only the change screen.
        Activity settings = Robolectric.buildActivity(AppSettingsActivity.class,
                AppSettingsActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        SignIn.settle(800);
        SignIn.tagged(settings.getWindow().getDecorView(), tag -> tag instanceof SettingsOptionListItem
                && ((SettingsOptionListItem) tag).getSettingsOption() == row).performClick();
        SignIn.settle(300);
        // The change activity is built from the exact intent the row started, resolved by class
        // name, so any extras set by the row reach it.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        Activity activity = screen.get();
        SignIn.settle(500);
        // The choice is matched by identity against the tag, so the constant passed in must be the
        // object the radio button holds.
        SignIn.tagged(activity.findViewById(listId), tag -> tag == choice).performClick();
        // Gives the save and any backend request time to finish before the caller checks state.
        SignIn.settle(1500);
        return activity;
    }

    /** The requests the stand-in has received so far. */
    private static int requests() throws Exception {
        // The log is a JSON array with one entry per request, so its size works as a cursor: tests
        // take it before acting and look only at later entries.
        return JsonParser.parseString(SignIn.log()).getAsJsonArray().size();
    }

    /** The client language the requests after the first {@code since} sent in a PATCH client, or null. */
    private static String patchedLanguage(int since) throws Exception {
        // Walks the entries from since onward and keeps the last matching PATCH, so with several
        // client patches the latest wins. A PATCH without a language field sets the result back to
        // null. Example: since 4 over a log of 7 entries checks entries 4, 5 and 6.
        JsonArray log = JsonParser.parseString(SignIn.log()).getAsJsonArray();
        String language = null;
        for (int i = since; i < log.size(); i++) {
            JsonObject request = log.get(i).getAsJsonObject();
            if ("PATCH".equals(request.get("method").getAsString()) && request.get("path").getAsString().endsWith("/client")) {
                // The body is stored as a JSON string inside the entry, so it is parsed a second
                // time.
                JsonElement sent = JsonParser.parseString(request.get("body").getAsString()).getAsJsonObject().get("language");
                language = sent == null ? null : sent.getAsString();
            }
        }
        return language;
    }

    @Test
    public void countryChangeKeepsTheNewCountryAndTellsTheBackend() throws Exception {
        int before = requests();
        Activity activity = choose(SettingsOption.COUNTRY, R.id.country_change_recycler_view, Country.LT);
        assertEquals(Country.LT, preferences.getCountry());
        // A country change also sends a client PATCH, and that PATCH still carries the current
        // language, EN.
        assertEquals("the client's language (EN, kept) for the new country", "EN", patchedLanguage(before));
        // The change screen finishes itself once the choice is saved.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void languageChangeKeepsTheNewLanguageAndTellsTheBackend() throws Exception {
        int before = requests();
        Activity activity = choose(SettingsOption.LANGUAGE, R.id.language_change_recycler_view, Language.RU);
        assertEquals(Language.RU, preferences.getLanguage());
        assertEquals("RU", patchedLanguage(before));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void themeChangeSwitchesNightMode() throws Exception {
        choose(SettingsOption.THEME, R.id.theme_change_recycler_view, Theme.DARK);
        assertEquals(Theme.DARK, preferences.getTheme());
        // The theme is applied process-wide through AppCompat's default night mode, which is what
        // recreates live activities.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
