package lv.jalreto.card.ui.more;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.Predicate;

import lv.jalreto.card.Backend;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.synctime.SyncType;
import lv.jalreto.card.di.component.AppComponent;

/**
 * The state a returning user has: country and language chosen, intro shown, signed in as the
 * stand-in's user "anna" with her client stored. The code and tokens come from the stand-in's
 * /sso/ endpoints and are handed to AuthStateHandler as SSOActivity does after its redirect.
 */
public final class SignedIn {

    private SignedIn() {
    }

    public static void user() throws Exception {
        String base = base();
        reset();
        AppComponent component = App.getComponent();
        Preferences preferences = component.preferences();
        preferences.setCountry(Country.LV);
        preferences.setLanguage(Language.EN);
        preferences.setIntroShown(true);

        AuthorizationServiceConfiguration configuration = new AuthorizationServiceConfiguration(
                Uri.parse(base + "/sso/authorize"), Uri.parse(base + "/sso/token"));
        AuthorizationRequest request = new AuthorizationRequest.Builder(configuration, "mobileapp", "code",
                Uri.parse("rimi://sso/app")).setScopes("openid", "commerce", "pos", "recipes").build();
        HttpURLConnection authorize = (HttpURLConnection) new URL(request.toUri().buildUpon()
                .appendQueryParameter("login_hint", "anna").build().toString()).openConnection();
        authorize.setInstanceFollowRedirects(false);
        AuthorizationResponse response = new AuthorizationResponse.Builder(request)
                .fromUri(Uri.parse(authorize.getHeaderField("Location"))).build();

        TokenRequest tokenRequest = response.createTokenExchangeRequest();
        StringBuilder form = new StringBuilder("client_id=mobileapp");
        for (Map.Entry<String, String> parameter : tokenRequest.getRequestParameters().entrySet()) {
            form.append('&').append(parameter.getKey()).append('=')
                    .append(URLEncoder.encode(parameter.getValue(), "UTF-8"));
        }
        HttpURLConnection token = (HttpURLConnection) new URL(base + "/sso/token").openConnection();
        token.setDoOutput(true);
        token.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = token.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        String json;
        try (InputStream in = token.getInputStream()) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        component.authStateHandler().update(response,
                new TokenResponse.Builder(tokenRequest).fromResponseJsonString(json).build(), null);
        preferences.saveAuthorizationTime();
        component.syncTimeProvider().clear(SyncType.values());
        component.clientDataSource().update().blockingAwait();
    }

    /**
     * The backend the app talks to. Backend keeps its URL in a static field, which each Robolectric
     * sandbox loads anew (a test with other instrumented packages starts a second server), so the
     * URL is read back from the system property the app reads.
     */
    public static String base() throws Exception {
        Backend.start();
        String api = System.getProperty("card.middlewareApiUrl");
        return api.substring(0, api.length() - "/api/v6/".length());
    }

    /** Runs the main looper while Rx background work (network, database) comes back. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The item view at a list position, after laying the list out tall enough to hold it. */
    public static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The first view under root, after laying root out tall, whose tag passes the test. */
    public static View tagged(View root, Predicate<Object> tag) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        return find(root, tag);
    }

    private static View find(View view, Predicate<Object> tag) {
        if (view instanceof RecyclerView) {
            item((RecyclerView) view, 0);
        }
        if (view.getTag() != null && tag.test(view.getTag())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), tag);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A request the stand-in received, as GET /_control/log lists them. */
    public static String log() throws Exception {
        return get("/_control/log");
    }

    public static String get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base() + path).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void reset() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base() + "/_control/reset").openConnection();
        connection.setRequestMethod("POST");
        connection.getResponseCode();
    }
}
