/*
 * Holds the shopping list id for the share dialog, fixed at construction; from always throws, so
 * this state cannot be rebuilt from a saved string.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.share;

public class ShoppingListShareDialogState implements ShoppingListShareDialogContract.State {
    private final String shoppingListId;

    public ShoppingListShareDialogState(final String shoppingListId) {
        this.shoppingListId = shoppingListId;
    }

    @Override
    public String getShoppingListId() {
        return shoppingListId;
    }

    @Override
    public void from(final String state) {
        throw new UnsupportedOperationException();
    }
}
