package io.gallero.sdk.util;

import android.database.Cursor;

/**
 * Stand-in for the Gallero SDK's CursorUtil, which no registry serves: FileChooserUtils closes its
 * cursors through it, ignoring a failure to close.
 */
public final class CursorUtil {

    private CursorUtil() {
    }

    public static void closeQuietly(Cursor cursor) {
        if (cursor == null) {
            return;
        }
        try {
            cursor.close();
        } catch (RuntimeException ignored) {
        }
    }
}
