/*
 * Holds the detail page of a promotion: a title, a description, an image URL and a list of
 * AppPromotionCode entries, filled from JSON by Gson. As a Parcelable it writes the three strings
 * first and the code list after them, and the Parcel constructor and readFromParcel read them back
 * in that order.
 */
package lv.jalreto.card.data.model.apppromotion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.common.ExcludeFromJacocoGeneratedReport;

public class AppPromotionPage implements Parcelable {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("imageFileUrl")
    private String imageFileUrl;
    /**
     * Gson leaves this null when the JSON has no promotionCodes key; after a parcel round-trip it
     * is always a list, possibly empty.
     */
    @Expose
    @SerializedName("promotionCodes")
    private List<AppPromotionCode> promotionCodes;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageFileUrl() {
        return imageFileUrl;
    }

    public void setImageFileUrl(String imageFileUrl) {
        this.imageFileUrl = imageFileUrl;
    }

    public List<AppPromotionCode> getPromotionCodes() {
        return promotionCodes;
    }

    public void setPromotionCodes(List<AppPromotionCode> promotionCodes) {
        this.promotionCodes = promotionCodes;
    }

    @Override
    @ExcludeFromJacocoGeneratedReport
    public int describeContents() {
        return 0;
    }

    @Override
    @ExcludeFromJacocoGeneratedReport
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.imageFileUrl);
        // The code list is written last. Both readers allocate a new list and fill it with
        // readList, passing AppPromotionCode's class loader so the parcel can rebuild the entries.
        dest.writeList(this.promotionCodes);
    }

    @ExcludeFromJacocoGeneratedReport
    public void readFromParcel(Parcel source) {
        this.title = source.readString();
        this.description = source.readString();
        this.imageFileUrl = source.readString();
        this.promotionCodes = new ArrayList<>();
        source.readList(this.promotionCodes, AppPromotionCode.class.getClassLoader());
    }

    public AppPromotionPage() {
    }

    /**
     * Reads in writeToParcel's order, matching readFromParcel step for step.
     */
    @ExcludeFromJacocoGeneratedReport
    protected AppPromotionPage(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
        this.imageFileUrl = in.readString();
        this.promotionCodes = new ArrayList<>();
        in.readList(this.promotionCodes, AppPromotionCode.class.getClassLoader());
    }

    /**
     * Used by Android, and by readParcelable in AppPromotion, to rebuild a page from a parcel.
     */
    @ExcludeFromJacocoGeneratedReport
    public static final Creator<AppPromotionPage> CREATOR = new Creator<AppPromotionPage>() {
        @Override
        @ExcludeFromJacocoGeneratedReport
        public AppPromotionPage createFromParcel(Parcel source) {
            return new AppPromotionPage(source);
        }

        @Override
        @ExcludeFromJacocoGeneratedReport
        public AppPromotionPage[] newArray(int size) {
            return new AppPromotionPage[size];
        }
    };
}
