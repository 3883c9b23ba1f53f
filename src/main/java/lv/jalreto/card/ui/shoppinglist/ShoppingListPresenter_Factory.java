/*
 * Dagger factory for ShoppingListPresenter. create captures twelve providers, and get asks each
 * one for a value and hands all twelve to newInstance. newInstance forwards them positionally to
 * the presenter constructor. All twelve parameter types differ, so the order in get, newInstance
 * and the constructor must agree or compilation fails. No caching happens here, so whether
 * presenters share sources, schedulers or the disposable container depends entirely on provider
 * bindings.
 */
package lv.jalreto.card.ui.shoppinglist;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.asset.AssetSource;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;
import lv.jalreto.card.data.database.repository.shoppinglist.items.ShoppingListItemSource;
import lv.jalreto.card.data.database.repository.shoppinglist.recommendation.RecommendationSource;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListSynchronization;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCase;

public final class ShoppingListPresenter_Factory implements Factory<ShoppingListPresenter> {
  private final Provider<AssetSource> assetSourceProvider;

  private final Provider<Localization> localizationProvider;

  /**
   * Which Context the presenter receives depends on the Context binding; this factory passes it
   * through unchanged.
   */
  private final Provider<Context> ctxProvider;

  /**
   * Feeds the synchronization object the presenter gets alongside the list and item sources.
   */
  private final Provider<ShoppingListSynchronization> shoppingListSynchronizationProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ShoppingListUseCase> shoppingListUseCaseProvider;

  private final Provider<RecommendationSource> recommendationSourceProvider;

  private final Provider<ShoppingListSource> shoppingListSourceProvider;

  private final Provider<ShoppingListItemSource> shoppingListItemSourceProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * The presenter takes its CompositeDisposable from the graph rather than creating one. If the
   * binding is shared, disposing it elsewhere would also affect this presenter's subscriptions.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Private; create is the only entry point and takes the providers in the same order.
   */
  private ShoppingListPresenter_Factory(Provider<AssetSource> assetSourceProvider,
      Provider<Localization> localizationProvider, Provider<Context> ctxProvider,
      Provider<ShoppingListSynchronization> shoppingListSynchronizationProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ShoppingListUseCase> shoppingListUseCaseProvider,
      Provider<RecommendationSource> recommendationSourceProvider,
      Provider<ShoppingListSource> shoppingListSourceProvider,
      Provider<ShoppingListItemSource> shoppingListItemSourceProvider,
      Provider<Schedulers> schedulersProvider, Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.assetSourceProvider = assetSourceProvider;
    this.localizationProvider = localizationProvider;
    this.ctxProvider = ctxProvider;
    this.shoppingListSynchronizationProvider = shoppingListSynchronizationProvider;
    this.analyticsProvider = analyticsProvider;
    this.shoppingListUseCaseProvider = shoppingListUseCaseProvider;
    this.recommendationSourceProvider = recommendationSourceProvider;
    this.shoppingListSourceProvider = shoppingListSourceProvider;
    this.shoppingListItemSourceProvider = shoppingListItemSourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.preferencesProvider = preferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ShoppingListPresenter get() {
    // Each call queries all twelve providers in field order, so a provider that throws aborts
    // construction before the presenter exists.
    return newInstance(assetSourceProvider.get(), localizationProvider.get(), ctxProvider.get(), shoppingListSynchronizationProvider.get(), analyticsProvider.get(), shoppingListUseCaseProvider.get(), recommendationSourceProvider.get(), shoppingListSourceProvider.get(), shoppingListItemSourceProvider.get(), schedulersProvider.get(), preferencesProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Wraps the providers without calling any of them. No dependency is obtained until get runs.
   */
  public static ShoppingListPresenter_Factory create(
      Provider<AssetSource> assetSourceProvider, Provider<Localization> localizationProvider,
      Provider<Context> ctxProvider,
      Provider<ShoppingListSynchronization> shoppingListSynchronizationProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ShoppingListUseCase> shoppingListUseCaseProvider,
      Provider<RecommendationSource> recommendationSourceProvider,
      Provider<ShoppingListSource> shoppingListSourceProvider,
      Provider<ShoppingListItemSource> shoppingListItemSourceProvider,
      Provider<Schedulers> schedulersProvider, Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ShoppingListPresenter_Factory(assetSourceProvider, localizationProvider, ctxProvider, shoppingListSynchronizationProvider, analyticsProvider, shoppingListUseCaseProvider, recommendationSourceProvider, shoppingListSourceProvider, shoppingListItemSourceProvider, schedulersProvider, preferencesProvider, compositeDisposableProvider);
  }

  /**
   * Bypasses providers entirely. Callers pass ready objects in constructor order, and each is
   * forwarded without null checks.
   */
  public static ShoppingListPresenter newInstance(AssetSource assetSource,
      Localization localization, Context ctx,
      ShoppingListSynchronization shoppingListSynchronization, Analytics analytics,
      ShoppingListUseCase shoppingListUseCase,
      RecommendationSource recommendationSource,
      ShoppingListSource shoppingListSource,
      ShoppingListItemSource shoppingListItemSource, Schedulers schedulers,
      Preferences preferences,
      CompositeDisposable compositeDisposable) {
    return new ShoppingListPresenter(assetSource, localization, ctx, shoppingListSynchronization, analytics, shoppingListUseCase, recommendationSource, shoppingListSource, shoppingListItemSource, schedulers, preferences, compositeDisposable);
  }
}
