/*
 * Gson fills a Location from the server JSON. Missing keys leave id and type at 0, imageUrl null
 * and anySlot false.
 */
package lv.jalreto.card.data.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Pickup location of an order; type is one of OrderPickupType.
 */
public class Location {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * anySlot has no setter, so only Gson sets it.
     */
    @Expose
    @SerializedName("anySlot")
    private boolean anySlot;

    public Location() {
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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isAnySlot() {
        return anySlot;
    }
}
