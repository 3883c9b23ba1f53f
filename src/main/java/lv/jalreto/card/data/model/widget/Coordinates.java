package lv.jalreto.card.data.model.widget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Position of a shop a banner widget is shown near.
 */
public class Coordinates {
    /**
     * No setters: only Gson fills these, and a missing value stays 0.0.
     */
    @Expose
    @SerializedName("latitude")
    private double latitude;
    @Expose
    @SerializedName("longitude")
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
