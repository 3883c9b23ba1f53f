/*
 * Holds the client's AR game reminder setting, which Gson reads and writes through the exposed
 * fields and which can also be written to an Android Parcel and read back.
 */
package lv.jalreto.card.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Whether the client wants AR game reminders, and in which language.
 */
public class ArGameReminder implements Parcelable {
    @Expose
    @SerializedName("language")
    private String language;
    @Expose
    @SerializedName("enabled")
    private boolean enabled;

    public ArGameReminder() {
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(final String language) {
        this.language = language;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing either order without
     * the other would read the wrong values.
     */
    protected ArGameReminder(Parcel in) {
        language = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        enabled = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(language);
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so no content flags.
        return 0;
    }

    public static final Creator<ArGameReminder> CREATOR = new Creator<ArGameReminder>() {
        @Override
        public ArGameReminder createFromParcel(Parcel in) {
            return new ArGameReminder(in);
        }

        @Override
        public ArGameReminder[] newArray(int size) {
            return new ArGameReminder[size];
        }
    };
}
