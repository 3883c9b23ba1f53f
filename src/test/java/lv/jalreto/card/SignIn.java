package lv.jalreto.card;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.function.Predicate;

import lv.jalreto.card.app.App;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.ui.more.adapter.MoreRecyclerViewAdapter;
import lv.jalreto.card.ui.more.adapter.more.MoreGridListItem;
import lv.jalreto.card.ui.root.RootActivity;
import lv.jalreto.card.ui.root.RootTab;
import lv.jalreto.card.ui.sso.SSOActivity;

/**
 * The state a returning user has (country and language chosen, intro and terms passed, signed in)
 * and the small looper, view and HTTP helpers the job tests share. The sign-in runs through
 * SSOActivity itself; only the provider's page, which Robolectric's WebView does not load, is
 * fetched here from the backend stand-in, and its redirect is handed to the activity's WebViewClient.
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

    /** Signs the stand-in's user in (anew) through SSOActivity; returns when the activity has finished. */
    public static void as(String login) throws Exception {
        // Makes sure the server is up and the app's URLs are set before anything calls it.
        Backend.start();
        chooseLatvia();
        // Cleared first, so the sign-in always runs, even when an earlier case left a user signed
        // in.
        App.getComponent().authStateHandler().clearAuthorizationState();
        ActivityController<SSOActivity> controller = start(
                SSOActivity.newAuthorizationIntent(RuntimeEnvironment.getApplication(), false));
        // The loaded URL must already carry a query, since the hint is appended with &.
        redirect(controller.get(), "&login_hint=" + login);
        // At most 200 rounds of about 50 ms, some ten seconds, for the activity to finish.
        for (int i = 0; i < 200 && !controller.get().isFinishing(); i++) {
            settle(50);
        }
        // Finishing is not taken as success; only the stored auth state counts.
        if (!App.getComponent().authStateHandler().isAuthorized()) {
            throw new IllegalStateException("sign-in did not finish");
        }
        // Takes the activity through to destroyed, so it does not stay alive into the caller's
        // test.
        controller.pause().stop().destroy();
    }

    /** Starts SSOActivity by the given intent and settles until its WebView loads a page. */
    public static ActivityController<SSOActivity> start(Intent intent) throws Exception {
        ActivityController<SSOActivity> controller = Robolectric.buildActivity(SSOActivity.class, intent).setup();
        // Up to 100 rounds of about 50 ms. If nothing loads, the controller is still returned and
        // loadedUrl stays null.
        for (int i = 0; i < 100 && loadedUrl(controller.get()) == null; i++) {
            settle(50);
        }
        return controller;
    }

    public static String loadedUrl(SSOActivity activity) {
        // Robolectric's WebView fetches nothing; its shadow only records the last URL given to it,
        // null before any.
        return shadowOf(webView(activity)).getLastLoadedUrl();
    }

    /** Has the stand-in answer the loaded page and gives its redirect to the activity. */
    public static boolean redirect(SSOActivity activity, String extraQuery) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(loadedUrl(activity) + extraQuery).openConnection();
        // The redirect is not followed: its Location is handed to the activity's WebViewClient
        // instead.
        connection.setInstanceFollowRedirects(false);
        // Reading a header sends the request.
        Uri location = Uri.parse(connection.getHeaderField("Location"));
        connection.disconnect();
        WebView webView = webView(activity);
        // Returns the client's own answer; the request looks like a main-frame redirect made
        // without a user gesture.
        return shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, new WebResourceRequest() {
            @Override public Uri getUrl() { return location; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
    }

    private static WebView webView(SSOActivity activity) {
        // The WebView must be the container's first child.
        return (WebView) ((ViewGroup) activity.findViewById(R.id.sso_web_view_container_view_group)).getChildAt(0);
    }

    /** Starts Root, taps its More tab, then the hub's item, and starts the screen that tap asked for. */
    public static <T extends Activity> T fromMore(MoreGridListItem tapped, Class<T> screen) throws Exception {
        Activity root = Robolectric.buildActivity(RootActivity.class, RootActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        settle(1500);
        TabLayout tabs = root.findViewById(R.id.root_tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Compared by identity with RootTab.MORE; every tab carrying that tag is clicked.
            if (tabs.getTabAt(i).getTag() == RootTab.MORE) {
                tabs.getTabAt(i).view.performClick();
            }
        }
        settle(2000);
        RecyclerView list = root.findViewById(R.id.more_recycler_view);
        // The tapped item must be in the hub's list; otherwise indexOf gives -1 and no item view
        // is found.
        item(list, ((MoreRecyclerViewAdapter) list.getAdapter()).getMoreListItems().indexOf(tapped)).performClick();
        settle(300);
        // Robolectric records the start instead of performing it; a missing or different screen
        // fails, naming what was started.
        Intent started = shadowOf(root).getNextStartedActivity();
        if (started == null || !screen.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError(tapped + " started " + started);
        }
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Runs the main looper while background work (network, database on Rx threads) comes back. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // Idles at least once, even for 0 ms, in steps of 20 ms.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        // Runs what was posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a view tree out on a tall screen, so every list binds all of its items. */
    public static void layout(Activity activity) {
        layout(activity.getWindow().getDecorView());
    }

    private static void layout(View root) {
        // Exactly 1080 × 20000 px. With rows of 200 px a list binds its first 100; rows past 20000
        // px stay unbound.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
    }

    /** The item view at a list position, after laying the list out tall enough to hold it. */
    public static View item(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Null when the position has no bound holder, such as -1 or a row beyond the laid-out
        // height.
        return holder == null ? null : holder.itemView;
    }

    /** The first view under root, after laying root out tall, whose tag passes the test. */
    public static View tagged(View root, Predicate<Object> tag) {
        layout(root);
        return find(root, tag);
    }

    private static View find(View view, Predicate<Object> tag) {
        if (view instanceof RecyclerView) {
            // Binds a list's items before its children are searched, so their views exist.
            item((RecyclerView) view, 0);
        }
        // Untagged views never reach the predicate, so it need not accept null.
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

    /** The shown view whose text is the given one, or null. */
    public static TextView findText(View view, String text) {
        // GONE or INVISIBLE hides the whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Compares characters only, so styled text matches a plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every shown text, for failure messages. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // A hidden view adds nothing, and neither do its children.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                // Each text ends in " | ", so "A" then "B" gives "A | B | ".
                out.append(((TextView) view).getText()).append(" | ");
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }

    /** The requests the stand-in received (GET /_control/log). */
    public static String log() throws Exception {
        return get("/_control/log");
    }

    /** A GET on the stand-in, as the signed-in user where there is one (for checking what it stored). */
    public static String get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(Backend.start() + path).openConnection();
        // The signed-in user's headers go along; without a user the GET is sent without them.
        if (App.getComponent().authStateHandler().isAuthorized()) {
            App.getComponent().authStateHandler().toHttpHeaders().forEach(connection::setRequestProperty);
        }
        return read(connection);
    }

    public static String post(String url, Map<String, String> form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : form.entrySet()) {
            // Only values are encoded; keys go as given, in the map's order. {q: "a b"} gives
            // q=a+b.
            body.append(body.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                    .append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        return http("POST", url, "application/x-www-form-urlencoded", body.toString());
    }

    /** A request with an optional body; returns the answer's body. */
    public static String http(String method, String url, String type, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        // A 3xx answer's own body is returned; its Location is not fetched.
        connection.setInstanceFollowRedirects(false);
        // With a null body no Content-Type is sent, and type is ignored.
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", type);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return read(connection);
    }

    private static String read(HttpURLConnection connection) throws Exception {
        int code = connection.getResponseCode();
        // Below 400 the body comes from the input stream, and from 400 up from the error stream; a
        // null stream gives the empty string.
        try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                in.transferTo(out);
            }
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
