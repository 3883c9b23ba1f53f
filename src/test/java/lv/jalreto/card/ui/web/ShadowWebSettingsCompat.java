package lv.jalreto.card.ui.web;

import android.webkit.WebSettings;

import androidx.webkit.WebSettingsCompat;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the WebView APK that a device has and Robolectric lacks: WebSettingsCompat asks
 * it for algorithmic darkening, which Android 13+ reports as available.
 */
@Implements(WebSettingsCompat.class)
public class ShadowWebSettingsCompat {

    @Implementation
    protected static boolean isAlgorithmicDarkeningAllowed(WebSettings settings) {
        // Always reports darkening as allowed.
        return true;
    }

    /**
     * Does nothing, so the getter keeps answering true.
     */
    @Implementation
    protected static void setAlgorithmicDarkeningAllowed(WebSettings settings, boolean allow) {
    }
}
