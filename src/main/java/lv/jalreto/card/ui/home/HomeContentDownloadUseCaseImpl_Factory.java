/*
 * Builds HomeContentDownloadUseCaseImpl for Dagger by holding one Provider per constructor
 * dependency. create() wraps the 22 providers in a factory. Each get() resolves every provider and
 * passes the results to newInstance, which calls the use case constructor directly. Whether a
 * dependency is shared or new on each call depends on how its provider is bound. The factory only
 * asks for the value every time.
 */
package lv.jalreto.card.ui.home;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.apppromotion.AppPromotionSource;
import lv.jalreto.card.data.database.repository.argame.ArGameSource;
import lv.jalreto.card.data.database.repository.asset.AssetSource;
import lv.jalreto.card.data.database.repository.campaign.CampaignSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.deals.DealsSource;
import lv.jalreto.card.data.database.repository.game.GameSource;
import lv.jalreto.card.data.database.repository.mass.leaflets.LeafletsSource;
import lv.jalreto.card.data.database.repository.newsbanner.NewsBannerSource;
import lv.jalreto.card.data.database.repository.offer.OfferSource;
import lv.jalreto.card.data.database.repository.order.OrderSource;
import lv.jalreto.card.data.database.repository.recipe.RecipeSource;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;
import lv.jalreto.card.data.database.repository.startanimation.StartAnimationSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.database.repository.store.type.StoreTypeSource;
import lv.jalreto.card.data.database.repository.widget.WidgetSource;
import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

/**
 * Dagger calls create once to wire the providers, then get whenever a use case instance is needed.
 * The factory holds no instance of its own, so each get builds a new use case.
 */
public final class HomeContentDownloadUseCaseImpl_Factory implements Factory<HomeContentDownloadUseCaseImpl> {
  /**
   * One final Provider field per constructor dependency, set once in the constructor. None is
   * resolved until get runs, so building the factory does not build any source.
   */
  private final Provider<ArGameSource> arGameSourceProvider;

  private final Provider<OfferSource> offerSourceProvider;

  private final Provider<DealsSource> dealsSourceProvider;

  private final Provider<CampaignSource> campaignSourceProvider;

  private final Provider<StartAnimationSource> startAnimationSourceProvider;

  private final Provider<StoreSource> storeSourceProvider;

  private final Provider<StoreTypeSource> storeTypeSourceProvider;

  private final Provider<AppPromotionSource> appPromotionSourceProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<LeafletsSource> leafletsSourceProvider;

  private final Provider<SelfScanSource> selfScanSourceProvider;

  private final Provider<OrderSource> orderSourceProvider;

  private final Provider<RecipeSource> recipeSourceProvider;

  private final Provider<WidgetSource> widgetSourceProvider;

  /**
   * Holds a Provider like the other fields, even though its name has no Provider suffix. Its get()
   * yields the SyncTimeProvider passed to the use case.
   */
  private final Provider<SyncTimeProvider> syncTimeProvider;

  private final Provider<ClientSource> clientSourceProvider;

  private final Provider<AssetSource> assetSourceProvider;

  private final Provider<GameSource> gameSourceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<NewsBannerSource> newsBannerSourceProvider;

  /**
   * Private, so instances come only from create. It stores each provider unchanged, with no null
   * checks.
   */
  private HomeContentDownloadUseCaseImpl_Factory(Provider<ArGameSource> arGameSourceProvider,
      Provider<OfferSource> offerSourceProvider, Provider<DealsSource> dealsSourceProvider,
      Provider<CampaignSource> campaignSourceProvider,
      Provider<StartAnimationSource> startAnimationSourceProvider,
      Provider<StoreSource> storeSourceProvider, Provider<StoreTypeSource> storeTypeSourceProvider,
      Provider<AppPromotionSource> appPromotionSourceProvider,
      Provider<Schedulers> schedulersProvider, Provider<Features> featuresProvider,
      Provider<LeafletsSource> leafletsSourceProvider,
      Provider<SelfScanSource> selfScanSourceProvider, Provider<OrderSource> orderSourceProvider,
      Provider<RecipeSource> recipeSourceProvider, Provider<WidgetSource> widgetSourceProvider,
      Provider<SyncTimeProvider> syncTimeProvider, Provider<ClientSource> clientSourceProvider,
      Provider<AssetSource> assetSourceProvider, Provider<GameSource> gameSourceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<NewsBannerSource> newsBannerSourceProvider) {
    this.arGameSourceProvider = arGameSourceProvider;
    this.offerSourceProvider = offerSourceProvider;
    this.dealsSourceProvider = dealsSourceProvider;
    this.campaignSourceProvider = campaignSourceProvider;
    this.startAnimationSourceProvider = startAnimationSourceProvider;
    this.storeSourceProvider = storeSourceProvider;
    this.storeTypeSourceProvider = storeTypeSourceProvider;
    this.appPromotionSourceProvider = appPromotionSourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.featuresProvider = featuresProvider;
    this.leafletsSourceProvider = leafletsSourceProvider;
    this.selfScanSourceProvider = selfScanSourceProvider;
    this.orderSourceProvider = orderSourceProvider;
    this.recipeSourceProvider = recipeSourceProvider;
    this.widgetSourceProvider = widgetSourceProvider;
    this.syncTimeProvider = syncTimeProvider;
    this.clientSourceProvider = clientSourceProvider;
    this.assetSourceProvider = assetSourceProvider;
    this.gameSourceProvider = gameSourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.newsBannerSourceProvider = newsBannerSourceProvider;
  }

  /**
   * Calls get() on all 22 providers in the order of the use case constructor's parameters, on
   * every call. A dependency bound without scoping may therefore be a new object each time, while
   * a scoped one is reused.
   */
  @Override
  public HomeContentDownloadUseCaseImpl get() {
    // Arguments are positional. They must follow the newInstance parameter order: orders, recipes
    // and widgets come before syncTime and clients.
    return newInstance(arGameSourceProvider.get(), offerSourceProvider.get(), dealsSourceProvider.get(), campaignSourceProvider.get(), startAnimationSourceProvider.get(), storeSourceProvider.get(), storeTypeSourceProvider.get(), appPromotionSourceProvider.get(), schedulersProvider.get(), featuresProvider.get(), leafletsSourceProvider.get(), selfScanSourceProvider.get(), orderSourceProvider.get(), recipeSourceProvider.get(), widgetSourceProvider.get(), syncTimeProvider.get(), clientSourceProvider.get(), assetSourceProvider.get(), gameSourceProvider.get(), preferencesProvider.get(), authStateHandlerProvider.get(), newsBannerSourceProvider.get());
  }

  /**
   * The static entry point Dagger uses to wire this factory. It takes the same 22 providers in the
   * same order as the private constructor.
   */
  public static HomeContentDownloadUseCaseImpl_Factory create(
      Provider<ArGameSource> arGameSourceProvider, Provider<OfferSource> offerSourceProvider,
      Provider<DealsSource> dealsSourceProvider, Provider<CampaignSource> campaignSourceProvider,
      Provider<StartAnimationSource> startAnimationSourceProvider,
      Provider<StoreSource> storeSourceProvider, Provider<StoreTypeSource> storeTypeSourceProvider,
      Provider<AppPromotionSource> appPromotionSourceProvider,
      Provider<Schedulers> schedulersProvider, Provider<Features> featuresProvider,
      Provider<LeafletsSource> leafletsSourceProvider,
      Provider<SelfScanSource> selfScanSourceProvider, Provider<OrderSource> orderSourceProvider,
      Provider<RecipeSource> recipeSourceProvider, Provider<WidgetSource> widgetSourceProvider,
      Provider<SyncTimeProvider> syncTimeProvider, Provider<ClientSource> clientSourceProvider,
      Provider<AssetSource> assetSourceProvider, Provider<GameSource> gameSourceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<NewsBannerSource> newsBannerSourceProvider) {
    // Passes the providers straight to the constructor without resolving any of them. Resolution
    // is deferred to get().
    return new HomeContentDownloadUseCaseImpl_Factory(arGameSourceProvider, offerSourceProvider, dealsSourceProvider, campaignSourceProvider, startAnimationSourceProvider, storeSourceProvider, storeTypeSourceProvider, appPromotionSourceProvider, schedulersProvider, featuresProvider, leafletsSourceProvider, selfScanSourceProvider, orderSourceProvider, recipeSourceProvider, widgetSourceProvider, syncTimeProvider, clientSourceProvider, assetSourceProvider, gameSourceProvider, preferencesProvider, authStateHandlerProvider, newsBannerSourceProvider);
  }

  /**
   * Builds the use case from dependencies already in hand, with no Provider involved. get() uses
   * it, and it can also be called directly with ready-made objects.
   */
  public static HomeContentDownloadUseCaseImpl newInstance(ArGameSource arGameSource,
      OfferSource offerSource, DealsSource dealsSource, CampaignSource campaignSource,
      StartAnimationSource startAnimationSource, StoreSource storeSource,
      StoreTypeSource storeTypeSource, AppPromotionSource appPromotionSource, Schedulers schedulers,
      Features features, LeafletsSource leafletsSource, SelfScanSource selfScanSource,
      OrderSource orderSource, RecipeSource recipeSource, WidgetSource widgetSource,
      SyncTimeProvider syncTimeProvider, ClientSource clientSource, AssetSource assetSource,
      GameSource gameSource, Preferences preferences, AuthStateHandler authStateHandler,
      NewsBannerSource newsBannerSource) {
    // The 22 parameter types are all different. Swapping two arguments here would fail to compile
    // unless one type is assignable to another, so the positional order is checked by the
    // compiler.
    return new HomeContentDownloadUseCaseImpl(arGameSource, offerSource, dealsSource, campaignSource, startAnimationSource, storeSource, storeTypeSource, appPromotionSource, schedulers, features, leafletsSource, selfScanSource, orderSource, recipeSource, widgetSource, syncTimeProvider, clientSource, assetSource, gameSource, preferences, authStateHandler, newsBannerSource);
  }
}
