/*
 * Keeps the shopping lists for a row adapter and answers its position lookups, row binding and
 * item count from that one list.
 */
package lv.jalreto.card.ui.shoppinglist.all.adapter;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BasePresenter;
import lv.jalreto.card.data.model.shoppinglist.ShoppingList;

public class ShoppingListPresenter extends BasePresenter<ShoppingListContract.View> implements ShoppingListContract.Presenter {

    /**
     * Stays null until setShoppingLists is called; only getItemCount handles that case, and the
     * position methods throw NullPointerException until then.
     */
    private List<ShoppingList> shoppingLists;

    @Inject
    public ShoppingListPresenter() {
    }

    @Override
    public ShoppingList getShoppingList(final int position) {
        return shoppingLists.get(position);
    }

    @Override
    public void setShoppingLists(final List<ShoppingList> shoppingLists) {
        // Stores the caller's list reference, so later changes the caller makes to that list show
        // here without another call.
        this.shoppingLists = shoppingLists;
    }

    @Override
    public void onBindViewHolder(final ShoppingListContract.View view, final int position) {
        view.setShoppingList(shoppingLists.get(position));
    }

    @Override
    public int getItemCount() {
        // For example, a count taken before any list is set is 0, and a list of three lists gives
        // 3.
        return shoppingLists == null ? 0 : shoppingLists.size();
    }
}
