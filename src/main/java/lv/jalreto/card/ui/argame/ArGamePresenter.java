/*
 * Presents an AR game screen. It loads the game for the state's id into the state and the view,
 * refreshes client, store and game data on each resume, and maps tab clicks to an analytics event
 * and a view panel. The state holds the id, the selected tab and the last loaded game, so a tab
 * click before loadArGame delivers passes a null game. Every subscription goes into one
 * CompositeDisposable, which unbind clears.
 */
package lv.jalreto.card.ui.argame;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.argame.ArGameSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.model.ar.ArGame;
import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.data.synctime.SyncType;

public class ArGamePresenter extends BaseStatefulPresenter<ArGameContract.View, ArGameContract.State> implements ArGameContract.Presenter {

    private final Analytics analytics;
    private final ClientSource clientSource;
    private final StoreSource storeSource;
    private final ArGameSource arGameSource;
    private final SyncTimeProvider syncTimeProvider;
    private final CompositeDisposable compositeDisposable;
    private final Schedulers schedulers;

    @Inject
    public ArGamePresenter(final Analytics analytics,
                           final ClientSource clientSource,
                           final StoreSource storeSource,
                           final ArGameSource arGameSource,
                           final SyncTimeProvider syncTimeProvider,
                           final CompositeDisposable compositeDisposable,
                           final Schedulers schedulers) {

        this.analytics = analytics;
        this.clientSource = clientSource;
        this.storeSource = storeSource;
        this.arGameSource = arGameSource;
        this.syncTimeProvider = syncTimeProvider;
        this.compositeDisposable = compositeDisposable;
        this.schedulers = schedulers;
    }

    @Override
    public void bind(final ArGameContract.View view) {
        super.bind(view);
        view().setup();
    }

    @Override
    public void loadArGame() {
        // The load runs on the io scheduler and its results arrive on the ui scheduler. Each
        // emitted game replaces the one in state and restyles the view. Errors go to an empty
        // consumer, so a failed load leaves the state and the view unchanged.
        compositeDisposable.add(
                arGameSource.getById(state().getId())
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(arGame -> {
                            state().setArGame(arGame);
                            view().updateAppearance(arGame);
                        }, Functions.emptyConsumer())
        );
    }

    @Override
    public void onResume() {

        // Each source marks its own SyncType as a success when it completes or a failure when it
        // errors. Nothing runs until the chain below is subscribed.
        final Completable queryArGame = arGameSource.download()
                .doOnComplete(() -> syncTimeProvider.markSuccess(SyncType.AR_GAME))
                .doOnError((throwable) -> syncTimeProvider.markFailed(SyncType.AR_GAME));

        // update() emits items, and ignoreElements keeps only its completion or error so it can
        // join the Completable merge.
        final Completable queryStores = storeSource.update()
                .doOnComplete(() -> syncTimeProvider.markSuccess(SyncType.STORES))
                .doOnError((throwable) -> syncTimeProvider.markFailed(SyncType.STORES))
                .ignoreElements();

        final Completable queryClient = clientSource.update()
                .doOnComplete(() -> syncTimeProvider.markSuccess(SyncType.CLIENT))
                .doOnError((throwable) -> syncTimeProvider.markFailed(SyncType.CLIENT));

        // Stores and game download run together. With delayError, a failure in one does not cancel
        // the other, and the error is held until both end.
        final Completable queryMerged = Completable.mergeArrayDelayError(queryStores, queryArGame);

        // The client refresh runs first. A client error skips the other two refreshes and leaves
        // their sync times unmarked.
        compositeDisposable.add(
                queryClient.andThen(queryMerged)
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer())
        );
    }

    @Override
    public void afterArGameCompletion() {
        view().selectTab(ArGameContract.Tab.PRIZES);
    }

    @Override
    public void onArTabClick(final ArGameContract.Tab tab) {

        // The tab is saved before the game is read. The game may still be null and is passed to
        // the view as it is.
        state().setSelectedTab(tab);

        final ArGame arGame = state().getArGame();

        // Each tab logs its own event and then shows its panel. For example, PRIZES logs
        // AR_MAIN_PRIZES and calls showPrizesView.
        switch (tab) {
            case GAME:
                analytics.logEvent(Analytics.Event.AR_MAIN_GAME);
                view().showGameInfoView(arGame);
                break;
            case TASKS:
                analytics.logEvent(Analytics.Event.AR_MAIN_TASKS);
                view().showTasksView(arGame);
                break;
            case PRIZES:
                analytics.logEvent(Analytics.Event.AR_MAIN_PRIZES);
                view().showPrizesView(arGame);
                break;
        }
    }

    @Override
    public void unbind() {
        // Pending loads are dropped before the base unbind, so their callbacks do not reach the
        // outgoing view.
        compositeDisposable.clear();
        super.unbind();
    }
}
