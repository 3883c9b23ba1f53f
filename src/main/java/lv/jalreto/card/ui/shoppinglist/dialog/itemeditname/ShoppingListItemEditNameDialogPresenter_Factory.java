/*
 * Builds the presenter from five providers, one per constructor argument. create stores the
 * providers. get asks each provider for a value on every call and passes the values in constructor
 * order to newInstance, so each get returns a new presenter. Whether the dependencies, including
 * the CompositeDisposable, are shared between presenters depends on what the providers return.
 * newInstance can also be called directly with ready-made arguments, without any providers.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.itemeditname;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.shoppinglist.items.ShoppingListItemSource;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCase;

public final class ShoppingListItemEditNameDialogPresenter_Factory implements Factory<ShoppingListItemEditNameDialogPresenter> {
  /**
   * The providers are kept in the same order as the constructor parameters, and get passes their
   * values in that order.
   */
  private final Provider<ShoppingListUseCase> shoppingListUseCaseProvider;

  private final Provider<ShoppingListItemSource> shoppingListItemSourceProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private ShoppingListItemEditNameDialogPresenter_Factory(
      Provider<ShoppingListUseCase> shoppingListUseCaseProvider,
      Provider<ShoppingListItemSource> shoppingListItemSourceProvider,
      Provider<Schedulers> schedulersProvider, Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.shoppingListUseCaseProvider = shoppingListUseCaseProvider;
    this.shoppingListItemSourceProvider = shoppingListItemSourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.preferencesProvider = preferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ShoppingListItemEditNameDialogPresenter get() {
    // The providers are queried in the order use case, item source, schedulers, preferences,
    // disposable; if one throws, no presenter is built.
    return newInstance(shoppingListUseCaseProvider.get(), shoppingListItemSourceProvider.get(), schedulersProvider.get(), preferencesProvider.get(), compositeDisposableProvider.get());
  }

  public static ShoppingListItemEditNameDialogPresenter_Factory create(
      Provider<ShoppingListUseCase> shoppingListUseCaseProvider,
      Provider<ShoppingListItemSource> shoppingListItemSourceProvider,
      Provider<Schedulers> schedulersProvider, Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The constructor is private, so instances come only from create.
    return new ShoppingListItemEditNameDialogPresenter_Factory(shoppingListUseCaseProvider, shoppingListItemSourceProvider, schedulersProvider, preferencesProvider, compositeDisposableProvider);
  }

  public static ShoppingListItemEditNameDialogPresenter newInstance(
      ShoppingListUseCase shoppingListUseCase, ShoppingListItemSource shoppingListItemSource,
      Schedulers schedulers, Preferences preferences, CompositeDisposable compositeDisposable) {
    // Constructs the presenter directly with the given dependencies.
    return new ShoppingListItemEditNameDialogPresenter(shoppingListUseCase, shoppingListItemSource, schedulers, preferences, compositeDisposable);
  }
}
