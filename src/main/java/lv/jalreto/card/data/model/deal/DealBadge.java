/*
 * Gson fills a DealBadge from the server JSON, and Parcelable carries id and then name through a
 * Parcel. A missing id stays 0 and a missing name stays null.
 */
package lv.jalreto.card.data.model.deal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Product badge a deal can carry.
 */
public class DealBadge implements Parcelable {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name")
    private String name;

    public DealBadge() {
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

    /**
     * Reads the int before the string, the order writeToParcel writes them. A mismatch would
     * misread the bytes that follow.
     */
    protected DealBadge(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field the Android runtime uses by name to rebuild a DealBadge and to
     * make typed arrays.
     */
    public static final Creator<DealBadge> CREATOR = new Creator<DealBadge>() {
        @Override
        public DealBadge createFromParcel(Parcel in) {
            return new DealBadge(in);
        }

        @Override
        public DealBadge[] newArray(int size) {
            return new DealBadge[size];
        }
    };
}
