/*
 * Holds one banner entry parsed from JSON: an int id, an int type code, a target url, an image
 * URL, start and end bounds and an order value.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * News banner of the home screen, valid between startsAt and endsAt (seconds).
 */
public class NewsBanner {
    @Expose
    @SerializedName("id")
    private int id;
    /**
     * type is an int code whose values are not defined in this class; it is 0 when absent.
     */
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * Nothing here checks that startsAt is before endsAt or compares either with the current time.
     */
    @Expose
    @SerializedName("startsAt")
    private long startsAt;
    @Expose
    @SerializedName("endsAt")
    private long endsAt;
    /**
     * order is an int supplied by the JSON; this class does not sort by it, and two banners may
     * share the same order.
     */
    @Expose
    @SerializedName("order")
    private int order;

    public NewsBanner() {
    }

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(final int type) {
        this.type = type;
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

    public long getStartsAt() {
        return startsAt;
    }

    public void setStartsAt(final long startsAt) {
        this.startsAt = startsAt;
    }

    public long getEndsAt() {
        return endsAt;
    }

    public void setEndsAt(final long endsAt) {
        this.endsAt = endsAt;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(final int order) {
        this.order = order;
    }
}
