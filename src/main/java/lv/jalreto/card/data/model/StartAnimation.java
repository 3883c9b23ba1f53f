/*
 * Gson fills a StartAnimation from the server JSON. A missing imageUrl stays null, and a missing
 * id, startsAt or endsAt stays 0.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Start-up animation image, valid between startsAt and endsAt (seconds).
 */
public class StartAnimation {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * The key is "startsAt", unlike the "startAt" key of PopupBanner and Promotion, so the two
     * must not be swapped when the JSON changes.
     */
    @Expose
    @SerializedName("startsAt")
    private long startsAt;
    @Expose
    @SerializedName("endsAt")
    private long endsAt;

    public StartAnimation() {
    }

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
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
}
