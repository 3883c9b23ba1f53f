/*
 * Holds one coupon as parsed from JSON: texts, an image URL, a design string, an activated flag, a
 * validity window, a validityType code and a discount text, with an optional nested TurkeyCampaign
 * object. Every field is exposed to Gson under its own name and has a plain getter and setter, so
 * the object is both a parse target and a mutable holder.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Digital coupon of the client; activated is true once the client activated it.
 */
public class Coupon {
    /**
     * id is kept as a String, so whatever id text the JSON carries is stored as is.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("information")
    private String information;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("design")
    private String design;
    /**
     * activated is false when the key is absent, the Java default for boolean.
     */
    @Expose
    @SerializedName("activated")
    private boolean activated;
    /**
     * validFrom and validTo stay the raw strings from the JSON; no format is enforced here.
     */
    @Expose
    @SerializedName("validFrom")
    private String validFrom;
    @Expose
    @SerializedName("validTo")
    private String validTo;
    /**
     * validityType is a bare int code whose meaning is not defined in this class; it is 0 when the
     * key is absent.
     */
    @Expose
    @SerializedName("validityType")
    private int validityType;
    @Expose
    @SerializedName("discountText")
    private String discountText;
    /**
     * turkeyCampaign is null when the JSON has no such object, so a reader must check it before
     * use.
     */
    @Expose
    @SerializedName("turkeyCampaign")
    private TurkeyCampaign turkeyCampaign;

    public Coupon() {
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

    public String getInformation() {
        return information;
    }

    public void setInformation(final String information) {
        this.information = information;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDesign() {
        return design;
    }

    public void setDesign(final String design) {
        this.design = design;
    }

    public boolean isActivated() {
        return activated;
    }

    /**
     * setActivated only changes this object; nothing here sends the change anywhere.
     */
    public void setActivated(final boolean activated) {
        this.activated = activated;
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

    public int getValidityType() {
        return validityType;
    }

    public void setValidityType(final int validityType) {
        this.validityType = validityType;
    }

    public String getDiscountText() {
        return discountText;
    }

    public void setDiscountText(final String discountText) {
        this.discountText = discountText;
    }

    public TurkeyCampaign getTurkeyCampaign() {
        return turkeyCampaign;
    }

    public void setTurkeyCampaign(final TurkeyCampaign turkeyCampaign) {
        this.turkeyCampaign = turkeyCampaign;
    }
}
