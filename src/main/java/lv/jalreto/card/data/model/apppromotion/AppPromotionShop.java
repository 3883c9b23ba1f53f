/*
 * Pairs a shop id with a shop code, both strings mapped from JSON by Gson. The pair is Parcelable
 * so it can travel inside an AppPromotion's shop list. The two strings are written id first and
 * code second, and the Parcel constructor and readFromParcel both read them in that order.
 */
package lv.jalreto.card.data.model.apppromotion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lv.jalreto.card.common.ExcludeFromJacocoGeneratedReport;

public class AppPromotionShop implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("code")
    private String code;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    @ExcludeFromJacocoGeneratedReport
    public int describeContents() {
        return 0;
    }

    /**
     * Both values are strings, so swapping these two writes without changing the readers would
     * silently exchange id and code.
     */
    @Override
    @ExcludeFromJacocoGeneratedReport
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.code);
    }

    @ExcludeFromJacocoGeneratedReport
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.code = source.readString();
    }

    public AppPromotionShop() {
    }

    @ExcludeFromJacocoGeneratedReport
    protected AppPromotionShop(Parcel in) {
        this.id = in.readString();
        this.code = in.readString();
    }

    /**
     * Lets the parcel rebuild the entries when AppPromotion reads its shop list with this class's
     * class loader.
     */
    @ExcludeFromJacocoGeneratedReport
    public static final Creator<AppPromotionShop> CREATOR = new Creator<AppPromotionShop>() {
        @Override
        @ExcludeFromJacocoGeneratedReport
        public AppPromotionShop createFromParcel(Parcel source) {
            return new AppPromotionShop(source);
        }

        @Override
        @ExcludeFromJacocoGeneratedReport
        public AppPromotionShop[] newArray(int size) {
            return new AppPromotionShop[size];
        }
    };
}
