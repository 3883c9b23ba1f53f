/*
 * Declares the contract between the home screen's view and its presenter. The view offers calls to
 * show or hide progress, replace and read back the home list, animate coupons, and open the many
 * screens and dialogs reachable from home. The presenter receives lifecycle, refresh, location,
 * notification, coupon and game events. Presenter also extends most of the click-listener
 * interfaces declared at the bottom, so one presenter object can be handed to list adapters as the
 * target for section, header, recipe, attention-block, game, coupon, offer, leaflet and
 * app-promotion clicks. Items flow from presenter to view through setHomeListItems, and user
 * actions flow back through those listener methods.
 */
package lv.jalreto.card.ui.home;

import java.util.List;

import lv.jalreto.card.common.base.ListAwareComponent;
import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.data.database.repository.coupon.CouponActivationEvent;
import lv.jalreto.card.data.model.Coupon;
import lv.jalreto.card.data.model.Leaflet;
import lv.jalreto.card.data.model.Offer;
import lv.jalreto.card.data.model.Recipe;
import lv.jalreto.card.data.model.StoreCode;
import lv.jalreto.card.data.model.Version;
import lv.jalreto.card.data.model.apppromotion.AppPromotion;
import lv.jalreto.card.data.model.ar.ArGame;
import lv.jalreto.card.data.model.deal.Deal;
import lv.jalreto.card.data.model.game.Game;
import lv.jalreto.card.data.model.game.GameCard;
import lv.jalreto.card.data.model.order.Order;
import lv.jalreto.card.data.model.selfscan.SelfScanStore;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.location.LocationUpdateEvent;
import lv.jalreto.card.ui.deals.DealsContract;
import lv.jalreto.card.ui.home.adapter.HomeListItem;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.smartid.SmartIdAttentionBlock;
import lv.jalreto.card.ui.home.adapter.games.adapter.GameListItem;
import lv.jalreto.card.ui.home.adapter.header.HeaderHomeListItem;
import lv.jalreto.card.ui.home.adapter.section.HomeSection;

public interface HomeContract {

    /**
     * Also a ListAwareComponent, so the same view object can be passed wherever that interface is
     * expected, not only to its presenter.
     */
    interface View extends MvpView<Presenter>, ListAwareComponent {

        void showProgress();

        void dismissProgress();

        /**
         * The passed list replaces what the view shows; scrollToTop then jumps back to the first
         * item.
         */
        void setHomeListItems(List<HomeListItem> homeListItems, boolean scrollToTop);

        /**
         * Takes the raw Throwable from a failed load rather than a message, which leaves it to the
         * view to inspect the error.
         */
        void checkForUnauthorizedAccess(Throwable t);

        /**
         * Lets the presenter read back the items last pushed through setHomeListItems.
         */
        List<HomeListItem> getHomeListItems();

        void scrollToFirstAttentionBlock();

        void animateCoupon(CouponAnimationData couponAnimationData);

        /**
         * afterContentDownload and afterHomeListItemLoad are separate hooks, and nothing in this
         * contract orders them, so an implementation should not assume either one runs first.
         */
        void afterContentDownload();

        void afterHomeListItemLoad();

        void openArGameView(ArGame arGame);

        void openMarkdownView(StoreCode storeCode);

        void askLocationPermissions();

        void showSelfScan(SelfScanStore selfScanStore);

        void showKidsBirthdayView();

        void showYourBirthdayView();

        void showTransactionsView();

        void showSelfScanView();

        void showOrdersView();

        /**
         * An overload that opens the orders view on one given order; the no-argument form opens it
         * without one.
         */
        void showOrdersView(Order order);

        void showVersionDialog(Version version);

        void showNotificationsView();

        void showSprintCampaignView(AttentionBlock attentionBlock);

        void showTurkeyCampaignView(AttentionBlock attentionBlock);

        void showGamesView();

        void showDigitalReceiptsView();

        void showGameView(Game game, GameCard gameCard);

        void showRecipesView();

        /**
         * Takes the whole deal list plus the index of the tapped deal, so position lies in
         * 0..deals.size()-1; with three deals, tapping the second passes 1.
         */
        void showPersonalOfferView(List<Deal> deals, int position);

        void showPersonalOffersView(StoreCode storeCode);

        void showProfileView();

        void showSmartIdView(SmartIdAttentionBlock attentionBlock);

        void showRecipeView(Recipe recipe);

        void openCouponView(Coupon coupon);

        void viewAppPromotion(AppPromotion appPromotion);

        void showAppPromotionsView(List<AppPromotion> appPromotions);

        void openLeafletView(Leaflet leaflet);

        void showMarket();

        /**
         * Both arguments are plain Strings, an id and an invitation URL, so the compiler cannot
         * catch callers that swap them.
         */
        void showShoppingList(String lastShoppingListId, String shoppingListInvitationUrl);

        void showUnableToActivate();

        /**
         * id is passed through as given; the coupon is the one that was activated.
         */
        void showActivationSuccessMessage(String id, Coupon coupon);

        void showBanner(Widget widget);

        void showLoginDialog();
    }

    /**
     * Besides MvpPresenter<View>, it extends the listener interfaces, so the view can give this
     * single object to adapters that report clicks. A new clickable row type needs a listener
     * declared below and added to this list.
     */
    interface Presenter extends MvpPresenter<View>, OnHomeSectionClickListener, OnHeaderClickListener, OnRecipeClickListener, OnAttentionBlockClickListener,
            DealsContract.OnOfferCLickListener, OnGameListItemClickListener, OnHomeListItemClickListener, OnCouponClickListener,
            DealsContract.OnLeafletCLickListener, OnAppPromotionClickListener {

        void loadHomeListItems();

        void onResume();

        void onLocationEnabled();

        void onRefresh();

        void onGamesChanged();

        /**
         * Coupon updates arrive on two paths: this one carries an activation event, while
         * onCouponChanged signals a change with no payload.
         */
        void onCouponActivationEvent(CouponActivationEvent event);

        void onCouponChanged();

        void onNotificationsEnabled();

        /**
         * Location reaches the presenter both as the payload-free onLocationEnabled signal and as
         * update events carrying data.
         */
        void onLocationUpdateEvent(LocationUpdateEvent event);

    }

    interface OnHomeSectionClickListener {
        void onHomeSectionClick(HomeSection section);
    }

    interface OnHeaderClickListener {
        void onHeaderClick(HeaderHomeListItem headerHomeListItem);
    }

    interface OnRecipeClickListener {
        void onRecipeClick(Recipe recipe);
    }

    interface OnAttentionBlockClickListener {
        void onAttentionBlockClick(AttentionBlock attentionBlock);
    }

    interface OnGameListItemClickListener {
        void onGameListItemClick(GameListItem gameListItem);
    }

    interface OnHomeListItemClickListener {
        void onHomeListItemClick(HomeListItem homeListItem);
    }

    /**
     * Separates a plain coupon tap from onCouponActiveClick, so an adapter must call whichever
     * matches the control the user touched.
     */
    interface OnCouponClickListener {
        void onCouponClick(Coupon coupon);

        void onCouponActiveClick(Coupon coupon);
    }

    interface OnAppPromotionClickListener {
        void onAppPromotionClick(AppPromotion appPromotion);
    }

    interface OnPersonalOfferCLickListener {
        void onPersonalOfferClick(Offer offer);
    }

}
