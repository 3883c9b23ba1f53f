/*
 * Holds one reduced-price offer parsed from JSON: store code, texts, image URL, current and old
 * price, currency, discount, quantity and units, time bounds, update time and category id.
 * normalizedName is the one field without annotations and is filled through setNormalizedName.
 * Every getter returns the stored value unchanged, with no computation across fields.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Markdown (reduced price) offer of one store. normalizedName is set by the app for searching.
 */
public class MarkdownOffer {
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("storeCode")
    private String storeCode;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * price and oldPrice are doubles, so an amount such as 0.1 is held as the nearest binary value
     * and sums may show small rounding errors.
     */
    @Expose
    @SerializedName("price")
    private double price;
    @Expose
    @SerializedName("oldPrice")
    private double oldPrice;
    @Expose
    @SerializedName("currency")
    private String currency;
    /**
     * discount is an int from the JSON and is not computed from price and oldPrice here; with
     * price 3.0 and oldPrice 4.0 it still holds whatever the JSON sent.
     */
    @Expose
    @SerializedName("discount")
    private int discount;
    /**
     * quantity is a double read together with the units string, so fractional amounts such as 0.5
     * fit.
     */
    @Expose
    @SerializedName("quantity")
    private double quantity;
    @Expose
    @SerializedName("units")
    private String units;
    /**
     * startAt, endsAt and updatedAt are raw long values; absent keys leave them at 0 and no order
     * between them is checked.
     */
    @Expose
    @SerializedName("startAt")
    private long startAt;
    @Expose
    @SerializedName("endsAt")
    private long endsAt;
    @Expose
    @SerializedName("updatedAt")
    private long updatedAt;
    @Expose
    @SerializedName("categoryId")
    private String categoryId;
    private String normalizedName;

    public MarkdownOffer() {
    }

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(final String storeCode) {
        this.storeCode = storeCode;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(final double price) {
        this.price = price;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(final double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(final String currency) {
        this.currency = currency;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(final int discount) {
        this.discount = discount;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(final double quantity) {
        this.quantity = quantity;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(final String units) {
        this.units = units;
    }

    public long getStartAt() {
        return startAt;
    }

    public void setStartAt(final long startAt) {
        this.startAt = startAt;
    }

    public long getEndsAt() {
        return endsAt;
    }

    public void setEndsAt(final long endsAt) {
        this.endsAt = endsAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(final long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(final String categoryId) {
        this.categoryId = categoryId;
    }

    public String getNormalizedName() {
        return normalizedName;
    }

    public void setNormalizedName(final String normalizedName) {
        this.normalizedName = normalizedName;
    }
}
