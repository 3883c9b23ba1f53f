/*
 * Gson fills an AppPromotionCode from the server JSON, and Parcelable lets it pass through a
 * Parcel with code and then description. Missing keys leave both strings null, and writeString and
 * readString carry nulls through unchanged.
 */
package lv.jalreto.card.data.model.apppromotion;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Promotion code shown on an app promotion page.
 */
public class AppPromotionCode implements Parcelable {
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("description")
    private String description;

    public AppPromotionCode() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    /**
     * Reads code and then description, the same order writeToParcel writes them. Swapping either
     * order would swap the two values after a round trip.
     */
    protected AppPromotionCode(Parcel in) {
        code = in.readString();
        description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(description);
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
    public static final Creator<AppPromotionCode> CREATOR = new Creator<AppPromotionCode>() {
        @Override
        public AppPromotionCode createFromParcel(Parcel in) {
            return new AppPromotionCode(in);
        }

        @Override
        public AppPromotionCode[] newArray(int size) {
            return new AppPromotionCode[size];
        }
    };
}
