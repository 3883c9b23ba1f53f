/*
 * Holds only the id of the shopping list whose invites are shown, fixed at construction; from
 * always throws, so this state cannot be rebuilt from a string.
 */
package lv.jalreto.card.ui.shoppinglist.invites;

public class ShoppingListInvitesState implements ShoppingListInvitesContract.State {

    private final String shoppingListId;

    public ShoppingListInvitesState(final String shoppingListId) {
        this.shoppingListId = shoppingListId;
    }

    @Override
    public String getShoppingListId() {
        return shoppingListId;
    }

    @Override
    public void from(String value) {
        throw new UnsupportedOperationException();
    }

}
