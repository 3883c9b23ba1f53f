/*
 * Holds one deal record that Gson builds from JSON through the @SerializedName keys and that
 * Android passes between components as a Parcelable. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, with the two enum fields placed last and carried as
 * their constant names. The getters and setters give plain, unchecked access to every field, so
 * callers decide what a null string or a zero price means.
 */
package lv.jalreto.card.data.model.deal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Deal implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("storeCode")
    private String storeCode;
    /**
     * The JSON key productCategoryId is stored here as categoryId, so the field name does not
     * match the payload.
     */
    @Expose
    @SerializedName("productCategoryId")
    private String categoryId;
    @Expose
    @SerializedName("type")
    private DealType type;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("countryOfOrigin")
    private String countryOfOrigin;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("priceImageUrl")
    private String priceImageUrl;
    @Expose
    @SerializedName("ecomUrl")
    private String ecomUrl;
    @Expose
    @SerializedName("contentUnits")
    private String contentUnits;
    /**
     * No field has an initializer, so a key absent from the JSON leaves a number at 0, a boolean
     * at false and an object at null.
     */
    @Expose
    @SerializedName("price")
    private double price;
    @Expose
    @SerializedName("previousPrice")
    private double previousPrice;
    @Expose
    @SerializedName("pricePerUnit")
    private double pricePerUnit;
    @Expose
    @SerializedName("currency")
    private String currency;
    @Expose
    @SerializedName("discount")
    private double discount;
    /**
     * Written with writeList and rebuilt with readArrayList, so after a parcel round trip this is
     * an ArrayList whatever list type was set.
     */
    @Expose
    @SerializedName("productBadges")
    private List<Integer> productBadges;
    @Expose
    @SerializedName("priceValidFrom")
    private long priceValidFrom;
    @Expose
    @SerializedName("priceValidTo")
    private long priceValidTo;
    /**
     * The JSON key isAlcohol maps to this field, and the getter keeps the is-prefix.
     */
    @Expose
    @SerializedName("isAlcohol")
    private boolean alcohol;
    @Expose
    @SerializedName("updatedAt")
    private long updatedAt;
    /**
     * The JSON key promotionType fills badgeType, which is separate from the type field.
     */
    @Expose
    @SerializedName("promotionType")
    private DealBadgeType badgeType;
    @Expose
    @SerializedName("labelName")
    private String labelName;
    @Expose
    @SerializedName("labelColor")
    private String labelColor;
    @Expose
    @SerializedName("depositAmount")
    private double depositAmount;


    /**
     * Reads must follow writeToParcel field by field, because a Parcel has no keys. Moving or
     * adding one read without the matching write shifts every later value, for example a double
     * read where a string was written.
     */
    protected Deal(Parcel in) {
        id = in.readString();
        storeCode = in.readString();
        categoryId = in.readString();
        name = in.readString();
        countryOfOrigin = in.readString();
        imageUrl = in.readString();
        priceImageUrl = in.readString();
        ecomUrl = in.readString();
        contentUnits = in.readString();
        price = in.readDouble();
        previousPrice = in.readDouble();
        pricePerUnit = in.readDouble();
        currency = in.readString();
        discount = in.readDouble();
        // The Integer class loader lets the parcel rebuild the boxed list elements.
        productBadges = in.readArrayList(Integer.class.getClassLoader());
        priceValidFrom = in.readLong();
        priceValidTo = in.readLong();
        // The boolean travels as one byte, and any non-zero byte reads back as true.
        alcohol = in.readByte() != 0;
        updatedAt = in.readLong();
        labelName = in.readString();
        labelColor = in.readString();
        depositAmount = in.readDouble();
        // A null string means the enum was null when written. Any other string must equal a
        // DealType constant name, or valueOf throws IllegalArgumentException.
        final String readType = in.readString();
        type = readType == null ? null : DealType.valueOf(readType);
        final String readBadgeType = in.readString();
        badgeType = readBadgeType == null ? null : DealBadgeType.valueOf(readBadgeType);
    }

    /**
     * Android finds this static CREATOR field by name to rebuild a Deal, or an array of them, from
     * a Parcel.
     */
    public static final Creator<Deal> CREATOR = new Creator<Deal>() {
        @Override
        public Deal createFromParcel(Parcel in) {
            return new Deal(in);
        }

        @Override
        public Deal[] newArray(int size) {
            // The array has the requested length with every slot null, and the framework fills it.
            return new Deal[size];
        }
    };

    /**
     * The write order here is the contract the Parcel constructor reads back, so both methods must
     * change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(storeCode);
        dest.writeString(categoryId);
        dest.writeString(name);
        dest.writeString(countryOfOrigin);
        dest.writeString(imageUrl);
        dest.writeString(priceImageUrl);
        dest.writeString(ecomUrl);
        dest.writeString(contentUnits);
        dest.writeDouble(price);
        dest.writeDouble(previousPrice);
        dest.writeDouble(pricePerUnit);
        dest.writeString(currency);
        dest.writeDouble(discount);
        dest.writeList(productBadges);
        dest.writeLong(priceValidFrom);
        dest.writeLong(priceValidTo);
        // 1 is written for true and 0 for false, which the constructor's non-zero test reads back.
        dest.writeByte((byte) (alcohol ? 1 : 0));
        dest.writeLong(updatedAt);
        dest.writeString(labelName);
        dest.writeString(labelColor);
        dest.writeDouble(depositAmount);
        // Uses name(), so the parcel holds "PROMOTION_PRODUCT" rather than the JSON form
        // "promotion-product", and the constructor's valueOf relies on that.
        dest.writeString(type == null ? null : type.name());
        dest.writeString(badgeType == null ? null : badgeType.name());
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public DealType getType() {
        return type;
    }

    public void setType(DealType type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountryOfOrigin() {
        return countryOfOrigin;
    }

    public void setCountryOfOrigin(String countryOfOrigin) {
        this.countryOfOrigin = countryOfOrigin;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPriceImageUrl() {
        return priceImageUrl;
    }

    public void setPriceImageUrl(String priceImageUrl) {
        this.priceImageUrl = priceImageUrl;
    }

    public String getEcomUrl() {
        return ecomUrl;
    }

    public void setEcomUrl(String ecomUrl) {
        this.ecomUrl = ecomUrl;
    }

    public String getContentUnits() {
        return contentUnits;
    }

    public void setContentUnits(String contentUnits) {
        this.contentUnits = contentUnits;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPreviousPrice() {
        return previousPrice;
    }

    public void setPreviousPrice(double previousPrice) {
        this.previousPrice = previousPrice;
    }

    public double getPricePerUnit() {
        return pricePerUnit;
    }

    public void setPricePerUnit(double pricePerUnit) {
        this.pricePerUnit = pricePerUnit;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this deal.
     */
    public List<Integer> getProductBadges() {
        return productBadges;
    }

    /**
     * Keeps the passed reference without copying it, and null is allowed.
     */
    public void setProductBadges(List<Integer> productBadges) {
        this.productBadges = productBadges;
    }

    public long getPriceValidFrom() {
        return priceValidFrom;
    }

    public void setPriceValidFrom(long priceValidFrom) {
        this.priceValidFrom = priceValidFrom;
    }

    public long getPriceValidTo() {
        return priceValidTo;
    }

    public void setPriceValidTo(long priceValidTo) {
        this.priceValidTo = priceValidTo;
    }

    public boolean isAlcohol() {
        return alcohol;
    }

    public void setAlcohol(boolean alcohol) {
        this.alcohol = alcohol;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public DealBadgeType getBadgeType() {
        return badgeType;
    }

    public void setBadgeType(DealBadgeType badgeType) {
        this.badgeType = badgeType;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public double getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(double depositAmount) {
        this.depositAmount = depositAmount;
    }
}
