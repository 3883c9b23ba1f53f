/*
 * MVP contract for the root screen: the presenter drives navigation, dialogs and progress through
 * View, and keeps the last selected tab in a SavedState-based State. View also receives fragment
 * resume callbacks through FragmentLifecycleListener.
 */
package lv.jalreto.card.ui.root;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.data.model.StoreCode;
import lv.jalreto.card.location.LocationUpdateEvent;
import lv.jalreto.card.ui.deals.FeaturedDeal;
import lv.jalreto.card.ui.dialog.howto.HowToUseItem;
import lv.jalreto.card.ui.selfscan.SelfScanScreen;

public interface RootContract {

    /**
     * Screen the presenter commands: opening tab views and feature screens, showing dialogs and
     * progress, and displaying the ongoing self-scan trip.
     */
    interface View extends MvpView<Presenter>, FragmentLifecycleListener {

        void setup();

        void closeFully();

        void showProgress();

        void dismissProgress();

        void updateSystemBarAppearance(SystemBarAppearance appearance);

        void selectLastRootTab(RootTab rootTab);

        void showLoginDialog();

        void showAuthorizationSuccessDialog();

        void openHomeView();

        void afterHomeListItemLoad();

        void afterContentDownload();

        void openDealsView(StoreCode storeCode, String dealId, List<FeaturedDeal> featuredDeals);

        void openDealsView(StoreCode storeCode, FeaturedDeal featuredDeal);

        void openScanView();

        void openEshopView(String url);

        void openMoreView();

        void showPushNotificationsDialog();

        void showPromotionsView();

        void showSelfScanView();

        void showRecipesView();

        void showShoppingList(String shoppingListId, String invitationUrl);

        void showConsentsView();

        /**
         * Returns whether the dialog was actually shown; the presenter stores the show time only
         * when this is true or when the country already matches.
         */
        boolean showCountrySwitchDialog(Country country);

        void showSelfScanner();

        /**
         * storeCode is the store of the trip to continue; the presenter sets tripWasStartedByUser
         * only when the request came from the banner and a stored ongoing trip exists.
         */
        void showSelfScanMain(String storeCode, boolean attemptToContinueTrip, boolean tripWasStartedByUser);

        void showSelfScanTerms(SelfScanScreen selfScanScreen);

        void showSelfScanOnBoardingDialog(SelfScanScreen selfScanScreen, List<HowToUseItem> howToUseItems);

        /**
         * Receives null when there is no stored trip or the user is logged out.
         */
        void updateOngoingSelfScanTrip(OngoingSelfScanTrip ongoingSelfScanTrip);
    }

    /**
     * The last selected tab lets the presenter ignore a tap on the current tab and put the tab bar
     * back after a refused or failed navigation.
     */
    interface State extends SavedState {

        void setLastSelectedRootTab(RootTab rootTab);

        RootTab getLastSelectedRootTab();
    }

    interface Presenter extends MvpStatefulPresenter<View, State> {

        void onTabSelected(RootTab rootTab);

        void onViewShown(RootTab rootTab);

        void afterHomeListItemLoad();

        void afterContentDownload();

        void onEcomDestinationRequest(String url);

        void onDealsDestinationRequest(String dealId, List<FeaturedDeal> featuredDeals);

        void onShoppingListDestinationRequest(String invitationUrl);

        void onDestinationRequest(Destination destination);

        void showSelfScanView();

        void onSelfScanBannerClick();

        void onLocationUpdateEvent(LocationUpdateEvent event);

        void onResume();

        void afterConsentsDeclined();
    }
}
