/*
 * Builds MarkdownOffersPresenter instances from eight providers. get delegates to provideInstance,
 * which calls each provider's get once and passes the values to the presenter's constructor. As a
 * result, every get yields a new presenter holding whatever the providers return at that moment.
 * create only wraps the providers, and newMarkdownOffersPresenter takes ready values and bypasses
 * providers entirely.
 */
package lv.jalreto.card.ui.markdown.offers;

import dagger.internal.Factory;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.markdown.MarkdownSource;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCase;

public final class MarkdownOffersPresenter_Factory
    implements Factory<MarkdownOffersPresenter> {
  /**
   * Providers are stored but not resolved; each is resolved again on every get.
   */
  private final Provider<Schedulers> schedulersProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Its value becomes the presenter's own subscription container, which the presenter clears on
   * unbind.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<MarkdownSource> markdownSourceProvider;

  private final Provider<StoreSource> storeDataSourceProvider;

  private final Provider<ShoppingListSource> shoppingListSourceProvider;

  private final Provider<ShoppingListUseCase> shoppingListUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public MarkdownOffersPresenter_Factory(Provider<Schedulers> schedulersProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MarkdownSource> markdownSourceProvider,
      Provider<StoreSource> storeDataSourceProvider,
      Provider<ShoppingListSource> shoppingListSourceProvider,
      Provider<ShoppingListUseCase> shoppingListUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.preferencesProvider = preferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.markdownSourceProvider = markdownSourceProvider;
    this.storeDataSourceProvider = storeDataSourceProvider;
    this.shoppingListSourceProvider = shoppingListSourceProvider;
    this.shoppingListUseCaseProvider = shoppingListUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Returns a new presenter on every call and caches nothing.
   */
  @Override
  public MarkdownOffersPresenter get() {
    return provideInstance(schedulersProvider, preferencesProvider, compositeDisposableProvider,
        markdownSourceProvider, storeDataSourceProvider, shoppingListSourceProvider,
        shoppingListUseCaseProvider, analyticsProvider);
  }

  /**
   * Static, so callers holding the providers can build a presenter without creating a factory.
   */
  public static MarkdownOffersPresenter provideInstance(
      Provider<Schedulers> schedulersProvider, Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MarkdownSource> markdownSourceProvider,
      Provider<StoreSource> storeDataSourceProvider,
      Provider<ShoppingListSource> shoppingListSourceProvider,
      Provider<ShoppingListUseCase> shoppingListUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    // Arguments follow the presenter constructor's order: schedulers, preferences, composite,
    // markdown source, store source, shopping list source, use case, analytics.
    return new MarkdownOffersPresenter(schedulersProvider.get(), preferencesProvider.get(),
        compositeDisposableProvider.get(), markdownSourceProvider.get(),
        storeDataSourceProvider.get(), shoppingListSourceProvider.get(),
        shoppingListUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor; no provider is called until get runs.
   */
  public static MarkdownOffersPresenter_Factory create(
      Provider<Schedulers> schedulersProvider, Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MarkdownSource> markdownSourceProvider,
      Provider<StoreSource> storeDataSourceProvider,
      Provider<ShoppingListSource> shoppingListSourceProvider,
      Provider<ShoppingListUseCase> shoppingListUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new MarkdownOffersPresenter_Factory(schedulersProvider, preferencesProvider,
        compositeDisposableProvider, markdownSourceProvider, storeDataSourceProvider,
        shoppingListSourceProvider, shoppingListUseCaseProvider, analyticsProvider);
  }

  /**
   * Takes already-resolved values and forwards them to the constructor unchanged.
   */
  public static MarkdownOffersPresenter newMarkdownOffersPresenter(Schedulers schedulers,
      Preferences preferences, CompositeDisposable compositeDisposable,
      MarkdownSource markdownSource, StoreSource storeDataSource,
      ShoppingListSource shoppingListSource, ShoppingListUseCase shoppingListUseCase,
      Analytics analytics) {
    return new MarkdownOffersPresenter(schedulers, preferences, compositeDisposable,
        markdownSource, storeDataSource, shoppingListSource, shoppingListUseCase, analytics);
  }
}
