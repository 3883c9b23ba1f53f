package lv.jalreto.card.ui.shoppinglist;

import android.net.Uri;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import lv.jalreto.card.Backend;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.preferences.Preferences;

/**
 * A user as the app has them after the first start and a sign-in: country and language chosen,
 * intro shown, and the code from the stand-in's /sso/authorize exchanged for tokens, handed to the
 * app's AuthStateHandler and followed by the client download, as SSOActivity does after its redirect.
 */
public final class SignedIn {

    private SignedIn() {
    }

    public static void as(String login) throws Exception {
        String base = Backend.start();
        Preferences preferences = App.getComponent().preferences();
        preferences.setCountry(Country.LV);
        preferences.setLanguage(Language.EN);
        preferences.setIntroShown(true);

        AuthorizationServiceConfiguration config = new AuthorizationServiceConfiguration(
                Uri.parse(base + "/sso/authorize"), Uri.parse(base + "/sso/token"));
        AuthorizationRequest request = new AuthorizationRequest.Builder(config, "mobileapp", "code",
                Uri.parse("rimi://sso/app")).setLoginHint(login).build();
        HttpURLConnection authorize = (HttpURLConnection) new URL(request.toUri().toString()).openConnection();
        authorize.setInstanceFollowRedirects(false);
        AuthorizationResponse response = new AuthorizationResponse.Builder(request)
                .fromUri(Uri.parse(authorize.getHeaderField("Location"))).build();
        TokenRequest tokenRequest = response.createTokenExchangeRequest();
        TokenResponse tokens = new TokenResponse.Builder(tokenRequest)
                .fromResponseJsonString(post(base + "/sso/token", tokenRequest.getRequestParameters())).build();
        App.getComponent().authStateHandler().update(response, tokens, null);
        App.getComponent().clientDataSource().update().blockingAwait();
    }

    /** A call to the stand-in as the signed-in user (for checking what it stored). */
    public static String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.start() + path).openConnection();
        App.getComponent().authStateHandler().toHttpHeaders().forEach(c::setRequestProperty);
        return read(c);
    }

    public static String post(String url, Map<String, String> form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : form.entrySet()) {
            body.append(body.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                    .append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return read(c);
    }

    private static String read(HttpURLConnection c) throws Exception {
        int code = c.getResponseCode();
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                in.transferTo(out);
            }
            return out.toString("UTF-8");
        }
    }
}
