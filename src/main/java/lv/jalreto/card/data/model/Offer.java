/*
 * Holds one offer as read from JSON through Gson: each @Expose field maps to the key in its
 * @SerializedName, or to its own name when none is given. Gson fills the object through the
 * no-argument constructor, or code fills it through the setters, and the getters read it back.
 * getActualPrice chooses between the regular and the promotional price according to promoPercent.
 * normalizedTitle is the one field kept outside the JSON mapping.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Offer {
    public static final String SPECIAL_FOR_YOU = "specialforyou";
    public static final String TRY_IT = "tryit";
    public static final String RECOMMENDED = "recommended";
    public static final String YOU_MIGHT_LIKE_IT = "youmightlikeit";
    public static final String KIDS_CLUB = "kidsclub";
    public static final String LOW_PRICE = "lowprice";
    public static final String WINE_CLUB = "wineclub";
    public static final String FAVORITE = "favorite";
    public static final String TOP = "top";
    public static final String NOVELTY = "novelty";

    @Expose
    private String id;
    @Expose
    private String title;
    @Expose
    private String description;
    @Expose
    private String category;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    private List<Integer> badges;
    @Expose
    @SerializedName("isAlcohol")
    private boolean alcohol;
    @Expose
    @SerializedName("showRawImage")
    private boolean showRawImage;
    @Expose
    @SerializedName("household")
    private boolean household;
    @Expose
    @SerializedName("ecomLink")
    private String ecomLink;
    @Expose
    @SerializedName("smallImageUrl")
    private String smallImageUrl;
    @Expose
    @SerializedName("wideImageUrl")
    private String wideImageUrl;
    @Expose
    @SerializedName("validFrom")
    private String validFrom;
    @Expose
    @SerializedName("validTo")
    private String validTo;
    /**
     * These primitive numbers stay 0 when the JSON omits them, and getActualPrice relies on that:
     * a missing promoPercent means the regular price is used.
     */
    @Expose
    @SerializedName("price")
    private double price;
    @Expose
    @SerializedName("promoPrice")
    private double promoPrice;
    @Expose
    @SerializedName("promoPercent")
    private int promoPercent;
    @Expose
    @SerializedName("order")
    private int order;
    private String normalizedTitle;

    public Offer() {
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(final String category) {
        this.category = category;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<Integer> getBadges() {
        return badges;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes the caller makes to it are
     * seen through getBadges.
     */
    public void setBadges(final List<Integer> iconRawIds) {
        this.badges = iconRawIds;
    }

    public boolean isAlcohol() {
        return alcohol;
    }

    public void setAlcohol(final boolean alcohol) {
        this.alcohol = alcohol;
    }

    public boolean isShowRawImage() {
        return showRawImage;
    }

    public void setShowRawImage(boolean showRawImage) {
        this.showRawImage = showRawImage;
    }

    public boolean isHousehold() {
        return household;
    }

    public void setHousehold(boolean household) {
        this.household = household;
    }

    public String getEcomLink() {
        return ecomLink;
    }

    public void setEcomLink(String ecomLink) {
        this.ecomLink = ecomLink;
    }

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    public void setSmallImageUrl(String smallImageUrl) {
        this.smallImageUrl = smallImageUrl;
    }

    public String getWideImageUrl() {
        return wideImageUrl;
    }

    public void setWideImageUrl(String wideImageUrl) {
        this.wideImageUrl = wideImageUrl;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPromoPrice() {
        return promoPrice;
    }

    public void setPromoPrice(double promoPrice) {
        this.promoPrice = promoPrice;
    }

    public int getPromoPercent() {
        return promoPercent;
    }

    public void setPromoPercent(int promoPercent) {
        this.promoPercent = promoPercent;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Chooses by promoPercent alone. With price 2.49, promoPrice 1.99 and promoPercent 20 it
     * returns 1.99; with promoPercent 0 it returns 2.49 even when promoPrice is set. Any non-zero
     * percent, negative ones included, selects promoPrice unchecked, so a promoPrice of 0 yields
     * 0.
     */
    public double getActualPrice() {
        if (getPromoPercent() == 0) {
            return getPrice();
        } else {
            return getPromoPrice();
        }
    }

    public String getNormalizedTitle() {
        return normalizedTitle;
    }

    public void setNormalizedTitle(String normalizedTitle) {
        this.normalizedTitle = normalizedTitle;
    }
}
