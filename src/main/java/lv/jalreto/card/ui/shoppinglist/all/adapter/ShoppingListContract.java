/*
 * Splits one list of shopping-list rows into two roles: the presenter owns the data and answers
 * position and count queries, and the view only shows the single list handed to it.
 */
package lv.jalreto.card.ui.shoppinglist.all.adapter;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.data.model.shoppinglist.ShoppingList;

public interface ShoppingListContract {

  interface View extends MvpView<Presenter> {

    void setShoppingList(ShoppingList shoppingList);
  }

  interface Presenter extends MvpPresenter<View> {

    ShoppingList getShoppingList(int position);

    void setShoppingLists(List<ShoppingList> shoppingLists);

    /**
     * Looks up the list at the given position and passes it to that row's view, so the view never
     * sees the whole collection.
     */
    void onBindViewHolder(View view, int position);

    int getItemCount();
  }
}
