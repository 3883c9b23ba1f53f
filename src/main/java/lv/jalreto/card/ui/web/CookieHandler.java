package lv.jalreto.card.ui.web;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

/**
 * The WebView cookie store: written to disk after pages load and emptied on logout, so no web
 * session outlives the app's own.
 */
public class CookieHandler {

    /**
     * The cookie store is process-wide; the context only ties the handler to its caller.
     */
    public CookieHandler(Context ctx) {
    }

    public void flush() {
        CookieManager.getInstance().flush();
    }

    public void deleteAllCookies(ValueCallback<Boolean> callback) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(callback);
        // The flush writes the cookie store to disk right after the removal is requested.
        cookieManager.flush();
    }
}
