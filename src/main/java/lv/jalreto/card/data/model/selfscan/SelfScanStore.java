/*
 * Holds one self-scan store as Gson reads it from JSON, plus a distance worked out on the device,
 * and passes it between Android components as a Parcelable. The server fills the exposed fields.
 * updateDistance fills the two unexposed distance fields from a Location. The Parcel constructor
 * and writeToParcel handle all ten fields in one fixed order, so the distance values survive
 * parcelling as well.
 */
package lv.jalreto.card.data.model.selfscan;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lv.jalreto.card.data.model.ar.ArTask;

/**
 * Store where self-scan shopping can be done. The distance to the client is not stored; it is
 * set by updateDistance, and metricDistance stays -1 until a distance is known.
 */
public class SelfScanStore implements Parcelable {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("icon")
    private String icon;
    @Expose
    @SerializedName("disabled")
    private boolean disabled;
    @Expose
    @SerializedName("disabledUntil")
    private long disabledUntil;
    @Expose
    @SerializedName("coordinates")
    private Coordinates coordinates;

    private String distance;
    /**
     * Whole metres, truncated from the float result, so 1234.9 m is kept as 1234. It is -1 after a
     * failed update as well as before the first one.
     */
    private int metricDistance = -1;

    public SelfScanStore() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field in one method without the other shifts every later read onto the wrong bytes.
     */
    protected SelfScanStore(Parcel in) {
        id = in.readInt();
        name = in.readString();
        address = in.readString();
        code = in.readString();
        icon = in.readString();
        // A Parcel has no boolean writer used here, so the flag travels as one byte. Any non-zero
        // byte reads back as true.
        disabled = in.readByte() != 0;
        disabledUntil = in.readLong();
        // The class loader of Coordinates is passed so the nested Parcelable can be rebuilt. A
        // null coordinates value written by writeParcelable comes back as null.
        coordinates = in.readParcelable(Coordinates.class.getClassLoader());
        distance = in.readString();
        metricDistance = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format that the Parcel constructor reads back.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(code);
        dest.writeString(icon);
        dest.writeByte((byte) (disabled ? 1 : 0));
        dest.writeLong(disabledUntil);
        dest.writeParcelable(coordinates, flags);
        dest.writeString(distance);
        dest.writeInt(metricDistance);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the written fields.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<SelfScanStore> CREATOR = new Creator<SelfScanStore>() {
        @Override
        public SelfScanStore createFromParcel(Parcel in) {
            return new SelfScanStore(in);
        }

        @Override
        public SelfScanStore[] newArray(int size) {
            return new SelfScanStore[size];
        }
    };

    /**
     * Sets the distance from the given location to the store, in whole metres and as display
     * text ("850 m", "1.2 km"). A store without coordinates keeps no distance.
     */
    public void updateDistance(final Location location) {
        // A missing location or store position clears both fields, so a stale distance from an
        // earlier location is never left behind.
        if (location == null || coordinates == null) {
            distance = null;
            metricDistance = -1;
            return;
        }
        // A one-element array makes distanceBetween fill only the distance in metres and no
        // bearings.
        final float[] results = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                coordinates.getLatitude(), coordinates.getLongitude(), results);
        metricDistance = (int) results[0];
        distance = ArTask.createDistance(results[0]);
    }

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public String getCode() {
        return code;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(final String icon) {
        this.icon = icon;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(final boolean disabled) {
        this.disabled = disabled;
    }

    public long getDisabledUntil() {
        return disabledUntil;
    }

    public void setDisabledUntil(final long disabledUntil) {
        this.disabledUntil = disabledUntil;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(final Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    public String getDistance() {
        return distance;
    }

    public int getMetricDistance() {
        return metricDistance;
    }
}
