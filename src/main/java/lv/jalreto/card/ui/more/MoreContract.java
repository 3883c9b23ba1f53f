/*
 * Defines the MVP contract for the More tab. The presenter loads data and pushes header data and
 * list items to the view. It reacts to grid item taps and to a finished games session. The view
 * carries out each navigation request.
 */
package lv.jalreto.card.ui.more;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.ui.dialog.howto.HowToUseItem;
import lv.jalreto.card.ui.more.adapter.MoreListItem;
import lv.jalreto.card.ui.more.adapter.more.MoreGridListItem;
import lv.jalreto.card.ui.selfscan.SelfScanScreen;

public interface MoreContract {

    /**
     * Receives taps on grid items. The presenter extends this interface, so an adapter can send
     * clicks straight to it.
     */
    public interface OnMoreGridListItemClickListener {
        void onMoreGridListItemClick(MoreGridListItem moreGridListItem);
    }

    public interface View extends MvpView<Presenter> {
        /**
         * The store code and the continue-trip flag are passed on to the host screen unchanged.
         */
        void openSelfScan(String storeCode, boolean attemptToContinueTrip);

        void openSelfScanOnBoarding(SelfScanScreen selfScanScreen, List<HowToUseItem> howToUseItems);

        void openSelfScanner();

        void openStoresView();

        void setMoreListItems(List<MoreListItem> moreListItems);

        void showClubsView();

        void showGamesView();

        void showOrdersView();

        void showProfileView();

        void showPromotionsView();

        void showRecipesView();

        void showSelfScanTerms(SelfScanScreen selfScanScreen);

        void showShoppingList(String lastShoppingListId);

        void showTransactionsView();

        /**
         * Refreshes the balances, the card image and the header click handlers from one MoreData.
         */
        void updateHeaderAppearance(MoreData moreData);
    }

    public interface Presenter extends MvpPresenter<View>, OnMoreGridListItemClickListener {
        void loadData();

        /**
         * Called only when the games screen returns a successful result.
         */
        void onGamesClosed();
    }
}
