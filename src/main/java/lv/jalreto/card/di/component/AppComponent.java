/*
 * Declares the application-wide Dagger component, assembled from eight modules and marked
 * @Singleton so that bindings carrying that scope exist once per component instance. Most methods
 * are provision methods, which hand objects out and are the only bindings a dependent component
 * such as ActivityComponent can see. The two inject methods at the end fill members of the
 * application and of a context. Screen-level components must all be built from the same
 * AppComponent instance, because a second instance would hold its own separate set of singletons.
 */
package lv.jalreto.card.di.component;

import android.content.Context;

import com.google.gson.Gson;

import dagger.Component;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.downloader.Downloader;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.geodecoder.LocationGeocoder;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.common.security.Encryptor;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.RimiApiClient;
import lv.jalreto.card.data.SsoApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.repository.ClientDependentSource;
import lv.jalreto.card.data.database.repository.LanguageDependentSource;
import lv.jalreto.card.data.database.repository.account.AccountSource;
import lv.jalreto.card.data.database.repository.apppromotion.AppPromotionSource;
import lv.jalreto.card.data.database.repository.argame.ArGameSource;
import lv.jalreto.card.data.database.repository.asset.AssetSource;
import lv.jalreto.card.data.database.repository.campaign.CampaignSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.client.database.ClientDatabaseDataSource;
import lv.jalreto.card.data.database.repository.coupon.CouponSource;
import lv.jalreto.card.data.database.repository.deals.DealsSource;
import lv.jalreto.card.data.database.repository.game.GameSource;
import lv.jalreto.card.data.database.repository.kid.KidSource;
import lv.jalreto.card.data.database.repository.landingpage.LandingPageSource;
import lv.jalreto.card.data.database.repository.markdown.MarkdownSource;
import lv.jalreto.card.data.database.repository.mass.leaflets.LeafletsSource;
import lv.jalreto.card.data.database.repository.newsbanner.NewsBannerSource;
import lv.jalreto.card.data.database.repository.offer.OfferSource;
import lv.jalreto.card.data.database.repository.order.OrderPreferences;
import lv.jalreto.card.data.database.repository.order.OrderSource;
import lv.jalreto.card.data.database.repository.pet.PetSource;
import lv.jalreto.card.data.database.repository.petoffers.PetOffersSource;
import lv.jalreto.card.data.database.repository.petspecies.PetSpeciesSource;
import lv.jalreto.card.data.database.repository.popupbanner.PopupBannerSource;
import lv.jalreto.card.data.database.repository.promotion.PromotionSource;
import lv.jalreto.card.data.database.repository.recipe.RecipeSource;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;
import lv.jalreto.card.data.database.repository.shoppinglist.items.ShoppingListItemSource;
import lv.jalreto.card.data.database.repository.shoppinglist.recommendation.RecommendationSource;
import lv.jalreto.card.data.database.repository.shoppinglist.user.ShoppingListUserDataSource;
import lv.jalreto.card.data.database.repository.startanimation.StartAnimationSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.database.repository.store.type.StoreTypeSource;
import lv.jalreto.card.data.database.repository.transaction.TransactionSource;
import lv.jalreto.card.data.database.repository.widget.WidgetPreferences;
import lv.jalreto.card.data.database.repository.widget.WidgetSource;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListSynchronization;
import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.data.tokenrefreshhandler.TokenRefreshHandler;
import lv.jalreto.card.di.module.ApiModule;
import lv.jalreto.card.di.module.AppModule;
import lv.jalreto.card.di.module.DataModule;
import lv.jalreto.card.di.module.MobileServicesModule;
import lv.jalreto.card.di.module.RxModule;
import lv.jalreto.card.di.module.UseCaseModule;
import lv.jalreto.card.di.module.listitemcache.DealListItemCache;
import lv.jalreto.card.di.module.listitemcache.ListItemHolder;
import lv.jalreto.card.di.module.listitemcache.ListItemModule;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.di.module.sso.SSOModule;
import lv.jalreto.card.di.qualifier.DefaultEncryptor;
import lv.jalreto.card.di.qualifier.LegacyEncryptor;
import lv.jalreto.card.di.qualifier.LocalDatabase;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.mapview.MapViewDelegateFactory;
import lv.jalreto.card.performance.PerformanceTracer;
import lv.jalreto.card.pushnotifications.PushNotifications;
import lv.jalreto.card.ui.deals.DealsContentDownloadUseCase;
import lv.jalreto.card.ui.home.HomeContentDownloadUseCase;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListInitialRecommendationProvider;

import net.openid.appauth.AppAuthConfiguration;

import okhttp3.OkHttpClient;

@Singleton
@Component(modules = {AppModule.class, ApiModule.class, DataModule.class, RxModule.class, SSOModule.class, UseCaseModule.class, MobileServicesModule.class, ListItemModule.class})
public interface AppComponent {

    // Two Encryptor bindings coexist because each carries its own qualifier. A consumer must
    // repeat the same qualifier on its field or parameter, because a plain Encryptor request
    // matches neither of these.
    @LegacyEncryptor
    Encryptor legacyEncryptor();
    // Dagger matches provision methods by return type and qualifier only. The method name, which
    // here differs from the type, plays no part in what dependent components receive.
    Schedulers scheduleProvider();
    Downloader downloader();
    Preferences preferences();
    TokenRefreshHandler tokenRefreshHandler();
    AppInfo appInfo();
    Gson gson();
    Localization localization();
    Environment environment();
    Analytics analytics();
    // The clients are keyed by Country, so a consumer looks up the one for a given country. A
    // country with no entry yields null, as Map.get does.
    Map<Country, RimiApiClient> rimiApiClient();
    MiddlewareApiClient apiClient();
    SsoApiClient ssoClient();
    OkHttpClient okHttpClient();
    // If RxModule scopes this binding, every consumer receives the same container. After dispose()
    // is called on it, later add calls dispose the new item at once and return false.
    CompositeDisposable compositeDisposable();
    // This binding is qualified, so consumers must request it as @LocalDatabase AppDatabase; an
    // unqualified AppDatabase request does not match it.
    @LocalDatabase
    AppDatabase appDatabase();
    // Dagger keys match generic types exactly. A request for Set<ClientDependentSource> is served
    // here, but Set<? extends ClientDependentSource> is a different key and is not.
    Set<ClientDependentSource> clientDependentSources();
    Set<LanguageDependentSource> languageDependentSources();
    AppAuthConfiguration appAuthConfiguration();
    AuthStateHandler authStateHandler();
    SyncTimeProvider syncTimeProvider();

    MapViewDelegateFactory mapViewDelegateFactory();
    LocationProvider locationProvider();
    LocationGeocoder locationGeocoder();
    // Entries are looked up by the exact Class object. A subclass's Class returns null unless it
    // has an entry of its own, and the ListItemHolder wildcard means callers cast the value to the
    // element type they expect.
    Map<Class<?>, ListItemHolder<?>> listItemHolder();
    DealListItemCache dealListItemCache();
    ShoppingListSynchronization shoppingListSynchronization();
    ShoppingListInitialRecommendationProvider shoppingListInitialRecommendationProvider();
    DealsContentDownloadUseCase dealsContentDownloadUseCase();
    HomeContentDownloadUseCase homeContentDownloadUseCase();
    //Local data sources
    @LocalDatabase
    ClientDatabaseDataSource localDatabaseDataSource();
    AccountSource accountDataSource();
    AssetSource assetSource();
    ArGameSource arGameSource();
    AppPromotionSource appPromotionSource();
    CampaignSource campaignSource();
    DealsSource dealsSource();
    ClientSource clientDataSource();
    CouponSource couponDataSource();
    GameSource gameDataSource();
    KidSource kidDataSource();
    LeafletsSource leafletsDataSource();
    MarkdownSource markdownDataSource();
    NewsBannerSource newsBannerSource();
    OfferSource offerDataSource();
    OrderPreferences orderPreferences();
    OrderSource orderDataSource();
    PetSource petDataSource();
    PetOffersSource petOffersDataSource();
    PetSpeciesSource petSpeciesDataSource();
    PopupBannerSource popupBannerDataSource();
    PromotionSource promotionDataSource();
    RecipeSource recipeSource();
    LandingPageSource landingPageSource();
    StoreSource storeDataSource();
    StoreTypeSource storeTypeDataSource();
    RecommendationSource recommendationDataSource();
    ShoppingListItemSource shoppingListItemDataSource();
    ShoppingListSource shoppingListDataSource();
    ShoppingListUserDataSource shoppingListUserDataSource();
    SelfScanSource selfScanSource();
    StartAnimationSource startAnimationSource();
    TransactionSource transactionsDataSource();
    WidgetPreferences widgetPreferences();
    WidgetSource widgetSource();

    //Mobile services
    EventNotifier eventNotifier();
    PerformanceTracer performanceTracer();
    PushNotifications pushNotifications();
    ImageLoader imageLoader();
    Features features();

    //Encryption
    @DefaultEncryptor
    Encryptor encryptor();

    // When the argument's compile-time type is App, this overload is chosen, and Dagger fills
    // App's @Inject members together with those of its superclasses.
    void inject(App app);
    // Resolution is by static type. An argument whose compile-time type is Context lands here, and
    // Dagger then fills only members declared on Context and its supertypes, never those added by
    // the runtime subclass.
    void inject(Context context);
}
