/*
 * Gson data holder for one shopping list item: each field marked with @Expose is read from and
 * written to the JSON key named in its @SerializedName, and the getters and setters only copy
 * values in and out.
 */
package lv.jalreto.card.data.shoppinglist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ShoppingListItemApi {

    @SerializedName("entryId")
    @Expose
    private String entryId;
    // Primitive flags and itemOrder fall back to false and 0 when their keys are absent from the
    // JSON.
    @SerializedName("deleted")
    @Expose
    private boolean deleted;
    @SerializedName("purchased")
    @Expose
    private boolean purchased;
    @SerializedName("itemOrder")
    @Expose
    private int itemOrder;
    // Nested object for the item's version data; null when the JSON lacks the current key.
    @SerializedName("current")
    @Expose
    private ShoppingListItemVersion current;
    @SerializedName("itemCategory")
    @Expose
    private String itemCategory;

    public String getEntryId() {
        return entryId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public int getItemOrder() {
        return itemOrder;
    }

    public void setItemOrder(int itemOrder) {
        this.itemOrder = itemOrder;
    }

    public ShoppingListItemVersion getCurrent() {
        return current;
    }

    public void setCurrent(ShoppingListItemVersion current) {
        this.current = current;
    }

    public String getItemCategory() {
        return itemCategory;
    }

    public void setItemCategory(String itemCategory) {
        this.itemCategory = itemCategory;
    }
}
