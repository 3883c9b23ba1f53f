/*
 * Mutable shopping list item with plain setters and no validation or Gson annotations. Each value
 * is kept exactly as set, and no field is derived from another.
 */
package lv.jalreto.card.data.model.shoppinglist;

/**
 * Item of a shopping list.
 */
public class ShoppingListItem {
    private String id;
    /**
     * Marks the item as deleted while the object still exists. Code reading a list must check this
     * flag itself.
     */
    private boolean deleted;
    private String entryId;
    private String name;
    /**
     * Any int is accepted, including zero or a negative number.
     */
    private int quantity;
    /**
     * Independent of completedTime. Setting one does not touch the other, so callers keep the two
     * in step.
     */
    private boolean completed;
    /**
     * Time as a long set by the caller. It is 0 when never set.
     */
    private long creationTime;
    private long completedTime;
    /**
     * Sort slot within its list. Nothing here prevents two items from sharing a position.
     */
    private int position;
    private String itemCategory;

    public ShoppingListItem() {
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(final boolean deleted) {
        this.deleted = deleted;
    }

    public String getEntryId() {
        return entryId;
    }

    public void setEntryId(final String entryId) {
        this.entryId = entryId;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(final int quantity) {
        this.quantity = quantity;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(final boolean completed) {
        this.completed = completed;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(final long creationTime) {
        this.creationTime = creationTime;
    }

    public long getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(final long completedTime) {
        this.completedTime = completedTime;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(final int position) {
        this.position = position;
    }

    public String getItemCategory() {
        return itemCategory;
    }

    public void setItemCategory(final String itemCategory) {
        this.itemCategory = itemCategory;
    }
}
