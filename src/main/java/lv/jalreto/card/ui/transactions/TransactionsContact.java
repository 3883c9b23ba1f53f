/*
 * Defines the roles of the transactions screen. View is what the activity renders on request, and
 * Presenter is what the UI calls on user actions and lifecycle steps. State carries the filter and
 * the stats choice between them and across recreation. Presenter also takes on the listener
 * interfaces for the list's digital receipts and view-all-stats clicks and for the receipts
 * dialog's save, so those components can report to it directly.
 */
package lv.jalreto.card.ui.transactions;

import android.os.Parcelable;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.ui.transactions.adapter.TransactionsListItem;
import lv.jalreto.card.ui.transactions.adapter.stats.StatsTransactionsListItem;

/**
 * The contract between the transactions screen and its presenter.
 */
public interface TransactionsContact {

    /**
     * Implemented by TransactionsActivity, which turns each call into view changes, a dialog, a
     * clipboard copy or finishing the screen.
     */
    interface View extends MvpView<Presenter> {

        void setup();

        void showFilter(State state, Client client);

        void hideFilter();

        void setRefreshing(boolean refreshing);

        void showProgressBar();

        void hideProgressBar();

        void showNoTransactionsMessage();

        void hideNoTransactionsMessage();

        void updateClientInformation(Client client);

        void setTransactionsListItems(List<TransactionsListItem> items, boolean scrollToTop);

        void updateFilterBadgeAppearance(int badgeCount);

        void showDigitalReceiptsDialog(Client client);

        void copyCardNumber(String cardNumber);

        void showError(Throwable throwable);

        void close();
    }

    /**
     * The filter and the stats card choice; parcelable so it is kept in the saved instance state.
     */
    interface State extends SavedState, Parcelable {

        /**
         * Periods are epoch milliseconds; the filter dialog writes -1 when it clears them and
         * shows -1 as not selected.
         */
        void setStartPeriod(long startPeriod);

        void setEndPeriod(long endPeriod);

        /**
         * The filter dialog writes null to card number, type and store for its default choice and
         * on clear.
         */
        void setCardNumber(String cardNumber);

        void setType(String type);

        void setStore(String store);

        long getStartPeriod();

        long getEndPeriod();

        String getCardNumber();

        String getType();

        String getStore();

        void setHasDigitalReceipt(boolean hasDigitalReceipt);

        boolean hasDigitalReceipt();

        void setStatsState(StatsTransactionsListItem.State statsState);

        StatsTransactionsListItem.State getStatsState();
    }

    interface Presenter extends MvpStatefulPresenter<View, State>,
            OnDigitalReceiptsEnableClickListener,
            OnViewAllStatsClickListener,
            DigitalReceiptsDialogFragment.OnDigitalReceiptsSaveClickListener {

        void loadData();

        /**
         * The activity passes false for the first load it starts in onCreate.
         */
        void downloadTransactions(boolean fromRefresh);

        void onFilterClick();

        void onBackClick();

        void filter(State state);

        void onRefresh();

        void onSettingsClick();

        void onCardCopyClick(String cardNumber);
    }

    interface OnDigitalReceiptsEnableClickListener {

        void onDigitalReceiptsEnableClick();
    }

    interface OnViewAllStatsClickListener {

        /**
         * Receives the stats state to switch to, a value of the same type that State holds through
         * setStatsState.
         */
        void onViewAllStatsClick(StatsTransactionsListItem.State newStatsState);
    }
}
