/*
 * Carries one campaign's dates, sticker count, visibility flag, texts and image or link URLs as
 * parsed from JSON, plus an int id of its own. The dates are kept as the raw strings from the JSON
 * and are not parsed here.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Campaign banner shown on the home screen; also the row of the campaign table, whose id is
 * assigned by SQLite.
 */
public class Campaign {
    private int id;
    @Expose
    @SerializedName("startDate")
    private String startDate;
    @Expose
    @SerializedName("endDate")
    private String endDate;
    /**
     * stickers stays 0 if the key is absent.
     */
    @Expose
    @SerializedName("stickers")
    private int stickers;
    /**
     * visible is false when the JSON omits it, because Gson leaves primitive fields at their Java
     * default.
     */
    @Expose
    @SerializedName("visible")
    private boolean visible;
    @Expose
    @SerializedName("primaryText")
    private String primaryText;
    @Expose
    @SerializedName("secondaryText")
    private String secondaryText;
    /**
     * bannerUrl and bannerWebUrl come from separate keys, and either may be null when absent from
     * the JSON.
     */
    @Expose
    @SerializedName("bannerUrl")
    private String bannerUrl;
    @Expose
    @SerializedName("bannerWebUrl")
    private String bannerWebUrl;
    @Expose
    @SerializedName("stickerImageUrl")
    private String stickerImageUrl;

    public Campaign() {
    }

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(final String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(final String endDate) {
        this.endDate = endDate;
    }

    public int getStickers() {
        return stickers;
    }

    public void setStickers(final int stickers) {
        this.stickers = stickers;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public void setPrimaryText(final String primaryText) {
        this.primaryText = primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(final String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(final String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getBannerWebUrl() {
        return bannerWebUrl;
    }

    public void setBannerWebUrl(final String bannerWebUrl) {
        this.bannerWebUrl = bannerWebUrl;
    }

    public String getStickerImageUrl() {
        return stickerImageUrl;
    }

    public void setStickerImageUrl(final String stickerImageUrl) {
        this.stickerImageUrl = stickerImageUrl;
    }
}
