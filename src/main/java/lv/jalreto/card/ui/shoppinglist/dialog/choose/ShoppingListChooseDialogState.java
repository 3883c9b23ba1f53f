package lv.jalreto.card.ui.shoppinglist.dialog.choose;

import java.util.List;

/**
 * What the ShoppingListChooseDialog screen keeps while it lives; it is built from its arguments only.
 */
public class ShoppingListChooseDialogState implements ShoppingListChooseDialogContract.State {

    private final String title;
    private final List<String> items;

    public ShoppingListChooseDialogState(String title, List<String> items) {
        this.title = title;
        this.items = items;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public List<String> getItems() {
        return items;
    }

    /**
     * from always throws. This state is never rebuilt from a stored string, so it must not be
     * passed where one is read back.
     */
    @Override
    public void from(String value) {
        throw new UnsupportedOperationException();
    }
}
