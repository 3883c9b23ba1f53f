/*
 * Builds and holds the application's object graph. A builder collects thirteen module instances,
 * requiring only AppModule and creating each missing one with its no-argument constructor, then
 * hands them to a private implementation whose constructor wires every binding as a provider.
 * Wiring runs in six initialize steps in a fixed order, because each step passes along provider
 * fields that earlier steps must already have assigned. Many bindings pair an unscoped factory
 * that constructs an implementation with a module method that exposes it as an interface, wrapped
 * in DoubleCheck so it is created on first request and then shared. Wiring itself calls no get(),
 * so values are only built when an accessor or inject(App) asks for them.
 */
package lv.jalreto.card.di.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StatFs;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.util.Map;
import java.util.Set;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.analytics.FirebaseAnalyticsImpl;
import lv.jalreto.card.analytics.FirebaseAnalyticsImpl_Factory;
import lv.jalreto.card.app.App;
import lv.jalreto.card.app.App_MembersInjector;
import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.app.features.FeaturesImpl;
import lv.jalreto.card.app.features.FeaturesImpl_Factory;
import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.config.FirebaseRemoteConfiguration;
import lv.jalreto.card.common.config.FirebaseRemoteConfiguration_Factory;
import lv.jalreto.card.common.config.RemoteConfiguration;
import lv.jalreto.card.common.downloader.Downloader;
import lv.jalreto.card.common.downloader.DownloaderImpl;
import lv.jalreto.card.common.downloader.DownloaderImpl_Factory;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.environment.EnvironmentImpl;
import lv.jalreto.card.common.environment.EnvironmentImpl_Factory;
import lv.jalreto.card.common.geodecoder.LocationGeocoder;
import lv.jalreto.card.common.geodecoder.LocationGeocoderImpl;
import lv.jalreto.card.common.geodecoder.LocationGeocoderImpl_Factory;
import lv.jalreto.card.common.loader.GlideImageLoader;
import lv.jalreto.card.common.loader.GlideImageLoader_Factory;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.localization.LocalizationImpl;
import lv.jalreto.card.common.localization.LocalizationImpl_Factory;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.DefaultPreferences;
import lv.jalreto.card.common.preferences.DefaultPreferences_Factory;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.common.security.Encryptor;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.RimiApiClient;
import lv.jalreto.card.data.SsoApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.dao.AppPromotionDao;
import lv.jalreto.card.data.database.dao.AssetDao;
import lv.jalreto.card.data.database.dao.ClientDao;
import lv.jalreto.card.data.database.dao.ShoppingListItemSyncItemDao;
import lv.jalreto.card.data.database.dao.ShoppingListSyncItemDao;
import lv.jalreto.card.data.database.repository.ClientDependentSource;
import lv.jalreto.card.data.database.repository.LanguageDependentSource;
import lv.jalreto.card.data.database.repository.account.AccountSource;
import lv.jalreto.card.data.database.repository.account.AccountSourceImpl;
import lv.jalreto.card.data.database.repository.account.AccountSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.apppromotion.AppPromotionSource;
import lv.jalreto.card.data.database.repository.apppromotion.AppPromotionSourceImpl;
import lv.jalreto.card.data.database.repository.apppromotion.AppPromotionSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.argame.ArGamePreferences;
import lv.jalreto.card.data.database.repository.argame.ArGamePreferencesImpl;
import lv.jalreto.card.data.database.repository.argame.ArGamePreferencesImpl_Factory;
import lv.jalreto.card.data.database.repository.argame.ArGameSource;
import lv.jalreto.card.data.database.repository.argame.ArGameSourceImpl;
import lv.jalreto.card.data.database.repository.argame.ArGameSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.asset.AssetSource;
import lv.jalreto.card.data.database.repository.asset.AssetSourceImpl;
import lv.jalreto.card.data.database.repository.asset.AssetSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.campaign.CampaignSource;
import lv.jalreto.card.data.database.repository.campaign.CampaignSourceImpl;
import lv.jalreto.card.data.database.repository.campaign.CampaignSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.client.ClientSourceImpl;
import lv.jalreto.card.data.database.repository.client.ClientSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.client.database.ClientDatabaseDataSource;
import lv.jalreto.card.data.database.repository.coupon.CouponSource;
import lv.jalreto.card.data.database.repository.coupon.CouponSourceImpl;
import lv.jalreto.card.data.database.repository.coupon.CouponSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.deals.DealsSource;
import lv.jalreto.card.data.database.repository.deals.DealsSourceImpl;
import lv.jalreto.card.data.database.repository.deals.DealsSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.game.GameSource;
import lv.jalreto.card.data.database.repository.game.GameSourceImpl;
import lv.jalreto.card.data.database.repository.game.GameSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.kid.KidSource;
import lv.jalreto.card.data.database.repository.kid.KidSourceImpl;
import lv.jalreto.card.data.database.repository.kid.KidSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.landingpage.LandingPageSource;
import lv.jalreto.card.data.database.repository.landingpage.LandingPageSourceImpl;
import lv.jalreto.card.data.database.repository.landingpage.LandingPageSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.markdown.MarkdownSource;
import lv.jalreto.card.data.database.repository.markdown.MarkdownSourceImpl;
import lv.jalreto.card.data.database.repository.markdown.MarkdownSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.mass.leaflets.LeafletsSource;
import lv.jalreto.card.data.database.repository.mass.leaflets.LeafletsSourceImpl;
import lv.jalreto.card.data.database.repository.mass.leaflets.LeafletsSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.newsbanner.NewsBannerSource;
import lv.jalreto.card.data.database.repository.newsbanner.NewsBannerSourceImpl;
import lv.jalreto.card.data.database.repository.newsbanner.NewsBannerSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.offer.OfferSource;
import lv.jalreto.card.data.database.repository.offer.OfferSourceImpl;
import lv.jalreto.card.data.database.repository.offer.OfferSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.order.OrderPreferences;
import lv.jalreto.card.data.database.repository.order.OrderPreferencesImpl;
import lv.jalreto.card.data.database.repository.order.OrderPreferencesImpl_Factory;
import lv.jalreto.card.data.database.repository.order.OrderSource;
import lv.jalreto.card.data.database.repository.order.OrderSourceImpl;
import lv.jalreto.card.data.database.repository.order.OrderSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.pet.PetSource;
import lv.jalreto.card.data.database.repository.pet.PetSourceImpl;
import lv.jalreto.card.data.database.repository.pet.PetSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.petoffers.PetOffersSource;
import lv.jalreto.card.data.database.repository.petoffers.PetOffersSourceImpl;
import lv.jalreto.card.data.database.repository.petoffers.PetOffersSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.petspecies.PetSpeciesSource;
import lv.jalreto.card.data.database.repository.petspecies.PetSpeciesSourceImpl;
import lv.jalreto.card.data.database.repository.petspecies.PetSpeciesSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.popupbanner.PopupBannerSource;
import lv.jalreto.card.data.database.repository.popupbanner.PopupBannerSourceImpl;
import lv.jalreto.card.data.database.repository.popupbanner.PopupBannerSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.promotion.PromotionSource;
import lv.jalreto.card.data.database.repository.promotion.PromotionSourceImpl;
import lv.jalreto.card.data.database.repository.promotion.PromotionSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.recipe.RecipeSource;
import lv.jalreto.card.data.database.repository.recipe.RecipeSourceImpl;
import lv.jalreto.card.data.database.repository.recipe.RecipeSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSourceImpl;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSourceImpl;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.shoppinglist.items.ShoppingListItemSource;
import lv.jalreto.card.data.database.repository.shoppinglist.items.ShoppingListItemSourceImpl;
import lv.jalreto.card.data.database.repository.shoppinglist.items.ShoppingListItemSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.shoppinglist.recommendation.RecommendationSource;
import lv.jalreto.card.data.database.repository.shoppinglist.recommendation.RecommendationSourceImpl;
import lv.jalreto.card.data.database.repository.shoppinglist.recommendation.RecommendationSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.shoppinglist.user.ShoppingListUserDataSource;
import lv.jalreto.card.data.database.repository.shoppinglist.user.ShoppingListUserRepository;
import lv.jalreto.card.data.database.repository.shoppinglist.user.ShoppingListUserRepository_Factory;
import lv.jalreto.card.data.database.repository.startanimation.StartAnimationSource;
import lv.jalreto.card.data.database.repository.startanimation.StartAnimationSourceImpl;
import lv.jalreto.card.data.database.repository.startanimation.StartAnimationSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.database.repository.store.StoreSourceImpl;
import lv.jalreto.card.data.database.repository.store.StoreSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.store.type.StoreTypeSource;
import lv.jalreto.card.data.database.repository.store.type.StoreTypeSourceImpl;
import lv.jalreto.card.data.database.repository.store.type.StoreTypeSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.transaction.TransactionSource;
import lv.jalreto.card.data.database.repository.transaction.TransactionSourceImpl;
import lv.jalreto.card.data.database.repository.transaction.TransactionSourceImpl_Factory;
import lv.jalreto.card.data.database.repository.widget.WidgetPreferences;
import lv.jalreto.card.data.database.repository.widget.WidgetPreferencesImpl;
import lv.jalreto.card.data.database.repository.widget.WidgetPreferencesImpl_Factory;
import lv.jalreto.card.data.database.repository.widget.WidgetSource;
import lv.jalreto.card.data.database.repository.widget.WidgetSourceImpl;
import lv.jalreto.card.data.database.repository.widget.WidgetSourceImpl_Factory;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListSynchronization;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListSynchronizationImpl;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListSynchronizationImpl_Factory;
import lv.jalreto.card.data.model.widget.Widget.Type;
import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.data.synctime.SyncTimeProviderImpl;
import lv.jalreto.card.data.synctime.SyncTimeProviderImpl_Factory;
import lv.jalreto.card.data.tokenrefreshhandler.MiddlewareApiRefreshStrategy;
import lv.jalreto.card.data.tokenrefreshhandler.MiddlewareApiRefreshStrategy_Factory;
import lv.jalreto.card.data.tokenrefreshhandler.RefreshStrategy;
import lv.jalreto.card.data.tokenrefreshhandler.TokenRefreshHandler;
import lv.jalreto.card.data.tokenrefreshhandler.TokenRefreshHandlerImpl;
import lv.jalreto.card.data.tokenrefreshhandler.TokenRefreshHandlerImpl_Factory;
import lv.jalreto.card.di.module.ApiModule;
import lv.jalreto.card.di.module.ApiModule_ApiClientFactory;
import lv.jalreto.card.di.module.ApiModule_CacheFactory;
import lv.jalreto.card.di.module.ApiModule_CacheFileFactory;
import lv.jalreto.card.di.module.ApiModule_GsonFactory;
import lv.jalreto.card.di.module.ApiModule_ImageLoaderFactory;
import lv.jalreto.card.di.module.ApiModule_MiddlewareApiRefreshStrategyFactory;
import lv.jalreto.card.di.module.ApiModule_MiddlewareApiUrlFactory;
import lv.jalreto.card.di.module.ApiModule_OkHttpClientFactory;
import lv.jalreto.card.di.module.ApiModule_RimiApiClientsFactory;
import lv.jalreto.card.di.module.ApiModule_RimiApiUrlFactory;
import lv.jalreto.card.di.module.ApiModule_StatFsFactory;
import lv.jalreto.card.di.module.ApiModule_SyncTimeProviderFactory;
import lv.jalreto.card.di.module.ApiModule_TokenRefreshHandlerFactory;
import lv.jalreto.card.di.module.AppModule;
import lv.jalreto.card.di.module.AppModule_AppInfoFactory;
import lv.jalreto.card.di.module.AppModule_ContextFactory;
import lv.jalreto.card.di.module.AppModule_DownloaderFactory;
import lv.jalreto.card.di.module.AppModule_EncryptorFactory;
import lv.jalreto.card.di.module.AppModule_EnvironmentFactory;
import lv.jalreto.card.di.module.AppModule_EventNotifierFactory;
import lv.jalreto.card.di.module.AppModule_FeaturesFactory;
import lv.jalreto.card.di.module.AppModule_LegacyEncryptorFactory;
import lv.jalreto.card.di.module.AppModule_LocalizationFactory;
import lv.jalreto.card.di.module.AppModule_LocationGeocoderFactory;
import lv.jalreto.card.di.module.AppModule_NotificationSharedPreferencesFactory;
import lv.jalreto.card.di.module.AppModule_PreferencesFactory;
import lv.jalreto.card.di.module.AttentionBlockModule;
import lv.jalreto.card.di.module.AttentionBlockModule_BannerAttentionBlockCreatorFactory;
import lv.jalreto.card.di.module.AttentionBlockModule_DigitalReceiptsAttentionBlockCreatorFactory;
import lv.jalreto.card.di.module.AttentionBlockModule_KidsBirthdayAttentionBlockCreatorFactory;
import lv.jalreto.card.di.module.AttentionBlockModule_LocationAttentionBlockCreatorFactory;
import lv.jalreto.card.di.module.AttentionBlockModule_NotificationsAttentionBlockFactory;
import lv.jalreto.card.di.module.AttentionBlockModule_OrderAttentionBlockCreatorFactory;
import lv.jalreto.card.di.module.AttentionBlockModule_SelfScanAttentionBlockCreatorFactory;
import lv.jalreto.card.di.module.AttentionBlockModule_SmartIdAttentionBlockFactory;
import lv.jalreto.card.di.module.AttentionBlockModule_SprintCampaignAttentionBlockCreatorFactory;
import lv.jalreto.card.di.module.AttentionBlockModule_TurkeyCampaignBlockCreatorFactory;
import lv.jalreto.card.di.module.AttentionBlockModule_UpdateAppAttentionBlockCreatorFactory;
import lv.jalreto.card.di.module.AttentionBlockModule_YourBirthdayAttentionBlockCreatorFactory;
import lv.jalreto.card.di.module.ClientDependentSourceModule;
import lv.jalreto.card.di.module.ClientDependentSourceModule_AccountSourceFactory;
import lv.jalreto.card.di.module.ClientDependentSourceModule_ClientSourceFactory;
import lv.jalreto.card.di.module.ClientDependentSourceModule_CouponSourceFactory;
import lv.jalreto.card.di.module.ClientDependentSourceModule_DealsSourceFactory;
import lv.jalreto.card.di.module.ClientDependentSourceModule_GameSourceFactory;
import lv.jalreto.card.di.module.ClientDependentSourceModule_KidSourceFactory;
import lv.jalreto.card.di.module.ClientDependentSourceModule_OfferSourceFactory;
import lv.jalreto.card.di.module.ClientDependentSourceModule_PetSourceFactory;
import lv.jalreto.card.di.module.ClientDependentSourceModule_ShoppingListItemSourceFactory;
import lv.jalreto.card.di.module.ClientDependentSourceModule_ShoppingListSourceFactory;
import lv.jalreto.card.di.module.ClientDependentSourceModule_TransactionSourceFactory;
import lv.jalreto.card.di.module.DataModule;
import lv.jalreto.card.di.module.DataModule_AccountDataSourceFactory;
import lv.jalreto.card.di.module.DataModule_AppPromotionDaoFactory;
import lv.jalreto.card.di.module.DataModule_AppPromotionSourceFactory;
import lv.jalreto.card.di.module.DataModule_ArGamePreferencesFactory;
import lv.jalreto.card.di.module.DataModule_ArGameSharedPreferencesFactory;
import lv.jalreto.card.di.module.DataModule_ArGameSourceFactory;
import lv.jalreto.card.di.module.DataModule_AssetSourceFactory;
import lv.jalreto.card.di.module.DataModule_CampaignSourceFactory;
import lv.jalreto.card.di.module.DataModule_ClientDataSourceFactory;
import lv.jalreto.card.di.module.DataModule_CouponDataSourceFactory;
import lv.jalreto.card.di.module.DataModule_CouponSharedPreferencesFactory;
import lv.jalreto.card.di.module.DataModule_DealsSourceFactory;
import lv.jalreto.card.di.module.DataModule_GameDataSourceFactory;
import lv.jalreto.card.di.module.DataModule_KidDataSourceFactory;
import lv.jalreto.card.di.module.DataModule_LandingPageSourceFactory;
import lv.jalreto.card.di.module.DataModule_LeafletsDataSourceFactory;
import lv.jalreto.card.di.module.DataModule_LocalAssetDaoFactory;
import lv.jalreto.card.di.module.DataModule_LocalClientDaoFactory;
import lv.jalreto.card.di.module.DataModule_LocalClientDatabaseDataSourceFactory;
import lv.jalreto.card.di.module.DataModule_LocalDatabaseFactory;
import lv.jalreto.card.di.module.DataModule_MarkdownDataSourceFactory;
import lv.jalreto.card.di.module.DataModule_NewsBannerSourceFactory;
import lv.jalreto.card.di.module.DataModule_OfferDataSourceFactory;
import lv.jalreto.card.di.module.DataModule_OrderDataSourceFactory;
import lv.jalreto.card.di.module.DataModule_OrderPreferencesFactory;
import lv.jalreto.card.di.module.DataModule_OrderSharedPreferencesFactory;
import lv.jalreto.card.di.module.DataModule_PetDataSourceFactory;
import lv.jalreto.card.di.module.DataModule_PetOffersDataSourceFactory;
import lv.jalreto.card.di.module.DataModule_PetSpeciesDataSourceFactory;
import lv.jalreto.card.di.module.DataModule_PopupBannerDataSourceFactory;
import lv.jalreto.card.di.module.DataModule_PromotionDataSourceFactory;
import lv.jalreto.card.di.module.DataModule_RecipeSourceFactory;
import lv.jalreto.card.di.module.DataModule_RecommendationDataSourceFactory;
import lv.jalreto.card.di.module.DataModule_SelfScanSourceFactory;
import lv.jalreto.card.di.module.DataModule_ShoppingListDataSourceFactory;
import lv.jalreto.card.di.module.DataModule_ShoppingListInitialRecommendationProviderFactory;
import lv.jalreto.card.di.module.DataModule_ShoppingListItemDataSourceFactory;
import lv.jalreto.card.di.module.DataModule_ShoppingListItemSyncDaoFactory;
import lv.jalreto.card.di.module.DataModule_ShoppingListSyncDaoFactory;
import lv.jalreto.card.di.module.DataModule_ShoppingListSynchronizationFactory;
import lv.jalreto.card.di.module.DataModule_ShoppingListUserRepositoryFactory;
import lv.jalreto.card.di.module.DataModule_StartAnimationSourceFactory;
import lv.jalreto.card.di.module.DataModule_StoreDataSourceFactory;
import lv.jalreto.card.di.module.DataModule_StoreTypeDataSourceFactory;
import lv.jalreto.card.di.module.DataModule_TransactionDataSourceFactory;
import lv.jalreto.card.di.module.DataModule_WidgetPreferencesFactory;
import lv.jalreto.card.di.module.DataModule_WidgetSharedPreferencesFactory;
import lv.jalreto.card.di.module.DataModule_WidgetSourceFactory;
import lv.jalreto.card.di.module.DealsListItemModule;
import lv.jalreto.card.di.module.DealsListItemModule_DealListItemCacheFactory;
import lv.jalreto.card.di.module.HomeListItemModule;
import lv.jalreto.card.di.module.HomeListItemModule_AppPromotionsListCreatorFactory;
import lv.jalreto.card.di.module.HomeListItemModule_ArGameHomeListItemCreatorFactory;
import lv.jalreto.card.di.module.HomeListItemModule_AttentionBlockHomeListItemCreatorFactory;
import lv.jalreto.card.di.module.HomeListItemModule_CouponsHomeListCreatorImplFactory;
import lv.jalreto.card.di.module.HomeListItemModule_GamesListItemCreatorFactory;
import lv.jalreto.card.di.module.HomeListItemModule_HelpListItemCreatorFactory;
import lv.jalreto.card.di.module.HomeListItemModule_HomeListItemCreatorFactory;
import lv.jalreto.card.di.module.HomeListItemModule_HomeSectionsHomeListItemCreatorFactory;
import lv.jalreto.card.di.module.HomeListItemModule_LoginHomeListItemCreatorFactory;
import lv.jalreto.card.di.module.HomeListItemModule_MarkdownHomeListItemCreatorFactory;
import lv.jalreto.card.di.module.HomeListItemModule_NewsListItemCreatorFactory;
import lv.jalreto.card.di.module.HomeListItemModule_PersonalOffersHomeListItemCreatorFactory;
import lv.jalreto.card.di.module.HomeListItemModule_RecipesListItemCreatorFactory;
import lv.jalreto.card.di.module.HomeListItemModule_TurkeyCampaignCouponsHomeListCreatorImplFactory;
import lv.jalreto.card.di.module.LanguageDependentSourceModule;
import lv.jalreto.card.di.module.LanguageDependentSourceModule_ArGameSourceFactory;
import lv.jalreto.card.di.module.LanguageDependentSourceModule_AssetSourceFactory;
import lv.jalreto.card.di.module.LanguageDependentSourceModule_GameSourceFactory;
import lv.jalreto.card.di.module.LanguageDependentSourceModule_LeafletsSourceFactory;
import lv.jalreto.card.di.module.LanguageDependentSourceModule_NewsBannerSourceFactory;
import lv.jalreto.card.di.module.LanguageDependentSourceModule_RecipeSourceFactory;
import lv.jalreto.card.di.module.MobileServicesModule;
import lv.jalreto.card.di.module.MobileServicesModule_AnalyticsFactory;
import lv.jalreto.card.di.module.MobileServicesModule_FirebaseAnalyticsFactory;
import lv.jalreto.card.di.module.MobileServicesModule_FirebaseMessagingFactory;
import lv.jalreto.card.di.module.MobileServicesModule_FirebasePerformanceFactory;
import lv.jalreto.card.di.module.MobileServicesModule_FirebaseRemoteConfigFactory;
import lv.jalreto.card.di.module.MobileServicesModule_FusedLocationProviderClientFactory;
import lv.jalreto.card.di.module.MobileServicesModule_LocationProviderFactory;
import lv.jalreto.card.di.module.MobileServicesModule_MapViewDelegateFactoryFactory;
import lv.jalreto.card.di.module.MobileServicesModule_PerformanceTracerFactory;
import lv.jalreto.card.di.module.MobileServicesModule_PushNotificationsFactory;
import lv.jalreto.card.di.module.MobileServicesModule_RemoteConfigurationFactory;
import lv.jalreto.card.di.module.RxModule;
import lv.jalreto.card.di.module.RxModule_CompositeDisposableFactory;
import lv.jalreto.card.di.module.RxModule_SchedulerProviderFactory;
import lv.jalreto.card.di.module.UseCaseModule;
import lv.jalreto.card.di.module.UseCaseModule_DealsContentDownloadUseCaseFactory;
import lv.jalreto.card.di.module.UseCaseModule_HomeContentDownloadUseCaseFactory;
import lv.jalreto.card.di.module.listitemcache.DealListItemCache;
import lv.jalreto.card.di.module.listitemcache.DealListItemCacheImpl_Factory;
import lv.jalreto.card.di.module.listitemcache.HomeListItemHolderImpl;
import lv.jalreto.card.di.module.listitemcache.HomeListItemHolderImpl_Factory;
import lv.jalreto.card.di.module.listitemcache.ListItemHolder;
import lv.jalreto.card.di.module.listitemcache.ListItemModule;
import lv.jalreto.card.di.module.listitemcache.ListItemModule_HomeListItemHolderFactory;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.di.module.sso.AuthStateHandlerImpl;
import lv.jalreto.card.di.module.sso.AuthStateHandlerImpl_Factory;
import lv.jalreto.card.di.module.sso.SSOModule;
import lv.jalreto.card.di.module.sso.SSOModule_AppAuthConfigurationFactory;
import lv.jalreto.card.di.module.sso.SSOModule_AuthStateHandlerFactory;
import lv.jalreto.card.di.module.sso.SSOModule_SsoClientFactory;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.GmsLocationProviderImpl;
import lv.jalreto.card.location.GmsLocationProviderImpl_Factory;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.mapview.GmsMapViewDelegateFactoryImpl;
import lv.jalreto.card.mapview.GmsMapViewDelegateFactoryImpl_Factory;
import lv.jalreto.card.mapview.MapViewDelegateFactory;
import lv.jalreto.card.performance.FirebasePerformanceTracer;
import lv.jalreto.card.performance.FirebasePerformanceTracer_Factory;
import lv.jalreto.card.performance.PerformanceTracer;
import lv.jalreto.card.pushnotifications.FirebaseMessagingPushNotificationsImpl;
import lv.jalreto.card.pushnotifications.FirebaseMessagingPushNotificationsImpl_Factory;
import lv.jalreto.card.pushnotifications.PushNotifications;
import lv.jalreto.card.ui.deals.DealsContentDownloadUseCase;
import lv.jalreto.card.ui.deals.DealsContentDownloadUseCaseImpl;
import lv.jalreto.card.ui.deals.DealsContentDownloadUseCaseImpl_Factory;
import lv.jalreto.card.ui.home.HomeContentDownloadUseCase;
import lv.jalreto.card.ui.home.HomeContentDownloadUseCaseImpl;
import lv.jalreto.card.ui.home.HomeContentDownloadUseCaseImpl_Factory;
import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.HomeListItem;
import lv.jalreto.card.ui.home.adapter.apppromotions.AppPromotionsHomeListCreatorImpl;
import lv.jalreto.card.ui.home.adapter.apppromotions.AppPromotionsHomeListCreatorImpl_Factory;
import lv.jalreto.card.ui.home.adapter.argame.ArGameHomeListItemCreatorImpl;
import lv.jalreto.card.ui.home.adapter.argame.ArGameHomeListItemCreatorImpl_Factory;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockCreator;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockHomeListItemCreatorImpl;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockHomeListItemCreatorImpl_Factory;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.banner.BannerAttentionBlockCreatorImpl;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.banner.BannerAttentionBlockCreatorImpl_Factory;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.digitalreceipts.DigitalReceiptsAttentionBlockCreatorImpl;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.digitalreceipts.DigitalReceiptsAttentionBlockCreatorImpl_Factory;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.kidsbirthday.KidsBirthdayAttentionBlockCreatorImpl;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.kidsbirthday.KidsBirthdayAttentionBlockCreatorImpl_Factory;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.location.LocationAttentionBlockCreatorImpl;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.location.LocationAttentionBlockCreatorImpl_Factory;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.notifications.NotificationsAttentionBlockCreatorImpl;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.notifications.NotificationsAttentionBlockCreatorImpl_Factory;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.order.OrderAttentionBlockCreatorImpl;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.order.OrderAttentionBlockCreatorImpl_Factory;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.selfscan.SelfScanAttentionBlockCreatorImpl;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.selfscan.SelfScanAttentionBlockCreatorImpl_Factory;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.smartid.SmartIdAttentionBlockCreatorImpl;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.smartid.SmartIdAttentionBlockCreatorImpl_Factory;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.sprintcampaign.SprintCampaignAttentionBlockCreatorImpl;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.sprintcampaign.SprintCampaignAttentionBlockCreatorImpl_Factory;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.turkeycampaign.TurkeyCampaignAttentionBlockCreatorImpl;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.turkeycampaign.TurkeyCampaignAttentionBlockCreatorImpl_Factory;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.updateapp.UpdateAppAttentionBlockCreatorImpl;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.updateapp.UpdateAppAttentionBlockCreatorImpl_Factory;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.yourbirthday.YourBirthdayAttentionBlockCreatorImpl;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.yourbirthday.YourBirthdayAttentionBlockCreatorImpl_Factory;
import lv.jalreto.card.ui.home.adapter.coupons.CouponsHomeListCreatorImpl;
import lv.jalreto.card.ui.home.adapter.coupons.CouponsHomeListCreatorImpl_Factory;
import lv.jalreto.card.ui.home.adapter.games.GamesHomeListCreatorImpl;
import lv.jalreto.card.ui.home.adapter.games.GamesHomeListCreatorImpl_Factory;
import lv.jalreto.card.ui.home.adapter.help.HelpHomeListItemCreatorImpl_Factory;
import lv.jalreto.card.ui.home.adapter.leaflets.LeafletsHomeListCreatorImpl;
import lv.jalreto.card.ui.home.adapter.leaflets.LeafletsHomeListCreatorImpl_Factory;
import lv.jalreto.card.ui.home.adapter.login.LoginHomeListItemCreatorImpl;
import lv.jalreto.card.ui.home.adapter.login.LoginHomeListItemCreatorImpl_Factory;
import lv.jalreto.card.ui.home.adapter.markdown.MarkdownHomeListItemCreatorImpl;
import lv.jalreto.card.ui.home.adapter.markdown.MarkdownHomeListItemCreatorImpl_Factory;
import lv.jalreto.card.ui.home.adapter.news.NewsHomeListCreatorImpl;
import lv.jalreto.card.ui.home.adapter.news.NewsHomeListCreatorImpl_Factory;
import lv.jalreto.card.ui.home.adapter.personaloffers.PersonalOffersHomeListCreatorImpl;
import lv.jalreto.card.ui.home.adapter.personaloffers.PersonalOffersHomeListCreatorImpl_Factory;
import lv.jalreto.card.ui.home.adapter.recipes.RecipesHomeListCreatorImpl;
import lv.jalreto.card.ui.home.adapter.recipes.RecipesHomeListCreatorImpl_Factory;
import lv.jalreto.card.ui.home.adapter.section.HomeSectionsHomeListItemCreatorImpl_Factory;
import lv.jalreto.card.ui.home.adapter.turkeycampaigncoupons.TurkeyCampaignCouponsHomeListCreatorImpl;
import lv.jalreto.card.ui.home.adapter.turkeycampaigncoupons.TurkeyCampaignCouponsHomeListCreatorImpl_Factory;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListInitialRecommendationProvider;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListInitialRecommendationProviderImpl;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListInitialRecommendationProviderImpl_Factory;

import net.openid.appauth.AppAuthConfiguration;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Holds no state of its own; the only way in is builder(), and the component it yields is the
 * nested AppComponentImpl behind the AppComponent interface.
 */
public final class DaggerAppComponent {

  /**
   * Private so this outer class is never instantiated; it serves only as a namespace for builder()
   * and the nested types.
   */
  private DaggerAppComponent() {}

  /**
   * Each call returns a new, independent Builder. Two builders produce two components with
   * separate cached instances, because caching lives in each AppComponentImpl's DoubleCheck
   * providers, not in anything static.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before build(). Every setter rejects null through
   * Preconditions.checkNotNull, which throws NullPointerException, and returns this for chaining;
   * calling a setter twice keeps the last value. Fields left unset stay null until build() decides
   * what to put there.
   */
  public static final class Builder {
    /**
     * The one module the caller must supply: unlike the other twelve, build() creates no default
     * for it and fails if it is still null.
     */
    private AppModule appModule;

    /**
     * The remaining module fields are optional. Any left null is replaced in build() by a module
     * made with its no-argument constructor, so a caller sets one only to substitute a different
     * instance.
     */
    private ApiModule apiModule;

    private DataModule dataModule;

    private LanguageDependentSourceModule languageDependentSourceModule;

    private ClientDependentSourceModule clientDependentSourceModule;

    private RxModule rxModule;

    private SSOModule sSOModule;

    private UseCaseModule useCaseModule;

    private MobileServicesModule mobileServicesModule;

    private ListItemModule listItemModule;

    private AttentionBlockModule attentionBlockModule;

    private HomeListItemModule homeListItemModule;

    private DealsListItemModule dealsListItemModule;

    /**
     * Private so instances come only from DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * Required before build(); a null argument fails here with NullPointerException instead of
     * later at build time.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional; the ApiModule supplies Gson, the middleware and Rimi URLs, the HTTP cache,
     * OkHttpClient, API clients, the image loader, sync time and token refresh bindings.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Optional; the DataModule supplies the database, its DAOs, the feature-specific
     * SharedPreferences and the interface views of the data sources.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Optional; this module turns six cached sources into the LanguageDependentSource views
     * returned by languageDependentSources().
     */
    public Builder languageDependentSourceModule(
        LanguageDependentSourceModule languageDependentSourceModule) {
      this.languageDependentSourceModule =
          Preconditions.checkNotNull(languageDependentSourceModule);
      return this;
    }

    /**
     * Optional; this module turns eleven cached sources into the ClientDependentSource views
     * returned by clientDependentSources().
     */
    public Builder clientDependentSourceModule(
        ClientDependentSourceModule clientDependentSourceModule) {
      this.clientDependentSourceModule = Preconditions.checkNotNull(clientDependentSourceModule);
      return this;
    }

    /**
     * Optional; unlike the others, the resulting RxModule is also kept inside the component after
     * construction, because some accessors call it at request time.
     */
    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    /**
     * Optional; the SSOModule supplies the AppAuth configuration, the auth state handler and the
     * SSO API client.
     */
    public Builder sSOModule(SSOModule sSOModule) {
      this.sSOModule = Preconditions.checkNotNull(sSOModule);
      return this;
    }

    /**
     * Optional; the UseCaseModule exposes the home and deals content download use cases.
     */
    public Builder useCaseModule(UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    /**
     * Optional; the MobileServicesModule supplies Firebase objects, analytics, remote
     * configuration, location, map view, push notifications and performance tracing.
     */
    public Builder mobileServicesModule(MobileServicesModule mobileServicesModule) {
      this.mobileServicesModule = Preconditions.checkNotNull(mobileServicesModule);
      return this;
    }

    /**
     * Optional; the ListItemModule exposes the home list item holder.
     */
    public Builder listItemModule(ListItemModule listItemModule) {
      this.listItemModule = Preconditions.checkNotNull(listItemModule);
      return this;
    }

    /**
     * Optional; the AttentionBlockModule exposes the twelve attention block creators that end up
     * in the map keyed by widget Type.
     */
    public Builder attentionBlockModule(AttentionBlockModule attentionBlockModule) {
      this.attentionBlockModule = Preconditions.checkNotNull(attentionBlockModule);
      return this;
    }

    /**
     * Optional; the HomeListItemModule exposes the fourteen home list item creators collected into
     * a set.
     */
    public Builder homeListItemModule(HomeListItemModule homeListItemModule) {
      this.homeListItemModule = Preconditions.checkNotNull(homeListItemModule);
      return this;
    }

    /**
     * Optional; the DealsListItemModule exposes the deal list item cache.
     */
    public Builder dealsListItemModule(DealsListItemModule dealsListItemModule) {
      this.dealsListItemModule = Preconditions.checkNotNull(dealsListItemModule);
      return this;
    }

    /**
     * Checks AppModule first, so a missing one fails before any default is created; then each
     * absent optional module gets a new default and all thirteen go to AppComponentImpl, whose
     * constructor does the wiring. Defaults are written back to the builder fields, so calling
     * build() again reuses those module objects but still produces a separate component with its
     * own cached instances.
     */
    public AppComponent build() {
      // Throws IllegalStateException naming AppModule when appModule was never set.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (languageDependentSourceModule == null) {
        this.languageDependentSourceModule = new LanguageDependentSourceModule();
      }
      if (clientDependentSourceModule == null) {
        this.clientDependentSourceModule = new ClientDependentSourceModule();
      }
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (sSOModule == null) {
        this.sSOModule = new SSOModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      if (mobileServicesModule == null) {
        this.mobileServicesModule = new MobileServicesModule();
      }
      if (listItemModule == null) {
        this.listItemModule = new ListItemModule();
      }
      if (attentionBlockModule == null) {
        this.attentionBlockModule = new AttentionBlockModule();
      }
      if (homeListItemModule == null) {
        this.homeListItemModule = new HomeListItemModule();
      }
      if (dealsListItemModule == null) {
        this.dealsListItemModule = new DealsListItemModule();
      }
      // The argument order follows the AppComponentImpl constructor's parameter order; every
      // parameter has a distinct type, so a swapped pair would not compile.
      return new AppComponentImpl(
          appModule,
          apiModule,
          dataModule,
          languageDependentSourceModule,
          clientDependentSourceModule,
          rxModule,
          sSOModule,
          useCaseModule,
          mobileServicesModule,
          listItemModule,
          attentionBlockModule,
          homeListItemModule,
          dealsListItemModule);
    }
  }

  /**
   * Holds one provider field per binding. The constructor assigns them all, and afterwards the
   * fields are only read, by the accessors and injectApp. Interface bindings usually take two
   * fields: an implementation provider that constructs a new object on each get(), and a
   * DoubleCheck-wrapped interface provider that the rest of the graph depends on, so each
   * implementation is built once per component.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The only module stored after construction: compositeDisposable(), scheduleProvider() and
     * injectApp call RxModule methods at request time instead of going through a stored provider,
     * so the module must stay reachable.
     */
    private final RxModule rxModule;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * Unscoped, so every factory that needs a Context asks AppModule for it again whenever that
     * factory builds an instance; many bindings below take it.
     */
    private Provider<Context> contextProvider;

    /**
     * Assigned a DelegateFactory first and pointed at the real cached Preferences later in
     * initialize, which lets bindings that Preferences itself needs hold a reference to it.
     */
    private Provider<Preferences> preferencesProvider;

    private Provider<Encryptor> encryptorProvider;

    /**
     * Cached; AppInfo feeds DefaultPreferences, FirebaseRemoteConfiguration and the OkHttpClient.
     */
    private Provider<AppInfo> appInfoProvider;

    private Provider<EnvironmentImpl> environmentImplProvider;

    /**
     * Environment is taken from this cached provider everywhere in the graph;
     * environmentImplProvider only feeds the module method that produces it.
     */
    private Provider<Environment> environmentProvider;

    private Provider<AppAuthConfiguration> appAuthConfigurationProvider;

    private Provider<Schedulers> schedulerProvider;

    private Provider<AuthStateHandlerImpl> authStateHandlerImplProvider;

    private Provider<AuthStateHandler> authStateHandlerProvider;

    private Provider<DefaultPreferences> defaultPreferencesProvider;

    private Provider<Features> featuresProvider;

    private Provider<FeaturesImpl> featuresImplProvider;

    private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    private Provider<FirebaseRemoteConfiguration> firebaseRemoteConfigurationProvider;

    private Provider<RemoteConfiguration> remoteConfigurationProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private Provider<FirebaseAnalyticsImpl> firebaseAnalyticsImplProvider;

    private Provider<Gson> gsonProvider;

    /**
     * Two providers cover one strategy: the numbered one below constructs
     * MiddlewareApiRefreshStrategy from the middleware URL, and this one is the cached
     * RefreshStrategy that the refresh-strategy set contains.
     */
    private Provider<RefreshStrategy> middlewareApiRefreshStrategyProvider;

    private Provider<MiddlewareApiRefreshStrategy> middlewareApiRefreshStrategyProvider2;

    /**
     * Unscoped String provider; the refresh strategy, the OkHttpClient, the middleware API client
     * and the SSO client each read the URL through their own get().
     */
    private Provider<String> middlewareApiUrlProvider;

    /**
     * A multibound set with a single contributor, handed to the OkHttpClient factory.
     */
    private Provider<Set<RefreshStrategy>> setOfRefreshStrategyProvider;

    private Provider<File> cacheFileProvider;

    /**
     * Derived from cacheFileProvider; neither is cached, but both are only read when the cached
     * Cache is first built.
     */
    private Provider<StatFs> statFsProvider;

    private Provider<Cache> cacheProvider;

    private Provider<TokenRefreshHandlerImpl> tokenRefreshHandlerImplProvider;

    private Provider<TokenRefreshHandler> tokenRefreshHandlerProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<MiddlewareApiClient> apiClientProvider;

    private Provider<String> rimiApiUrlProvider;

    /**
     * One cached map from Country to RimiApiClient, shared by the store type, store, leaflets,
     * promotion and recipe sources.
     */
    private Provider<Map<Country, RimiApiClient>> rimiApiClientsProvider;

    /**
     * A second Encryptor binding, distinct from encryptorProvider: built from the context alone,
     * with no dependency on preferences, and only reachable through legacyEncryptor().
     */
    private Provider<Encryptor> legacyEncryptorProvider;

    /**
     * A single AppDatabase per component; each DAO provider and many source implementations are
     * built from it.
     */
    private Provider<AppDatabase> localDatabaseProvider;

    private Provider<AccountSourceImpl> accountSourceImplProvider;

    private Provider<AccountSource> accountDataSourceProvider;

    private Provider<SharedPreferences> arGameSharedPreferencesProvider;

    private Provider<ArGamePreferencesImpl> arGamePreferencesImplProvider;

    private Provider<ArGamePreferences> arGamePreferencesProvider;

    private Provider<EventNotifier> eventNotifierProvider;

    private Provider<ArGameSourceImpl> arGameSourceImplProvider;

    private Provider<ArGameSource> arGameSourceProvider;

    private Provider<PetSourceImpl> petSourceImplProvider;

    private Provider<PetSource> petDataSourceProvider;

    private Provider<KidSourceImpl> kidSourceImplProvider;

    private Provider<KidSource> kidDataSourceProvider;

    private Provider<ClientSourceImpl> clientSourceImplProvider;

    private Provider<ClientSource> clientDataSourceProvider;

    private Provider<AssetDao> localAssetDaoProvider;

    private Provider<AssetSourceImpl> assetSourceImplProvider;

    private Provider<AssetSource> assetSourceProvider;

    private Provider<ClientDatabaseDataSource> localClientDatabaseDataSourceProvider;

    private Provider<ClientDao> localClientDaoProvider;

    private Provider<Localization> localizationProvider;

    private Provider<LocalizationImpl> localizationImplProvider;

    private Provider<GlideImageLoader> glideImageLoaderProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

    private Provider<GmsLocationProviderImpl> gmsLocationProviderImplProvider;

    private Provider<LocationProvider> locationProvider;

    private Provider<SharedPreferences> notificationSharedPreferencesProvider;

    private Provider<FirebaseMessaging> firebaseMessagingProvider;

    private Provider<FirebaseMessagingPushNotificationsImpl> firebaseMessagingPushNotificationsImplProvider;

    private Provider<PushNotifications> pushNotificationsProvider;

    private Provider<SsoApiClient> ssoClientProvider;

    private Provider<SyncTimeProviderImpl> syncTimeProviderImplProvider;

    private Provider<SyncTimeProvider> syncTimeProvider;

    private Provider<StoreTypeSourceImpl> storeTypeSourceImplProvider;

    private Provider<StoreTypeSource> storeTypeDataSourceProvider;

    private Provider<StoreSourceImpl> storeSourceImplProvider;

    private Provider<StoreSource> storeDataSourceProvider;

    private Provider<PetOffersSourceImpl> petOffersSourceImplProvider;

    private Provider<PetOffersSource> petOffersDataSourceProvider;

    private Provider<SharedPreferences> couponSharedPreferencesProvider;

    private Provider<CouponSourceImpl> couponSourceImplProvider;

    private Provider<CouponSource> couponDataSourceProvider;

    private Provider<OfferSourceImpl> offerSourceImplProvider;

    private Provider<OfferSource> offerDataSourceProvider;

    private Provider<TransactionSourceImpl> transactionSourceImplProvider;

    private Provider<TransactionSource> transactionDataSourceProvider;

    private Provider<LeafletsSourceImpl> leafletsSourceImplProvider;

    private Provider<LeafletsSource> leafletsDataSourceProvider;

    private Provider<ShoppingListItemSourceImpl> shoppingListItemSourceImplProvider;

    private Provider<ShoppingListItemSource> shoppingListItemDataSourceProvider;

    private Provider<ShoppingListSourceImpl> shoppingListSourceImplProvider;

    private Provider<ShoppingListSource> shoppingListDataSourceProvider;

    private Provider<RecommendationSourceImpl> recommendationSourceImplProvider;

    private Provider<RecommendationSource> recommendationDataSourceProvider;

    private Provider<PromotionSourceImpl> promotionSourceImplProvider;

    private Provider<PromotionSource> promotionDataSourceProvider;

    private Provider<PetSpeciesSourceImpl> petSpeciesSourceImplProvider;

    private Provider<PetSpeciesSource> petSpeciesDataSourceProvider;

    private Provider<ShoppingListInitialRecommendationProviderImpl> shoppingListInitialRecommendationProviderImplProvider;

    private Provider<ShoppingListInitialRecommendationProvider> shoppingListInitialRecommendationProvider;

    private Provider<SharedPreferences> orderSharedPreferencesProvider;

    private Provider<OrderPreferencesImpl> orderPreferencesImplProvider;

    private Provider<OrderPreferences> orderPreferencesProvider;

    private Provider<OrderSourceImpl> orderSourceImplProvider;

    private Provider<OrderSource> orderDataSourceProvider;

    private Provider<FirebasePerformanceTracer> firebasePerformanceTracerProvider;

    private Provider<FirebasePerformance> firebasePerformanceProvider;

    private Provider<PerformanceTracer> performanceTracerProvider;

    private Provider<SelfScanSourceImpl> selfScanSourceImplProvider;

    private Provider<SelfScanSource> selfScanSourceProvider;

    private Provider<LandingPageSourceImpl> landingPageSourceImplProvider;

    private Provider<LandingPageSource> landingPageSourceProvider;

    private Provider<ShoppingListSyncItemDao> shoppingListSyncDaoProvider;

    private Provider<ShoppingListItemSyncItemDao> shoppingListItemSyncDaoProvider;

    private Provider<ShoppingListUserRepository> shoppingListUserRepositoryProvider;

    /**
     * The ShoppingListUserDataSource view of ShoppingListUserRepository;
     * shoppingListUserDataSource() and the shopping list synchronization use this cached view, not
     * the unwrapped repository provider.
     */
    private Provider<ShoppingListUserDataSource> shoppingListUserRepositoryProvider2;

    private Provider<ShoppingListSynchronizationImpl> shoppingListSynchronizationImplProvider;

    private Provider<ShoppingListSynchronization> shoppingListSynchronizationProvider;

    private Provider<DownloaderImpl> downloaderImplProvider;

    private Provider<Downloader> downloaderProvider;

    private Provider<PopupBannerSourceImpl> popupBannerSourceImplProvider;

    private Provider<PopupBannerSource> popupBannerDataSourceProvider;

    private Provider<GameSourceImpl> gameSourceImplProvider;

    private Provider<GameSource> gameDataSourceProvider;

    /**
     * The LanguageDependentSource view of the cached AssetSource. It is assigned in initialize3,
     * earlier than the other language-dependent wrappers, and is the first element of
     * languageDependentSources().
     */
    private Provider<LanguageDependentSource> assetSourceProvider2;

    private Provider<MapViewDelegateFactory> mapViewDelegateFactoryProvider;

    private Provider<GmsMapViewDelegateFactoryImpl> gmsMapViewDelegateFactoryImplProvider;

    private Provider<MarkdownSourceImpl> markdownSourceImplProvider;

    private Provider<MarkdownSource> markdownDataSourceProvider;

    private Provider<DealsSourceImpl> dealsSourceImplProvider;

    private Provider<DealsSource> dealsSourceProvider;

    private Provider<CampaignSourceImpl> campaignSourceImplProvider;

    private Provider<CampaignSource> campaignSourceProvider;

    private Provider<StartAnimationSourceImpl> startAnimationSourceImplProvider;

    private Provider<StartAnimationSource> startAnimationSourceProvider;

    private Provider<AppPromotionDao> appPromotionDaoProvider;

    private Provider<AppPromotionSourceImpl> appPromotionSourceImplProvider;

    private Provider<AppPromotionSource> appPromotionSourceProvider;

    private Provider<RecipeSourceImpl> recipeSourceImplProvider;

    private Provider<RecipeSource> recipeSourceProvider;

    private Provider<SharedPreferences> widgetSharedPreferencesProvider;

    private Provider<WidgetPreferencesImpl> widgetPreferencesImplProvider;

    private Provider<WidgetPreferences> widgetPreferencesProvider;

    private Provider<WidgetSourceImpl> widgetSourceImplProvider;

    private Provider<WidgetSource> widgetSourceProvider;

    private Provider<NewsBannerSourceImpl> newsBannerSourceImplProvider;

    private Provider<NewsBannerSource> newsBannerSourceProvider;

    private Provider<HomeContentDownloadUseCaseImpl> homeContentDownloadUseCaseImplProvider;

    private Provider<HomeContentDownloadUseCase> homeContentDownloadUseCaseProvider;

    private Provider<DealsContentDownloadUseCaseImpl> dealsContentDownloadUseCaseImplProvider;

    private Provider<DealsContentDownloadUseCase> dealsContentDownloadUseCaseProvider;

    private Provider<LoginHomeListItemCreatorImpl> loginHomeListItemCreatorImplProvider;

    private Provider<HomeListItemCreator> loginHomeListItemCreatorProvider;

    private Provider<HomeListItemCreator> homeSectionsHomeListItemCreatorProvider;

    private Provider<RecipesHomeListCreatorImpl> recipesHomeListCreatorImplProvider;

    private Provider<HomeListItemCreator> recipesListItemCreatorProvider;

    private Provider<NewsHomeListCreatorImpl> newsHomeListCreatorImplProvider;

    private Provider<HomeListItemCreator> newsListItemCreatorProvider;

    private Provider<HomeListItemCreator> helpListItemCreatorProvider;

    private Provider<OrderAttentionBlockCreatorImpl> orderAttentionBlockCreatorImplProvider;

    private Provider<AttentionBlockCreator> orderAttentionBlockCreatorProvider;

    private Provider<BannerAttentionBlockCreatorImpl> bannerAttentionBlockCreatorImplProvider;

    private Provider<AttentionBlockCreator> bannerAttentionBlockCreatorProvider;

    private Provider<NotificationsAttentionBlockCreatorImpl> notificationsAttentionBlockCreatorImplProvider;

    private Provider<AttentionBlockCreator> notificationsAttentionBlockProvider;

    private Provider<DigitalReceiptsAttentionBlockCreatorImpl> digitalReceiptsAttentionBlockCreatorImplProvider;

    private Provider<AttentionBlockCreator> digitalReceiptsAttentionBlockCreatorProvider;

    private Provider<UpdateAppAttentionBlockCreatorImpl> updateAppAttentionBlockCreatorImplProvider;

    private Provider<AttentionBlockCreator> updateAppAttentionBlockCreatorProvider;

    private Provider<SelfScanAttentionBlockCreatorImpl> selfScanAttentionBlockCreatorImplProvider;

    private Provider<AttentionBlockCreator> selfScanAttentionBlockCreatorProvider;

    private Provider<YourBirthdayAttentionBlockCreatorImpl> yourBirthdayAttentionBlockCreatorImplProvider;

    private Provider<AttentionBlockCreator> yourBirthdayAttentionBlockCreatorProvider;

    private Provider<KidsBirthdayAttentionBlockCreatorImpl> kidsBirthdayAttentionBlockCreatorImplProvider;

    private Provider<AttentionBlockCreator> kidsBirthdayAttentionBlockCreatorProvider;

    private Provider<LocationAttentionBlockCreatorImpl> locationAttentionBlockCreatorImplProvider;

    private Provider<AttentionBlockCreator> locationAttentionBlockCreatorProvider;

    private Provider<TurkeyCampaignAttentionBlockCreatorImpl> turkeyCampaignAttentionBlockCreatorImplProvider;

    private Provider<AttentionBlockCreator> turkeyCampaignBlockCreatorProvider;

    private Provider<SprintCampaignAttentionBlockCreatorImpl> sprintCampaignAttentionBlockCreatorImplProvider;

    private Provider<AttentionBlockCreator> sprintCampaignAttentionBlockCreatorProvider;

    private Provider<SmartIdAttentionBlockCreatorImpl> smartIdAttentionBlockCreatorImplProvider;

    private Provider<AttentionBlockCreator> smartIdAttentionBlockProvider;

    private Provider<AttentionBlockHomeListItemCreatorImpl> attentionBlockHomeListItemCreatorImplProvider;

    private Provider<HomeListItemCreator> attentionBlockHomeListItemCreatorProvider;

    private Provider<PersonalOffersHomeListCreatorImpl> personalOffersHomeListCreatorImplProvider;

    private Provider<HomeListItemCreator> personalOffersHomeListItemCreatorProvider;

    private Provider<GamesHomeListCreatorImpl> gamesHomeListCreatorImplProvider;

    private Provider<HomeListItemCreator> gamesListItemCreatorProvider;

    private Provider<MarkdownHomeListItemCreatorImpl> markdownHomeListItemCreatorImplProvider;

    private Provider<HomeListItemCreator> markdownHomeListItemCreatorProvider;

    private Provider<CouponsHomeListCreatorImpl> couponsHomeListCreatorImplProvider;

    private Provider<HomeListItemCreator> couponsHomeListCreatorImplProvider2;

    private Provider<LeafletsHomeListCreatorImpl> leafletsHomeListCreatorImplProvider;

    /**
     * Despite its generic name, this provider carries the leaflets home list creator, as
     * initialize5 shows.
     */
    private Provider<HomeListItemCreator> homeListItemCreatorProvider;

    private Provider<AppPromotionsHomeListCreatorImpl> appPromotionsHomeListCreatorImplProvider;

    private Provider<HomeListItemCreator> appPromotionsListCreatorProvider;

    private Provider<TurkeyCampaignCouponsHomeListCreatorImpl> turkeyCampaignCouponsHomeListCreatorImplProvider;

    private Provider<HomeListItemCreator> turkeyCampaignCouponsHomeListCreatorImplProvider2;

    private Provider<ArGameHomeListItemCreatorImpl> arGameHomeListItemCreatorImplProvider;

    private Provider<HomeListItemCreator> arGameHomeListItemCreatorProvider;

    /**
     * Resolving this set calls get() on each of its fourteen providers, so elements backed by
     * DoubleCheck repeat across resolutions while the help creator is built again each time.
     */
    private Provider<Set<HomeListItemCreator>> setOfHomeListItemCreatorProvider;

    private Provider<HomeListItemHolderImpl> homeListItemHolderImplProvider;

    /**
     * Cached holder for home list items; listItemHolder() places it in a one-entry map keyed by
     * HomeListItem.class.
     */
    private Provider<ListItemHolder<?>> homeListItemHolderProvider;

    /**
     * These five, together with assetSourceProvider2, are the six elements of
     * languageDependentSources(); each wraps an already cached source through
     * LanguageDependentSourceModule and is cached itself.
     */
    private Provider<LanguageDependentSource> gameSourceProvider;

    private Provider<LanguageDependentSource> leafletsSourceProvider;

    private Provider<LanguageDependentSource> newsBannerSourceProvider2;

    private Provider<LanguageDependentSource> recipeSourceProvider2;

    private Provider<LanguageDependentSource> arGameSourceProvider2;

    /**
     * The eleven providers from here through dealsSourceProvider3 back clientDependentSources();
     * each is a cached ClientDependentSource view of a cached data source.
     */
    private Provider<ClientDependentSource> accountSourceProvider;

    private Provider<ClientDependentSource> clientSourceProvider;

    private Provider<ClientDependentSource> couponSourceProvider;

    private Provider<ClientDependentSource> gameSourceProvider3;

    private Provider<ClientDependentSource> kidSourceProvider;

    private Provider<ClientDependentSource> offerSourceProvider;

    private Provider<ClientDependentSource> petSourceProvider;

    private Provider<ClientDependentSource> shoppingListSourceProvider;

    private Provider<ClientDependentSource> shoppingListItemSourceProvider;

    private Provider<ClientDependentSource> transactionSourceProvider;

    private Provider<ClientDependentSource> dealsSourceProvider3;

    /**
     * Built from DealListItemCacheImpl, which takes no inputs, and cached so every caller of
     * dealListItemCache() shares one cache.
     */
    private Provider<DealListItemCache> dealListItemCacheProvider;

    private Provider<LocationGeocoderImpl> locationGeocoderImplProvider;

    private Provider<LocationGeocoder> locationGeocoderProvider;

    /**
     * Stores RxModule and then runs the six initialize steps in order. The order is what matters:
     * each step reads provider fields assigned by earlier ones, and Java passes a field's current
     * value into each create() call, so moving a line before the assignment it reads would hand
     * null to that factory and fail only on the first get().
     */
    private AppComponentImpl(
        AppModule appModuleParam,
        ApiModule apiModuleParam,
        DataModule dataModuleParam,
        LanguageDependentSourceModule languageDependentSourceModuleParam,
        ClientDependentSourceModule clientDependentSourceModuleParam,
        RxModule rxModuleParam,
        SSOModule sSOModuleParam,
        UseCaseModule useCaseModuleParam,
        MobileServicesModule mobileServicesModuleParam,
        ListItemModule listItemModuleParam,
        AttentionBlockModule attentionBlockModuleParam,
        HomeListItemModule homeListItemModuleParam,
        DealsListItemModule dealsListItemModuleParam) {

      // Kept for the accessors that call RxModule after construction; the initialize steps use the
      // rxModuleParam argument instead.
      this.rxModule = rxModuleParam;
      // Step one: context, the preferences cycle, encryptor, environment, SSO auth state,
      // features, Firebase remote config and analytics, Gson, the refresh-strategy set and the
      // HTTP cache.
      initialize(
          appModuleParam,
          apiModuleParam,
          dataModuleParam,
          languageDependentSourceModuleParam,
          clientDependentSourceModuleParam,
          rxModuleParam,
          sSOModuleParam,
          useCaseModuleParam,
          mobileServicesModuleParam,
          listItemModuleParam,
          attentionBlockModuleParam,
          homeListItemModuleParam,
          dealsListItemModuleParam);
      // Step two needs authStateHandlerProvider, analyticsProvider, setOfRefreshStrategyProvider
      // and cacheProvider from step one to build the HTTP client, the API clients, the database
      // and the first group of data sources.
      initialize2(
          appModuleParam,
          apiModuleParam,
          dataModuleParam,
          languageDependentSourceModuleParam,
          clientDependentSourceModuleParam,
          rxModuleParam,
          sSOModuleParam,
          useCaseModuleParam,
          mobileServicesModuleParam,
          listItemModuleParam,
          attentionBlockModuleParam,
          homeListItemModuleParam,
          dealsListItemModuleParam);
      // Step three: localization, image loading, location, push notifications, the SSO client,
      // orders, self-scan, shopping list synchronization, downloading, games and assets; several
      // of these read okHttpClientProvider, apiClientProvider and clientDataSourceProvider from
      // step two.
      initialize3(
          appModuleParam,
          apiModuleParam,
          dataModuleParam,
          languageDependentSourceModuleParam,
          clientDependentSourceModuleParam,
          rxModuleParam,
          sSOModuleParam,
          useCaseModuleParam,
          mobileServicesModuleParam,
          listItemModuleParam,
          attentionBlockModuleParam,
          homeListItemModuleParam,
          dealsListItemModuleParam);
      // Step four: map view, markdown, deals, campaigns, widgets, news, the two content download
      // use cases, the first home list creators and all twelve attention block creators; the use
      // cases need sources assigned in steps two and three.
      initialize4(
          appModuleParam,
          apiModuleParam,
          dataModuleParam,
          languageDependentSourceModuleParam,
          clientDependentSourceModuleParam,
          rxModuleParam,
          sSOModuleParam,
          useCaseModuleParam,
          mobileServicesModuleParam,
          listItemModuleParam,
          attentionBlockModuleParam,
          homeListItemModuleParam,
          dealsListItemModuleParam);
      // Step five collects the attention block creators into a map and the home list creators into
      // a set, so it must follow step four, which assigns those creator providers; it then starts
      // the language- and client-dependent wrappers.
      initialize5(
          appModuleParam,
          apiModuleParam,
          dataModuleParam,
          languageDependentSourceModuleParam,
          clientDependentSourceModuleParam,
          rxModuleParam,
          sSOModuleParam,
          useCaseModuleParam,
          mobileServicesModuleParam,
          listItemModuleParam,
          attentionBlockModuleParam,
          homeListItemModuleParam,
          dealsListItemModuleParam);
      // Step six: the last client-dependent wrappers, the deal list item cache and the geocoder;
      // no earlier step reads any of these fields.
      initialize6(
          appModuleParam,
          apiModuleParam,
          dataModuleParam,
          languageDependentSourceModuleParam,
          clientDependentSourceModuleParam,
          rxModuleParam,
          sSOModuleParam,
          useCaseModuleParam,
          mobileServicesModuleParam,
          listItemModuleParam,
          attentionBlockModuleParam,
          homeListItemModuleParam,
          dealsListItemModuleParam);
    }

    /**
     * Step one of wiring. Inside the method, order matters for the same reason as between methods;
     * the one field used before its real provider exists is preferencesProvider, which is covered
     * by a DelegateFactory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        AppModule appModuleParam,
        ApiModule apiModuleParam,
        DataModule dataModuleParam,
        LanguageDependentSourceModule languageDependentSourceModuleParam,
        ClientDependentSourceModule clientDependentSourceModuleParam,
        RxModule rxModuleParam,
        SSOModule sSOModuleParam,
        UseCaseModule useCaseModuleParam,
        MobileServicesModule mobileServicesModuleParam,
        ListItemModule listItemModuleParam,
        AttentionBlockModule attentionBlockModuleParam,
        HomeListItemModule homeListItemModuleParam,
        DealsListItemModule dealsListItemModuleParam) {
      // Unscoped, so each context-dependent factory calls AppModule for the context whenever it
      // builds an instance.
      this.contextProvider = AppModule_ContextFactory.create(appModuleParam);
      // Preferences and its inputs form a cycle: the encryptor and the auth state handler take
      // preferences, while DefaultPreferences takes both of them. A DelegateFactory stands in so
      // those factories can hold a preferences provider now; setDelegate below points it at the
      // real one. No get() runs during wiring, so the placeholder is never read before its
      // delegate is set.
      this.preferencesProvider = new DelegateFactory<>();
      // Cached, so whichever comes first, an encryptor() call or the first DefaultPreferences
      // construction, fixes the single Encryptor for the component's lifetime.
      this.encryptorProvider = DoubleCheck.provider(AppModule_EncryptorFactory.create(appModuleParam, contextProvider, preferencesProvider));
      this.appInfoProvider = DoubleCheck.provider(AppModule_AppInfoFactory.create(appModuleParam));
      // Constructs a new EnvironmentImpl on each get(), but its only consumer is the cached
      // environmentProvider on the next line, so one instance is built per component.
      this.environmentImplProvider = EnvironmentImpl_Factory.create(contextProvider);
      this.environmentProvider = DoubleCheck.provider(AppModule_EnvironmentFactory.create(appModuleParam, environmentImplProvider));
      // The AppAuth configuration takes no inputs besides the SSO module; it is cached and shared
      // by the auth state handler and appAuthConfiguration().
      this.appAuthConfigurationProvider = DoubleCheck.provider(SSOModule_AppAuthConfigurationFactory.create(sSOModuleParam));
      // Not cached: each consumer receives whatever RxModule's scheduler method returns when that
      // consumer is built, the same method scheduleProvider() and injectApp call directly.
      this.schedulerProvider = RxModule_SchedulerProviderFactory.create(rxModuleParam);
      // Receives the placeholder preferencesProvider together with the context, the AppAuth
      // configuration and the schedulers; the real Preferences become reachable through it once
      // setDelegate runs a few lines below.
      this.authStateHandlerImplProvider = AuthStateHandlerImpl_Factory.create(contextProvider, preferencesProvider, appAuthConfigurationProvider, schedulerProvider);
      // Cached, so the auth state handler is one object shared by the OkHttpClient, the token
      // refresh handler, most data sources that take it and the attention block creators.
      this.authStateHandlerProvider = DoubleCheck.provider(SSOModule_AuthStateHandlerFactory.create(sSOModuleParam, authStateHandlerImplProvider));
      // Closes the cycle: DefaultPreferences needs the encryptor and the auth state handler, both
      // of which already refer to preferences through the placeholder.
      this.defaultPreferencesProvider = DefaultPreferences_Factory.create(contextProvider, encryptorProvider, appInfoProvider, environmentProvider, authStateHandlerProvider);
      // From here on, any get() on preferencesProvider forwards to a DoubleCheck around the
      // module's Preferences, so the whole graph shares one Preferences instance. This must run
      // before any consumer calls get(); every later step relies on it having happened in step
      // one.
      DelegateFactory.setDelegate(preferencesProvider, DoubleCheck.provider(AppModule_PreferencesFactory.create(appModuleParam, defaultPreferencesProvider)));
      // Built from the now-delegated preferences; the cached featuresProvider on the next line is
      // what consumers and injectApp read.
      this.featuresImplProvider = FeaturesImpl_Factory.create(preferencesProvider);
      this.featuresProvider = DoubleCheck.provider(AppModule_FeaturesFactory.create(appModuleParam, featuresImplProvider));
      // FirebaseRemoteConfig and the RemoteConfiguration built from it are only consumed by
      // injectApp, so they stay unbuilt until the App is injected.
      this.firebaseRemoteConfigProvider = DoubleCheck.provider(MobileServicesModule_FirebaseRemoteConfigFactory.create(mobileServicesModuleParam));
      // Combines the cached FirebaseRemoteConfig with AppInfo; the module method on the next line
      // exposes it as the cached RemoteConfiguration.
      this.firebaseRemoteConfigurationProvider = FirebaseRemoteConfiguration_Factory.create(firebaseRemoteConfigProvider, appInfoProvider);
      this.remoteConfigurationProvider = DoubleCheck.provider(MobileServicesModule_RemoteConfigurationFactory.create(mobileServicesModuleParam, firebaseRemoteConfigurationProvider));
      this.firebaseAnalyticsProvider = DoubleCheck.provider(MobileServicesModule_FirebaseAnalyticsFactory.create(mobileServicesModuleParam, contextProvider));
      this.firebaseAnalyticsImplProvider = FirebaseAnalyticsImpl_Factory.create(firebaseAnalyticsProvider);
      // Analytics wraps FirebaseAnalyticsImpl, which wraps the cached FirebaseAnalytics built from
      // the context; the token refresh handler in step two also takes this Analytics.
      this.analyticsProvider = DoubleCheck.provider(MobileServicesModule_AnalyticsFactory.create(mobileServicesModuleParam, firebaseAnalyticsImplProvider));
      // One cached Gson per component, shared by the API clients, the SSO client, the AR game and
      // widget preferences and several sources.
      this.gsonProvider = DoubleCheck.provider(ApiModule_GsonFactory.create(apiModuleParam));
      // Not cached; the module method supplies the URL anew for each consumer that asks.
      this.middlewareApiUrlProvider = ApiModule_MiddlewareApiUrlFactory.create(apiModuleParam);
      this.middlewareApiRefreshStrategyProvider2 = MiddlewareApiRefreshStrategy_Factory.create(middlewareApiUrlProvider);
      // Caches the strategy under the RefreshStrategy type; this field has to be assigned before
      // the set builder on the next line reads it.
      this.middlewareApiRefreshStrategyProvider = DoubleCheck.provider(ApiModule_MiddlewareApiRefreshStrategyFactory.create(apiModuleParam, middlewareApiRefreshStrategyProvider2));
      // The set builder reads middlewareApiRefreshStrategyProvider, assigned on the line above;
      // the module parameters are passed through but the method does not use them.
      this.setOfRefreshStrategyProvider = setOfRefreshStrategyBuilder(appModuleParam, apiModuleParam, dataModuleParam, languageDependentSourceModuleParam, clientDependentSourceModuleParam, rxModuleParam, sSOModuleParam, useCaseModuleParam, mobileServicesModuleParam, listItemModuleParam, attentionBlockModuleParam, homeListItemModuleParam, dealsListItemModuleParam);
      // Both cacheFileProvider and statFsProvider are unscoped and only read when the cached Cache
      // is first built; at that point the file is resolved twice, once directly and once through
      // StatFs.
      this.cacheFileProvider = ApiModule_CacheFileFactory.create(apiModuleParam, contextProvider);
      // StatFs reports filesystem statistics for the cache file location it is given.
      this.statFsProvider = ApiModule_StatFsFactory.create(apiModuleParam, cacheFileProvider);
      // One Cache per component, passed into the single cached OkHttpClient.
      this.cacheProvider = DoubleCheck.provider(ApiModule_CacheFactory.create(apiModuleParam, cacheFileProvider, statFsProvider));
    }

    /**
     * Step two. Builds networking on top of step one, then the database and the data sources that
     * need only the database, the API clients and preferences. Sources that take other sources,
     * such as client, store, offer and shopping list, appear after the sources they take are
     * assigned.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(
        AppModule appModuleParam,
        ApiModule apiModuleParam,
        DataModule dataModuleParam,
        LanguageDependentSourceModule languageDependentSourceModuleParam,
        ClientDependentSourceModule clientDependentSourceModuleParam,
        RxModule rxModuleParam,
        SSOModule sSOModuleParam,
        UseCaseModule useCaseModuleParam,
        MobileServicesModule mobileServicesModuleParam,
        ListItemModule listItemModuleParam,
        AttentionBlockModule attentionBlockModuleParam,
        HomeListItemModule homeListItemModuleParam,
        DealsListItemModule dealsListItemModuleParam) {
      // Combines the cached auth state handler with analytics; the cached interface on the next
      // line is what the OkHttpClient receives.
      this.tokenRefreshHandlerImplProvider = TokenRefreshHandlerImpl_Factory.create(authStateHandlerProvider, analyticsProvider);
      this.tokenRefreshHandlerProvider = DoubleCheck.provider(ApiModule_TokenRefreshHandlerFactory.create(apiModuleParam, tokenRefreshHandlerImplProvider));
      // The single OkHttpClient is built from nine providers, including the refresh-strategy set,
      // token refresh handler, cache and auth state; the middleware API client, Rimi API clients,
      // SSO client and Glide image loader all take this same client.
      this.okHttpClientProvider = DoubleCheck.provider(ApiModule_OkHttpClientFactory.create(apiModuleParam, contextProvider, setOfRefreshStrategyProvider, middlewareApiUrlProvider, authStateHandlerProvider, cacheProvider, preferencesProvider, appInfoProvider, tokenRefreshHandlerProvider, environmentProvider));
      // Middleware API client from the URL, Gson and the shared OkHttpClient; many source
      // implementations below take it.
      this.apiClientProvider = DoubleCheck.provider(ApiModule_ApiClientFactory.create(apiModuleParam, middlewareApiUrlProvider, gsonProvider, okHttpClientProvider));
      this.rimiApiUrlProvider = ApiModule_RimiApiUrlFactory.create(apiModuleParam);
      // All clients in the resulting map share the same Gson and OkHttpClient; the map itself is
      // cached as a whole.
      this.rimiApiClientsProvider = DoubleCheck.provider(ApiModule_RimiApiClientsFactory.create(apiModuleParam, rimiApiUrlProvider, gsonProvider, okHttpClientProvider));
      // Separate from encryptorProvider and independent of preferences, so creating it never
      // touches the preferences cycle.
      this.legacyEncryptorProvider = DoubleCheck.provider(AppModule_LegacyEncryptorFactory.create(appModuleParam, contextProvider));
      // Each DAO provider below derives from this one database instance and is cached on its own.
      this.localDatabaseProvider = DoubleCheck.provider(DataModule_LocalDatabaseFactory.create(dataModuleParam, contextProvider));
      // AccountSourceImpl needs only the database; the cached AccountSource is returned by
      // accountDataSource(), fed into ClientSourceImpl and wrapped as a client-dependent source.
      this.accountSourceImplProvider = AccountSourceImpl_Factory.create(localDatabaseProvider);
      this.accountDataSourceProvider = DoubleCheck.provider(DataModule_AccountDataSourceFactory.create(dataModuleParam, accountSourceImplProvider));
      // The AR game keeps its own SharedPreferences; ArGamePreferencesImpl combines them with
      // Gson, and the cached interface goes into ArGameSourceImpl.
      this.arGameSharedPreferencesProvider = DoubleCheck.provider(DataModule_ArGameSharedPreferencesFactory.create(dataModuleParam, contextProvider));
      this.arGamePreferencesImplProvider = ArGamePreferencesImpl_Factory.create(arGameSharedPreferencesProvider, gsonProvider);
      this.arGamePreferencesProvider = DoubleCheck.provider(DataModule_ArGamePreferencesFactory.create(dataModuleParam, arGamePreferencesImplProvider));
      this.eventNotifierProvider = DoubleCheck.provider(AppModule_EventNotifierFactory.create(appModuleParam));
      // ArGameSourceImpl combines database, auth state, AR game preferences, the middleware
      // client, app preferences, environment and the event notifier; it must be assigned before
      // ClientSourceImpl, which takes the cached AR game source.
      this.arGameSourceImplProvider = ArGameSourceImpl_Factory.create(localDatabaseProvider, authStateHandlerProvider, arGamePreferencesProvider, apiClientProvider, preferencesProvider, environmentProvider, eventNotifierProvider);
      this.arGameSourceProvider = DoubleCheck.provider(DataModule_ArGameSourceFactory.create(dataModuleParam, arGameSourceImplProvider));
      this.petSourceImplProvider = PetSourceImpl_Factory.create(localDatabaseProvider);
      this.petDataSourceProvider = DoubleCheck.provider(DataModule_PetDataSourceFactory.create(dataModuleParam, petSourceImplProvider));
      this.kidSourceImplProvider = KidSourceImpl_Factory.create(localDatabaseProvider);
      this.kidDataSourceProvider = DoubleCheck.provider(DataModule_KidDataSourceFactory.create(dataModuleParam, kidSourceImplProvider));
      // The client DAO and the client database data source are cached separately; the latter also
      // reads preferences and is returned by localDatabaseDataSource().
      this.localClientDaoProvider = DoubleCheck.provider(DataModule_LocalClientDaoFactory.create(dataModuleParam, localDatabaseProvider));
      this.localClientDatabaseDataSourceProvider = DoubleCheck.provider(DataModule_LocalClientDatabaseDataSourceFactory.create(dataModuleParam, localClientDaoProvider, preferencesProvider));
      // ClientSourceImpl takes the AR game, pet, account and kid sources and the client database
      // data source, all assigned above; the cached clientDataSourceProvider is later reused by
      // shopping list synchronization, several attention block creators, the home list creators
      // and the home list holder.
      this.clientSourceImplProvider = ClientSourceImpl_Factory.create(localDatabaseProvider, arGameSourceProvider, authStateHandlerProvider, petDataSourceProvider, accountDataSourceProvider, kidDataSourceProvider, preferencesProvider, localClientDatabaseDataSourceProvider, apiClientProvider, eventNotifierProvider);
      this.clientDataSourceProvider = DoubleCheck.provider(DataModule_ClientDataSourceFactory.create(dataModuleParam, clientSourceImplProvider));
      // Store types are wired before stores because StoreSourceImpl takes the cached
      // StoreTypeSource.
      this.storeTypeSourceImplProvider = StoreTypeSourceImpl_Factory.create(localDatabaseProvider, rimiApiClientsProvider, preferencesProvider);
      this.storeTypeDataSourceProvider = DoubleCheck.provider(DataModule_StoreTypeDataSourceFactory.create(dataModuleParam, storeTypeSourceImplProvider));
      this.storeSourceImplProvider = StoreSourceImpl_Factory.create(localDatabaseProvider, storeTypeDataSourceProvider, environmentProvider, preferencesProvider, rimiApiClientsProvider, eventNotifierProvider);
      this.storeDataSourceProvider = DoubleCheck.provider(DataModule_StoreDataSourceFactory.create(dataModuleParam, storeSourceImplProvider));
      this.petOffersSourceImplProvider = PetOffersSourceImpl_Factory.create(localDatabaseProvider, environmentProvider);
      this.petOffersDataSourceProvider = DoubleCheck.provider(DataModule_PetOffersDataSourceFactory.create(dataModuleParam, petOffersSourceImplProvider));
      // Coupons keep their own SharedPreferences, separate from the app-wide Preferences that
      // CouponSourceImpl also receives.
      this.couponSharedPreferencesProvider = DoubleCheck.provider(DataModule_CouponSharedPreferencesFactory.create(dataModuleParam, contextProvider));
      this.couponSourceImplProvider = CouponSourceImpl_Factory.create(authStateHandlerProvider, couponSharedPreferencesProvider, localDatabaseProvider, apiClientProvider, environmentProvider, preferencesProvider, eventNotifierProvider);
      this.couponDataSourceProvider = DoubleCheck.provider(DataModule_CouponDataSourceFactory.create(dataModuleParam, couponSourceImplProvider));
      // OfferSourceImpl takes the pet offers and coupon sources, so both are assigned above; it
      // also gets the context, auth state, Gson, database, preferences and middleware client.
      this.offerSourceImplProvider = OfferSourceImpl_Factory.create(contextProvider, authStateHandlerProvider, gsonProvider, petOffersDataSourceProvider, couponDataSourceProvider, localDatabaseProvider, preferencesProvider, apiClientProvider);
      this.offerDataSourceProvider = DoubleCheck.provider(DataModule_OfferDataSourceFactory.create(dataModuleParam, offerSourceImplProvider));
      // Transactions need only auth state, the database and the middleware client.
      this.transactionSourceImplProvider = TransactionSourceImpl_Factory.create(authStateHandlerProvider, localDatabaseProvider, apiClientProvider);
      this.transactionDataSourceProvider = DoubleCheck.provider(DataModule_TransactionDataSourceFactory.create(dataModuleParam, transactionSourceImplProvider));
      this.leafletsSourceImplProvider = LeafletsSourceImpl_Factory.create(localDatabaseProvider, rimiApiClientsProvider, preferencesProvider);
      this.leafletsDataSourceProvider = DoubleCheck.provider(DataModule_LeafletsDataSourceFactory.create(dataModuleParam, leafletsSourceImplProvider));
      this.shoppingListItemSourceImplProvider = ShoppingListItemSourceImpl_Factory.create(localDatabaseProvider, environmentProvider);
      this.shoppingListItemDataSourceProvider = DoubleCheck.provider(DataModule_ShoppingListItemDataSourceFactory.create(dataModuleParam, shoppingListItemSourceImplProvider));
      // Shopping lists depend on the cached item source, so items are wired first and both views
      // share one ShoppingListItemSource.
      this.shoppingListSourceImplProvider = ShoppingListSourceImpl_Factory.create(localDatabaseProvider, shoppingListItemDataSourceProvider);
      this.shoppingListDataSourceProvider = DoubleCheck.provider(DataModule_ShoppingListDataSourceFactory.create(dataModuleParam, shoppingListSourceImplProvider));
      this.recommendationSourceImplProvider = RecommendationSourceImpl_Factory.create(localDatabaseProvider, environmentProvider);
      this.recommendationDataSourceProvider = DoubleCheck.provider(DataModule_RecommendationDataSourceFactory.create(dataModuleParam, recommendationSourceImplProvider));
      this.promotionSourceImplProvider = PromotionSourceImpl_Factory.create(localDatabaseProvider, rimiApiClientsProvider, preferencesProvider);
      this.promotionDataSourceProvider = DoubleCheck.provider(DataModule_PromotionDataSourceFactory.create(dataModuleParam, promotionSourceImplProvider));
      // Pet species combine the database, the middleware client, preferences and auth state; the
      // cached interface is only read by petSpeciesDataSource().
      this.petSpeciesSourceImplProvider = PetSpeciesSourceImpl_Factory.create(localDatabaseProvider, apiClientProvider, preferencesProvider, authStateHandlerProvider);
      this.petSpeciesDataSourceProvider = DoubleCheck.provider(DataModule_PetSpeciesDataSourceFactory.create(dataModuleParam, petSpeciesSourceImplProvider));
    }

    /**
     * Step three. Builds services on the shared HTTP and API clients, then the order and self-scan
     * sources, shopping list synchronization, games and the asset source with its first
     * language-dependent view.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(
        AppModule appModuleParam,
        ApiModule apiModuleParam,
        DataModule dataModuleParam,
        LanguageDependentSourceModule languageDependentSourceModuleParam,
        ClientDependentSourceModule clientDependentSourceModuleParam,
        RxModule rxModuleParam,
        SSOModule sSOModuleParam,
        UseCaseModule useCaseModuleParam,
        MobileServicesModule mobileServicesModuleParam,
        ListItemModule listItemModuleParam,
        AttentionBlockModule attentionBlockModuleParam,
        HomeListItemModule homeListItemModuleParam,
        DealsListItemModule dealsListItemModuleParam) {
      // Initial shopping list recommendations come from the context and Gson only, without the
      // database or network clients.
      this.shoppingListInitialRecommendationProviderImplProvider = ShoppingListInitialRecommendationProviderImpl_Factory.create(contextProvider, gsonProvider);
      this.shoppingListInitialRecommendationProvider = DoubleCheck.provider(DataModule_ShoppingListInitialRecommendationProviderFactory.create(dataModuleParam, shoppingListInitialRecommendationProviderImplProvider));
      // Localization combines the context, middleware client, preferences, schedulers and event
      // notifier; it is cached, so one Localization serves every caller of localization().
      this.localizationImplProvider = LocalizationImpl_Factory.create(contextProvider, apiClientProvider, preferencesProvider, schedulerProvider, eventNotifierProvider);
      this.localizationProvider = DoubleCheck.provider(AppModule_LocalizationFactory.create(appModuleParam, localizationImplProvider));
      // The image loader takes the same cached OkHttpClient as the API clients rather than a
      // client of its own.
      this.glideImageLoaderProvider = GlideImageLoader_Factory.create(contextProvider, okHttpClientProvider);
      this.imageLoaderProvider = DoubleCheck.provider(ApiModule_ImageLoaderFactory.create(apiModuleParam, glideImageLoaderProvider));
      // The fused location client is cached, so the location provider built on it and every caller
      // of locationProvider() go through one client.
      this.fusedLocationProviderClientProvider = DoubleCheck.provider(MobileServicesModule_FusedLocationProviderClientFactory.create(mobileServicesModuleParam, contextProvider));
      this.gmsLocationProviderImplProvider = GmsLocationProviderImpl_Factory.create(contextProvider, environmentProvider, eventNotifierProvider, fusedLocationProviderClientProvider, preferencesProvider);
      this.locationProvider = DoubleCheck.provider(MobileServicesModule_LocationProviderFactory.create(mobileServicesModuleParam, gmsLocationProviderImplProvider));
      // Notification settings live in their own SharedPreferences; push notifications combine them
      // with the context, auth state, the middleware client, FirebaseMessaging and environment.
      this.notificationSharedPreferencesProvider = DoubleCheck.provider(AppModule_NotificationSharedPreferencesFactory.create(appModuleParam, contextProvider));
      this.firebaseMessagingProvider = DoubleCheck.provider(MobileServicesModule_FirebaseMessagingFactory.create(mobileServicesModuleParam));
      this.firebaseMessagingPushNotificationsImplProvider = FirebaseMessagingPushNotificationsImpl_Factory.create(contextProvider, notificationSharedPreferencesProvider, authStateHandlerProvider, apiClientProvider, firebaseMessagingProvider, environmentProvider);
      this.pushNotificationsProvider = DoubleCheck.provider(MobileServicesModule_PushNotificationsFactory.create(mobileServicesModuleParam, firebaseMessagingPushNotificationsImplProvider));
      // The SSO client takes the middleware URL, the shared OkHttpClient and Gson, the same three
      // inputs as the middleware API client.
      this.ssoClientProvider = DoubleCheck.provider(SSOModule_SsoClientFactory.create(sSOModuleParam, middlewareApiUrlProvider, okHttpClientProvider, gsonProvider));
      this.syncTimeProviderImplProvider = SyncTimeProviderImpl_Factory.create(environmentProvider);
      this.syncTimeProvider = DoubleCheck.provider(ApiModule_SyncTimeProviderFactory.create(apiModuleParam, syncTimeProviderImplProvider));
      // Order preferences are built from order-specific SharedPreferences and then passed into
      // OrderSourceImpl along with auth state, the API client, app preferences and the database.
      this.orderSharedPreferencesProvider = DoubleCheck.provider(DataModule_OrderSharedPreferencesFactory.create(dataModuleParam, contextProvider));
      this.orderPreferencesImplProvider = OrderPreferencesImpl_Factory.create(orderSharedPreferencesProvider);
      this.orderPreferencesProvider = DoubleCheck.provider(DataModule_OrderPreferencesFactory.create(dataModuleParam, orderPreferencesImplProvider));
      this.orderSourceImplProvider = OrderSourceImpl_Factory.create(authStateHandlerProvider, apiClientProvider, preferencesProvider, localDatabaseProvider, orderPreferencesProvider);
      this.orderDataSourceProvider = DoubleCheck.provider(DataModule_OrderDataSourceFactory.create(dataModuleParam, orderSourceImplProvider));
      // The performance tracer wraps a cached FirebasePerformance; inside the graph its only
      // consumer is SelfScanSourceImpl, and performanceTracer() exposes it directly.
      this.firebasePerformanceProvider = DoubleCheck.provider(MobileServicesModule_FirebasePerformanceFactory.create(mobileServicesModuleParam));
      this.firebasePerformanceTracerProvider = FirebasePerformanceTracer_Factory.create(firebasePerformanceProvider);
      this.performanceTracerProvider = DoubleCheck.provider(MobileServicesModule_PerformanceTracerFactory.create(mobileServicesModuleParam, firebasePerformanceTracerProvider));
      // Self-scan draws on eight inputs: context, tracer, environment, preferences, Gson, auth
      // state, the middleware client and the database.
      this.selfScanSourceImplProvider = SelfScanSourceImpl_Factory.create(contextProvider, performanceTracerProvider, environmentProvider, preferencesProvider, gsonProvider, authStateHandlerProvider, apiClientProvider, localDatabaseProvider);
      this.selfScanSourceProvider = DoubleCheck.provider(DataModule_SelfScanSourceFactory.create(dataModuleParam, selfScanSourceImplProvider));
      this.landingPageSourceImplProvider = LandingPageSourceImpl_Factory.create(apiClientProvider, preferencesProvider);
      this.landingPageSourceProvider = DoubleCheck.provider(DataModule_LandingPageSourceFactory.create(dataModuleParam, landingPageSourceImplProvider));
      // Both sync DAOs come from the same database and feed ShoppingListSynchronizationImpl below.
      this.shoppingListSyncDaoProvider = DoubleCheck.provider(DataModule_ShoppingListSyncDaoFactory.create(dataModuleParam, localDatabaseProvider));
      this.shoppingListItemSyncDaoProvider = DoubleCheck.provider(DataModule_ShoppingListItemSyncDaoFactory.create(dataModuleParam, localDatabaseProvider));
      this.shoppingListUserRepositoryProvider = ShoppingListUserRepository_Factory.create(localDatabaseProvider);
      this.shoppingListUserRepositoryProvider2 = DoubleCheck.provider(DataModule_ShoppingListUserRepositoryFactory.create(dataModuleParam, shoppingListUserRepositoryProvider));
      // Synchronization takes eleven inputs, including the client, shopping list and item sources
      // from step two and the sync DAOs and user data source just above; the cached result is what
      // shoppingListSynchronization() returns.
      this.shoppingListSynchronizationImplProvider = ShoppingListSynchronizationImpl_Factory.create(authStateHandlerProvider, clientDataSourceProvider, eventNotifierProvider, shoppingListDataSourceProvider, apiClientProvider, shoppingListItemDataSourceProvider, shoppingListSyncDaoProvider, shoppingListItemSyncDaoProvider, shoppingListUserRepositoryProvider2, schedulerProvider, preferencesProvider);
      this.shoppingListSynchronizationProvider = DoubleCheck.provider(DataModule_ShoppingListSynchronizationFactory.create(dataModuleParam, shoppingListSynchronizationImplProvider));
      // The downloader needs the context and auth state; the cached interface on the next line is
      // the one downloader() returns.
      this.downloaderImplProvider = DownloaderImpl_Factory.create(contextProvider, authStateHandlerProvider);
      this.downloaderProvider = DoubleCheck.provider(AppModule_DownloaderFactory.create(appModuleParam, downloaderImplProvider));
      this.popupBannerSourceImplProvider = PopupBannerSourceImpl_Factory.create(apiClientProvider, localDatabaseProvider, environmentProvider);
      this.popupBannerDataSourceProvider = DoubleCheck.provider(DataModule_PopupBannerDataSourceFactory.create(dataModuleParam, popupBannerSourceImplProvider));
      // Games need auth state, the database and the middleware client; the cached GameSource is
      // later wrapped both as a language-dependent and as a client-dependent source.
      this.gameSourceImplProvider = GameSourceImpl_Factory.create(authStateHandlerProvider, localDatabaseProvider, apiClientProvider);
      this.gameDataSourceProvider = DoubleCheck.provider(DataModule_GameDataSourceFactory.create(dataModuleParam, gameSourceImplProvider));
      this.localAssetDaoProvider = DoubleCheck.provider(DataModule_LocalAssetDaoFactory.create(dataModuleParam, localDatabaseProvider));
      this.assetSourceImplProvider = AssetSourceImpl_Factory.create(apiClientProvider, localAssetDaoProvider, preferencesProvider);
      this.assetSourceProvider = DoubleCheck.provider(DataModule_AssetSourceFactory.create(dataModuleParam, assetSourceImplProvider));
      // The module receives the same cached AssetSource that assetSource() returns, so this view
      // and the accessor refer to one underlying source.
      this.assetSourceProvider2 = DoubleCheck.provider(LanguageDependentSourceModule_AssetSourceFactory.create(languageDependentSourceModuleParam, assetSourceProvider));
    }

    /**
     * Step four. Remaining content sources, the two content download use cases, the first home
     * list creators and all twelve attention block creators, which initialize5 collects into a
     * map.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(
        AppModule appModuleParam,
        ApiModule apiModuleParam,
        DataModule dataModuleParam,
        LanguageDependentSourceModule languageDependentSourceModuleParam,
        ClientDependentSourceModule clientDependentSourceModuleParam,
        RxModule rxModuleParam,
        SSOModule sSOModuleParam,
        UseCaseModule useCaseModuleParam,
        MobileServicesModule mobileServicesModuleParam,
        ListItemModule listItemModuleParam,
        AttentionBlockModule attentionBlockModuleParam,
        HomeListItemModule homeListItemModuleParam,
        DealsListItemModule dealsListItemModuleParam) {
      // The map view delegate factory is built on the cached image loader from step three.
      this.gmsMapViewDelegateFactoryImplProvider = GmsMapViewDelegateFactoryImpl_Factory.create(imageLoaderProvider);
      this.mapViewDelegateFactoryProvider = DoubleCheck.provider(MobileServicesModule_MapViewDelegateFactoryFactory.create(mobileServicesModuleParam, gmsMapViewDelegateFactoryImplProvider));
      this.markdownSourceImplProvider = MarkdownSourceImpl_Factory.create(authStateHandlerProvider, apiClientProvider, localDatabaseProvider, environmentProvider);
      this.markdownDataSourceProvider = DoubleCheck.provider(DataModule_MarkdownDataSourceFactory.create(dataModuleParam, markdownSourceImplProvider));
      // Deals combine context, middleware client, auth state, database and preferences; the cached
      // DealsSource feeds the home content use case, the personal offers creator and a
      // client-dependent view.
      this.dealsSourceImplProvider = DealsSourceImpl_Factory.create(contextProvider, apiClientProvider, authStateHandlerProvider, localDatabaseProvider, preferencesProvider);
      this.dealsSourceProvider = DoubleCheck.provider(DataModule_DealsSourceFactory.create(dataModuleParam, dealsSourceImplProvider));
      this.campaignSourceImplProvider = CampaignSourceImpl_Factory.create(localDatabaseProvider, apiClientProvider, preferencesProvider, environmentProvider);
      this.campaignSourceProvider = DoubleCheck.provider(DataModule_CampaignSourceFactory.create(dataModuleParam, campaignSourceImplProvider));
      this.startAnimationSourceImplProvider = StartAnimationSourceImpl_Factory.create(contextProvider, apiClientProvider, localDatabaseProvider, environmentProvider);
      this.startAnimationSourceProvider = DoubleCheck.provider(DataModule_StartAnimationSourceFactory.create(dataModuleParam, startAnimationSourceImplProvider));
      // App promotions read through their own cached DAO instead of the database object.
      this.appPromotionDaoProvider = DoubleCheck.provider(DataModule_AppPromotionDaoFactory.create(dataModuleParam, localDatabaseProvider));
      this.appPromotionSourceImplProvider = AppPromotionSourceImpl_Factory.create(authStateHandlerProvider, apiClientProvider, preferencesProvider, appPromotionDaoProvider, environmentProvider);
      this.appPromotionSourceProvider = DoubleCheck.provider(DataModule_AppPromotionSourceFactory.create(dataModuleParam, appPromotionSourceImplProvider));
      this.recipeSourceImplProvider = RecipeSourceImpl_Factory.create(rimiApiClientsProvider, localDatabaseProvider, preferencesProvider);
      this.recipeSourceProvider = DoubleCheck.provider(DataModule_RecipeSourceFactory.create(dataModuleParam, recipeSourceImplProvider));
      // Widgets keep their own SharedPreferences; WidgetPreferencesImpl adds Gson, and
      // WidgetSourceImpl then takes the cached widget preferences together with app preferences,
      // API client, database and environment.
      this.widgetSharedPreferencesProvider = DoubleCheck.provider(DataModule_WidgetSharedPreferencesFactory.create(dataModuleParam, contextProvider));
      this.widgetPreferencesImplProvider = WidgetPreferencesImpl_Factory.create(widgetSharedPreferencesProvider, gsonProvider);
      this.widgetPreferencesProvider = DoubleCheck.provider(DataModule_WidgetPreferencesFactory.create(dataModuleParam, widgetPreferencesImplProvider));
      this.widgetSourceImplProvider = WidgetSourceImpl_Factory.create(widgetPreferencesProvider, preferencesProvider, apiClientProvider, localDatabaseProvider, environmentProvider);
      this.widgetSourceProvider = DoubleCheck.provider(DataModule_WidgetSourceFactory.create(dataModuleParam, widgetSourceImplProvider));
      this.newsBannerSourceImplProvider = NewsBannerSourceImpl_Factory.create(apiClientProvider, localDatabaseProvider, preferencesProvider, environmentProvider);
      this.newsBannerSourceProvider = DoubleCheck.provider(DataModule_NewsBannerSourceFactory.create(dataModuleParam, newsBannerSourceImplProvider));
      // The home content download use case draws on sources assigned in steps two to four plus
      // features, schedulers, sync time, preferences and auth state. The first
      // homeContentDownloadUseCase() call constructs every one of them not yet built, which can be
      // a large part of the graph.
      this.homeContentDownloadUseCaseImplProvider = HomeContentDownloadUseCaseImpl_Factory.create(arGameSourceProvider, offerDataSourceProvider, dealsSourceProvider, campaignSourceProvider, startAnimationSourceProvider, storeDataSourceProvider, storeTypeDataSourceProvider, appPromotionSourceProvider, schedulerProvider, featuresProvider, leafletsDataSourceProvider, selfScanSourceProvider, orderDataSourceProvider, recipeSourceProvider, widgetSourceProvider, syncTimeProvider, clientDataSourceProvider, assetSourceProvider, gameDataSourceProvider, preferencesProvider, authStateHandlerProvider, newsBannerSourceProvider);
      this.homeContentDownloadUseCaseProvider = DoubleCheck.provider(UseCaseModule_HomeContentDownloadUseCaseFactory.create(useCaseModuleParam, homeContentDownloadUseCaseImplProvider));
      // The deals download use case needs a narrower set: assets, leaflets, stores, store types,
      // sync time, schedulers and auth state.
      this.dealsContentDownloadUseCaseImplProvider = DealsContentDownloadUseCaseImpl_Factory.create(schedulerProvider, authStateHandlerProvider, assetSourceProvider, leafletsDataSourceProvider, storeDataSourceProvider, storeTypeDataSourceProvider, syncTimeProvider);
      this.dealsContentDownloadUseCaseProvider = DoubleCheck.provider(UseCaseModule_DealsContentDownloadUseCaseFactory.create(useCaseModuleParam, dealsContentDownloadUseCaseImplProvider));
      this.loginHomeListItemCreatorImplProvider = LoginHomeListItemCreatorImpl_Factory.create(authStateHandlerProvider);
      this.loginHomeListItemCreatorProvider = DoubleCheck.provider(HomeListItemModule_LoginHomeListItemCreatorFactory.create(homeListItemModuleParam, loginHomeListItemCreatorImplProvider));
      // The home sections creator factory takes no inputs, so this creator depends on nothing else
      // in the graph.
      this.homeSectionsHomeListItemCreatorProvider = DoubleCheck.provider(HomeListItemModule_HomeSectionsHomeListItemCreatorFactory.create(homeListItemModuleParam, HomeSectionsHomeListItemCreatorImpl_Factory.create()));
      this.recipesHomeListCreatorImplProvider = RecipesHomeListCreatorImpl_Factory.create(recipeSourceProvider, featuresProvider);
      this.recipesListItemCreatorProvider = DoubleCheck.provider(HomeListItemModule_RecipesListItemCreatorFactory.create(homeListItemModuleParam, recipesHomeListCreatorImplProvider));
      this.newsHomeListCreatorImplProvider = NewsHomeListCreatorImpl_Factory.create(newsBannerSourceProvider);
      this.newsListItemCreatorProvider = DoubleCheck.provider(HomeListItemModule_NewsListItemCreatorFactory.create(homeListItemModuleParam, newsHomeListCreatorImplProvider));
      // Unlike the other thirteen home list creators, this one is not wrapped in DoubleCheck, so
      // the component does not cache it; each resolution of the creator set runs the module method
      // with a newly constructed implementation.
      this.helpListItemCreatorProvider = HomeListItemModule_HelpListItemCreatorFactory.create(homeListItemModuleParam, HelpHomeListItemCreatorImpl_Factory.create());
      this.orderAttentionBlockCreatorImplProvider = OrderAttentionBlockCreatorImpl_Factory.create(authStateHandlerProvider, orderDataSourceProvider);
      // None of the twelve attention block creators is cached: each get() on these providers
      // builds a fresh implementation, so every resolution of the attention block map produces new
      // creators.
      this.orderAttentionBlockCreatorProvider = AttentionBlockModule_OrderAttentionBlockCreatorFactory.create(attentionBlockModuleParam, orderAttentionBlockCreatorImplProvider);
      this.bannerAttentionBlockCreatorImplProvider = BannerAttentionBlockCreatorImpl_Factory.create(authStateHandlerProvider, locationProvider);
      this.bannerAttentionBlockCreatorProvider = AttentionBlockModule_BannerAttentionBlockCreatorFactory.create(attentionBlockModuleParam, bannerAttentionBlockCreatorImplProvider);
      this.notificationsAttentionBlockCreatorImplProvider = NotificationsAttentionBlockCreatorImpl_Factory.create(authStateHandlerProvider, preferencesProvider);
      this.notificationsAttentionBlockProvider = AttentionBlockModule_NotificationsAttentionBlockFactory.create(attentionBlockModuleParam, notificationsAttentionBlockCreatorImplProvider);
      this.digitalReceiptsAttentionBlockCreatorImplProvider = DigitalReceiptsAttentionBlockCreatorImpl_Factory.create(authStateHandlerProvider, clientDataSourceProvider);
      this.digitalReceiptsAttentionBlockCreatorProvider = AttentionBlockModule_DigitalReceiptsAttentionBlockCreatorFactory.create(attentionBlockModuleParam, digitalReceiptsAttentionBlockCreatorImplProvider);
      this.updateAppAttentionBlockCreatorImplProvider = UpdateAppAttentionBlockCreatorImpl_Factory.create(authStateHandlerProvider);
      this.updateAppAttentionBlockCreatorProvider = AttentionBlockModule_UpdateAppAttentionBlockCreatorFactory.create(attentionBlockModuleParam, updateAppAttentionBlockCreatorImplProvider);
      // The self-scan creator combines auth state, the self-scan source and the location provider;
      // the banner and location creators also take the location provider.
      this.selfScanAttentionBlockCreatorImplProvider = SelfScanAttentionBlockCreatorImpl_Factory.create(authStateHandlerProvider, selfScanSourceProvider, locationProvider);
      this.selfScanAttentionBlockCreatorProvider = AttentionBlockModule_SelfScanAttentionBlockCreatorFactory.create(attentionBlockModuleParam, selfScanAttentionBlockCreatorImplProvider);
      // The birthday creators for the user and for kids take the same three inputs: auth state,
      // client data and environment.
      this.yourBirthdayAttentionBlockCreatorImplProvider = YourBirthdayAttentionBlockCreatorImpl_Factory.create(authStateHandlerProvider, clientDataSourceProvider, environmentProvider);
      this.yourBirthdayAttentionBlockCreatorProvider = AttentionBlockModule_YourBirthdayAttentionBlockCreatorFactory.create(attentionBlockModuleParam, yourBirthdayAttentionBlockCreatorImplProvider);
      this.kidsBirthdayAttentionBlockCreatorImplProvider = KidsBirthdayAttentionBlockCreatorImpl_Factory.create(authStateHandlerProvider, clientDataSourceProvider, environmentProvider);
      this.kidsBirthdayAttentionBlockCreatorProvider = AttentionBlockModule_KidsBirthdayAttentionBlockCreatorFactory.create(attentionBlockModuleParam, kidsBirthdayAttentionBlockCreatorImplProvider);
      this.locationAttentionBlockCreatorImplProvider = LocationAttentionBlockCreatorImpl_Factory.create(authStateHandlerProvider, preferencesProvider, locationProvider);
      this.locationAttentionBlockCreatorProvider = AttentionBlockModule_LocationAttentionBlockCreatorFactory.create(attentionBlockModuleParam, locationAttentionBlockCreatorImplProvider);
      // The turkey and sprint campaign creators take the same three inputs: auth state, coupons
      // and client data.
      this.turkeyCampaignAttentionBlockCreatorImplProvider = TurkeyCampaignAttentionBlockCreatorImpl_Factory.create(authStateHandlerProvider, couponDataSourceProvider, clientDataSourceProvider);
      this.turkeyCampaignBlockCreatorProvider = AttentionBlockModule_TurkeyCampaignBlockCreatorFactory.create(attentionBlockModuleParam, turkeyCampaignAttentionBlockCreatorImplProvider);
      this.sprintCampaignAttentionBlockCreatorImplProvider = SprintCampaignAttentionBlockCreatorImpl_Factory.create(authStateHandlerProvider, couponDataSourceProvider, clientDataSourceProvider);
      this.sprintCampaignAttentionBlockCreatorProvider = AttentionBlockModule_SprintCampaignAttentionBlockCreatorFactory.create(attentionBlockModuleParam, sprintCampaignAttentionBlockCreatorImplProvider);
      this.smartIdAttentionBlockCreatorImplProvider = SmartIdAttentionBlockCreatorImpl_Factory.create(authStateHandlerProvider, clientDataSourceProvider);
      this.smartIdAttentionBlockProvider = AttentionBlockModule_SmartIdAttentionBlockFactory.create(attentionBlockModuleParam, smartIdAttentionBlockCreatorImplProvider);
    }

    /**
     * Step five. Collects the attention block creators into a map and fourteen home list creators
     * into a set, builds the home list holder from that set, then wraps cached sources as
     * language- and client-dependent views.
     */
    @SuppressWarnings("unchecked")
    private void initialize5(
        AppModule appModuleParam,
        ApiModule apiModuleParam,
        DataModule dataModuleParam,
        LanguageDependentSourceModule languageDependentSourceModuleParam,
        ClientDependentSourceModule clientDependentSourceModuleParam,
        RxModule rxModuleParam,
        SSOModule sSOModuleParam,
        UseCaseModule useCaseModuleParam,
        MobileServicesModule mobileServicesModuleParam,
        ListItemModule listItemModuleParam,
        AttentionBlockModule attentionBlockModuleParam,
        HomeListItemModule homeListItemModuleParam,
        DealsListItemModule dealsListItemModuleParam) {
      // The attention block map is built here because step four assigned all twelve creator
      // providers; the attention block home list creator also takes the widget and campaign
      // sources.
      this.attentionBlockHomeListItemCreatorImplProvider = AttentionBlockHomeListItemCreatorImpl_Factory.create(mapOfTypeAndAttentionBlockCreatorBuilder(appModuleParam, apiModuleParam, dataModuleParam, languageDependentSourceModuleParam, clientDependentSourceModuleParam, rxModuleParam, sSOModuleParam, useCaseModuleParam, mobileServicesModuleParam, listItemModuleParam, attentionBlockModuleParam, homeListItemModuleParam, dealsListItemModuleParam), widgetSourceProvider, campaignSourceProvider);
      this.attentionBlockHomeListItemCreatorProvider = DoubleCheck.provider(HomeListItemModule_AttentionBlockHomeListItemCreatorFactory.create(homeListItemModuleParam, attentionBlockHomeListItemCreatorImplProvider));
      // Personal offers combine deals, client data, stores, preferences and auth state, all cached
      // in earlier steps.
      this.personalOffersHomeListCreatorImplProvider = PersonalOffersHomeListCreatorImpl_Factory.create(dealsSourceProvider, clientDataSourceProvider, storeDataSourceProvider, preferencesProvider, authStateHandlerProvider);
      this.personalOffersHomeListItemCreatorProvider = DoubleCheck.provider(HomeListItemModule_PersonalOffersHomeListItemCreatorFactory.create(homeListItemModuleParam, personalOffersHomeListCreatorImplProvider));
      this.gamesHomeListCreatorImplProvider = GamesHomeListCreatorImpl_Factory.create(gameDataSourceProvider, authStateHandlerProvider);
      this.gamesListItemCreatorProvider = DoubleCheck.provider(HomeListItemModule_GamesListItemCreatorFactory.create(homeListItemModuleParam, gamesHomeListCreatorImplProvider));
      this.markdownHomeListItemCreatorImplProvider = MarkdownHomeListItemCreatorImpl_Factory.create(assetSourceProvider, preferencesProvider);
      this.markdownHomeListItemCreatorProvider = DoubleCheck.provider(HomeListItemModule_MarkdownHomeListItemCreatorFactory.create(homeListItemModuleParam, markdownHomeListItemCreatorImplProvider));
      this.couponsHomeListCreatorImplProvider = CouponsHomeListCreatorImpl_Factory.create(couponDataSourceProvider, authStateHandlerProvider);
      this.couponsHomeListCreatorImplProvider2 = DoubleCheck.provider(HomeListItemModule_CouponsHomeListCreatorImplFactory.create(homeListItemModuleParam, couponsHomeListCreatorImplProvider));
      // The leaflets creator reads leaflets, auth state and features; its cached interface is
      // stored as homeListItemCreatorProvider.
      this.leafletsHomeListCreatorImplProvider = LeafletsHomeListCreatorImpl_Factory.create(leafletsDataSourceProvider, authStateHandlerProvider, featuresProvider);
      this.homeListItemCreatorProvider = DoubleCheck.provider(HomeListItemModule_HomeListItemCreatorFactory.create(homeListItemModuleParam, leafletsHomeListCreatorImplProvider));
      // App promotions on the home list combine preferences, the app promotion, client and store
      // sources, location and auth state.
      this.appPromotionsHomeListCreatorImplProvider = AppPromotionsHomeListCreatorImpl_Factory.create(preferencesProvider, appPromotionSourceProvider, clientDataSourceProvider, storeDataSourceProvider, locationProvider, authStateHandlerProvider);
      this.appPromotionsListCreatorProvider = DoubleCheck.provider(HomeListItemModule_AppPromotionsListCreatorFactory.create(homeListItemModuleParam, appPromotionsHomeListCreatorImplProvider));
      this.turkeyCampaignCouponsHomeListCreatorImplProvider = TurkeyCampaignCouponsHomeListCreatorImpl_Factory.create(authStateHandlerProvider, couponDataSourceProvider);
      this.turkeyCampaignCouponsHomeListCreatorImplProvider2 = DoubleCheck.provider(HomeListItemModule_TurkeyCampaignCouponsHomeListCreatorImplFactory.create(homeListItemModuleParam, turkeyCampaignCouponsHomeListCreatorImplProvider));
      this.arGameHomeListItemCreatorImplProvider = ArGameHomeListItemCreatorImpl_Factory.create(arGameSourceProvider);
      this.arGameHomeListItemCreatorProvider = DoubleCheck.provider(HomeListItemModule_ArGameHomeListItemCreatorFactory.create(homeListItemModuleParam, arGameHomeListItemCreatorImplProvider));
      // Must run after all fourteen creator providers are assigned, including the attention block,
      // personal offers and AR game creators just above.
      this.setOfHomeListItemCreatorProvider = setOfHomeListItemCreatorBuilder(appModuleParam, apiModuleParam, dataModuleParam, languageDependentSourceModuleParam, clientDependentSourceModuleParam, rxModuleParam, sSOModuleParam, useCaseModuleParam, mobileServicesModuleParam, listItemModuleParam, attentionBlockModuleParam, homeListItemModuleParam, dealsListItemModuleParam);
      // The holder receives the creator set provider plus the client data source; it is cached on
      // the next line, so listItemHolder() always maps HomeListItem.class to the same holder.
      this.homeListItemHolderImplProvider = HomeListItemHolderImpl_Factory.create(clientDataSourceProvider, setOfHomeListItemCreatorProvider);
      this.homeListItemHolderProvider = DoubleCheck.provider(ListItemModule_HomeListItemHolderFactory.create(listItemModuleParam, homeListItemHolderImplProvider));
      // Each language-dependent wrapper receives an already cached source, so it refers to the
      // same instance the matching accessor returns, for example gameSourceProvider and
      // gameDataSource().
      this.gameSourceProvider = DoubleCheck.provider(LanguageDependentSourceModule_GameSourceFactory.create(languageDependentSourceModuleParam, gameDataSourceProvider));
      this.leafletsSourceProvider = DoubleCheck.provider(LanguageDependentSourceModule_LeafletsSourceFactory.create(languageDependentSourceModuleParam, leafletsDataSourceProvider));
      this.newsBannerSourceProvider2 = DoubleCheck.provider(LanguageDependentSourceModule_NewsBannerSourceFactory.create(languageDependentSourceModuleParam, newsBannerSourceProvider));
      this.recipeSourceProvider2 = DoubleCheck.provider(LanguageDependentSourceModule_RecipeSourceFactory.create(languageDependentSourceModuleParam, recipeSourceProvider));
      this.arGameSourceProvider2 = DoubleCheck.provider(LanguageDependentSourceModule_ArGameSourceFactory.create(languageDependentSourceModuleParam, arGameSourceProvider));
      // The client-dependent wrappers follow the same pattern; the list continues in initialize6.
      this.accountSourceProvider = DoubleCheck.provider(ClientDependentSourceModule_AccountSourceFactory.create(clientDependentSourceModuleParam, accountDataSourceProvider));
      this.clientSourceProvider = DoubleCheck.provider(ClientDependentSourceModule_ClientSourceFactory.create(clientDependentSourceModuleParam, clientDataSourceProvider));
      this.couponSourceProvider = DoubleCheck.provider(ClientDependentSourceModule_CouponSourceFactory.create(clientDependentSourceModuleParam, couponDataSourceProvider));
      // Numbered 3 to keep it apart from gameSourceProvider, the language-dependent view of the
      // same cached GameSource.
      this.gameSourceProvider3 = DoubleCheck.provider(ClientDependentSourceModule_GameSourceFactory.create(clientDependentSourceModuleParam, gameDataSourceProvider));
      this.kidSourceProvider = DoubleCheck.provider(ClientDependentSourceModule_KidSourceFactory.create(clientDependentSourceModuleParam, kidDataSourceProvider));
      this.offerSourceProvider = DoubleCheck.provider(ClientDependentSourceModule_OfferSourceFactory.create(clientDependentSourceModuleParam, offerDataSourceProvider));
    }

    /**
     * Step six. Finishes the client-dependent wrappers, then the deal list item cache and the
     * location geocoder.
     */
    @SuppressWarnings("unchecked")
    private void initialize6(
        AppModule appModuleParam,
        ApiModule apiModuleParam,
        DataModule dataModuleParam,
        LanguageDependentSourceModule languageDependentSourceModuleParam,
        ClientDependentSourceModule clientDependentSourceModuleParam,
        RxModule rxModuleParam,
        SSOModule sSOModuleParam,
        UseCaseModule useCaseModuleParam,
        MobileServicesModule mobileServicesModuleParam,
        ListItemModule listItemModuleParam,
        AttentionBlockModule attentionBlockModuleParam,
        HomeListItemModule homeListItemModuleParam,
        DealsListItemModule dealsListItemModuleParam) {
      this.petSourceProvider = DoubleCheck.provider(ClientDependentSourceModule_PetSourceFactory.create(clientDependentSourceModuleParam, petDataSourceProvider));
      this.shoppingListSourceProvider = DoubleCheck.provider(ClientDependentSourceModule_ShoppingListSourceFactory.create(clientDependentSourceModuleParam, shoppingListDataSourceProvider));
      this.shoppingListItemSourceProvider = DoubleCheck.provider(ClientDependentSourceModule_ShoppingListItemSourceFactory.create(clientDependentSourceModuleParam, shoppingListItemDataSourceProvider));
      this.transactionSourceProvider = DoubleCheck.provider(ClientDependentSourceModule_TransactionSourceFactory.create(clientDependentSourceModuleParam, transactionDataSourceProvider));
      // Wraps the cached DealsSource, the same instance dealsSource() returns and the home content
      // use case consumes.
      this.dealsSourceProvider3 = DoubleCheck.provider(ClientDependentSourceModule_DealsSourceFactory.create(clientDependentSourceModuleParam, dealsSourceProvider));
      // DealListItemCacheImpl takes no inputs; caching makes one shared cache for the component.
      this.dealListItemCacheProvider = DoubleCheck.provider(DealsListItemModule_DealListItemCacheFactory.create(dealsListItemModuleParam, DealListItemCacheImpl_Factory.create()));
      this.locationGeocoderImplProvider = LocationGeocoderImpl_Factory.create(contextProvider);
      // The geocoder needs only the context; the implementation is constructed on the first
      // locationGeocoder() call and reused afterwards.
      this.locationGeocoderProvider = DoubleCheck.provider(AppModule_LocationGeocoderFactory.create(appModuleParam, locationGeocoderImplProvider));
    }

    /**
     * The set of RefreshStrategy bindings. builder(1, 0) sizes its internal lists for one
     * individual provider and no providers of whole collections, matching the single addProvider
     * call; the module parameters are not used.
     */
    @SuppressWarnings("unchecked")
    private SetFactory<RefreshStrategy> setOfRefreshStrategyBuilder(
        AppModule appModuleParam,
        ApiModule apiModuleParam,
        DataModule dataModuleParam,
        LanguageDependentSourceModule languageDependentSourceModuleParam,
        ClientDependentSourceModule clientDependentSourceModuleParam,
        RxModule rxModuleParam,
        SSOModule sSOModuleParam,
        UseCaseModule useCaseModuleParam,
        MobileServicesModule mobileServicesModuleParam,
        ListItemModule listItemModuleParam,
        AttentionBlockModule attentionBlockModuleParam,
        HomeListItemModule homeListItemModuleParam,
        DealsListItemModule dealsListItemModuleParam) {
      // The only element comes from the cached MiddlewareApiRefreshStrategy, so every resolution
      // of the set holds that same instance.
      return SetFactory.<RefreshStrategy>builder(1, 0).addProvider(middlewareApiRefreshStrategyProvider).build();
    }

    /**
     * Keyed by widget Type; each value is one of the uncached attention block creator providers
     * assigned in initialize4, and the module parameters are not used.
     */
    @SuppressWarnings("unchecked")
    private MapFactory<Type, AttentionBlockCreator> mapOfTypeAndAttentionBlockCreatorBuilder(
        AppModule appModuleParam,
        ApiModule apiModuleParam,
        DataModule dataModuleParam,
        LanguageDependentSourceModule languageDependentSourceModuleParam,
        ClientDependentSourceModule clientDependentSourceModuleParam,
        RxModule rxModuleParam,
        SSOModule sSOModuleParam,
        UseCaseModule useCaseModuleParam,
        MobileServicesModule mobileServicesModuleParam,
        ListItemModule listItemModuleParam,
        AttentionBlockModule attentionBlockModuleParam,
        HomeListItemModule homeListItemModuleParam,
        DealsListItemModule dealsListItemModuleParam) {
      // builder(12) sizes the map for the twelve put calls below. Each key resolves to one
      // creator: for instance Type.BANNER yields the creator built from auth state and the
      // location provider, and Type.TURKEY_CAMPAIGN_SPIDOMETER yields the sprint campaign creator.
      return MapFactory.<Type, AttentionBlockCreator>builder(12)
          .put(Type.CLICK_AND_COLLECT, orderAttentionBlockCreatorProvider)
          .put(Type.BANNER, bannerAttentionBlockCreatorProvider)
          .put(Type.ACTIVATE_PUSH, notificationsAttentionBlockProvider)
          .put(Type.DIGITAL_RECEIPTS, digitalReceiptsAttentionBlockCreatorProvider)
          .put(Type.UPDATE_APP, updateAppAttentionBlockCreatorProvider)
          .put(Type.SELF_SCAN, selfScanAttentionBlockCreatorProvider)
          .put(Type.YOUR_BIRTHDAY, yourBirthdayAttentionBlockCreatorProvider)
          .put(Type.KIDS_BIRTHDAY, kidsBirthdayAttentionBlockCreatorProvider)
          .put(Type.LOCATION, locationAttentionBlockCreatorProvider)
          .put(Type.TURKEY_CAMPAIGN, turkeyCampaignBlockCreatorProvider)
          .put(Type.TURKEY_CAMPAIGN_SPIDOMETER, sprintCampaignAttentionBlockCreatorProvider)
          .put(Type.SMART_ID, smartIdAttentionBlockProvider)
          .build();
    }

    /**
     * The set of home list item creators consumed by HomeListItemHolderImpl; builder(14, 0)
     * matches the fourteen individual providers added, and no collection providers contribute.
     */
    @SuppressWarnings("unchecked")
    private SetFactory<HomeListItemCreator> setOfHomeListItemCreatorBuilder(
        AppModule appModuleParam,
        ApiModule apiModuleParam,
        DataModule dataModuleParam,
        LanguageDependentSourceModule languageDependentSourceModuleParam,
        ClientDependentSourceModule clientDependentSourceModuleParam,
        RxModule rxModuleParam,
        SSOModule sSOModuleParam,
        UseCaseModule useCaseModuleParam,
        MobileServicesModule mobileServicesModuleParam,
        ListItemModule listItemModuleParam,
        AttentionBlockModule attentionBlockModuleParam,
        HomeListItemModule homeListItemModuleParam,
        DealsListItemModule dealsListItemModuleParam) {
      // Thirteen of the fourteen entries are cached, so their instances repeat across resolutions
      // of the set; the help creator is the exception.
      return SetFactory.<HomeListItemCreator>builder(14, 0)
          .addProvider(loginHomeListItemCreatorProvider)
          .addProvider(homeSectionsHomeListItemCreatorProvider)
          .addProvider(recipesListItemCreatorProvider)
          .addProvider(newsListItemCreatorProvider)
          .addProvider(helpListItemCreatorProvider)
          .addProvider(attentionBlockHomeListItemCreatorProvider)
          .addProvider(personalOffersHomeListItemCreatorProvider)
          .addProvider(gamesListItemCreatorProvider)
          .addProvider(markdownHomeListItemCreatorProvider)
          .addProvider(couponsHomeListCreatorImplProvider2)
          .addProvider(homeListItemCreatorProvider)
          .addProvider(appPromotionsListCreatorProvider)
          .addProvider(turkeyCampaignCouponsHomeListCreatorImplProvider2)
          .addProvider(arGameHomeListItemCreatorProvider)
          .build();
    }

    /**
     * Delegates to injectApp and discards the returned instance; the App object must already
     * exist, since the component only fills its fields.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }

    @Override
    public Gson gson() {
      // The same Gson that the API clients, the SSO client and the preference stores were built
      // with.
      return gsonProvider.get();
    }

    @Override
    public CompositeDisposable compositeDisposable() {
      // Not held in a provider: every call asks RxModule again, so whether callers share a
      // CompositeDisposable is decided by that module.
      return RxModule_CompositeDisposableFactory.compositeDisposable(rxModule);
    }

    @Override
    public Schedulers scheduleProvider() {
      // Bypasses schedulerProvider but calls the same RxModule method that it wraps.
      return RxModule_SchedulerProviderFactory.schedulerProvider(rxModule);
    }

    @Override
    public MiddlewareApiClient apiClient() {
      // The cached middleware client; the first call may construct the OkHttpClient, Cache, token
      // refresh handler and the preferences graph behind them.
      return apiClientProvider.get();
    }

    @Override
    public Map<Country, RimiApiClient> rimiApiClient() {
      // Returns the cached map itself, the same map every Rimi-backed source was given.
      return rimiApiClientsProvider.get();
    }

    @Override
    public Encryptor encryptor() {
      // encryptor() and legacyEncryptor() return two separate cached instances; this one depends
      // on preferences, so its first use can trigger the preferences cycle, while the legacy one
      // needs only the context.
      return encryptorProvider.get();
    }

    @Override
    public Encryptor legacyEncryptor() {
      return legacyEncryptorProvider.get();
    }

    @Override
    public AccountSource accountDataSource() {
      // The same AccountSource is also fed into ClientSourceImpl and wrapped into
      // clientDependentSources().
      return accountDataSourceProvider.get();
    }

    @Override
    public ClientSource clientDataSource() {
      // The first call builds the client source and, through it, the AR game, pet, account and kid
      // sources and the client database data source, unless they already exist.
      return clientDataSourceProvider.get();
    }

    @Override
    public ClientDatabaseDataSource localDatabaseDataSource() {
      // Returns the ClientDatabaseDataSource that ClientSourceImpl also uses, not a second
      // instance.
      return localClientDatabaseDataSourceProvider.get();
    }

    @Override
    public StoreSource storeDataSource() {
      // The first call also builds StoreTypeSource if it does not exist yet, since StoreSourceImpl
      // takes it.
      return storeDataSourceProvider.get();
    }

    @Override
    public KidSource kidDataSource() {
      return kidDataSourceProvider.get();
    }

    @Override
    public OfferSource offerDataSource() {
      // The first call also builds the pet offers and coupon sources the offer source depends on.
      return offerDataSourceProvider.get();
    }

    @Override
    public LeafletsSource leafletsDataSource() {
      return leafletsDataSourceProvider.get();
    }

    @Override
    public ShoppingListSource shoppingListDataSource() {
      // Shares its ShoppingListItemSource with shoppingListItemDataSource().
      return shoppingListDataSourceProvider.get();
    }

    @Override
    public ShoppingListItemSource shoppingListItemDataSource() {
      return shoppingListItemDataSourceProvider.get();
    }

    @Override
    public RecommendationSource recommendationDataSource() {
      return recommendationDataSourceProvider.get();
    }

    @Override
    public StoreTypeSource storeTypeDataSource() {
      return storeTypeDataSourceProvider.get();
    }

    @Override
    public PromotionSource promotionDataSource() {
      return promotionDataSourceProvider.get();
    }

    @Override
    public CouponSource couponDataSource() {
      return couponDataSourceProvider.get();
    }

    @Override
    public PetSource petDataSource() {
      return petDataSourceProvider.get();
    }

    @Override
    public PetSpeciesSource petSpeciesDataSource() {
      return petSpeciesDataSourceProvider.get();
    }

    @Override
    public PetOffersSource petOffersDataSource() {
      return petOffersDataSourceProvider.get();
    }

    @Override
    public Preferences preferences() {
      // Goes through the DelegateFactory, which forwards to the cached Preferences; its delegate
      // is set during construction, before any accessor can run.
      return preferencesProvider.get();
    }

    @Override
    public Analytics analytics() {
      return analyticsProvider.get();
    }

    @Override
    public Localization localization() {
      // Cached, so every caller shares the Localization built from the context, middleware client,
      // preferences, schedulers and event notifier.
      return localizationProvider.get();
    }

    @Override
    public ImageLoader imageLoader() {
      // The cached GlideImageLoader view, also the input of the map view delegate factory.
      return imageLoaderProvider.get();
    }

    @Override
    public Environment environment() {
      return environmentProvider.get();
    }

    @Override
    public AppInfo appInfo() {
      return appInfoProvider.get();
    }

    @Override
    public EventNotifier eventNotifier() {
      return eventNotifierProvider.get();
    }

    @Override
    public LocationProvider locationProvider() {
      // The method and the field share the name locationProvider; the field is the cached
      // LocationProvider built on the fused location client.
      return locationProvider.get();
    }

    @Override
    public PushNotifications pushNotifications() {
      // Cached push notifications; the first call builds FirebaseMessaging and the notification
      // SharedPreferences if needed.
      return pushNotificationsProvider.get();
    }

    @Override
    public TransactionSource transactionsDataSource() {
      return transactionDataSourceProvider.get();
    }

    @Override
    public SsoApiClient ssoClient() {
      return ssoClientProvider.get();
    }

    @Override
    public AuthStateHandler authStateHandler() {
      // The cached auth state handler shared with the OkHttpClient, the token refresh handler, the
      // data sources and the attention block creators that take it.
      return authStateHandlerProvider.get();
    }

    @Override
    public AppAuthConfiguration appAuthConfiguration() {
      return appAuthConfigurationProvider.get();
    }

    @Override
    public SyncTimeProvider syncTimeProvider() {
      // The field and the accessor share the name syncTimeProvider; this returns the cached
      // SyncTimeProvider that both content download use cases also receive.
      return syncTimeProvider.get();
    }

    @Override
    public Features features() {
      // Features built from the delegated preferences; injectApp hands this same instance to the
      // App.
      return featuresProvider.get();
    }

    @Override
    public ShoppingListInitialRecommendationProvider shoppingListInitialRecommendationProvider(
        ) {
      return shoppingListInitialRecommendationProvider.get();
    }

    @Override
    public OrderSource orderDataSource() {
      return orderDataSourceProvider.get();
    }

    @Override
    public SelfScanSource selfScanSource() {
      return selfScanSourceProvider.get();
    }

    @Override
    public LandingPageSource landingPageSource() {
      return landingPageSourceProvider.get();
    }

    @Override
    public TokenRefreshHandler tokenRefreshHandler() {
      return tokenRefreshHandlerProvider.get();
    }

    @Override
    public ShoppingListSynchronization shoppingListSynchronization() {
      // The first call builds everything synchronization needs, including the client, shopping
      // list and item sources and the sync DAOs.
      return shoppingListSynchronizationProvider.get();
    }

    @Override
    public ShoppingListUserDataSource shoppingListUserDataSource() {
      // Returns the cached interface view, not the ShoppingListUserRepository from the unnumbered
      // provider field.
      return shoppingListUserRepositoryProvider2.get();
    }

    @Override
    public Downloader downloader() {
      return downloaderProvider.get();
    }

    @Override
    public PopupBannerSource popupBannerDataSource() {
      return popupBannerDataSourceProvider.get();
    }

    @Override
    public GameSource gameDataSource() {
      return gameDataSourceProvider.get();
    }

    @Override
    public OrderPreferences orderPreferences() {
      return orderPreferencesProvider.get();
    }

    @Override
    public AssetSource assetSource() {
      // Returns the AssetSource itself; its language-dependent view in languageDependentSources()
      // comes from this same instance.
      return assetSourceProvider.get();
    }

    @Override
    public MapViewDelegateFactory mapViewDelegateFactory() {
      return mapViewDelegateFactoryProvider.get();
    }

    @Override
    public MarkdownSource markdownDataSource() {
      return markdownDataSourceProvider.get();
    }

    @Override
    public HomeContentDownloadUseCase homeContentDownloadUseCase() {
      // The first call constructs every source the use case needs that has not yet been built.
      return homeContentDownloadUseCaseProvider.get();
    }

    @Override
    public WidgetSource widgetSource() {
      return widgetSourceProvider.get();
    }

    @Override
    public RecipeSource recipeSource() {
      return recipeSourceProvider.get();
    }

    @Override
    public NewsBannerSource newsBannerSource() {
      // Returns the NewsBannerSource; newsBannerSourceProvider2 holds the separate
      // LanguageDependentSource view of it.
      return newsBannerSourceProvider.get();
    }

    @Override
    public DealsContentDownloadUseCase dealsContentDownloadUseCase() {
      // Returns the cached deals use case, whose inputs are a subset of the home content use
      // case's inputs.
      return dealsContentDownloadUseCaseProvider.get();
    }

    @Override
    public Map<Class<?>, ListItemHolder<?>> listItemHolder() {
      // Builds a new immutable map on every call with a single entry, HomeListItem.class mapped to
      // the cached home list holder; the map object differs between calls but the holder inside is
      // the same.
      return ImmutableMap.<Class<?>, ListItemHolder<?>>of(HomeListItem.class, homeListItemHolderProvider.get());
    }

    @Override
    public Set<LanguageDependentSource> languageDependentSources() {
      // Builds a new ImmutableSet on each call from six cached wrappers, iterated in the order
      // asset, game, leaflets, news banner, recipe and AR game. ImmutableSet.of drops duplicates,
      // so two equal wrappers would leave fewer than six elements.
      return ImmutableSet.<LanguageDependentSource>of(assetSourceProvider2.get(), gameSourceProvider.get(), leafletsSourceProvider.get(), newsBannerSourceProvider2.get(), recipeSourceProvider2.get(), arGameSourceProvider2.get());
    }

    @Override
    public Set<ClientDependentSource> clientDependentSources() {
      // Same approach for eleven client-dependent wrappers, in the order account, client, coupon,
      // game, kid, offer, pet, shopping list, shopping list item, transaction and deals.
      return ImmutableSet.<ClientDependentSource>of(accountSourceProvider.get(), clientSourceProvider.get(), couponSourceProvider.get(), gameSourceProvider3.get(), kidSourceProvider.get(), offerSourceProvider.get(), petSourceProvider.get(), shoppingListSourceProvider.get(), shoppingListItemSourceProvider.get(), transactionSourceProvider.get(), dealsSourceProvider3.get());
    }

    @Override
    public AppPromotionSource appPromotionSource() {
      return appPromotionSourceProvider.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
      // The OkHttpClient behind the middleware, Rimi and SSO clients and the Glide image loader.
      return okHttpClientProvider.get();
    }

    @Override
    public AppDatabase appDatabase() {
      // The single database that every DAO and many sources were built from.
      return localDatabaseProvider.get();
    }

    @Override
    public WidgetPreferences widgetPreferences() {
      return widgetPreferencesProvider.get();
    }

    @Override
    public StartAnimationSource startAnimationSource() {
      return startAnimationSourceProvider.get();
    }

    @Override
    public CampaignSource campaignSource() {
      return campaignSourceProvider.get();
    }

    @Override
    public DealsSource dealsSource() {
      return dealsSourceProvider.get();
    }

    @Override
    public DealListItemCache dealListItemCache() {
      // The one DealListItemCache for this component.
      return dealListItemCacheProvider.get();
    }

    @Override
    public PerformanceTracer performanceTracer() {
      // The tracer that self-scan also uses, built on the cached FirebasePerformance.
      return performanceTracerProvider.get();
    }

    @Override
    public ArGameSource arGameSource() {
      // The same ArGameSource that ClientSourceImpl and the AR game home list creator received.
      return arGameSourceProvider.get();
    }

    @Override
    public LocationGeocoder locationGeocoder() {
      return locationGeocoderProvider.get();
    }

    /**
     * Fills the App's fields in a fixed order: schedulers, features, preferences, remote
     * configuration, analytics and environment. Features are built from preferences, so the first
     * get() here can already construct Preferences together with its encryptor and auth state
     * handler.
     */
    private App injectApp(App instance) {
      // Schedulers come straight from RxModule instead of a stored provider.
      App_MembersInjector.injectSchedulers(instance, RxModule_SchedulerProviderFactory.schedulerProvider(rxModule));
      App_MembersInjector.injectFeatures(instance, featuresProvider.get());
      // The delegated Preferences; by now it may already exist because building features can
      // request it.
      App_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      // The only use of remoteConfigurationProvider, so FirebaseRemoteConfig is first created
      // here.
      App_MembersInjector.injectRemoteConfiguration(instance, remoteConfigurationProvider.get());
      App_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      App_MembersInjector.injectEnvironment(instance, environmentProvider.get());
      // Returned for chaining, though inject(App) ignores the result.
      return instance;
    }

    @Override
    public void inject(Context context) {
    }
  }
}
