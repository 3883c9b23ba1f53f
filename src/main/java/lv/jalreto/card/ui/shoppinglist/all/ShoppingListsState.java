/*
 * Holds the placement of the shopping-lists screen as fixed state, set once in the constructor.
 */
package lv.jalreto.card.ui.shoppinglist.all;

import lv.jalreto.card.ui.shoppinglist.ShoppingListContract;

public class ShoppingListsState implements ShoppingListsContract.State {

    private final ShoppingListContract.Placement placement;

    public ShoppingListsState(final ShoppingListContract.Placement placement) {
        this.placement = placement;
    }

    @Override
    public ShoppingListContract.Placement getPlacement() {
        return placement;
    }

    @Override
    public void from(final String savedState) {
        // Restoring from a saved string is not supported, so any call to from throws and this
        // state can only be built through the constructor.
        throw new UnsupportedOperationException();
    }
}
