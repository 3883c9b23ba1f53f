/*
 * Factory that builds ShoppingListInvitesPresenter from one Provider per constructor dependency.
 * create stores the eight providers in a new factory instance, since the constructor is private.
 * get asks every provider for its current value and passes them to newInstance in the presenter's
 * constructor order, so each call builds a separate presenter. newInstance constructs a presenter
 * directly from ready values without any provider. Adding, removing or reordering a presenter
 * constructor parameter requires the matching field, parameters and argument order here to change
 * in step.
 */
package lv.jalreto.card.ui.shoppinglist.invites;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;
import lv.jalreto.card.data.database.repository.shoppinglist.user.ShoppingListUserDataSource;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListSynchronization;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCase;

public final class ShoppingListInvitesPresenter_Factory implements Factory<ShoppingListInvitesPresenter> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ShoppingListUseCase> shoppingListUseCaseProvider;

  private final Provider<ShoppingListSynchronization> shoppingListSynchronizationProvider;

  private final Provider<ShoppingListUserDataSource> shoppingListUserDataSourceProvider;

  private final Provider<ShoppingListSource> shoppingListSourceProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private ShoppingListInvitesPresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<ShoppingListUseCase> shoppingListUseCaseProvider,
      Provider<ShoppingListSynchronization> shoppingListSynchronizationProvider,
      Provider<ShoppingListUserDataSource> shoppingListUserDataSourceProvider,
      Provider<ShoppingListSource> shoppingListSourceProvider,
      Provider<Schedulers> schedulersProvider, Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.analyticsProvider = analyticsProvider;
    this.shoppingListUseCaseProvider = shoppingListUseCaseProvider;
    this.shoppingListSynchronizationProvider = shoppingListSynchronizationProvider;
    this.shoppingListUserDataSourceProvider = shoppingListUserDataSourceProvider;
    this.shoppingListSourceProvider = shoppingListSourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.preferencesProvider = preferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ShoppingListInvitesPresenter get() {
    // Each call reads all eight providers again, so the presenter receives whatever each provider
    // yields at that moment.
    return newInstance(analyticsProvider.get(), shoppingListUseCaseProvider.get(), shoppingListSynchronizationProvider.get(), shoppingListUserDataSourceProvider.get(), shoppingListSourceProvider.get(), schedulersProvider.get(), preferencesProvider.get(), compositeDisposableProvider.get());
  }

  public static ShoppingListInvitesPresenter_Factory create(Provider<Analytics> analyticsProvider,
      Provider<ShoppingListUseCase> shoppingListUseCaseProvider,
      Provider<ShoppingListSynchronization> shoppingListSynchronizationProvider,
      Provider<ShoppingListUserDataSource> shoppingListUserDataSourceProvider,
      Provider<ShoppingListSource> shoppingListSourceProvider,
      Provider<Schedulers> schedulersProvider, Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ShoppingListInvitesPresenter_Factory(analyticsProvider, shoppingListUseCaseProvider, shoppingListSynchronizationProvider, shoppingListUserDataSourceProvider, shoppingListSourceProvider, schedulersProvider, preferencesProvider, compositeDisposableProvider);
  }

  public static ShoppingListInvitesPresenter newInstance(Analytics analytics,
      ShoppingListUseCase shoppingListUseCase,
      ShoppingListSynchronization shoppingListSynchronization,
      ShoppingListUserDataSource shoppingListUserDataSource,
      ShoppingListSource shoppingListSource, Schedulers schedulers, Preferences preferences,
      CompositeDisposable compositeDisposable) {
    return new ShoppingListInvitesPresenter(analytics, shoppingListUseCase, shoppingListSynchronization, shoppingListUserDataSource, shoppingListSource, schedulers, preferences, compositeDisposable);
  }
}
