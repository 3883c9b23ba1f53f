/*
 * Read-only holder for a landing page parsed from JSON: it has getters and no setters, so its id,
 * url, image and description come from Gson writing the fields directly.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Landing page opened from a deep link.
 */
public class LandingPage {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("description")
    private String description;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }
}
