/*
 * Static helpers for screen protection and link checks. They set or clear FLAG_SECURE on activity
 * and dialog windows, keep a process-wide flag recording whether the user was told about an
 * overlay, and accept a URL only when the last two labels of its host match a fixed list.
 */
package lv.jalreto.card.common.security;

import android.app.Activity;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import okhttp3.HttpUrl;

public final class SecurityConfig {
    private static final String[] WHITELISTED_HOSTS = {"retail-lv.example", "retail-lt.example",
                                                       "retail-ee.example", "retail-net.example"};

    /**
     * Held in a static field, so all callers share it and it resets when the process restarts.
     */
    private static boolean userNotifiedAboutOverlay = false;

    /**
     * Throws so the class cannot be instantiated, even through reflection.
     */
    private SecurityConfig() {
        throw new AssertionError();
    }

    public static void setSecureFlag(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
    }

    public static void setSecureFlag(DialogFragment dialogFragment) {
        // The dialog window gets the secure flag set on its own window
        dialogFragment.getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
    }

    public static void clearSecureFlag(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    public static void clearSecureFlag(DialogFragment dialogFragment) {
        dialogFragment.getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    public static boolean userWasNotifiedAboutOverlay() {
        return userNotifiedAboutOverlay;
    }

    public static void setUserNotifiedAboutOverlay(boolean value) {
        userNotifiedAboutOverlay = value;
    }

    public static boolean isWhitelistedUrl(String url) {
        String host = getHost(url);
        if (host == null) return false;

        for (String whitelistedHost : WHITELISTED_HOSTS) {
            if (host.equals(whitelistedHost)) return true;
        }

        return false;
    }

    private static String getHost(String url) {
        if (url == null) return null;

        HttpUrl parsedUrl = HttpUrl.parse(url);
        if (parsedUrl == null) return null;

        String host = parsedUrl.host();
        String[] parts = host.split("\\.");

        // Keeps only the last two labels, so a listed host is accepted under any depth of
        // subdomains; hosts with two labels or fewer are returned as they are.
        if (parts.length > 2) {
            return String.format("%s.%s", parts[parts.length - 2], parts[parts.length - 1]);
        }

        return host;
    }
}
