/*
 * Checks the app's token refresh and sign-out against the backend, whose control endpoints expire
 * tokens, end sessions and report a request log. Each test starts from a signed-in session with
 * country, language and the intro flag already set. The first test compares the logged request
 * order to prove a single refresh and retry. The second starts the root screen and polls for the
 * language screen that the sign-out leads to.
 */
package lv.jalreto.card.data.tokenrefreshhandler;

import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;
import lv.jalreto.card.Backend;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.di.component.AppComponent;
import lv.jalreto.card.ui.language.LanguageActivity;
import lv.jalreto.card.ui.root.RootActivity;

/**
 * The app's token refresh against the backend stand-in: an expired access token is answered 401,
 * RefreshTokenInterceptor has TokenRefreshHandlerImpl refresh it through AuthStateHandler at the
 * token endpoint, and the request is retried with the new token. A session that ended on the
 * server cannot be refreshed: the user is signed out and the screens log out (logout on 401).
 */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {

    /**
     * Set once per class by Backend.start and shared with the static log helper.
     */
    private static String base;
    private AppComponent component;

    @BeforeClass
    public static void backend() throws Exception {
        base = Backend.start();
    }

    @Before
    public void signedIn() throws Exception {
        component = App.getComponent();
        // Country, language and the intro flag are stored before sign-in, so the app starts as an
        // already configured install.
        component.preferences().setCountry(Country.LV);
        component.preferences().setLanguage(Language.LV);
        component.preferences().setIntroShown(true);
        SignIn.as("anna");
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheRequestRetried() throws Exception {
        String expired = component.authStateHandler().getAccessToken();
        // This makes the current access token invalid on the backend only; the app still holds it
        // and treats it as valid.
        SignIn.http("POST", base + "/_control/tokens/expire", null, null);
        // Only requests logged after this point are compared, so the sign-in's own requests do not
        // count.
        int from = log().size();

        // The call runs on the io scheduler so the network calls and the refresh happen off the
        // test's main thread; blockingAwait waits until the retried request finishes.
        component.clientDataSource().update().subscribeOn(Schedulers.io()).blockingAwait();

        // The expected order is exactly one client request, one token request and one retry;
        // subList throws if fewer than three matching requests were logged.
        assertEquals(List.of("GET /api/v6/client", "POST /sso/token", "GET /api/v6/client"),
                log().subList(from, from + 3));
        assertNotEquals(expired, component.authStateHandler().getAccessToken());
        assertTrue(component.authStateHandler().isAuthorized());
    }

    @Test
    public void aSessionEndedOnTheServerSignsOutAndHomeLogsOut() throws Exception {
        // Ends the session on the server using the app's id token, while the app still holds its
        // tokens.
        SignIn.http("GET", base + "/sso/logout?id_token_hint=" + component.authStateHandler().getAuthState().getIdToken(), null, null);

        AppCompatActivity root = Robolectric.buildActivity(RootActivity.class,
                RootActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        Intent next = null;
        // Polls up to 100 times at 50 ms each, about five seconds in all; each pass drains every
        // started activity and keeps only the language screen's intent.
        for (int i = 0; i < 100 && next == null; i++) {
            SignIn.settle(50);
            for (Intent started = shadowOf(root).getNextStartedActivity(); started != null && next == null;
                    started = shadowOf(root).getNextStartedActivity()) {
                if (LanguageActivity.class.getName().equals(started.getComponent().getClassName())) {
                    next = started;
                }
            }
        }

        assertTrue("the start screen opens to log out", next != null);
        assertFalse(component.authStateHandler().isAuthorized());
    }

    /**
     * Filters the backend's request log down to the client and token paths and writes each entry
     * as the method, a space and the path, the form the expected list uses.
     */
    private static List<String> log() throws Exception {
        JSONArray entries = new JSONArray(SignIn.http("GET", base + "/_control/log", null, null));
        List<String> requests = new ArrayList<>();
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            if (entry.getString("path").equals("/api/v6/client") || entry.getString("path").equals("/sso/token")) {
                requests.add(entry.getString("method") + " " + entry.getString("path"));
            }
        }
        return requests;
    }
}
