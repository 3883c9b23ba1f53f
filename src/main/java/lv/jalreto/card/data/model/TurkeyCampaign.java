/*
 * Gson fills a TurkeyCampaign from the server JSON, and the setters allow changes by hand. Missing
 * keys leave selected false, pointsFrom 0.0 and the three strings null.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Turkey campaign data of a coupon.
 */
public class TurkeyCampaign {
    @Expose
    @SerializedName("selected")
    private boolean selected;
    /**
     * pointsFrom is a double, so fractional point values from the JSON are kept as they are.
     */
    @Expose
    @SerializedName("pointsFrom")
    private double pointsFrom;
    /**
     * textColor and backgroundColor are kept as the raw strings from the JSON. Nothing here parses
     * or checks them, and each stays null when its key is missing.
     */
    @Expose
    @SerializedName("textColor")
    private String textColor;
    @Expose
    @SerializedName("backgroundColor")
    private String backgroundColor;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    public TurkeyCampaign() {
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    public double getPointsFrom() {
        return pointsFrom;
    }

    public void setPointsFrom(final double pointsFrom) {
        this.pointsFrom = pointsFrom;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(final String textColor) {
        this.textColor = textColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(final String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
