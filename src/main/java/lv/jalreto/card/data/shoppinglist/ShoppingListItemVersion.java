package lv.jalreto.card.data.shoppinglist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Current name and quantity of a shopping list item, with the time of the change.
 */
public class ShoppingListItemVersion {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("quantity")
    private int quantity;
    /**
     * Kept as sent and not parsed; comparing two versions as strings is right only if their format
     * sorts by time.
     */
    @Expose
    @SerializedName("timestamp")
    private String timestamp;

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
