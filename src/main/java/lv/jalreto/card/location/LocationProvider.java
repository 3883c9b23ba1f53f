package lv.jalreto.card.location;

import android.location.Location;

public interface LocationProvider {

    boolean hasLocationPermission();

    boolean isGpsEnabled();

    boolean isStarted();

    void start();

    void stop();

    Location getLastLocation();
}
