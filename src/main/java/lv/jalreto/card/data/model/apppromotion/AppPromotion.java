/*
 * Describes one in-app promotion as mapped from JSON by Gson: its texts, link, colours, start and
 * end times, display position, the shops it applies to and an optional detail page. It is
 * Parcelable so it can be passed between Android components. writeToParcel writes the scalar
 * fields, then the shop list, then the nested AppPromotionPage, and the Parcel constructor and
 * readFromParcel both read back in that order. The nested shops and page are Parcelable too, so
 * the whole tree travels through one parcel.
 */
package lv.jalreto.card.data.model.apppromotion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.common.ExcludeFromJacocoGeneratedReport;

public class AppPromotion implements Parcelable {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("offerValue")
    private String offerValue;
    @Expose
    @SerializedName("urlType")
    private int urlType;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("imageFileUrl")
    private String imageFileUrl;
    /**
     * Colours are kept as the raw strings from the JSON and are not parsed here, so a malformed
     * value only surfaces where a caller parses it.
     */
    @Expose
    @SerializedName("backgroundColor")
    private String backgroundColor;
    @Expose
    @SerializedName("textColor")
    private String textColor;
    /**
     * startsAt and endsAt are longs copied unchanged from the JSON; this class neither checks that
     * startsAt comes before endsAt nor converts their unit.
     */
    @Expose
    @SerializedName("startsAt")
    private long startsAt;
    @Expose
    @SerializedName("endsAt")
    private long endsAt;
    /**
     * The JSON key is order while the field and its accessors are named position, so the mapping
     * depends on this annotation.
     */
    @Expose
    @SerializedName("order")
    private int position;
    @Expose
    @SerializedName("shops")
    private List<AppPromotionShop> shops;
    @Expose
    @SerializedName("promotionPage")
    private AppPromotionPage promotionPage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getOfferValue() {
        return offerValue;
    }

    public void setOfferValue(String offerValue) {
        this.offerValue = offerValue;
    }

    public int getUrlType() {
        return urlType;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageFileUrl() {
        return imageFileUrl;
    }

    public void setImageFileUrl(String imageFileUrl) {
        this.imageFileUrl = imageFileUrl;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public long getStartsAt() {
        return startsAt;
    }

    public void setStartsAt(long startsAt) {
        this.startsAt = startsAt;
    }

    public long getEndsAt() {
        return endsAt;
    }

    public void setEndsAt(long endsAt) {
        this.endsAt = endsAt;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<AppPromotionShop> getShops() {
        return shops;
    }

    public void setShops(List<AppPromotionShop> shops) {
        this.shops = shops;
    }

    public AppPromotionPage getPromotionPage() {
        return promotionPage;
    }

    public void setPromotionPage(AppPromotionPage promotionPage) {
        this.promotionPage = promotionPage;
    }

    @Override
    @ExcludeFromJacocoGeneratedReport
    public int describeContents() {
        return 0;
    }

    /**
     * writeList writes the shop count and then each shop. writeParcelable writes the page together
     * with its class name so the reader can find its CREATOR, and a null page is written as null.
     */
    @Override
    @ExcludeFromJacocoGeneratedReport
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.text);
        dest.writeString(this.offerValue);
        dest.writeInt(this.urlType);
        dest.writeString(this.url);
        dest.writeString(this.imageFileUrl);
        dest.writeString(this.backgroundColor);
        dest.writeString(this.textColor);
        dest.writeLong(this.startsAt);
        dest.writeLong(this.endsAt);
        dest.writeInt(this.position);
        dest.writeList(this.shops);
        dest.writeParcelable(this.promotionPage, flags);
    }

    @ExcludeFromJacocoGeneratedReport
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.text = source.readString();
        this.offerValue = source.readString();
        this.urlType = source.readInt();
        this.url = source.readString();
        this.imageFileUrl = source.readString();
        this.backgroundColor = source.readString();
        this.textColor = source.readString();
        this.startsAt = source.readLong();
        this.endsAt = source.readLong();
        this.position = source.readInt();
        // A fresh list is created before readList fills it, so shops is a non-null list after
        // reading, possibly empty; the class loader lets the parcel resolve AppPromotionShop.
        this.shops = new ArrayList<AppPromotionShop>();
        source.readList(this.shops, AppPromotionShop.class.getClassLoader());
        // readParcelable needs AppPromotionPage's class loader to find its CREATOR; a page written
        // as null comes back null.
        this.promotionPage = source.readParcelable(AppPromotionPage.class.getClassLoader());
    }

    public AppPromotion() {
    }

    /**
     * Mirrors readFromParcel step by step; both must keep writeToParcel's order exactly.
     */
    @ExcludeFromJacocoGeneratedReport
    protected AppPromotion(Parcel in) {
        this.id = in.readInt();
        this.text = in.readString();
        this.offerValue = in.readString();
        this.urlType = in.readInt();
        this.url = in.readString();
        this.imageFileUrl = in.readString();
        this.backgroundColor = in.readString();
        this.textColor = in.readString();
        this.startsAt = in.readLong();
        this.endsAt = in.readLong();
        this.position = in.readInt();
        this.shops = new ArrayList<AppPromotionShop>();
        in.readList(this.shops, AppPromotionShop.class.getClassLoader());
        this.promotionPage = in.readParcelable(AppPromotionPage.class.getClassLoader());
    }

    /**
     * Android calls createFromParcel to rebuild a promotion and newArray to create arrays of it.
     */
    @ExcludeFromJacocoGeneratedReport
    public static final Creator<AppPromotion> CREATOR = new Creator<AppPromotion>() {
        @Override
        @ExcludeFromJacocoGeneratedReport
        public AppPromotion createFromParcel(Parcel source) {
            return new AppPromotion(source);
        }

        @Override
        @ExcludeFromJacocoGeneratedReport
        public AppPromotion[] newArray(int size) {
            return new AppPromotion[size];
        }
    };
}
