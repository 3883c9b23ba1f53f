/*
 * Gson fills a Coordinates from the server JSON, and Parcelable carries latitude and then
 * longitude through a Parcel. Both are primitive doubles, so missing keys give 0.0 and cannot be
 * told apart from a real 0.0 position.
 */
package lv.jalreto.card.data.model.selfscan;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Position of a self-scan store.
 */
public class Coordinates implements Parcelable {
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

    /**
     * Reads latitude before longitude, matching writeToParcel. Swapping either order would swap
     * the two coordinates after a round trip.
     */
    protected Coordinates(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    /**
     * writeDouble works here because primitive doubles are never null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android runtime finds CREATOR by name to rebuild instances from a Parcel and to make
     * typed arrays.
     */
    public static final Creator<Coordinates> CREATOR = new Creator<Coordinates>() {
        @Override
        public Coordinates createFromParcel(Parcel in) {
            return new Coordinates(in);
        }

        @Override
        public Coordinates[] newArray(int size) {
            return new Coordinates[size];
        }
    };
}
