package lv.jalreto.card.common.util;

import android.location.Location;

public final class LocationUtil {

    private LocationUtil() {
        throw new AssertionError();
    }

    /**
     * A location holds a usable point when its latitude and longitude are in range and not both
     * zero, the value an unset coordinate comes as.
     */
    public static boolean isValid(final Location location) {
        if (location == null) {
            return false;
        }
        final double latitude = location.getLatitude();
        final double longitude = location.getLongitude();
        // For example, 56.95,24.1 passes, while 0,0 and 91,10 fail. NaN fails every comparison, so
        // it is rejected as well.
        return latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180
                && !(latitude == 0 && longitude == 0);
    }
}
