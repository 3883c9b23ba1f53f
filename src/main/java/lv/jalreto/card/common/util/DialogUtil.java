package lv.jalreto.card.common.util;

import android.app.Dialog;

import timber.log.Timber;

public final class DialogUtil {

    private DialogUtil() {
        throw new AssertionError();
    }

    /**
     * Dismisses a showing dialog; null or hidden dialogs are left alone, and a window already gone
     * with its activity is only logged.
     */
    public static void dismiss(final Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
            Timber.e(e);
        }
    }
}
