/*
 * Queued change to one item of one shopping list. It holds the target ids, the action enum and a
 * string-to-string payload, and has plain setters with no checks.
 */
package lv.jalreto.card.data.model.shoppinglist;

import java.util.Map;

/**
 * Change to a shopping list item waiting to be sent to the server.
 */
public class ShoppingListItemSyncItem {
    /**
     * Long id of this queued change, separate from the string ids of the list and item it targets.
     */
    private long id;
    private String shoppingListId;
    private String shoppingListItemId;
    private ShoppingListItemSyncAction syncAction;
    /**
     * Each value is a String, so any non-text data must be turned into text before it is put here.
     */
    private Map<String, String> payload;

    public ShoppingListItemSyncItem() {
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

    public String getShoppingListItemId() {
        return shoppingListItemId;
    }

    public void setShoppingListItemId(final String shoppingListItemId) {
        this.shoppingListItemId = shoppingListItemId;
    }

    public ShoppingListItemSyncAction getSyncAction() {
        return syncAction;
    }

    public void setSyncAction(final ShoppingListItemSyncAction syncAction) {
        this.syncAction = syncAction;
    }

    public Map<String, String> getPayload() {
        return payload;
    }

    /**
     * Stores the caller's map itself, not a copy, so later changes to that map show in this sync
     * item.
     */
    public void setPayload(final Map<String, String> payload) {
        this.payload = payload;
    }
}
