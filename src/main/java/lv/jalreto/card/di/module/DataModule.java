/*
 * Wires the app's local data layer into Dagger: one Room database file, a DAO binding for each DAO
 * it exposes, four app-private SharedPreferences files, and bindings from source, preference and
 * shopping-list interfaces to their implementation classes. Dependencies run one way: the
 * @AppContext Context feeds the database, the database feeds every DAO, and the qualified
 * ClientDao plus Preferences feed the client database data source. Dagger builds each
 * implementation class through that class's own injectable constructor and resolves what it needs
 * from this same graph. Every provider is @Singleton, so the installing component must carry that
 * scope and keeps one instance of each binding.
 */
package lv.jalreto.card.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.Migrations;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.CategoryTypeConverter;
import lv.jalreto.card.data.database.PeriodTypeConverter;
import lv.jalreto.card.data.database.TypeTypeConverter;
import lv.jalreto.card.data.database.dao.AccountDao;
import lv.jalreto.card.data.database.dao.AppPromotionDao;
import lv.jalreto.card.data.database.dao.AssetDao;
import lv.jalreto.card.data.database.dao.ClientDao;
import lv.jalreto.card.data.database.dao.CouponDao;
import lv.jalreto.card.data.database.dao.GameDao;
import lv.jalreto.card.data.database.dao.KidDao;
import lv.jalreto.card.data.database.dao.LeafletDao;
import lv.jalreto.card.data.database.dao.MarkdownOfferDao;
import lv.jalreto.card.data.database.dao.MarkdownOffersDao;
import lv.jalreto.card.data.database.dao.OfferDao;
import lv.jalreto.card.data.database.dao.OrderDao;
import lv.jalreto.card.data.database.dao.PetDao;
import lv.jalreto.card.data.database.dao.PetOffersDao;
import lv.jalreto.card.data.database.dao.PetSpeciesDao;
import lv.jalreto.card.data.database.dao.PopupBannerDao;
import lv.jalreto.card.data.database.dao.PromotionDao;
import lv.jalreto.card.data.database.dao.RecommendationDao;
import lv.jalreto.card.data.database.dao.ShoppingListDao;
import lv.jalreto.card.data.database.dao.ShoppingListItemDao;
import lv.jalreto.card.data.database.dao.ShoppingListItemSyncItemDao;
import lv.jalreto.card.data.database.dao.ShoppingListSyncItemDao;
import lv.jalreto.card.data.database.dao.ShoppingListUserDao;
import lv.jalreto.card.data.database.dao.StoreDao;
import lv.jalreto.card.data.database.dao.StoreTypeDao;
import lv.jalreto.card.data.database.dao.SubtownDao;
import lv.jalreto.card.data.database.dao.TownDao;
import lv.jalreto.card.data.database.dao.TransactionDao;
import lv.jalreto.card.data.database.repository.account.AccountSource;
import lv.jalreto.card.data.database.repository.account.AccountSourceImpl;
import lv.jalreto.card.data.database.repository.apppromotion.AppPromotionSource;
import lv.jalreto.card.data.database.repository.apppromotion.AppPromotionSourceImpl;
import lv.jalreto.card.data.database.repository.argame.ArGamePreferences;
import lv.jalreto.card.data.database.repository.argame.ArGamePreferencesImpl;
import lv.jalreto.card.data.database.repository.argame.ArGameSource;
import lv.jalreto.card.data.database.repository.argame.ArGameSourceImpl;
import lv.jalreto.card.data.database.repository.asset.AssetSource;
import lv.jalreto.card.data.database.repository.asset.AssetSourceImpl;
import lv.jalreto.card.data.database.repository.campaign.CampaignSource;
import lv.jalreto.card.data.database.repository.campaign.CampaignSourceImpl;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.client.ClientSourceImpl;
import lv.jalreto.card.data.database.repository.client.database.ClientDatabaseDataSource;
import lv.jalreto.card.data.database.repository.client.database.ClientDatabaseRepository;
import lv.jalreto.card.data.database.repository.coupon.CouponSource;
import lv.jalreto.card.data.database.repository.coupon.CouponSourceImpl;
import lv.jalreto.card.data.database.repository.deals.DealsSource;
import lv.jalreto.card.data.database.repository.deals.DealsSourceImpl;
import lv.jalreto.card.data.database.repository.game.GameSource;
import lv.jalreto.card.data.database.repository.game.GameSourceImpl;
import lv.jalreto.card.data.database.repository.kid.KidSource;
import lv.jalreto.card.data.database.repository.kid.KidSourceImpl;
import lv.jalreto.card.data.database.repository.landingpage.LandingPageSource;
import lv.jalreto.card.data.database.repository.landingpage.LandingPageSourceImpl;
import lv.jalreto.card.data.database.repository.markdown.MarkdownSource;
import lv.jalreto.card.data.database.repository.markdown.MarkdownSourceImpl;
import lv.jalreto.card.data.database.repository.mass.leaflets.LeafletsSource;
import lv.jalreto.card.data.database.repository.mass.leaflets.LeafletsSourceImpl;
import lv.jalreto.card.data.database.repository.newsbanner.NewsBannerSource;
import lv.jalreto.card.data.database.repository.newsbanner.NewsBannerSourceImpl;
import lv.jalreto.card.data.database.repository.offer.OfferSource;
import lv.jalreto.card.data.database.repository.offer.OfferSourceImpl;
import lv.jalreto.card.data.database.repository.order.OrderPreferences;
import lv.jalreto.card.data.database.repository.order.OrderPreferencesImpl;
import lv.jalreto.card.data.database.repository.order.OrderSource;
import lv.jalreto.card.data.database.repository.order.OrderSourceImpl;
import lv.jalreto.card.data.database.repository.pet.PetSource;
import lv.jalreto.card.data.database.repository.pet.PetSourceImpl;
import lv.jalreto.card.data.database.repository.petoffers.PetOffersSource;
import lv.jalreto.card.data.database.repository.petoffers.PetOffersSourceImpl;
import lv.jalreto.card.data.database.repository.petspecies.PetSpeciesSource;
import lv.jalreto.card.data.database.repository.petspecies.PetSpeciesSourceImpl;
import lv.jalreto.card.data.database.repository.popupbanner.PopupBannerSource;
import lv.jalreto.card.data.database.repository.popupbanner.PopupBannerSourceImpl;
import lv.jalreto.card.data.database.repository.promotion.PromotionSource;
import lv.jalreto.card.data.database.repository.promotion.PromotionSourceImpl;
import lv.jalreto.card.data.database.repository.recipe.RecipeSource;
import lv.jalreto.card.data.database.repository.recipe.RecipeSourceImpl;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSourceImpl;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSourceImpl;
import lv.jalreto.card.data.database.repository.shoppinglist.items.ShoppingListItemSource;
import lv.jalreto.card.data.database.repository.shoppinglist.items.ShoppingListItemSourceImpl;
import lv.jalreto.card.data.database.repository.shoppinglist.recommendation.RecommendationSource;
import lv.jalreto.card.data.database.repository.shoppinglist.recommendation.RecommendationSourceImpl;
import lv.jalreto.card.data.database.repository.shoppinglist.user.ShoppingListUserDataSource;
import lv.jalreto.card.data.database.repository.shoppinglist.user.ShoppingListUserRepository;
import lv.jalreto.card.data.database.repository.startanimation.StartAnimationSource;
import lv.jalreto.card.data.database.repository.startanimation.StartAnimationSourceImpl;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.database.repository.store.StoreSourceImpl;
import lv.jalreto.card.data.database.repository.store.type.StoreTypeSource;
import lv.jalreto.card.data.database.repository.store.type.StoreTypeSourceImpl;
import lv.jalreto.card.data.database.repository.transaction.TransactionSource;
import lv.jalreto.card.data.database.repository.transaction.TransactionSourceImpl;
import lv.jalreto.card.data.database.repository.widget.WidgetPreferences;
import lv.jalreto.card.data.database.repository.widget.WidgetPreferencesImpl;
import lv.jalreto.card.data.database.repository.widget.WidgetSource;
import lv.jalreto.card.data.database.repository.widget.WidgetSourceImpl;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListSynchronization;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListSynchronizationImpl;
import lv.jalreto.card.di.qualifier.AppContext;
import lv.jalreto.card.di.qualifier.ArGameSharedPreferences;
import lv.jalreto.card.di.qualifier.CouponSharedPreferences;
import lv.jalreto.card.di.qualifier.LocalDatabase;
import lv.jalreto.card.di.qualifier.OrderSharedPreferences;
import lv.jalreto.card.di.qualifier.WidgetSharedPreferences;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListInitialRecommendationProvider;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListInitialRecommendationProviderImpl;

/**
 * Modules listed in includes are installed wherever DataModule is, so a component receives their
 * bindings without naming them itself. If one of those modules binds the same type and qualifier
 * as a method below, Dagger rejects the graph at compile time as a duplicate binding.
 */
@Module(
        includes = {
                LanguageDependentSourceModule.class,
                ClientDependentSourceModule.class
        }
)
public class DataModule {

    // Only injection points qualified with @LocalDatabase reach this binding; a request for a
    // plain AppDatabase finds nothing in this module. Because of @Singleton, the builder chain
    // below runs once per component, when the database or anything that depends on it is first
    // requested. Every later consumer shares that one instance.
    @Provides
    @Singleton
    @LocalDatabase
    protected AppDatabase localDatabase(@AppContext final Context ctx) {
        // Room chains these migrations to upgrade an existing "rimi.sqlite" one step at a time.
        // For example, a file at schema 37 on a build whose AppDatabase declares 110 runs V_37_38,
        // then V_38_39, and so on up to V_109_110. If any step between the file's version and the
        // declared version is missing, Room finds no path and fails when the database is first
        // opened. So a schema bump to 111 needs a V_110_111 added here in the same change. Files
        // older than 4 have no starting migration in this list. The three type converters are
        // passed in as instances, so Room uses these objects instead of creating its own. Each
        // converter class must therefore be marked as a provided type converter on AppDatabase,
        // and every one declared there must be added here; otherwise build() or the first use of a
        // DAO fails. Main-thread queries are allowed, so DAO calls made on the UI thread do not
        // throw; anything slow in them blocks that thread. Room opens the underlying file lazily,
        // so migrations run on the first query, not here.
        return Room
                .databaseBuilder(ctx, AppDatabase.class, "rimi.sqlite")
                .addMigrations(Migrations.V_4_5)
                .addMigrations(Migrations.V_5_6)
                .addMigrations(Migrations.V_6_7)
                .addMigrations(Migrations.V_7_8)
                .addMigrations(Migrations.V_8_9)
                .addMigrations(Migrations.V_9_10)
                .addMigrations(Migrations.V_10_11)
                .addMigrations(Migrations.V_11_12)
                .addMigrations(Migrations.V_12_13)
                .addMigrations(Migrations.V_13_14)
                .addMigrations(Migrations.V_14_15)
                .addMigrations(Migrations.V_15_16)
                .addMigrations(Migrations.V_16_17)
                .addMigrations(Migrations.V_17_18)
                .addMigrations(Migrations.V_18_19)
                .addMigrations(Migrations.V_19_20)
                .addMigrations(Migrations.V_20_21)
                .addMigrations(Migrations.V_21_22)
                .addMigrations(Migrations.V_22_23)
                .addMigrations(Migrations.V_23_24)
                .addMigrations(Migrations.V_24_25)
                .addMigrations(Migrations.V_25_26)
                .addMigrations(Migrations.V_26_27)
                .addMigrations(Migrations.V_27_28)
                .addMigrations(Migrations.V_28_29)
                .addMigrations(Migrations.V_29_30)
                .addMigrations(Migrations.V_30_31)
                .addMigrations(Migrations.V_31_32)
                .addMigrations(Migrations.V_32_33)
                .addMigrations(Migrations.V_33_34)
                .addMigrations(Migrations.V_34_35)
                .addMigrations(Migrations.V_35_36)
                .addMigrations(Migrations.V_36_37)
                .addMigrations(Migrations.V_37_38)
                .addMigrations(Migrations.V_38_39)
                .addMigrations(Migrations.V_39_40)
                .addMigrations(Migrations.V_40_41)
                .addMigrations(Migrations.V_41_42)
                .addMigrations(Migrations.V_42_43)
                .addMigrations(Migrations.V_43_44)
                .addMigrations(Migrations.V_44_45)
                .addMigrations(Migrations.V_45_46)
                .addMigrations(Migrations.V_46_47)
                .addMigrations(Migrations.V_47_48)
                .addMigrations(Migrations.V_48_49)
                .addMigrations(Migrations.V_49_50)
                .addMigrations(Migrations.V_50_51)
                .addMigrations(Migrations.V_51_52)
                .addMigrations(Migrations.V_52_53)
                .addMigrations(Migrations.V_53_54)
                .addMigrations(Migrations.V_54_55)
                .addMigrations(Migrations.V_55_56)
                .addMigrations(Migrations.V_56_57)
                .addMigrations(Migrations.V_57_58)
                .addMigrations(Migrations.V_58_59)
                .addMigrations(Migrations.V_59_60)
                .addMigrations(Migrations.V_60_61)
                .addMigrations(Migrations.V_61_62)
                .addMigrations(Migrations.V_62_63)
                .addMigrations(Migrations.V_63_64)
                .addMigrations(Migrations.V_64_65)
                .addMigrations(Migrations.V_65_66)
                .addMigrations(Migrations.V_66_67)
                .addMigrations(Migrations.V_67_68)
                .addMigrations(Migrations.V_68_69)
                .addMigrations(Migrations.V_69_70)
                .addMigrations(Migrations.V_70_71)
                .addMigrations(Migrations.V_71_72)
                .addMigrations(Migrations.V_72_73)
                .addMigrations(Migrations.V_73_74)
                .addMigrations(Migrations.V_74_75)
                .addMigrations(Migrations.V_75_76)
                .addMigrations(Migrations.V_76_77)
                .addMigrations(Migrations.V_77_78)
                .addMigrations(Migrations.V_78_79)
                .addMigrations(Migrations.V_79_80)
                .addMigrations(Migrations.V_80_81)
                .addMigrations(Migrations.V_81_82)
                .addMigrations(Migrations.V_82_83)
                .addMigrations(Migrations.V_83_84)
                .addMigrations(Migrations.V_84_85)
                .addMigrations(Migrations.V_85_86)
                .addMigrations(Migrations.V_86_87)
                .addMigrations(Migrations.V_87_88)
                .addMigrations(Migrations.V_88_89)
                .addMigrations(Migrations.V_89_90)
                .addMigrations(Migrations.V_90_91)
                .addMigrations(Migrations.V_91_92)
                .addMigrations(Migrations.V_92_93)
                .addMigrations(Migrations.V_93_94)
                .addMigrations(Migrations.V_94_95)
                .addMigrations(Migrations.V_95_96)
                .addMigrations(Migrations.V_96_97)
                .addMigrations(Migrations.V_97_98)
                .addMigrations(Migrations.V_98_99)
                .addMigrations(Migrations.V_99_100)
                .addMigrations(Migrations.V_100_101)
                .addMigrations(Migrations.V_101_102)
                .addMigrations(Migrations.V_102_103)
                .addMigrations(Migrations.V_103_104)
                .addMigrations(Migrations.V_104_105)
                .addMigrations(Migrations.V_105_106)
                .addMigrations(Migrations.V_106_107)
                .addMigrations(Migrations.V_107_108)
                .addMigrations(Migrations.V_108_109)
                .addMigrations(Migrations.V_109_110)
                .addMigrations(Migrations.V_110_111)
                .allowMainThreadQueries()
                .addTypeConverter(new TypeTypeConverter())
                .addTypeConverter(new CategoryTypeConverter())
                .addTypeConverter(new PeriodTypeConverter())
                .build();
    }

    // Each DAO provider from here down has the same shape: take the single @LocalDatabase
    // AppDatabase, return the DAO from its getter, and publish it under the DAO type with the
    // @LocalDatabase qualifier. MarkdownOffersDao and MarkdownOfferDao are separate types with
    // separate bindings, so injecting one never yields the other.
    @Provides
    @Singleton
    @LocalDatabase
    MarkdownOffersDao markdownOffersDao(@LocalDatabase final AppDatabase appDatabase) {
        // Every DAO returned in this module is backed by the same AppDatabase instance, so rows
        // written through one DAO are visible to queries made through any other.
        return appDatabase.markdownOffersDao();
    }

    @Provides
    @Singleton
    @LocalDatabase
    MarkdownOfferDao markdownOfferDao(@LocalDatabase final AppDatabase appDatabase) {
        return appDatabase.markdownOfferDao();
    }

    // Dagger keys a binding by its return type and qualifier, not by method name. Renaming methods
    // such as localAssetDao is therefore harmless, but changing the return type or removing the
    // qualifier changes what consumers receive.
    @Provides
    @Singleton
    @LocalDatabase
    AssetDao localAssetDao(@LocalDatabase final AppDatabase appDatabase) {
        return appDatabase.assetDao();
    }

    @Provides
    @Singleton
    @LocalDatabase
    GameDao localGameDao(@LocalDatabase final AppDatabase appDatabase) {
        return appDatabase.gameDao();
    }

    @Provides
    @Singleton
    @LocalDatabase
    PopupBannerDao popupBannerDao(@LocalDatabase final AppDatabase appDatabase) {
        return appDatabase.popupBannerDao();
    }

    // This is the raw DAO. The ShoppingListUserDataSource binding near the end of the module is a
    // different key, backed by ShoppingListUserRepository, so a consumer gets one or the other
    // depending on the type it requests.
    @Provides
    @Singleton
    @LocalDatabase
    ShoppingListUserDao shoppingListUserDao(@LocalDatabase final AppDatabase appDatabase) {
        return appDatabase.shoppingListUserDao();
    }

    // The method name and getter say "SyncDao" but the bound key is ShoppingListSyncItemDao with
    // @LocalDatabase. Consumers must request that exact type, so renaming the getter on
    // AppDatabase only requires updating the call below.
    @Provides
    @Singleton
    @LocalDatabase
    ShoppingListSyncItemDao shoppingListSyncDao(@LocalDatabase final AppDatabase appDatabase) {
        return appDatabase.shoppingListSyncDao();
    }

    // ShoppingListItemSyncItemDao is a different type from ShoppingListSyncItemDao above and from
    // ShoppingListItemDao further down. All three are bound separately, so a wrong type at an
    // injection point fails the build instead of silently receiving another DAO.
    @Provides
    @Singleton
    @LocalDatabase
    ShoppingListItemSyncItemDao shoppingListItemSyncDao(@LocalDatabase final AppDatabase appDatabase) {
        return appDatabase.shoppingListItemSyncDao();
    }

    @Provides
    @Singleton
    @LocalDatabase
    OrderDao localOrderDao(@LocalDatabase final AppDatabase appDatabase) {
        return appDatabase.orderDao();
    }

    @Provides
    @Singleton
    @LocalDatabase
    PetOffersDao localPetOffersDao(@LocalDatabase final AppDatabase appDatabase) {
        return appDatabase.petOffersDao();
    }

    @Provides
    @Singleton
    @LocalDatabase
    PetSpeciesDao localPetSpeciesDao(@LocalDatabase final AppDatabase appDatabase) {
        return appDatabase.petSpeciesDao();
    }

    @Provides
    @Singleton
    @LocalDatabase
    PetDao localPetDao(@LocalDatabase final AppDatabase appDatabase) {
        return appDatabase.petDao();
    }

    @Provides
    @Singleton
    @LocalDatabase
    CouponDao localCouponDao(@LocalDatabase final AppDatabase appDatabase) {
        return appDatabase.couponDao();
    }

    @Provides
    @Singleton
    @LocalDatabase
    StoreTypeDao localStoreTypeDao(@LocalDatabase final AppDatabase appDatabase) {
        return appDatabase.storeTypeDao();
    }

    @Provides
    @Singleton
    @LocalDatabase
    RecommendationDao localRecommendationDao(@LocalDatabase final AppDatabase appDatabase) {
        return appDatabase.recommendationDao();
    }

    @Provides
    @Singleton
    @LocalDatabase
    ShoppingListDao localShoppingListDao(@LocalDatabase final AppDatabase appDatabase) {
        return appDatabase.shoppingListDao();
    }

    @Provides
    @Singleton
    @LocalDatabase
    ShoppingListItemDao localShoppingListItemDao(@LocalDatabase final AppDatabase appDatabase) {
        return appDatabase.shoppingListItemDao();
    }

    @Provides
    @Singleton
    @LocalDatabase
    LeafletDao localLeafletDao(@LocalDatabase final AppDatabase appDatabase) {
        return appDatabase.leafletDao();
    }

    @Provides
    @Singleton
    @LocalDatabase
    OfferDao localOfferDao(@LocalDatabase final AppDatabase appDatabase) {
        return appDatabase.offerDao();
    }

    // TownDao and SubtownDao are separate bindings from separate getters. A consumer that needs
    // both must inject both.
    @Provides
    @Singleton
    @LocalDatabase
    TownDao localTownDao(@LocalDatabase final AppDatabase appDatabase) {
        return appDatabase.townDao();
    }

    @Provides
    @Singleton
    @LocalDatabase
    SubtownDao localSubtownDao(@LocalDatabase final AppDatabase appDatabase) {
        return appDatabase.subtownDao();
    }

    // The localClientDatabaseDataSource provider below consumes this qualified ClientDao, so
    // dropping or changing the qualifier here leaves that parameter without a binding.
    @Provides
    @Singleton
    @LocalDatabase
    ClientDao localClientDao(@LocalDatabase final AppDatabase appDatabase) {
        return appDatabase.clientDao();
    }

    @Provides
    @Singleton
    @LocalDatabase
    AccountDao localAccountDao(@LocalDatabase final AppDatabase appDatabase) {
        return appDatabase.accountDao();
    }

    @Provides
    @Singleton
    @LocalDatabase
    KidDao localKidDao(@LocalDatabase final AppDatabase appDatabase) {
        return appDatabase.kidDao();
    }

    @Provides
    @Singleton
    @LocalDatabase
    StoreDao localStoreDao(@LocalDatabase final AppDatabase appDatabase) {
        return appDatabase.storeDao();
    }

    @Provides
    @Singleton
    @LocalDatabase
    PromotionDao localPromotionDao(@LocalDatabase final AppDatabase appDatabase) {
        return appDatabase.promotionDao();
    }

    @Provides
    @Singleton
    @LocalDatabase
    TransactionDao localTransactionDao(@LocalDatabase final AppDatabase appDatabase) {
        return appDatabase.transactionDao();
    }

    // Unlike the other DAO providers, this one has no @LocalDatabase qualifier, so it is bound
    // under the plain AppPromotionDao key. Injection points must request it unqualified. Adding
    // the qualifier here would leave them without a binding unless they change as well.
    @Provides
    @Singleton
    AppPromotionDao appPromotionDao(@LocalDatabase final AppDatabase appDatabase) {
        return appDatabase.appPromotionDao();
    }

    // Preferences is requested without a qualifier, so the component must bind it unqualified
    // somewhere in its graph. The result is published as @LocalDatabase ClientDatabaseDataSource;
    // an unqualified request for that interface does not reach this method.
    @Provides
    @Singleton
    @LocalDatabase
    ClientDatabaseDataSource localClientDatabaseDataSource(
            @LocalDatabase final ClientDao dao,
            Preferences preferences) {
        // The repository is built by hand here, so Dagger does not consult
        // ClientDatabaseRepository's own constructor annotations. The constructor must take
        // exactly the DAO and the preferences, in this order.
        return new ClientDatabaseRepository(
                dao,
                preferences
        );
    }

    // Each SharedPreferences file below is named after the package name plus a fixed suffix. For
    // example, a package "lv.jalreto.card" gives "lv.jalreto.card.orders". Data already stored on
    // devices lives under that exact name, so changing the suffix starts from an empty file and
    // leaves the old values unread. MODE_PRIVATE keeps the file readable only by this app's user
    // ID.
    @Provides
    @Singleton
    @OrderSharedPreferences
    SharedPreferences orderSharedPreferences(@AppContext Context ctx) {
        // Within one process, getSharedPreferences returns the same object for the same name, so
        // @Singleton here only saves the lookup. If the file does not exist yet, it is created on
        // the first write.
        return ctx.getSharedPreferences(
                String.format("%s.orders", ctx.getPackageName()),
                Context.MODE_PRIVATE
        );
    }

    // All four SharedPreferences bindings share one type, so their qualifiers are what keep them
    // apart. An injection point must name @WidgetSharedPreferences to get the widgets file, and an
    // unqualified SharedPreferences request has no binding in this module.
    @Provides
    @Singleton
    @WidgetSharedPreferences
    SharedPreferences widgetSharedPreferences(@AppContext Context ctx) {
        return ctx.getSharedPreferences(
                String.format("%s.widgets", ctx.getPackageName()),
                Context.MODE_PRIVATE
        );
    }

    @Provides
    @Singleton
    @CouponSharedPreferences
    SharedPreferences couponSharedPreferences(@AppContext Context ctx) {
        // String.format uses the default locale, but with only a %s string argument the locale
        // cannot change the result, so the file name is identical on every device language.
        return ctx.getSharedPreferences(
                String.format("%s.coupons", ctx.getPackageName()),
                Context.MODE_PRIVATE
        );
    }

    // The name suffix is "argame" with no extra separator, giving for example
    // "lv.jalreto.card.argame". It must stay unchanged for stored values to remain readable.
    @Provides
    @Singleton
    @ArGameSharedPreferences
    SharedPreferences arGameSharedPreferences(@AppContext Context ctx) {
        return ctx.getSharedPreferences(
                String.format("%s.argame", ctx.getPackageName()),
                Context.MODE_PRIVATE
        );
    }

    // Each interface binding from here to the end of the module takes the implementation as a
    // parameter and returns it unchanged, mapping the interface type to that class. Dagger builds
    // the parameter through the class's own binding, normally an @Inject constructor. If a class
    // has no such binding, the build fails.
    @Provides
    @Singleton
    AccountSource accountDataSource(AccountSourceImpl accountSource) {
        // The @Singleton here caches only the AccountSource key. If AccountSourceImpl carries no
        // scope of its own, injecting AccountSourceImpl directly elsewhere would create a separate
        // instance from the one behind AccountSource, so consumers should ask for the interface.
        return accountSource;
    }

    @Provides
    @Singleton
    AppPromotionSource appPromotionSource(AppPromotionSourceImpl appPromotionSource) {
        return appPromotionSource;
    }

    @Provides
    @Singleton
    ArGamePreferences arGamePreferences(ArGamePreferencesImpl arGamePreferences) {
        return arGamePreferences;
    }

    @Provides
    @Singleton
    ArGameSource arGameSource(ArGameSourceImpl arGameSource) {
        return arGameSource;
    }

    @Provides
    @Singleton
    AssetSource assetSource(AssetSourceImpl assetSourceImpl) {
        return assetSourceImpl;
    }

    // Dagger checks these bindings at compile time. An implementation whose constructor asks for
    // an unbound type fails the build, and so do two implementations that each need the other
    // directly. A Provider or Lazy parameter is the usual way to break such a cycle.
    @Provides
    @Singleton
    CampaignSource campaignSource(CampaignSourceImpl campaignSource) {
        return campaignSource;
    }

    // ClientSource is a separate key from the @LocalDatabase ClientDatabaseDataSource above. Each
    // resolves to its own object, and neither is substituted for the other.
    @Provides
    @Singleton
    ClientSource clientDataSource(ClientSourceImpl clientSource) {
        return clientSource;
    }

    @Provides
    @Singleton
    CouponSource couponDataSource(CouponSourceImpl couponSource) {
        return couponSource;
    }

    @Provides
    @Singleton
    DealsSource dealsSource(DealsSourceImpl dealsSource) {
        return dealsSource;
    }

    @Provides
    @Singleton
    GameSource gameDataSource(GameSourceImpl gameRepository) {
        return gameRepository;
    }

    @Provides
    @Singleton
    KidSource kidDataSource(KidSourceImpl kidSource) {
        return kidSource;
    }

    @Provides
    @Singleton
    LandingPageSource landingPageSource(LandingPageSourceImpl landingPageRepository) {
        return landingPageRepository;
    }

    @Provides
    @Singleton
    LeafletsSource leafletsDataSource(LeafletsSourceImpl leafletsSource) {
        return leafletsSource;
    }

    @Provides
    @Singleton
    MarkdownSource markdownDataSource(MarkdownSourceImpl markdownSource) {
        return markdownSource;
    }

    @Provides
    @Singleton
    NewsBannerSource newsBannerSource(NewsBannerSourceImpl newsBannerSource) {
        return newsBannerSource;
    }

    @Provides
    @Singleton
    OfferSource offerDataSource(OfferSourceImpl offerSource) {
        return offerSource;
    }

    // OrderSource and OrderPreferences are bound independently. They share state only through
    // whatever their implementations inject, such as the same singleton DAO or preferences file,
    // since each of those has a single instance per component.
    @Provides
    @Singleton
    OrderSource orderDataSource(OrderSourceImpl orderSource) {
        return orderSource;
    }

    @Provides
    @Singleton
    OrderPreferences orderPreferences(OrderPreferencesImpl orderPreferences) {
        return orderPreferences;
    }

    @Provides
    @Singleton
    PetSource petDataSource(PetSourceImpl petSource) {
        return petSource;
    }

    @Provides
    @Singleton
    PetOffersSource petOffersDataSource(PetOffersSourceImpl petOffersSource) {
        return petOffersSource;
    }

    @Provides
    @Singleton
    PetSpeciesSource petSpeciesDataSource(PetSpeciesSourceImpl petSpeciesSource) {
        return petSpeciesSource;
    }

    @Provides
    @Singleton
    PopupBannerSource popupBannerDataSource(PopupBannerSourceImpl popupBannerSource) {
        return popupBannerSource;
    }

    @Provides
    @Singleton
    PromotionSource promotionDataSource(PromotionSourceImpl promotionSource) {
        return promotionSource;
    }

    @Provides
    @Singleton
    RecipeSource recipeSource(RecipeSourceImpl recipeSource) {
        return recipeSource;
    }

    @Provides
    @Singleton
    RecommendationSource recommendationDataSource(RecommendationSourceImpl recommendationSource) {
        return recommendationSource;
    }

    @Provides
    @Singleton
    SelfScanSource selfScanSource(SelfScanSourceImpl selfScanSource) {
        return selfScanSource;
    }

    @Provides
    @Singleton
    ShoppingListSource shoppingListDataSource(ShoppingListSourceImpl shoppingListSource) {
        return shoppingListSource;
    }

    // This use-case provider is bound in the data module but is still a component-wide singleton.
    // Any state its implementation keeps lasts for the life of the component and is seen by every
    // screen that injects it.
    @Provides
    @Singleton
    ShoppingListInitialRecommendationProvider shoppingListInitialRecommendationProvider(
            ShoppingListInitialRecommendationProviderImpl shoppingListInitialRecommendationProvider
    ) {
        return shoppingListInitialRecommendationProvider;
    }

    @Provides
    @Singleton
    ShoppingListItemSource shoppingListItemDataSource(ShoppingListItemSourceImpl shoppingListItemSource) {
        return shoppingListItemSource;
    }

    // A single ShoppingListSynchronization instance serves every consumer in the component, so any
    // in-progress synchronization state held by the implementation is shared rather than per
    // caller.
    @Provides
    @Singleton
    ShoppingListSynchronization shoppingListSynchronization(
            ShoppingListSynchronizationImpl shoppingListSynchronization
    ) {
        return shoppingListSynchronization;
    }

    // The interface ShoppingListUserDataSource is bound to the class ShoppingListUserRepository,
    // unqualified. Consumers request the interface, and the raw ShoppingListUserDao stays
    // available separately under @LocalDatabase.
    @Provides
    @Singleton
    ShoppingListUserDataSource shoppingListUserRepository(ShoppingListUserRepository shoppingListUserRepository) {
        return shoppingListUserRepository;
    }

    @Provides
    @Singleton
    StartAnimationSource startAnimationSource(StartAnimationSourceImpl startAnimationSource) {
        return startAnimationSource;
    }

    @Provides
    @Singleton
    StoreSource storeDataSource(StoreSourceImpl storeSource) {
        return storeSource;
    }

    @Provides
    @Singleton
    StoreTypeSource storeTypeDataSource(StoreTypeSourceImpl storeTypeSource) {
        return storeTypeSource;
    }

    @Provides
    @Singleton
    TransactionSource transactionDataSource(TransactionSourceImpl transactionSource) {
        return transactionSource;
    }

    @Provides
    @Singleton
    WidgetPreferences widgetPreferences(WidgetPreferencesImpl widgetPreferences) {
        return widgetPreferences;
    }

    // WidgetSource and WidgetPreferences are two independent singleton bindings. Removing either
    // one leaves every class that injects it without a binding, which Dagger reports when the
    // component is generated.
    @Provides
    @Singleton
    WidgetSource widgetSource(WidgetSourceImpl widgetSource) {
        return widgetSource;
    }

}
