package lv.jalreto.card.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.ui.sso.SSOActivity;

/**
 * The state a returning user has: country and language chosen, intro and terms passed, signed in.
 * The sign-in runs through SSOActivity itself; only the provider's page, which Robolectric's WebView
 * does not load, is fetched here, and its redirect is handed to the activity's WebViewClient.
 */
public final class SignIn {

    private SignIn() {
    }

    public static Preferences chooseLatvia() {
        Preferences preferences = App.getComponent().preferences();
        preferences.setCountry(Country.LV);
        preferences.setLanguage(Language.EN);
        preferences.setIntroShown(true);
        preferences.setTermsAndConditionsUpdateTime(System.currentTimeMillis());
        preferences.setPrivacyPolicyUpdateTime(System.currentTimeMillis());
        return preferences;
    }

    public static void as(String login) throws Exception {
        chooseLatvia();
        if (App.getComponent().authStateHandler().isAuthorized()) {
            return;
        }
        Activity sso = Robolectric.buildActivity(SSOActivity.class,
                SSOActivity.newAuthorizationIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        settle(1000);
        ViewGroup container = sso.findViewById(R.id.sso_web_view_container_view_group);
        WebView webView = (WebView) container.getChildAt(0);
        String page = shadowOf(webView).getLastLoadedUrl() + "&login_hint=" + login;
        HttpURLConnection connection = (HttpURLConnection) new URL(page).openConnection();
        connection.setInstanceFollowRedirects(false);
        Uri redirect = Uri.parse(connection.getHeaderField("Location"));
        connection.disconnect();
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, new WebResourceRequest() {
            @Override public Uri getUrl() { return redirect; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
        for (int i = 0; i < 40 && !sso.isFinishing(); i++) {
            settle(250);
        }
        if (!App.getComponent().authStateHandler().isAuthorized()) {
            throw new IllegalStateException("sign-in did not finish");
        }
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

    /** Lays a view tree out on a tall screen, so every list binds all of its items. */
    public static void layout(Activity activity) {
        android.view.View root = activity.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
    }

    /** The shown view whose text is the given one, or null. */
    public static android.widget.TextView findText(android.view.View view, String text) {
        if (view.getVisibility() != android.view.View.VISIBLE) {
            return null;
        }
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return (android.widget.TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every shown text, for failure messages. */
    public static String texts(android.view.View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == android.view.View.VISIBLE) {
            if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
                out.append(((android.widget.TextView) view).getText()).append(" | ");
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }

    /** GET on the backend stand-in (a /_control/ hook). */
    public static String get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(lv.jalreto.card.Backend.start() + path).openConnection();
        try (java.io.InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
