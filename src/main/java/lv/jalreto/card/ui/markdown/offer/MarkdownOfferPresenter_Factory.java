/*
 * Builds MarkdownOfferPresenter instances from nine Providers, one per constructor argument, under
 * the dagger Factory contract. create wraps the providers in a factory. get hands them to
 * provideInstance, which calls each provider's get once and passes the results in constructor
 * order. newMarkdownOfferPresenter takes dependencies that are already resolved. No instance is
 * cached, so each get call builds a new presenter, and whether its dependencies are shared depends
 * on how the providers are scoped.
 */
package lv.jalreto.card.ui.markdown.offer;

import dagger.internal.Factory;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.markdown.MarkdownSource;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.database.repository.store.type.StoreTypeSource;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCase;

public final class MarkdownOfferPresenter_Factory implements Factory<MarkdownOfferPresenter> {
  /**
   * Providers are stored unresolved, so dependencies are obtained only when get is called, not
   * when the factory is built.
   */
  private final Provider<Schedulers> schedulersProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<MarkdownSource> markdownSourceProvider;

  private final Provider<StoreSource> storeDataSourceProvider;

  private final Provider<StoreTypeSource> storeTypeDataSourceProvider;

  private final Provider<ShoppingListSource> shoppingListSourceProvider;

  private final Provider<ShoppingListUseCase> shoppingListUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Each provider is kept as given, without null checks, so a null provider fails only when get
   * resolves it.
   */
  public MarkdownOfferPresenter_Factory(
      Provider<Schedulers> schedulersProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MarkdownSource> markdownSourceProvider,
      Provider<StoreSource> storeDataSourceProvider,
      Provider<StoreTypeSource> storeTypeDataSourceProvider,
      Provider<ShoppingListSource> shoppingListSourceProvider,
      Provider<ShoppingListUseCase> shoppingListUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.preferencesProvider = preferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.markdownSourceProvider = markdownSourceProvider;
    this.storeDataSourceProvider = storeDataSourceProvider;
    this.storeTypeDataSourceProvider = storeTypeDataSourceProvider;
    this.shoppingListSourceProvider = shoppingListSourceProvider;
    this.shoppingListUseCaseProvider = shoppingListUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Delegates to provideInstance, so both paths build the presenter the same way.
   */
  @Override
  public MarkdownOfferPresenter get() {
    return provideInstance(
        schedulersProvider,
        preferencesProvider,
        compositeDisposableProvider,
        markdownSourceProvider,
        storeDataSourceProvider,
        storeTypeDataSourceProvider,
        shoppingListSourceProvider,
        shoppingListUseCaseProvider,
        analyticsProvider);
  }

  /**
   * Resolves the providers in the constructor's parameter order. All nine parameter types differ,
   * so passing them in the wrong order would not compile.
   */
  public static MarkdownOfferPresenter provideInstance(
      Provider<Schedulers> schedulersProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MarkdownSource> markdownSourceProvider,
      Provider<StoreSource> storeDataSourceProvider,
      Provider<StoreTypeSource> storeTypeDataSourceProvider,
      Provider<ShoppingListSource> shoppingListSourceProvider,
      Provider<ShoppingListUseCase> shoppingListUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new MarkdownOfferPresenter(
        schedulersProvider.get(),
        preferencesProvider.get(),
        compositeDisposableProvider.get(),
        markdownSourceProvider.get(),
        storeDataSourceProvider.get(),
        storeTypeDataSourceProvider.get(),
        shoppingListSourceProvider.get(),
        shoppingListUseCaseProvider.get(),
        analyticsProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get.
   */
  public static MarkdownOfferPresenter_Factory create(
      Provider<Schedulers> schedulersProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MarkdownSource> markdownSourceProvider,
      Provider<StoreSource> storeDataSourceProvider,
      Provider<StoreTypeSource> storeTypeDataSourceProvider,
      Provider<ShoppingListSource> shoppingListSourceProvider,
      Provider<ShoppingListUseCase> shoppingListUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new MarkdownOfferPresenter_Factory(
        schedulersProvider,
        preferencesProvider,
        compositeDisposableProvider,
        markdownSourceProvider,
        storeDataSourceProvider,
        storeTypeDataSourceProvider,
        shoppingListSourceProvider,
        shoppingListUseCaseProvider,
        analyticsProvider);
  }

  /**
   * Constructs a presenter directly from resolved objects, bypassing the providers, for callers
   * that already hold every dependency.
   */
  public static MarkdownOfferPresenter newMarkdownOfferPresenter(
      Schedulers schedulers,
      Preferences preferences,
      CompositeDisposable compositeDisposable,
      MarkdownSource markdownSource,
      StoreSource storeDataSource,
      StoreTypeSource storeTypeDataSource,
      ShoppingListSource shoppingListSource,
      ShoppingListUseCase shoppingListUseCase,
      Analytics analytics) {
    return new MarkdownOfferPresenter(
        schedulers,
        preferences,
        compositeDisposable,
        markdownSource,
        storeDataSource,
        storeTypeDataSource,
        shoppingListSource,
        shoppingListUseCase,
        analytics);
  }
}
