/*
 * Holds one offer with a long id, title, points value and validity bounds as parsed from JSON;
 * each field has a plain getter and setter.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Pet club offer with the points it costs.
 */
public class PetOffers {
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * points is a double, so fractional values such as 2.5 are kept; an absent key leaves it at 0.
     */
    @Expose
    @SerializedName("points")
    private double points;
    /**
     * validFrom and validTo stay raw strings with no format check.
     */
    @Expose
    @SerializedName("validFrom")
    private String validFrom;
    @Expose
    @SerializedName("validTo")
    private String validTo;

    public PetOffers() {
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

    public double getPoints() {
        return points;
    }

    public void setPoints(final double points) {
        this.points = points;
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
}
