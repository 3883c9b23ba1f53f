/*
 * Creates ShoppingListChooseDialogPresenter objects for Dagger from three providers. create()
 * wraps the providers in a factory, since the constructor is private. get() resolves each provider
 * once per call and passes the values to newInstance(), which calls the presenter constructor
 * directly. Each presenter therefore gets whatever CompositeDisposable the provider returns at
 * that moment. The presenter clears that container on unbind, so if two presenters received the
 * same instance, unbinding one would also cancel the other's loads.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.choose;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;

public final class ShoppingListChooseDialogPresenter_Factory implements Factory<ShoppingListChooseDialogPresenter> {
  private final Provider<ShoppingListSource> shoppingListSourceProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private ShoppingListChooseDialogPresenter_Factory(
      Provider<ShoppingListSource> shoppingListSourceProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.shoppingListSourceProvider = shoppingListSourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ShoppingListChooseDialogPresenter get() {
    // Values are passed in the constructor's order: source, then schedulers, then the disposable
    // container.
    return newInstance(shoppingListSourceProvider.get(), schedulersProvider.get(), compositeDisposableProvider.get());
  }

  public static ShoppingListChooseDialogPresenter_Factory create(
      Provider<ShoppingListSource> shoppingListSourceProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ShoppingListChooseDialogPresenter_Factory(shoppingListSourceProvider, schedulersProvider, compositeDisposableProvider);
  }

  public static ShoppingListChooseDialogPresenter newInstance(
      ShoppingListSource shoppingListSource, Schedulers schedulers,
      CompositeDisposable compositeDisposable) {
    return new ShoppingListChooseDialogPresenter(shoppingListSource, schedulers, compositeDisposable);
  }
}
