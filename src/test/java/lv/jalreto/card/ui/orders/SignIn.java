package lv.jalreto.card.ui.orders;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import lv.jalreto.card.app.App;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.SsoApiClient;
import lv.jalreto.card.di.component.AppComponent;

/**
 * The state a returning user has: LV/EN chosen, intro passed, signed in as a seed user. The code
 * and tokens come from the backend replacement's /sso/ endpoints and are handed to the app's
 * AuthStateHandler as SSOActivity does after its redirect. Also small HTTP and looper helpers.
 */
public final class SignIn {

    private SignIn() {
    }

    public static void as(String base, String login) throws Exception {
        AppComponent app = App.getComponent();
        Preferences preferences = app.preferences();
        preferences.setCountry(Country.LV);
        preferences.setLanguage(Language.EN);
        preferences.setIntroShown(true);

        AuthorizationServiceConfiguration configuration = new AuthorizationServiceConfiguration(
                Uri.parse(base + "/sso/authorize"), Uri.parse(base + "/sso/token"));
        AuthorizationRequest request = new AuthorizationRequest.Builder(configuration, SsoApiClient.CLIENT_ID,
                "code", Uri.parse(SsoApiClient.REDIRECT_URI))
                .setScopes("openid", "commerce", "pos", "recipes").setLoginHint(login).build();
        HttpURLConnection authorize = (HttpURLConnection) new URL(request.toUri().toString()).openConnection();
        authorize.setInstanceFollowRedirects(false);
        Uri redirect = Uri.parse(authorize.getHeaderField("Location"));
        AuthorizationResponse response = new AuthorizationResponse.Builder(request).fromUri(redirect).build();
        TokenRequest tokenRequest = response.createTokenExchangeRequest();
        StringBuilder form = new StringBuilder();
        for (java.util.Map.Entry<String, String> e : tokenRequest.getRequestParameters().entrySet()) {
            form.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
        }
        form.append("client_id=").append(SsoApiClient.CLIENT_ID);
        String json = http("POST", base + "/sso/token", "application/x-www-form-urlencoded", form.toString());
        TokenResponse tokens = new TokenResponse.Builder(tokenRequest).fromResponseJson(new JSONObject(json)).build();
        app.authStateHandler().update(response, tokens, null);
        preferences.saveAuthorizationTime();
        app.clientDataSource().update().blockingAwait();
    }

    public static String http(String method, String url, String type, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            in.transferTo(bytes);
        }
        return bytes.toString("UTF-8");
    }

    /** Runs the main looper while background work (network on Rx threads) comes back. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
