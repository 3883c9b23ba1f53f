/*
 * Read-only Gson model of a list as the server sends it. There are no setters, so only
 * deserialisation fills it, and listItems is null when the key is absent.
 */
package lv.jalreto.card.data.shoppinglist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Shopping list as the server sends it.
 */
public class ShoppingListApi {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Primitive boolean, so a list sent without this key reads as not shared.
     */
    @Expose
    @SerializedName("shared")
    private boolean shared;
    @Expose
    @SerializedName("accessedRole")
    private String accessedRole;
    /**
     * Items come nested in the list here, where ShoppingList keeps itemIds and items as two
     * separate fields.
     */
    @Expose
    @SerializedName("listItems")
    private List<ShoppingListItemApi> listItems;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isShared() {
        return shared;
    }

    public String getAccessedRole() {
        return accessedRole;
    }

    public List<ShoppingListItemApi> getListItems() {
        return listItems;
    }
}
