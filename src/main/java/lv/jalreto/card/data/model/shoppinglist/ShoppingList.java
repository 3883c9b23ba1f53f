/*
 * Mutable holder for a shopping list, with no Gson annotations, so it is filled through its
 * setters. Nothing ties items to itemIds: setting one leaves the other unchanged, and either may
 * be null until set.
 */
package lv.jalreto.card.data.model.shoppinglist;

import java.util.List;

/**
 * Shopping list; items holds the items listed in itemIds once they are loaded.
 */
public class ShoppingList {
    private String id;
    private boolean shared;
    /**
     * Raw string with no checks. Any value, including null, is kept as given.
     */
    private String accessedRole;
    private String name;
    private List<String> itemIds;
    private List<ShoppingListItem> items;

    public ShoppingList() {
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public boolean isShared() {
        return shared;
    }

    public void setShared(final boolean shared) {
        this.shared = shared;
    }

    public String getAccessedRole() {
        return accessedRole;
    }

    public void setAccessedRole(final String accessedRole) {
        this.accessedRole = accessedRole;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public List<String> getItemIds() {
        return itemIds;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through this object.
     */
    public void setItemIds(final List<String> itemIds) {
        this.itemIds = itemIds;
    }

    public List<ShoppingListItem> getItems() {
        return items;
    }

    public void setItems(final List<ShoppingListItem> items) {
        this.items = items;
    }
}
