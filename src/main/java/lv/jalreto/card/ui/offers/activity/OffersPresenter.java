/*
 * Drives the deal pager screen. It turns the deals held in the saved state into pager items, opens
 * an e-shop link, and walks the user through adding a deal to a shopping list. Work runs on the io
 * scheduler and results arrive on the ui scheduler. Every subscription goes into one
 * CompositeDisposable, which unbind clears. The add-to-list flow spans several calls that share
 * lastDealPagerItemToAddToShoppingList, which onAddToShoppingListClick sets and
 * onConfirmAddingOffer clears.
 */
package lv.jalreto.card.ui.offers.activity;

import androidx.room.rxjava3.EmptyResultSetException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.markdown.MarkdownSource;
import lv.jalreto.card.data.database.repository.offer.OfferSource;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.model.deal.Deal;
import lv.jalreto.card.data.model.deal.DealType;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.ui.offers.activity.adapter.DealPagerItem;
import lv.jalreto.card.ui.offers.activity.adapter.DealPagerItemImpl;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCase;

import okhttp3.HttpUrl;

public class OffersPresenter
    extends BaseStatefulPresenter<OffersContract.View, OffersContract.State>
    implements OffersContract.Presenter {

  private final Analytics analytics;
  private final OfferSource offerSource;
  private final MarkdownSource markdownSource;
  private final StoreSource storeSource;
  private final ShoppingListUseCase shoppingListUseCase;
  private final ShoppingListSource shoppingListSource;
  private final Schedulers schedulers;
  private final CompositeDisposable compositeDisposable;

  /**
   * Deal picked by the latest add-to-list click. It supplies the title used by the later dialog
   * callbacks and stays null until the first click.
   */
  private DealPagerItem lastDealPagerItemToAddToShoppingList;

  @Inject
  public OffersPresenter(
      Analytics analytics,
      OfferSource offerSource,
      MarkdownSource markdownSource,
      StoreSource storeSource,
      ShoppingListUseCase shoppingListUseCase,
      ShoppingListSource shoppingListSource,
      Schedulers schedulers,
      CompositeDisposable compositeDisposable) {
    this.analytics = analytics;
    this.offerSource = offerSource;
    this.markdownSource = markdownSource;
    this.storeSource = storeSource;
    this.shoppingListUseCase = shoppingListUseCase;
    this.shoppingListSource = shoppingListSource;
    this.schedulers = schedulers;
    this.compositeDisposable = compositeDisposable;
  }

  @Override
  public void loadOfferItems() {
    // The store lookups below block, which works here because subscribeOn moves the whole chain to
    // the io scheduler. toList waits for every deal, so the view receives one complete list.
    compositeDisposable.add(
        Observable.just(state().getDeals())
            .flatMapIterable(it -> it)
            .<DealPagerItem>map(deal -> {
              try {
                // Promotion products never get a store. Other deals look one up by store code.
                // When Room finds no row it throws EmptyResultSetException, and the deal falls
                // through to a null store.
                if (deal.getType() != DealType.PROMOTION_PRODUCT) {
                  Store store = storeSource.getByCode(deal.getStoreCode()).blockingGet();
                  return new DealPagerItemImpl(deal, store);
                }
              } catch (EmptyResultSetException ignore) {
              }
              return new DealPagerItemImpl(deal, null);
            })
            .toList()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(dealPagerItems -> {
              // The position is read when the list arrives, so a page stored in state after
              // loading began is still used.
              view().setDealPagerItems(dealPagerItems, state().getPosition());
            })
    );
  }

  @Override
  public void onAddToEshopCartClick(DealPagerItem dealPagerItem) {
    Deal deal = dealPagerItem.getDeal();
    String ecomUrl = deal.getEcomUrl();
    // Nothing happens when the URL is absent or HttpUrl cannot parse it, for example a value
    // without an http or https scheme. The analytics event is logged only after the e-shop is
    // opened.
    if (ecomUrl != null) {
      HttpUrl httpUrl = HttpUrl.parse(ecomUrl);
      if (httpUrl != null) {
        view().openEshop(httpUrl.toString());

        Map<String, String> params = new HashMap<>();
        params.put("id", deal.getId());
        analytics.logEvent(Analytics.Event.DEALS_DETAILS_ECOM_OPEN, params);
      }
    }
  }

  @Override
  public void onAddToShoppingListClick(DealPagerItem dealPagerItem) {
    // Stored before the query so that the dialog callbacks that follow can read it.
    lastDealPagerItemToAddToShoppingList = dealPagerItem;

    compositeDisposable.add(
        shoppingListSource.getAll()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(all -> {
              String titleForShoppingList = getTitleForShoppingList();
              // With no lists yet, the user goes straight to the create dialog, offered the deal
              // name as the only suggested name suffix.
              if (all.isEmpty()) {
                onCreateNewList(Collections.singletonList(titleForShoppingList));
              } else {
                view().showShoppingListChooseDialog(titleForShoppingList);
              }

              Deal deal = dealPagerItem.getDeal();

              Map<String, String> params = new HashMap<>();
              params.put("id", deal.getId());
              // Logged whichever dialog was shown, but only when the list query succeeds. The
              // error handler does nothing, so a failed query shows and logs nothing.
              analytics.logEvent(Analytics.Event.DEALS_DETAILS_SHOPPING_LIST_ADD, params);
            }, throwable -> { })
    );
  }

  @Override
  public void onStoreClick(Store store) {
    view().showNavigationOptions(store);
  }

  @Override
  public void onShoppingListClick(String shoppingListId) {
    // Checks for a duplicate by the deal name before adding. If no deal has been clicked, the
    // title is null.
    tryToAddOfferToShoppingList(shoppingListId, getTitleForShoppingList());
  }

  @Override
  public void onCreateNewList(List<String> defaultNameSuffixes) {
    view().showCreateDialog(defaultNameSuffixes);
  }

  @Override
  public void onShoppingListCreated(String shoppingListId) {
    // Only reports success; no item is added here.
    view().showAddedToShoppingListPopup(shoppingListId);
  }

  @Override
  public void onConfirmAddingOffer(String shoppingListId) {
    // Adds the stored deal without the duplicate check, then clears the field, so a second call in
    // a row does nothing.
    if (lastDealPagerItemToAddToShoppingList != null) {
      addToShoppingList(shoppingListId, lastDealPagerItemToAddToShoppingList.getDeal().getName());
      lastDealPagerItemToAddToShoppingList = null;
    }
  }

  @Override
  public void unbind() {
    // Clearing before super.unbind stops pending callbacks from reaching a detached view. clear,
    // unlike dispose, leaves the container usable if the presenter is bound again.
    compositeDisposable.clear();

    super.unbind();
  }

  private void tryToAddOfferToShoppingList(String shoppingListId, String title) {
    compositeDisposable.add(
        shoppingListUseCase.isAlreadyAdded(shoppingListId, title)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(alreadyAdded -> {
              if (alreadyAdded) {
                view().showAlreadyAddedDialog(shoppingListId);
              } else {
                addToShoppingList(shoppingListId, title);
              }
            }, throwable -> { })
    );
  }

  private void addToShoppingList(final String shoppingListId, final String name) {
    // An IllegalArgumentException thrown while the add call is set up is dropped, as are errors
    // during the add. In either case the user sees no popup.
    try {
      compositeDisposable.add(
          shoppingListUseCase.addToShoppingList(shoppingListId, name)
              .subscribeOn(schedulers.io())
              .observeOn(schedulers.ui())
              .subscribe(() -> view().showAddedToShoppingListPopup(shoppingListId), throwable -> { }));
    } catch (IllegalArgumentException ignore) {
    }
  }

  private String getTitleForShoppingList() {
    // Null until a deal has been clicked, otherwise the deal's name; a deal named Milk gives the
    // title Milk.
    return lastDealPagerItemToAddToShoppingList != null
        ? lastDealPagerItemToAddToShoppingList.getDeal().getName()
        : null;
  }
}
