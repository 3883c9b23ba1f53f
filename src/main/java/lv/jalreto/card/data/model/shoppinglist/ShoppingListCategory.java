/*
 * Gson-filled category with getters only. Both fields stay null when their keys are absent from
 * the JSON.
 */
package lv.jalreto.card.data.model.shoppinglist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lv.jalreto.card.data.model.LocalizedString;

/**
 * Category of shopping list items.
 */
public class ShoppingListCategory {
    /**
     * Holds a LocalizedString rather than one String, so each reader picks its own text from it.
     */
    @Expose
    @SerializedName("name")
    private LocalizedString name;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    public LocalizedString getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
