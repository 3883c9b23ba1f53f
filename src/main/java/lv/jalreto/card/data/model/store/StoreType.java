/*
 * Gson model of a store type with an id, name, image URL and a flag for filter listings. Every
 * field can also be set in code.
 */
package lv.jalreto.card.data.model.store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Type of store, with the icon shown for it.
 */
public class StoreType {
    /**
     * A long here. Code that compares it with int ids must widen them first.
     */
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * Primitive boolean, so a missing key reads as false. A type sent without this key is treated
     * the same as one that sets it to false.
     */
    @Expose
    @SerializedName("showInFilter")
    private boolean showInFilter;

    public StoreType() {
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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isShowInFilter() {
        return showInFilter;
    }

    public void setShowInFilter(final boolean showInFilter) {
        this.showInFilter = showInFilter;
    }
}
