/*
 * Holds one leaflet entry parsed from JSON: a long id, name, date string, image and PDF URLs, a
 * web link and an int position. Each field has a getter and setter; absent keys leave id and
 * position at 0 and the strings null.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Leaflet (brochure) of the chain, stored in the leaflet table.
 */
public class Leaflet {
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * date is the raw string from the JSON; nothing here parses or validates it.
     */
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("pdf")
    private String pdf;
    @Expose
    @SerializedName("webLink")
    private String webLink;
    /**
     * position is an int the JSON supplies; this class neither sorts by it nor checks for
     * duplicates.
     */
    @Expose
    @SerializedName("position")
    private int position;

    public Leaflet() {
    }

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(final String date) {
        this.date = date;
    }

    public String getImage() {
        return image;
    }

    public void setImage(final String image) {
        this.image = image;
    }

    public String getPdf() {
        return pdf;
    }

    public void setPdf(final String pdf) {
        this.pdf = pdf;
    }

    public String getWebLink() {
        return webLink;
    }

    public void setWebLink(final String webLink) {
        this.webLink = webLink;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(final int position) {
        this.position = position;
    }
}
