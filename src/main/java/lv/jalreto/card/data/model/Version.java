/*
 * Gson fills a Version from the server JSON. Parcelable lets a Version pass through a Parcel, for
 * example inside an Android Bundle. version and mandatory have no setters, so only Gson or the
 * Parcel constructor set them, while description can be replaced through setDescription.
 */
package lv.jalreto.card.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Latest app version; a mandatory one must be installed before the app can be used.
 */
public class Version implements Parcelable {
    @Expose
    @SerializedName("version")
    private String version;
    @Expose
    @SerializedName("mandatory")
    private boolean mandatory;
    @Expose
    @SerializedName("description")
    private LocalizedString description;

    public Version() {
    }

    public String getVersion() {
        return version;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public LocalizedString getDescription() {
        return description;
    }

    public void setDescription(final LocalizedString description) {
        this.description = description;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: string, byte, parcelable.
     * Changing one order without the other shifts every value that follows.
     */
    protected Version(Parcel in) {
        version = in.readString();
        // The boolean goes through a byte, written as 1 or 0, and any non-zero byte reads back as
        // true.
        mandatory = in.readByte() != 0;
        // LocalizedString's class loader is passed so its CREATOR can be found. A null description
        // written by writeParcelable reads back as null.
        description = in.readParcelable(LocalizedString.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
        dest.writeByte((byte) (mandatory ? 1 : 0));
        dest.writeParcelable(description, flags);
    }

    /**
     * Returns 0 because no file descriptors are written to the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field the Android runtime looks up by name to rebuild a Version from a
     * Parcel. newArray gives typed arrays of the requested size.
     */
    public static final Creator<Version> CREATOR = new Creator<Version>() {
        @Override
        public Version createFromParcel(Parcel in) {
            return new Version(in);
        }

        @Override
        public Version[] newArray(int size) {
            return new Version[size];
        }
    };
}
