/*
 * Declares the app's Room database as an abstract RoomDatabase whose abstract accessors each
 * return one DAO. The DAOs cover accounts, kids, pets, transactions, stores, coupons, shopping
 * lists and their sync items, offers, banners, games and the ar package. Callers get a database
 * instance and then call an accessor to reach the DAO for one kind of data. The class holds no
 * state of its own. Room supplies the concrete subclass and the DAO implementations, so adding a
 * DAO means adding an abstract method here with no body.
 */
package lv.jalreto.card.data.database;

import androidx.room.RoomDatabase;

import lv.jalreto.card.data.database.dao.AccountDao;
import lv.jalreto.card.data.database.dao.AppPromotionDao;
import lv.jalreto.card.data.database.dao.AssetDao;
import lv.jalreto.card.data.database.dao.CampaignDao;
import lv.jalreto.card.data.database.dao.ClientDao;
import lv.jalreto.card.data.database.dao.CouponDao;
import lv.jalreto.card.data.database.dao.DealBadgeDao;
import lv.jalreto.card.data.database.dao.DealCategoryDao;
import lv.jalreto.card.data.database.dao.GameDao;
import lv.jalreto.card.data.database.dao.KidDao;
import lv.jalreto.card.data.database.dao.LeafletDao;
import lv.jalreto.card.data.database.dao.LoyaltyStoreDao;
import lv.jalreto.card.data.database.dao.MarkdownOfferDao;
import lv.jalreto.card.data.database.dao.MarkdownOffersDao;
import lv.jalreto.card.data.database.dao.NewsBannerDao;
import lv.jalreto.card.data.database.dao.OfferDao;
import lv.jalreto.card.data.database.dao.OrderDao;
import lv.jalreto.card.data.database.dao.PetDao;
import lv.jalreto.card.data.database.dao.PetOffersDao;
import lv.jalreto.card.data.database.dao.PetSpeciesDao;
import lv.jalreto.card.data.database.dao.PopupBannerDao;
import lv.jalreto.card.data.database.dao.PromotionDao;
import lv.jalreto.card.data.database.dao.RecipeDao;
import lv.jalreto.card.data.database.dao.RecommendationDao;
import lv.jalreto.card.data.database.dao.SelfScanStoreDao;
import lv.jalreto.card.data.database.dao.ShoppingListDao;
import lv.jalreto.card.data.database.dao.ShoppingListItemDao;
import lv.jalreto.card.data.database.dao.ShoppingListItemSyncItemDao;
import lv.jalreto.card.data.database.dao.ShoppingListSyncItemDao;
import lv.jalreto.card.data.database.dao.ShoppingListUserDao;
import lv.jalreto.card.data.database.dao.StartAnimationDao;
import lv.jalreto.card.data.database.dao.StoreDao;
import lv.jalreto.card.data.database.dao.StoreTypeDao;
import lv.jalreto.card.data.database.dao.SubtownDao;
import lv.jalreto.card.data.database.dao.TownDao;
import lv.jalreto.card.data.database.dao.TransactionDao;
import lv.jalreto.card.data.database.dao.WidgetDao;
import lv.jalreto.card.data.database.dao.ar.ArGameArPrizeRefDao;
import lv.jalreto.card.data.database.dao.ar.ArGameArTaskRefDao;
import lv.jalreto.card.data.database.dao.ar.ArGameDao;
import lv.jalreto.card.data.database.dao.ar.ArPrizeDao;
import lv.jalreto.card.data.database.dao.ar.ArTaskDao;

/**
 * Being abstract, it cannot be created with new; an instance comes from Room's database builder.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract AccountDao accountDao();

    /**
     * Kid and pet data each have their own DAO, and pet species and pet offers get separate DAOs
     * next to PetDao.
     */
    public abstract KidDao kidDao();

    public abstract PetDao petDao();

    public abstract PetSpeciesDao petSpeciesDao();

    public abstract PetOffersDao petOffersDao();

    public abstract TransactionDao transactionDao();

    public abstract CampaignDao campaignDao();

    public abstract OrderDao orderDao();

    public abstract ClientDao clientDao();

    public abstract OfferDao offerDao();

    public abstract NewsBannerDao newsBannerDao();

    public abstract PopupBannerDao popupBannerDao();

    public abstract StartAnimationDao startAnimationDao();

    public abstract RecommendationDao recommendationDao();

    public abstract StoreTypeDao storeTypeDao();

    public abstract StoreDao storeDao();

    public abstract TownDao townDao();

    public abstract SubtownDao subtownDao();

    public abstract CouponDao couponDao();

    public abstract LeafletDao leafletDao();

    public abstract ShoppingListDao shoppingListDao();

    public abstract ShoppingListItemDao shoppingListItemDao();

    /**
     * The method names drop the word Item: shoppingListSyncDao returns ShoppingListSyncItemDao and
     * shoppingListItemSyncDao returns ShoppingListItemSyncItemDao. Search by return type when
     * tracing callers.
     */
    public abstract ShoppingListSyncItemDao shoppingListSyncDao();

    public abstract ShoppingListItemSyncItemDao shoppingListItemSyncDao();

    public abstract ShoppingListUserDao shoppingListUserDao();

    public abstract RecipeDao recipeDao();

    public abstract PromotionDao promotionDao();

    /**
     * MarkdownOfferDao and MarkdownOffersDao are separate DAO types despite the near-identical
     * names, so pick the accessor by its exact return type.
     */
    public abstract MarkdownOfferDao markdownOfferDao();
    public abstract MarkdownOffersDao markdownOffersDao();

    public abstract WidgetDao widgetDao();

    public abstract SelfScanStoreDao selfScanStoreDao();

    public abstract DealBadgeDao dealBadgeDao();

    public abstract DealCategoryDao dealCategoryDao();

    public abstract GameDao gameDao();

    public abstract LoyaltyStoreDao loyaltyStoreDao();

    public abstract AppPromotionDao appPromotionDao();

    public abstract AssetDao assetDao();

    /**
     * The five ar accessors return DAOs from the dao.ar package. The two Ref DAOs are named after
     * pairs of types: ArGame with ArTask, and ArGame with ArPrize.
     */
    public abstract ArGameDao arGameDao();
    public abstract ArTaskDao arTaskDao();
    public abstract ArPrizeDao arPrizeDao();
    public abstract ArGameArTaskRefDao arGameArTaskRefDao();
    public abstract ArGameArPrizeRefDao arGameArPrizeRefDao();
}
