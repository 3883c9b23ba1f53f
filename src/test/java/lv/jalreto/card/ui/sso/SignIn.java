package lv.jalreto.card.ui.sso;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import lv.jalreto.card.R;

/**
 * Test helper: plays the browser's part of SSOActivity against the backend stand-in. It reads the
 * URL the activity's WebView loads, has the stand-in answer it (login_hint names the user) and
 * hands the stand-in's redirect to the activity's own WebViewClient, as the WebView would.
 */
public final class SignIn {

    private SignIn() {
    }

    /** Starts SSOActivity by the given intent and settles until its WebView loads a page. */
    public static ActivityController<SSOActivity> start(android.content.Intent intent) throws Exception {
        ActivityController<SSOActivity> controller = Robolectric.buildActivity(SSOActivity.class, intent).setup();
        for (int i = 0; i < 100 && loadedUrl(controller.get()) == null; i++) {
            settle(50);
        }
        return controller;
    }

    public static String loadedUrl(SSOActivity activity) {
        return shadowOf(webView(activity)).getLastLoadedUrl();
    }

    /** Has the stand-in answer the loaded page and gives its redirect to the activity. */
    public static boolean redirect(SSOActivity activity, String extraQuery) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(loadedUrl(activity) + extraQuery).openConnection();
        conn.setInstanceFollowRedirects(false);
        String location = conn.getHeaderField("Location");
        conn.disconnect();
        WebView webView = webView(activity);
        return shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request(Uri.parse(location)));
    }

    /** Signs the seed user in through SSOActivity; returns when the activity has finished. */
    public static void as(String login) throws Exception {
        ActivityController<SSOActivity> controller = start(
                SSOActivity.newAuthorizationIntent(RuntimeEnvironment.getApplication(), false));
        redirect(controller.get(), "&login_hint=" + login);
        for (int i = 0; i < 200 && !controller.get().isFinishing(); i++) {
            settle(50);
        }
        if (!controller.get().isFinishing()) {
            throw new IllegalStateException("sign-in did not finish");
        }
        controller.pause().stop().destroy();
    }

    /** Runs the main looper while background work (network on Rx threads) comes back. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A request to the stand-in's test hooks; returns the answer's body. */
    public static String backend(String base, String method, String path) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(base + path).openConnection();
        conn.setRequestMethod(method);
        conn.setInstanceFollowRedirects(false);
        int code = conn.getResponseCode();
        try (InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                in.transferTo(out);
            }
            return code + " " + out.toString(StandardCharsets.UTF_8);
        }
    }

    private static WebView webView(SSOActivity activity) {
        return (WebView) ((ViewGroup) activity.findViewById(R.id.sso_web_view_container_view_group)).getChildAt(0);
    }

    private static WebResourceRequest request(Uri uri) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return uri;
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return true;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return java.util.Collections.emptyMap();
            }
        };
    }
}
