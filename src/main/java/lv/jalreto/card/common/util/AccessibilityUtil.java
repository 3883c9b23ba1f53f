/*
 * Announces text to screen readers and tags text with a locale so it is spoken in a chosen
 * language. announce sends a TYPE_ANNOUNCEMENT event only for non-blank text, and only when
 * isSpokenFeedbackEnabled finds the accessibility manager enabled with at least one
 * spoken-feedback service.
 */
package lv.jalreto.card.common.util;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.LocaleSpan;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import java.util.Locale;

import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.common.preferences.Language;

public final class AccessibilityUtil {
    private AccessibilityUtil() {
        // Throws even when reached from inside the class, so the utility can never be
        // instantiated.
        throw new AssertionError();
    }

    public static void announce(final Context context, final CharSequence text) {
        Preconditions.checkNotNull(context);

        // Null, empty or whitespace-only text returns without touching the accessibility manager.
        if (text != null && !text.toString().isBlank()) {
            AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);

            if (isSpokenFeedbackEnabled(accessibilityManager)) {
                AccessibilityEvent accessibilityEvent = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                accessibilityEvent.getText().add(text);
                accessibilityEvent.setClassName(context.getClass().getName());
                accessibilityEvent.setPackageName(context.getPackageName());

                accessibilityManager.sendAccessibilityEvent(accessibilityEvent);
            }
        }
    }

    /**
     * Returns false when the system service is missing or accessibility is off, so announce sends
     * nothing in those cases.
     */
    private static boolean isSpokenFeedbackEnabled(final AccessibilityManager accessibilityManager) {
        if (accessibilityManager == null) {
            return false;
        }

        if (!accessibilityManager.isEnabled()) {
            return false;
        }

        return !accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isEmpty();
    }

    public static Spannable createLocaleSpannable(final Language language, final CharSequence value) {
        // A null value becomes an empty spannable, so the span below covers zero characters.
        Spannable spannable = new SpannableString((value == null) ? "" : value);
        // The language's preference key is parsed as a language tag, so it must be a tag that
        // Locale.forLanguageTag understands.
        Locale locale = Locale.forLanguageTag(language.getPreferenceKey());
        // The span covers the whole text, and INCLUSIVE_INCLUSIVE makes text later inserted at
        // either end take the same locale.
        spannable.setSpan(new LocaleSpan(locale), 0, spannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return spannable;
    }
}
