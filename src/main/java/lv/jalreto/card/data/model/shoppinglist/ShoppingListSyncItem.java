/*
 * Queued change to a whole shopping list: the list id, the action enum and a string-to-string
 * payload, set through plain setters with no checks.
 */
package lv.jalreto.card.data.model.shoppinglist;

import java.util.Map;

/**
 * Change to a shopping list waiting to be sent to the server.
 */
public class ShoppingListSyncItem {
    /**
     * Long id of this queued entry, separate from the list's string id.
     */
    private long id;
    private String shoppingListId;
    private ShoppingListSyncAction syncAction;
    private Map<String, String> payload;

    public ShoppingListSyncItem() {
    }

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public String getShoppingListId() {
        return shoppingListId;
    }

    public void setShoppingListId(final String shoppingListId) {
        this.shoppingListId = shoppingListId;
    }

    public ShoppingListSyncAction getSyncAction() {
        return syncAction;
    }

    public void setSyncAction(final ShoppingListSyncAction syncAction) {
        this.syncAction = syncAction;
    }

    public Map<String, String> getPayload() {
        return payload;
    }

    /**
     * Keeps the caller's map by reference, so later changes to it show through here.
     */
    public void setPayload(final Map<String, String> payload) {
        this.payload = payload;
    }
}
