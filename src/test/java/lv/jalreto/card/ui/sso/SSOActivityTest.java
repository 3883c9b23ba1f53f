/*
 * Robolectric tests that sign a user in through SSOActivity and sign them out again, against the
 * backend started once for the class. Before each test, country, language and intro-shown are set,
 * and every test reads the app's shared component to check the result. The sign-in tests start
 * SSOActivity through SignIn, feed it a redirect and wait until it finishes or does not. The
 * logout test goes from ProfileActivity's LOGOUT row to the logout page, then to LanguageActivity.
 * It then checks the local state and the server.
 */
package lv.jalreto.card.ui.sso;

import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.rxjava3.schedulers.Schedulers;
import lv.jalreto.card.Backend;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.di.component.AppComponent;
import lv.jalreto.card.ui.language.LanguageActivity;
import lv.jalreto.card.ui.profile.ProfileActivity;
import lv.jalreto.card.ui.profile.ProfileItem;

/**
 * Log in and log out: SSOActivity's own redirect handling with the stand-in's
 * answers, then logout from the profile's LOGOUT row and the start screen's wipe.
 */
@RunWith(RobolectricTestRunner.class)
public class SSOActivityTest {

    private static String base;
    private final Application app = RuntimeEnvironment.getApplication();
    private AppComponent component;

    @BeforeClass
    public static void backend() throws Exception {
        base = Backend.start();
    }

    @Before
    public void chosenCountryAndIntroShown() {
        // Taken from App before each test so that assertions read the same preferences, auth state
        // and client data that the activities use.
        component = App.getComponent();
        Preferences preferences = component.preferences();
        preferences.setCountry(Country.LV);
        preferences.setLanguage(Language.LV);
        preferences.setIntroShown(true);
    }

    @Test
    public void logInExchangesTheCodeAndLoadsTheClient() throws Exception {
        ActivityController<SSOActivity> sso = SignIn.start(SSOActivity.newAuthorizationIntent(app, false));
        String authorization = SignIn.loadedUrl(sso.get());
        // The URL passed as the first argument becomes the failure message, so a wrong host or
        // path shows up in the report.
        assertTrue(authorization, authorization.startsWith(base + "/sso/authorize?"));
        assertTrue("PKCE", authorization.contains("code_challenge="));

        // The hint picks who the backend signs in; this user's first client is expected to have id
        // C1001.
        assertTrue(SignIn.redirect(sso.get(), "&login_hint=anna"));
        // Polls at most 200 rounds of 50 ms, about ten seconds, and stops early once the code
        // exchange lets the activity finish.
        for (int i = 0; i < 200 && !sso.get().isFinishing(); i++) {
            SignIn.settle(50);
        }

        assertTrue("back in the app", sso.get().isFinishing());
        assertTrue(component.authStateHandler().isAuthorized());
        // subscribeOn moves the subscription to the io scheduler, so blockingFirst does not run
        // the source on the test's own thread.
        assertEquals("C1001", component.clientDataSource().getFirst().subscribeOn(Schedulers.io()).blockingFirst().getId());
    }

    @Test
    public void aRefusedLogInLeavesTheUserSignedOutOnTheScreen() throws Exception {
        ActivityController<SSOActivity> sso = SignIn.start(SSOActivity.newAuthorizationIntent(app, false));

        assertTrue(SignIn.redirect(sso.get(), "&login_hint=nobody"));
        // A refused login gives no finish to wait for, so a fixed wait is used before checking
        // that nothing changed.
        SignIn.settle(500);

        assertFalse(sso.get().isFinishing());
        assertFalse(component.authStateHandler().isAuthorized());
    }

    @Test
    public void logOutEndsTheSessionAndWipesTheClientData() throws Exception {
        SignIn.as("janis");
        // Kept so that, after logout, the same token can be shown to be rejected by the server.
        String oldToken = component.authStateHandler().getAccessToken();

        // the profile's LOGOUT row, which the More tab opens
        Activity profile = Robolectric.buildActivity(ProfileActivity.class, ProfileActivity.newIntent(app)).setup().get();
        // Gives the profile list time to fill before the LOGOUT row is searched for.
        SignIn.settle(1000);
        View logout = SignIn.tagged(profile.getWindow().getDecorView(), tag -> tag == ProfileItem.LOGOUT);
        assertNotNull("LOGOUT listed", logout);
        logout.performClick();
        SignIn.settle(300);
        // The click queues the next activity on the profile's shadow, and that intent drives
        // SSOActivity.
        ActivityController<SSOActivity> sso = SignIn.start(shadowOf(profile).getNextStartedActivity());
        assertTrue(SignIn.loadedUrl(sso.get()), SignIn.loadedUrl(sso.get()).startsWith(base + "/sso/logout?"));
        assertTrue(SignIn.redirect(sso.get(), ""));
        Intent language = shadowOf(sso.get()).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());

        Robolectric.buildActivity(LanguageActivity.class, language).setup();
        // Lets LanguageActivity run its wipe before local state is checked.
        SignIn.settle(2000);

        assertFalse(component.authStateHandler().isAuthorized());
        assertNull(component.preferences().getClientId());
        // onErrorComplete turns an error into an empty completion, so either no item or a failing
        // read counts as wiped.
        assertTrue("client data wiped",
                component.clientDataSource().getFirst().subscribeOn(Schedulers.io()).onErrorComplete().isEmpty().blockingGet());
        // A raw request outside the app's client; a 401 for the old bearer token shows the session
        // ended on the server.
        HttpURLConnection client = (HttpURLConnection) new URL(base + "/api/v6/client").openConnection();
        client.setRequestProperty("Authorization", "Bearer " + oldToken);
        assertEquals("session ended on the server", 401, client.getResponseCode());
    }
}
