/*
 * Defines the view and presenter roles for the deal pager screen and the state the presenter
 * keeps. The presenter also serves as OnActionClickListener, so clicks on a deal or a store reach
 * it directly. Its State carries the deal list and the current page.
 */
package lv.jalreto.card.ui.offers.activity;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;
import lv.jalreto.card.data.model.deal.Deal;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.ui.offers.activity.adapter.DealPagerItem;

public interface OffersContract {

  interface View extends MvpView<Presenter> {
    void openEshop(String ecomUrl);

    void showNavigationOptions(Store store);

    /**
     * startPosition indexes into dealPagerItems; the presenter passes the page saved in State.
     */
    void setDealPagerItems(List<DealPagerItem> dealPagerItems, int startPosition);

    void showShoppingListChooseDialog(String offerTitle);

    void showCreateDialog(List<String> defaultNameSuffixes);

    void showAddedToShoppingListPopup(String shoppingListId);

    void showAlreadyAddedDialog(String shoppingListId);
  }

  interface Presenter
      extends MvpStatefulPresenter<View, State>, OnActionClickListener {
    void loadOfferItems();

    void onShoppingListClick(String shoppingListId);

    void onCreateNewList(List<String> defaultNameSuffixes);

    void onShoppingListCreated(String shoppingListId);

    void onConfirmAddingOffer(String shoppingListId);
  }

  interface OnActionClickListener {
    void onAddToEshopCartClick(DealPagerItem dealPagerItem);

    void onAddToShoppingListClick(DealPagerItem dealPagerItem);

    void onStoreClick(Store store);
  }

  /**
   * Deals are only read here, while the position can be updated as the user pages.
   */
  interface State extends SavedState {
    List<Deal> getDeals();

    int getPosition();

    void setPosition(int position);
  }
}
