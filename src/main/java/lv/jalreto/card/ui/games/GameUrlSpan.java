/*
 * Link span whose tap opens its URL in an AndroidX Custom Tab, with the toolbar tinted from
 * R.color.violet, instead of the default URLSpan action.
 */
package lv.jalreto.card.ui.games;

import android.content.Context;
import android.net.Uri;
import android.text.style.URLSpan;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import lv.jalreto.card.R;

public class GameUrlSpan extends URLSpan {

    public GameUrlSpan(final String url) {
        super(url);
    }

    @Override
    public void onClick(final View widget) {
        final Context context = widget.getContext();
        final CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
        intentBuilder.setToolbarColor(ContextCompat.getColor(context, R.color.violet));
        final CustomTabsIntent customTabsIntent = intentBuilder.build();
        // The stored URL is parsed as given, and the tab launches from the clicked view's context.
        customTabsIntent.launchUrl(context, Uri.parse(getURL()));
    }
}
