/*
 * Latitude and longitude pair read by Gson and settable in code. It shares its simple name with
 * the widget package's Coordinates, so imports decide which one is meant.
 */
package lv.jalreto.card.data.model.store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Position of a store.
 */
public class Coordinates {
    /**
     * A primitive double, so a key missing from the JSON reads as 0.0, not null.
     */
    @Expose
    @SerializedName("latitude")
    private double latitude;
    @Expose
    @SerializedName("longitude")
    private double longitude;

    public Coordinates() {
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(final double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(final double longitude) {
        this.longitude = longitude;
    }
}
