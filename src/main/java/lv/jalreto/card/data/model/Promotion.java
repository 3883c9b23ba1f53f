/*
 * Gson fills the annotated fields from the server JSON, and missing keys leave 0, false or null.
 * position is not among them: it is filled only through setPosition and stays 0 until then.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Partner promotion; position keeps the order of the server list.
 */
public class Promotion {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("startAt")
    private long startAt;
    @Expose
    @SerializedName("endsAt")
    private long endsAt;
    /**
     * featured is false when the key is missing, the same as an explicit false.
     */
    @Expose
    @SerializedName("featured")
    private boolean featured;
    /**
     * With no Expose or SerializedName, position is skipped whenever Gson is set to read only
     * exposed fields. Otherwise Gson would look for a "position" key under the field name.
     */
    private int position;

    public Promotion() {
    }

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(final String image) {
        this.image = image;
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

    public boolean isFeatured() {
        return featured;
    }

    public void setFeatured(final boolean featured) {
        this.featured = featured;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(final int position) {
        this.position = position;
    }
}
