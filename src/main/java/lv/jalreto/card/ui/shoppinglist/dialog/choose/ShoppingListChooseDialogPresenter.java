/*
 * Drives the choose dialog. loadShoppingLists subscribes to every stored list and pushes the
 * result to the bound view. Both click handlers tell the view what was chosen and then dismiss it.
 * Subscriptions go into the injected CompositeDisposable, which unbind clears before the base
 * unbind, so pending loads stop delivering once the view is gone. The create-new path reads title
 * and items from the state, so setState must run before that click.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.choose;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;
import lv.jalreto.card.data.model.shoppinglist.ShoppingList;

public class ShoppingListChooseDialogPresenter extends BaseStatefulPresenter<ShoppingListChooseDialogContract.View, ShoppingListChooseDialogContract.State> implements ShoppingListChooseDialogContract.Presenter {

  private final ShoppingListSource shoppingListSource;

  private final Schedulers schedulers;
  private final CompositeDisposable compositeDisposable;

  @Inject
  public ShoppingListChooseDialogPresenter(final ShoppingListSource shoppingListSource, final Schedulers schedulers, final CompositeDisposable compositeDisposable) {
    this.shoppingListSource = shoppingListSource;

    this.schedulers = schedulers;
    this.compositeDisposable = compositeDisposable;
  }

  @Override
  public void loadShoppingLists() {
    // Loads on the io scheduler and delivers on the ui scheduler; a failed load leaves the list
    // empty.
    compositeDisposable.add(shoppingListSource.getAll()
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.ui())
        .subscribe(shoppingLists -> view().setShoppingLists(shoppingLists), throwable -> { }));
  }

  @Override
  public void onCreateNewClick() {
    // The listener is notified before the dismiss, while the dialog is still showing.
    view().notifyCreateNew(state().getTitle(), state().getItems());
    view().dismiss();
  }

  @Override
  public void onShoppingListClick(final ShoppingList shoppingList) {
    // Only the id goes out, so receivers look the list up again themselves.
    view().notifyShoppingListClick(shoppingList.getId());
    view().dismiss();
  }

  @Override
  public void unbind() {
    // clear, unlike dispose, leaves the container usable, so the presenter can subscribe again if
    // it is bound later.
    compositeDisposable.clear();

    super.unbind();
  }
}
