/*
 * Gson fills an ArTaskCoordinates from the server JSON, and Parcelable carries lat and lng through
 * a Parcel in that order. Both are boxed Doubles, so a missing key stays null instead of turning
 * into 0.0.
 */
package lv.jalreto.card.data.model.ar;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Position of an AR game task.
 */
public class ArTaskCoordinates implements Parcelable {
    /**
     * Boxed Double keeps "absent" apart from 0.0, and a position of 0.0 is a real coordinate.
     */
    @Expose
    @SerializedName("lat")
    private Double lat;
    @Expose
    @SerializedName("lng")
    private Double lng;

    public ArTaskCoordinates() {
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(final Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(final Double lng) {
        this.lng = lng;
    }

    /**
     * readValue reads back the type tag that writeValue wrote, so a null lat or lng returns as
     * null. The cast to Double holds because only Doubles or null are written.
     */
    protected ArTaskCoordinates(Parcel in) {
        lat = (Double) in.readValue(Double.class.getClassLoader());
        lng = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * writeValue is used instead of writeDouble because writeDouble cannot take a null Double.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(lat);
        dest.writeValue(lng);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The runtime looks up CREATOR by name to rebuild instances and to make typed arrays.
     */
    public static final Creator<ArTaskCoordinates> CREATOR = new Creator<ArTaskCoordinates>() {
        @Override
        public ArTaskCoordinates createFromParcel(Parcel in) {
            return new ArTaskCoordinates(in);
        }

        @Override
        public ArTaskCoordinates[] newArray(int size) {
            return new ArTaskCoordinates[size];
        }
    };
}
