/*
 * Static helper that reads the display width in pixels from the resources of any context, with no
 * injected environment needed.
 */
package lv.jalreto.card.common.util;

import android.content.Context;

public final class DeviceUtil {

    private DeviceUtil() {
        throw new AssertionError();
    }

    /**
     * Width of the display in pixels.
     */
    public static int getScreenWidth(final Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
