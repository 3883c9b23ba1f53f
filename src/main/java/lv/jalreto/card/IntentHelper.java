package lv.jalreto.card;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Intents that depend on the store the app is distributed through.
 */
public final class IntentHelper {

    private IntentHelper() {
        throw new AssertionError();
    }

    /**
     * Opens the app's store page in the market app, or in the browser where no market app is
     * installed.
     */
    public static void openMarket(final Context context) {
        final String packageName = context.getPackageName();
        try {
            // The market scheme opens an installed store app. Where none is installed,
            // startActivity throws ActivityNotFoundException and the store's web page is opened
            // instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
