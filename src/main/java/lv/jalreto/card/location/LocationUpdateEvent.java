package lv.jalreto.card.location;

import android.location.Location;

public class LocationUpdateEvent {

    private final Location location;

    public LocationUpdateEvent(final Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
