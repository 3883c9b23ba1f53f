/*
 * Builds ShoppingListEditNameDialogPresenter instances for the injection graph. create stores one
 * provider per constructor dependency. Each get pulls a value from every provider and passes them
 * to newInstance, which calls the constructor directly. get itself never caches, so whether
 * callers share a presenter depends on how the factory is used by the component.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.editname;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCase;

public final class ShoppingListEditNameDialogPresenter_Factory implements Factory<ShoppingListEditNameDialogPresenter> {
  /**
   * One provider per presenter constructor argument, in the same order as the constructor.
   */
  private final Provider<ShoppingListSource> shoppingListSourceProvider;

  private final Provider<ShoppingListUseCase> shoppingListUseCaseProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private ShoppingListEditNameDialogPresenter_Factory(
      Provider<ShoppingListSource> shoppingListSourceProvider,
      Provider<ShoppingListUseCase> shoppingListUseCaseProvider,
      Provider<Schedulers> schedulersProvider, Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.shoppingListSourceProvider = shoppingListSourceProvider;
    this.shoppingListUseCaseProvider = shoppingListUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.preferencesProvider = preferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ShoppingListEditNameDialogPresenter get() {
    // Builds a new presenter on each call. The arguments follow the constructor order: source, use
    // case, schedulers, preferences, composite.
    return newInstance(shoppingListSourceProvider.get(), shoppingListUseCaseProvider.get(), schedulersProvider.get(), preferencesProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * The only way to obtain the factory, since its constructor is private.
   */
  public static ShoppingListEditNameDialogPresenter_Factory create(
      Provider<ShoppingListSource> shoppingListSourceProvider,
      Provider<ShoppingListUseCase> shoppingListUseCaseProvider,
      Provider<Schedulers> schedulersProvider, Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ShoppingListEditNameDialogPresenter_Factory(shoppingListSourceProvider, shoppingListUseCaseProvider, schedulersProvider, preferencesProvider, compositeDisposableProvider);
  }

  /**
   * A static path to the constructor for callers that already hold the dependencies.
   */
  public static ShoppingListEditNameDialogPresenter newInstance(ShoppingListSource shoppingListSource,
      ShoppingListUseCase shoppingListUseCase, Schedulers schedulers, Preferences preferences,
      CompositeDisposable compositeDisposable) {
    return new ShoppingListEditNameDialogPresenter(shoppingListSource, shoppingListUseCase, schedulers, preferences, compositeDisposable);
  }
}
