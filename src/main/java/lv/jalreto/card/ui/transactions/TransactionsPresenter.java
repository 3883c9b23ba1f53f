/*
 * Drives the transactions screen by loading the first client, the first valid campaign and the
 * filtered transactions, turning them into list items for the view, and handling view events such
 * as refresh, filter and saving communication options. Every chain subscribes on the io scheduler,
 * delivers on the ui scheduler and is added to one CompositeDisposable, which unbind clears. The
 * filter criteria and the stats expand state live in the presenter state, which is read each time
 * data is loaded. downloadTransactions fetches from the transaction source and then reloads the
 * list from the sources whether the download succeeded or failed.
 */
package lv.jalreto.card.ui.transactions;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.campaign.CampaignSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.transaction.TransactionSource;
import lv.jalreto.card.data.model.Campaign;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.Transaction;
import lv.jalreto.card.ui.communication.CommunicationOption;
import lv.jalreto.card.ui.transactions.adapter.TransactionsListItem;
import lv.jalreto.card.ui.transactions.adapter.digitalreceipts.DigitalReceiptsTransactionsListItem;
import lv.jalreto.card.ui.transactions.adapter.more.MoreTransactionListItem;
import lv.jalreto.card.ui.transactions.adapter.stats.StatsTransactionsListItem;
import lv.jalreto.card.ui.transactions.adapter.transaction.TransactionTransactionListItem;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

public class TransactionsPresenter extends BaseStatefulPresenter<TransactionsContact.View, TransactionsContact.State> implements TransactionsContact.Presenter {

    private final ClientSource clientSource;
    private final CampaignSource campaignSource;
    private final Analytics analytics;
    private final TransactionSource transactionSource;
    private final Schedulers schedulers;
    private final Preferences preferences;
    /**
     * Holds every subscription this presenter starts so unbind can cancel them all at once; clear,
     * unlike dispose, leaves the container usable for later subscriptions.
     */
    private final CompositeDisposable compositeDisposable;

    @Inject
    public TransactionsPresenter(ClientSource clientSource, CampaignSource campaignSource, Analytics analytics, TransactionSource transactionSource, Schedulers schedulers, Preferences preferences, CompositeDisposable compositeDisposable) {
        this.clientSource = clientSource;
        this.campaignSource = campaignSource;
        this.analytics = analytics;
        this.transactionSource = transactionSource;
        this.schedulers = schedulers;
        this.preferences = preferences;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void bind(TransactionsContact.View view) {
        // The base bind runs before any view() call in this method.
        super.bind(view);

        view().setup();
        view().hideFilter();
    }

    @Override
    public void loadData() {
        // An ordinary reload keeps the list's scroll position.
        loadData(false);
    }

    @Override
    public void downloadTransactions(boolean fromRefresh) {
        // The on-subscribe consumer shows the progress bar only when the call does not come from a
        // pull-to-refresh, and the finally action hides it after success or error.
        compositeDisposable.add(
                transactionSource
                        .download()
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .doOnSubscribe(createOnSubscribeConsumer(fromRefresh))
                        .doFinally(createFinallyAction())
                        .subscribe(
                                objects -> {
                                    // The finally action's hideProgressBar also stops the
                                    // refresh indicator, on either path.
                                    view().setRefreshing(false);
                                    // After a successful download the list is rebuilt without
                                    // scrolling to the top.
                                    loadData();
                                },
                                throwable -> {
                                    Timber.e(throwable);

                                    view().showError(throwable);
                                    // Even when the download fails, the list is still rebuilt from
                                    // the sources, and it scrolls to the top.
                                    loadData(true);
                                }
                        )
        );
    }

    @Override
    public void onDigitalReceiptsEnableClick() {
        analytics.logEvent(Analytics.Event.TRANSACTIONS_DIGITAL_RECEIPTS_ENABLE);

        showDigitalReceiptsDialog();
    }

    @Override
    public void onFilterClick() {
        // The current state goes to the filter view with the client, so the filter opens with the
        // criteria already in use.
        compositeDisposable.add(
                clientSource
                        .getFirst()
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(client -> view().showFilter(state(), client))
        );
    }

    @Override
    public void onBackClick() {
        view().close();
    }

    @Override
    public void filter(TransactionsContact.State state) {
        // The incoming state comes from the filter view, so it takes the current stats state;
        // otherwise an expanded stats item would be lost when a filter is applied.
        state.setStatsState(state().getStatsState());

        setState(state);

        // A filtered list always scrolls back to the top.
        loadData(true);
    }

    @Override
    public void onRefresh() {
        downloadTransactions(true);
    }

    @Override
    public void onSettingsClick() {
        showDigitalReceiptsDialog();
    }

    @Override
    public void onCardCopyClick(String cardNumber) {
        view().copyCardNumber(cardNumber);
    }

    @Override
    public void onViewAllStatsClick(StatsTransactionsListItem.State newStatsState) {
        // Only the state changes here, with no reload; the new value is used the next time
        // loadData builds the stats item.
        state().setStatsState(newStatsState);
    }

    @Override
    public void unbind() {
        // Subscriptions are cleared before the base unbind so that no pending chain can deliver a
        // result to the view afterwards.
        compositeDisposable.clear();

        super.unbind();
    }

    private void showDigitalReceiptsDialog() {
        compositeDisposable.add(
                clientSource
                        .getFirst()
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(client -> view().showDigitalReceiptsDialog(client))
        );
    }

    /**
     * Builds items in a fixed order: the stats item, then a digital receipts prompt only for a
     * client without digital receipts, then one item per transaction, then a "more" item only when
     * there is at least one transaction. A client without digital receipts and 3 transactions
     * gives 1 + 1 + 3 + 1 = 6 items; a client with digital receipts and no transactions gives 1
     * item and the no-transactions message.
     */
    private void loadData(boolean scrollToTop) {
        compositeDisposable.add(
                createTransactionDataSingle()
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(
                                transactionsData -> {
                                    Client client = transactionsData.getClient();

                                    // Show general information
                                    view().updateClientInformation(client);

                                    Campaign campaign = transactionsData.getCampaign();
                                    List<TransactionsListItem> items = new ArrayList<>();
                                    items.add(new StatsTransactionsListItem(client, campaign, state().getStatsState()));

                                    if (!client.isDigitalReceipt()) {
                                        items.add(new DigitalReceiptsTransactionsListItem());
                                    }

                                    // Show transactions
                                    List<Transaction> transactions = transactionsData.getTransactions();
                                    for (Transaction transaction : transactions) {
                                        items.add(new TransactionTransactionListItem(transaction));
                                    }

                                    if (transactions.isEmpty()) {
                                        view().showNoTransactionsMessage();
                                    } else {
                                        items.add(new MoreTransactionListItem());

                                        view().hideNoTransactionsMessage();
                                    }

                                    // Show changed items
                                    view().setTransactionsListItems(items, scrollToTop);

                                    // Update filter
                                    int badgeCount = getBadgeCount();
                                    view().updateFilterBadgeAppearance(badgeCount);
                                },
                                throwable -> {
                                    Timber.e(throwable);

                                    view().showError(throwable);
                                }
                        )
        );
    }

    private Single<List<Transaction>> createTransactionsSingle() {
        return Single
                .fromCallable(() -> {
                    TransactionsContact.State state = state();

                    return new FilterPredicate.Builder()
                            .setCardNumber(state.getCardNumber())
                            .setEndPeriod(state.getEndPeriod())
                            .setStartPeriod(state.getStartPeriod())
                            .setStore(state.getStore())
                            .setType(state.getType())
                            .setHasDigitalReceipt(state.hasDigitalReceipt())
                            .build();
                })
                .flatMap(filterPredicate -> transactionSource.filter(filterPredicate));
    }

    private Single<TransactionsData> createTransactionDataSingle() {
        // singleOrError makes the client stream fail if it emits no item or more than one. The
        // campaign is fetched with a blocking call inside map, which runs on the io scheduler that
        // loadData subscribes on. The zip waits for both results and merges them into a
        // three-argument TransactionsData, and an error from either side reaches loadData's error
        // consumer.
        return clientSource.getFirst()
                .map(client -> new TransactionsData(client, campaignSource.getFirstValid().blockingGet()))
                .singleOrError()
                .zipWith(createTransactionsSingle(), (transactionData, transactions) ->
                        new TransactionsData(transactionData.getClient(), transactionData.getCampaign(), transactions)
                );
    }

    private Consumer<Disposable> createOnSubscribeConsumer(boolean fromRefresh) {
        return disposable -> {
            // A pull-to-refresh shows no progress bar here, but the no-transactions message is
            // hidden in both cases while the download runs.
            if (!fromRefresh) {
                view().showProgressBar();
            }

            view().hideNoTransactionsMessage();
        };
    }

    private Action createFinallyAction() {
        // This is built once per download and runs after either outcome.
        return () -> view().hideProgressBar();
    }

    private int getBadgeCount() {
        // Adds one for each of store, card number and type that is not null; the period bounds and
        // the digital receipt flag never count. With a store and a type set and no card number,
        // the badge shows 2.
        TransactionsContact.State state = state();

        int badgeCount = 0;

        if (state.getStore() != null) {
            badgeCount++;
        }

        if (state.getCardNumber() != null) {
            badgeCount++;
        }

        if (state.getType() != null) {
            badgeCount++;
        }

        return badgeCount;
    }

    @Override
    public void onSaveClickListener(Map<CommunicationOption, Boolean> selectedCommunicationOptions) {
        compositeDisposable.add(
                Single.just(selectedCommunicationOptions)
                        .map(communicationOptionBooleanMap -> {

                            JsonObject object = new JsonObject();
                            for (Map.Entry<CommunicationOption, Boolean> entry : selectedCommunicationOptions.entrySet()) {
                                // Each value is written as the string "true" or "false", not as a
                                // JSON boolean, under the option's remote key; a null value throws
                                // inside map and ends in the error consumer.
                                object.addProperty(entry.getKey().getRemoteKey(), entry.getValue().toString());
                            }

                            // This RequestBody.create overload encodes the JSON string as UTF-8.
                            return RequestBody.create(object.toString(), MediaType.parse("application/json"));
                        })
                        .flatMap(requestBody -> clientSource.patch(requestBody).firstOrError())
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .doOnSubscribe(disposable -> view().showProgressBar())
                        .doFinally(() -> view().hideProgressBar())
                        .subscribe(
                                client -> loadData(),
                                throwable -> {
                                    Timber.e(throwable);

                                    view().showError(throwable);
                                }
                        )
        );
    }

}
