package lv.jalreto.card.data.model.widget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Shop a banner widget is shown near.
 */
public class Shop {
    /**
     * Only the position is read; null when the JSON omits it.
     */
    @Expose
    @SerializedName("coordinates")
    private Coordinates coordinates;

    public Coordinates getCoordinates() {
        return coordinates;
    }
}
