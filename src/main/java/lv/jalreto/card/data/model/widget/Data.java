/*
 * Payload of one Widget as Gson reads it, with every field settable in code too. No field is
 * required: a key missing from the JSON leaves its field at null, 0 or false. Nothing here checks
 * or parses the values, so a bad URL or colour string only fails where some other code uses it.
 */
package lv.jalreto.card.data.model.widget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Content of a home screen widget: link, images and the colours of the campaign widgets.
 */
public class Data {
    /**
     * Kept as a raw int, not an enum, so any number the server sends passes through unchanged.
     */
    @Expose
    @SerializedName("urlType")
    private int urlType;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("backgroundColor")
    private String backgroundColor;
    /**
     * Primitive boolean, so a widget sent without this key reads as false.
     */
    @Expose
    @SerializedName("fullscreenMode")
    private boolean fullscreenMode;
    /**
     * Separate from imageUrl. Both may be set or null, and this class does not choose between
     * them.
     */
    @Expose
    @SerializedName("gifImageUrl")
    private String gifImageUrl;
    /**
     * A list of Shop, each holding the widget package's Coordinates. It is null when the key is
     * absent and empty when the server sends an empty array, so readers must handle both cases.
     */
    @Expose
    @SerializedName("shops")
    private List<Shop> shops;
    /**
     * Colour strings from here to progressIconColor are stored as sent, with no parsing or
     * default. A null means the JSON carried no such key.
     */
    @Expose
    @SerializedName("daysLeftColor")
    private String daysLeftColor;
    @Expose
    @SerializedName("reachedLevelColor")
    private String reachedLevelColor;
    @Expose
    @SerializedName("nextLevelColor")
    private String nextLevelColor;
    @Expose
    @SerializedName("spentMoneyColor")
    private String spentMoneyColor;
    @Expose
    @SerializedName("couponTextColor")
    private String couponTextColor;
    /**
     * The three progress colours are set apart from the level and money colours above, so each
     * part of a progress display can be coloured on its own.
     */
    @Expose
    @SerializedName("progressColor")
    private String progressColor;
    @Expose
    @SerializedName("progressBackgroundColor")
    private String progressBackgroundColor;
    @Expose
    @SerializedName("progressIconColor")
    private String progressIconColor;

    public Data() {
    }

    public int getUrlType() {
        return urlType;
    }

    public void setUrlType(final int urlType) {
        this.urlType = urlType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(final String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public boolean isFullscreenMode() {
        return fullscreenMode;
    }

    public void setFullscreenMode(final boolean fullscreenMode) {
        this.fullscreenMode = fullscreenMode;
    }

    public String getGifImageUrl() {
        return gifImageUrl;
    }

    public void setGifImageUrl(final String gifImageUrl) {
        this.gifImageUrl = gifImageUrl;
    }

    public List<Shop> getShops() {
        return shops;
    }

    /**
     * Keeps the caller's list by reference, so later changes to it show through this object.
     */
    public void setShops(final List<Shop> shops) {
        this.shops = shops;
    }

    public String getDaysLeftColor() {
        return daysLeftColor;
    }

    public void setDaysLeftColor(final String daysLeftColor) {
        this.daysLeftColor = daysLeftColor;
    }

    public String getReachedLevelColor() {
        return reachedLevelColor;
    }

    public void setReachedLevelColor(final String reachedLevelColor) {
        this.reachedLevelColor = reachedLevelColor;
    }

    public String getNextLevelColor() {
        return nextLevelColor;
    }

    public void setNextLevelColor(final String nextLevelColor) {
        this.nextLevelColor = nextLevelColor;
    }

    public String getSpentMoneyColor() {
        return spentMoneyColor;
    }

    public void setSpentMoneyColor(final String spentMoneyColor) {
        this.spentMoneyColor = spentMoneyColor;
    }

    public String getCouponTextColor() {
        return couponTextColor;
    }

    public void setCouponTextColor(final String couponTextColor) {
        this.couponTextColor = couponTextColor;
    }

    public String getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(final String progressColor) {
        this.progressColor = progressColor;
    }

    public String getProgressBackgroundColor() {
        return progressBackgroundColor;
    }

    public void setProgressBackgroundColor(final String progressBackgroundColor) {
        this.progressBackgroundColor = progressBackgroundColor;
    }

    public String getProgressIconColor() {
        return progressIconColor;
    }

    public void setProgressIconColor(final String progressIconColor) {
        this.progressIconColor = progressIconColor;
    }
}
