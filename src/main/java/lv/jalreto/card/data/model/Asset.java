/*
 * Holds one asset record read from JSON by Gson under the keys id, key and url, and can be passed
 * between Android components as a Parcelable. Both parcel paths, writeToParcel and the Parcel
 * constructor, handle the same three fields in the same order: id, key, url.
 */
package lv.jalreto.card.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Image or file the app shows under a fixed key.
 */
public class Asset implements Parcelable {
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("key")
    private String key;
    @Expose
    @SerializedName("url")
    private String url;

    public Asset() {
    }

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a new field must go at the
     * same spot in both, or every later field reads the wrong bytes.
     */
    protected Asset(Parcel in) {
        id = in.readLong();
        key = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(key);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Asset> CREATOR = new Creator<Asset>() {
        @Override
        public Asset createFromParcel(Parcel in) {
            return new Asset(in);
        }

        @Override
        public Asset[] newArray(int size) {
            return new Asset[size];
        }
    };
}
