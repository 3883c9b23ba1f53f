/*
 * Gson fills a Recipe from the server JSON through the SerializedName keys, and a missing key
 * leaves null for the strings and 0 for order.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Recipe category link shown on the home screen.
 */
public class Recipe {
    /**
     * Unlike most models here, id is a String. Gson's string adapter also accepts a JSON number
     * and keeps its text.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * order is a plain int taken from the JSON. It is 0 when absent, so entries without it tie at
     * 0.
     */
    @Expose
    @SerializedName("order")
    private int order;

    public Recipe() {
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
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

    public int getOrder() {
        return order;
    }

    public void setOrder(final int order) {
        this.order = order;
    }
}
