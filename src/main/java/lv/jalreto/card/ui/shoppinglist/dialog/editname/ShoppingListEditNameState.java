/*
 * Holds the dialog's mode, list id, prefilled title and initial items. The fragment builds it from
 * its arguments and the presenter reads it.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.editname;

import java.util.List;

public class ShoppingListEditNameState implements ShoppingListEditNameDialogContract.State {
    private final int type;
    private final String title;
    private final String shoppingListId;
    /**
     * Stored as given, not copied, so changes to the caller's list show through getItems.
     */
    private final List<String> items;

    public ShoppingListEditNameState(final int type, final String title, final String shoppingListId, final List<String> items) {
        this.type = type;
        this.title = title;
        this.shoppingListId = shoppingListId;
        this.items = items;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getShoppingListId() {
        return shoppingListId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public List<String> getItems() {
        return items;
    }

    @Override
    public void from(String value) {
        // Restoring from a saved string is unsupported; the fragment rebuilds the state from its
        // arguments instead.
        throw new UnsupportedOperationException();
    }
}
