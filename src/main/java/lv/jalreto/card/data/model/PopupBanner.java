/*
 * Gson fills a PopupBanner from the server JSON, matching each field to the key in its
 * SerializedName annotation, and the setters let other code build or change one by hand. A key
 * missing from the JSON leaves the Java default: 0 for id, type, startAt and endsAt, and null for
 * name, url, image and fullscreenUrl.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Pop-up banner, valid between startAt and endsAt (seconds).
 */
public class PopupBanner {
    /**
     * id and type are ints, so Gson rejects a JSON number with a fraction or one beyond the int
     * range instead of truncating it.
     */
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * startAt and endsAt are long, so values beyond the int range fit, and a missing key leaves 0.
     */
    @Expose
    @SerializedName("startAt")
    private long startAt;
    @Expose
    @SerializedName("endsAt")
    private long endsAt;
    /**
     * fullscreenUrl is a separate string from url and image, and like them it stays null when the
     * key is absent.
     */
    @Expose
    @SerializedName("fullscreenUrl")
    private String fullscreenUrl;

    public PopupBanner() {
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

    public String getFullscreenUrl() {
        return fullscreenUrl;
    }

    public void setFullscreenUrl(final String fullscreenUrl) {
        this.fullscreenUrl = fullscreenUrl;
    }
}
