/*
 * Builds HomePresenter instances from sixteen dependency providers. create stores the providers;
 * get pulls one value from each in a fixed order and passes them to newInstance. newInstance then
 * calls the HomePresenter constructor in that same order. It can also be called directly with
 * ready values, bypassing the providers entirely.
 */
package lv.jalreto.card.ui.home;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Map;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.coupon.CouponSource;
import lv.jalreto.card.data.database.repository.deals.DealsSource;
import lv.jalreto.card.data.database.repository.offer.OfferSource;
import lv.jalreto.card.data.database.repository.widget.WidgetSource;
import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.di.module.listitemcache.ListItemHolder;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.performance.PerformanceTracer;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<PerformanceTracer> performanceTracerProvider;

  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  private final Provider<DealsSource> dealsSourceProvider;

  private final Provider<CouponSource> couponSourceProvider;

  private final Provider<WidgetSource> widgetSourceProvider;

  private final Provider<OfferSource> offerSourceProvider;

  /**
   * Holds a Provider<LocationProvider> despite the missing suffix; syncTimeProvider is named the
   * same way.
   */
  private final Provider<LocationProvider> locationProvider;

  /**
   * Supplies a map from a class to the ListItemHolder registered for it. The wildcards give the
   * presenter no compile-time link between a key and its holder's item type.
   */
  private final Provider<Map<Class<?>, ListItemHolder<?>>> listItemHoldersProvider;

  private final Provider<SyncTimeProvider> syncTimeProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<Schedulers> schedulersProvider;

  /**
   * A CompositeDisposable is fetched on each get() call; whether every presenter receives its own
   * depends on how this provider is bound.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<HomeContentDownloadUseCase> homeContentDownloadUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ClientSource> clientSourceProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Private, so create is the way to obtain a factory. The providers are stored without null
   * checks, so a null one surfaces only when get() runs.
   */
  private HomePresenter_Factory(Provider<PerformanceTracer> performanceTracerProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<DealsSource> dealsSourceProvider, Provider<CouponSource> couponSourceProvider,
      Provider<WidgetSource> widgetSourceProvider, Provider<OfferSource> offerSourceProvider,
      Provider<LocationProvider> locationProvider,
      Provider<Map<Class<?>, ListItemHolder<?>>> listItemHoldersProvider,
      Provider<SyncTimeProvider> syncTimeProvider, Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<Schedulers> schedulersProvider, Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<HomeContentDownloadUseCase> homeContentDownloadUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<ClientSource> clientSourceProvider,
      Provider<Preferences> preferencesProvider) {
    this.performanceTracerProvider = performanceTracerProvider;
    this.middlewareApiClientProvider = middlewareApiClientProvider;
    this.dealsSourceProvider = dealsSourceProvider;
    this.couponSourceProvider = couponSourceProvider;
    this.widgetSourceProvider = widgetSourceProvider;
    this.offerSourceProvider = offerSourceProvider;
    this.locationProvider = locationProvider;
    this.listItemHoldersProvider = listItemHoldersProvider;
    this.syncTimeProvider = syncTimeProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.schedulersProvider = schedulersProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.homeContentDownloadUseCaseProvider = homeContentDownloadUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.clientSourceProvider = clientSourceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public HomePresenter get() {
    // Every parameter has a distinct type, so passing them in the wrong order fails to compile
    // rather than silently swapping values.
    return newInstance(performanceTracerProvider.get(), middlewareApiClientProvider.get(), dealsSourceProvider.get(), couponSourceProvider.get(), widgetSourceProvider.get(), offerSourceProvider.get(), locationProvider.get(), listItemHoldersProvider.get(), syncTimeProvider.get(), authStateHandlerProvider.get(), schedulersProvider.get(), compositeDisposableProvider.get(), homeContentDownloadUseCaseProvider.get(), analyticsProvider.get(), clientSourceProvider.get(), preferencesProvider.get());
  }

  /**
   * The only public way to build the factory. It takes the providers in the same order as the
   * constructor and stores them unchanged.
   */
  public static HomePresenter_Factory create(Provider<PerformanceTracer> performanceTracerProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<DealsSource> dealsSourceProvider, Provider<CouponSource> couponSourceProvider,
      Provider<WidgetSource> widgetSourceProvider, Provider<OfferSource> offerSourceProvider,
      Provider<LocationProvider> locationProvider,
      Provider<Map<Class<?>, ListItemHolder<?>>> listItemHoldersProvider,
      Provider<SyncTimeProvider> syncTimeProvider, Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<Schedulers> schedulersProvider, Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<HomeContentDownloadUseCase> homeContentDownloadUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<ClientSource> clientSourceProvider,
      Provider<Preferences> preferencesProvider) {
    return new HomePresenter_Factory(performanceTracerProvider, middlewareApiClientProvider, dealsSourceProvider, couponSourceProvider, widgetSourceProvider, offerSourceProvider, locationProvider, listItemHoldersProvider, syncTimeProvider, authStateHandlerProvider, schedulersProvider, compositeDisposableProvider, homeContentDownloadUseCaseProvider, analyticsProvider, clientSourceProvider, preferencesProvider);
  }

  /**
   * Builds a presenter from plain values with no provider involved, which allows wiring it by
   * hand; each call returns a new instance.
   */
  public static HomePresenter newInstance(PerformanceTracer performanceTracer,
      MiddlewareApiClient middlewareApiClient, DealsSource dealsSource, CouponSource couponSource,
      WidgetSource widgetSource, OfferSource offerSource, LocationProvider locationProvider,
      Map<Class<?>, ListItemHolder<?>> listItemHolders, SyncTimeProvider syncTimeProvider,
      AuthStateHandler authStateHandler, Schedulers schedulers,
      CompositeDisposable compositeDisposable,
      HomeContentDownloadUseCase homeContentDownloadUseCase, Analytics analytics,
      ClientSource clientSource, Preferences preferences) {
    return new HomePresenter(performanceTracer, middlewareApiClient, dealsSource, couponSource, widgetSource, offerSource, locationProvider, listItemHolders, syncTimeProvider, authStateHandler, schedulers, compositeDisposable, homeContentDownloadUseCase, analytics, clientSource, preferences);
  }
}
