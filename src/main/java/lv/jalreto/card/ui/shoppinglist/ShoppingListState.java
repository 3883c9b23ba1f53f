/*
 * Mutable screen state implementing ShoppingListContract.State. The list id and the chosen flag
 * change through setters, the placement is fixed at construction, and the invitation URL has no
 * setter. Calling from always throws UnsupportedOperationException, so this state cannot be
 * rebuilt from a string.
 */
package lv.jalreto.card.ui.shoppinglist;

public class ShoppingListState implements ShoppingListContract.State {
    private String shoppingListId;
    private String invitationUrl;
    private final ShoppingListContract.Placement placement;

    /**
     * Starts from the constructor's value and changes only through setShoppingListChosen.
     */
    private boolean shoppingListChosen;

    /**
     * Stores all four values as given, without null checks. The last argument becomes the initial
     * chosen flag.
     */
    public ShoppingListState(final String shoppingListId, final String invitationUrl, ShoppingListContract.Placement placement, boolean shoppingListIsChosen) {
        this.shoppingListId = shoppingListId;
        this.invitationUrl = invitationUrl;
        this.placement = placement;
        this.shoppingListChosen = shoppingListIsChosen;
    }

    @Override
    public String getShoppingListId() {
        return shoppingListId;
    }

    @Override
    public String getInvitationUrl() {
        return invitationUrl;
    }

    @Override
    public ShoppingListContract.Placement getPlacement() {
        return placement;
    }

    @Override
    public boolean isShoppingListChosen() {
        return shoppingListChosen;
    }

    @Override
    public void setShoppingListChosen(boolean shoppingListChosen) {
        this.shoppingListChosen = shoppingListChosen;
    }

    @Override
    public void setShoppingListId(final String shoppingListId) {
        // Replaces only the id; the chosen flag is left as it was.
        this.shoppingListId = shoppingListId;
    }

    @Override
    public void from(final String value) {
        throw new UnsupportedOperationException();
    }
}
