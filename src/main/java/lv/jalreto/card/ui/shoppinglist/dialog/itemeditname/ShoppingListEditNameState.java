/*
 * Holds the two ids the edit-name dialog needs, the shopping list id and the id of the item in it,
 * fixed at construction. The fragment builds one from its arguments and hands it to the presenter
 * with setState before binding.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.itemeditname;

public class ShoppingListEditNameState implements ShoppingListItemEditNameDialogContract.State {

    private final String shoppingListId;
    private final String shoppingListItemId;

    public ShoppingListEditNameState(final String shoppingListId, final String shoppingListItemId) {
        this.shoppingListId = shoppingListId;
        this.shoppingListItemId = shoppingListItemId;
    }

    @Override
    public String getShoppingListItemId() {
        return shoppingListItemId;
    }

    @Override
    public String getShoppingListId() {
        return shoppingListId;
    }

    @Override
    public void from(final String bundle) {
        throw new UnsupportedOperationException();
    }
}
