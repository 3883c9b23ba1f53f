/*
 * Holds one catalogue offer parsed from JSON: texts, image URL, validity dates and times as
 * strings, an e-commerce link, flags for fixed price, alcohol and showing the validity period, a
 * list of Tag objects and a LocalizedString availability. tagIds is a second, unannotated list of
 * tag ids set through setTagIds; nothing in this class derives one list from the other.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Offer of the mass offer catalogue; tagIds keeps the ids of tags for storage.
 */
public class MassOffer {
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * The date and the time of day come in separate string fields, validFrom with validFromTime
     * and validTo with validToTime; no field here combines them.
     */
    @Expose
    @SerializedName("validFrom")
    private String validFrom;
    @Expose
    @SerializedName("validTo")
    private String validTo;
    @Expose
    @SerializedName("validFromTime")
    private String validFromTime;
    @Expose
    @SerializedName("validToTime")
    private String validToTime;
    @Expose
    @SerializedName("ecomLink")
    private String ecomLink;
    /**
     * The three booleans fixedPrice, alcohol and showValidityPeriod are false when their keys are
     * absent.
     */
    @Expose
    @SerializedName("fixedPrice")
    private boolean fixedPrice;
    /**
     * tags is null, not empty, when the JSON has no tags key; setTags stores the given list
     * reference as is.
     */
    @Expose
    @SerializedName("tags")
    private List<Tag> tags;
    private List<Long> tagIds;
    @Expose
    @SerializedName("alcohol")
    private boolean alcohol;
    @Expose
    @SerializedName("showValidityPeriod")
    private boolean showValidityPeriod;
    /**
     * availability is null when the key is absent.
     */
    @Expose
    @SerializedName("availability")
    private LocalizedString availability;

    public MassOffer() {
    }

    public long getId() {
        return id;
    }

    public void setId(final long id) {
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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(final String validFrom) {
        this.validFrom = validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setValidTo(final String validTo) {
        this.validTo = validTo;
    }

    public String getValidFromTime() {
        return validFromTime;
    }

    public void setValidFromTime(final String validFromTime) {
        this.validFromTime = validFromTime;
    }

    public String getValidToTime() {
        return validToTime;
    }

    public void setValidToTime(final String validToTime) {
        this.validToTime = validToTime;
    }

    public String getEcomLink() {
        return ecomLink;
    }

    public void setEcomLink(final String ecomLink) {
        this.ecomLink = ecomLink;
    }

    public boolean isFixedPrice() {
        return fixedPrice;
    }

    public void setFixedPrice(final boolean fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(final List<Tag> tags) {
        this.tags = tags;
    }

    public List<Long> getTagIds() {
        return tagIds;
    }

    public void setTagIds(final List<Long> tagIds) {
        this.tagIds = tagIds;
    }

    public boolean isAlcohol() {
        return alcohol;
    }

    public void setAlcohol(final boolean alcohol) {
        this.alcohol = alcohol;
    }

    public boolean isShowValidityPeriod() {
        return showValidityPeriod;
    }

    public void setShowValidityPeriod(final boolean showValidityPeriod) {
        this.showValidityPeriod = showValidityPeriod;
    }

    public LocalizedString getAvailability() {
        return availability;
    }

    public void setAvailability(final LocalizedString availability) {
        this.availability = availability;
    }
}
