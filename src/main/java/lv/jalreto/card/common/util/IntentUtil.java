/*
 * Builds intents for dialling a number, writing an e-mail and viewing a URL, and opens a
 * navigation chooser for a point. The first three only build intents and leave starting them to
 * the caller. navigate starts the chooser itself through the context it is given.
 */
package lv.jalreto.card.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import lv.jalreto.card.R;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.mapview.MapHelper;

public final class IntentUtil {

    private IntentUtil() {
        throw new AssertionError();
    }

    public static Intent newDialIntent(final String phoneNumber) {
        // fromParts encodes the number as the scheme-specific part, so the caller does not escape
        // characters such as + or spaces.
        return new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null));
    }

    /**
     * Subject and text are added only when given.
     */
    public static Intent newEmailIntent(final String email, final String subject, final String text) {
        // SENDTO with a mailto URI is meant to be handled by e-mail apps.
        final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (text != null) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        return intent;
    }

    public static Intent newViewIntent(final String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /**
     * Offers Waze and Google Maps navigation to the point in one chooser.
     */
    public static void navigate(final Context context, final Localization localization,
            final double lat, final double lng) {
        final Intent wazeIntent = newViewIntent("waze://?ll=" + lat + ", " + lng + "&navigate=yes");
        // Tying the intent to the Waze package means it resolves only where Waze is installed.
        wazeIntent.setPackage("com.waze");

        final String title = localization.getString(context, R.string.stores_intent_chooser_title).toString();
        final Intent chooser = Intent.createChooser(wazeIntent, title);
        // The Google Maps navigation intent from MapHelper joins the chooser as an extra entry
        // next to the Waze target.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{MapHelper.createNavigationIntent(lat, lng)});
        context.startActivity(chooser);
    }
}
