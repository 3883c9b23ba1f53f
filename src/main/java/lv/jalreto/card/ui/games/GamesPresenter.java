/*
 * Presents the list of games and their cards, and handles what the user does with it. Each
 * operation builds an RxJava chain on a data source, runs it on the io scheduler and delivers its
 * result to the bound view on the ui scheduler. Every subscription goes into one shared
 * CompositeDisposable, which unbind clears. The server-side actions (enabling collection,
 * redeeming, downloading) end by calling loadGames and, where needed, loadClient, so the list is
 * rebuilt from the local sources after each change. The view gets one list item per card, not one
 * per game.
 */
package lv.jalreto.card.ui.games;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.mvp.BasePresenter;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.game.GameSource;
import lv.jalreto.card.data.model.game.Game;
import lv.jalreto.card.data.model.game.GameCard;
import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.data.synctime.SyncType;
import lv.jalreto.card.ui.home.adapter.games.adapter.GameGameListItem;
import lv.jalreto.card.ui.home.adapter.games.adapter.GameHeader;
import lv.jalreto.card.ui.home.adapter.games.adapter.GameHeaderGameListItem;
import lv.jalreto.card.ui.home.adapter.games.adapter.GameListItem;
import lv.jalreto.card.ui.home.adapter.games.adapter.GameRedeemedGameListItem;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * {@link GamesContract.Presenter} implementation. Uses {@link GameSource} to
 * load games.
 */
public class GamesPresenter extends BasePresenter<GamesContract.View> implements GamesContract.Presenter {

    private final SyncTimeProvider syncTimeProvider;
    private final Schedulers schedulers;
    private final Preferences preferences;
    /**
     * Every subscription this presenter starts is added here, and unbind clears them all together.
     */
    private final CompositeDisposable compositeDisposable;
    private final GameSource gameSource;
    private final ClientSource clientDataSource;
    private final Analytics analytics;

    @Inject
    public GamesPresenter(final SyncTimeProvider syncTimeProvider, final Schedulers schedulers,
                          final Preferences preferences, final CompositeDisposable compositeDisposable,
                          final GameSource gameSource, final ClientSource clientDataSource, final Analytics analytics) {
        super();

        this.syncTimeProvider = syncTimeProvider;
        this.schedulers = schedulers;
        this.preferences = preferences;
        this.compositeDisposable = compositeDisposable;
        this.gameSource = gameSource;
        this.clientDataSource = clientDataSource;
        this.analytics = analytics;
    }

    @Override
    public void loadClient() {
        // The collection prompt shows only while the first client record has gamification turned
        // off. A load error goes to the view's error display.
        Disposable disposable = clientDataSource.getFirst()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(client -> view().updateCollectionPromptVisibility(!client.isGamification()),
                        throwable -> view().showError(throwable));

        compositeDisposable.add(disposable);
    }

    @Override
    public void loadGames() {
        Disposable disposable = gameSource.getAll()
                .map(games -> {
                    List<GameListItem> inProcessGames = new ArrayList<>();
                    List<GameListItem> redeemedGames = new ArrayList<>();
                    for (Game game : games) {
                        List<GameCard> gameCards = game.getCards();
                        // A game with no card list adds nothing and is not shown.
                        if (gameCards == null) {
                            continue;
                        }

                        for (GameCard gameCard : gameCards) {
                            if (gameCard.getStatus() == GameCard.REDEEMED) {
                                redeemedGames.add(new GameRedeemedGameListItem(game, gameCard));
                            } else {
                                inProcessGames.add(new GameGameListItem(game, gameCard));
                            }
                        }
                    }

                    List<GameListItem> listItems = new ArrayList<>();
                    if(!redeemedGames.isEmpty()) {
                        listItems.add(new GameHeaderGameListItem(GameHeader.ACTIVATED));
                        listItems.addAll(redeemedGames);
                    }

                    if(!inProcessGames.isEmpty()) {
                        // The IN_PROCESS header is added only to separate this group from a
                        // redeemed group above it.
                        if(!listItems.isEmpty()) {
                            listItems.add(new GameHeaderGameListItem(GameHeader.IN_PROCESS));
                        }
                        listItems.addAll(inProcessGames);
                    }

                    return listItems;
                })
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(listItems -> view().setGames(listItems));

        compositeDisposable.add(disposable);
    }

    @Override
    public void onGamesUpdated() {
        loadGames();
        loadClient();

        // Runs as soon as both loads have started, not after they deliver.
        view().setResultOk();
    }

    @Override
    public void onGameListItemClick(GameListItem gameListItem) {
        // Header items match neither branch, so clicking one does nothing.
        if(gameListItem instanceof GameGameListItem) {
            GameGameListItem gameGameListItem = (GameGameListItem) gameListItem;
            Game game = gameGameListItem.getGame();
            GameCard gameCard = gameGameListItem.getGameCard();
            view().showGameView(game, gameCard);
        } else if(gameListItem instanceof GameRedeemedGameListItem) {
            GameRedeemedGameListItem gameRedeemedGameListItem = (GameRedeemedGameListItem) gameListItem;
            Game game = gameRedeemedGameListItem.getGame();
            GameCard gameCard = gameRedeemedGameListItem.getGameCard();
            view().showGameView(game, gameCard);
        }
    }

    @Override
    public void onEnabledCollectingRewardsClick() {
        view().showProgressDialog();

        JsonObject updateClientJson = new JsonObject();
        // The request body is the JSON object {"gamification":true}, sent as application/json.
        updateClientJson.addProperty("gamification", true);

        RequestBody updateClientBody = RequestBody.create(MediaType.parse("application/json"), updateClientJson.toString());
        Disposable d = clientDataSource.patch(updateClientBody)
                .ignoreElements()
                .andThen(gameSource.update(preferences.getCountry()))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(() -> {
                    // Client and games are reloaded from the local sources, so both the prompt and
                    // the list reflect the change.
                    loadClient();
                    loadGames();
                    view().showCollectingEnableSuccessMessage();
                    // The progress dialog opened at the start is dismissed on both the success
                    // path and the error path.
                    view().dismissProgressDialog();
                    view().setResultOk();
                }, throwable -> {
                    view().dismissProgressDialog();
                    view().showError(throwable);
                });

        compositeDisposable.add(d);
    }

    @Override
    public void onGameRedeemRequested(int gameId) {
        view().showProgressDialog();
        Disposable disposable = gameSource.redeem(preferences.getCountry(), gameId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(() -> {
                    loadGames();
                    // The redeem event is logged only after the redeem call completes.
                    analytics.logRedeemGame(gameId);
                    view().dismissProgressDialog();
                    view().setResultOk();
                    view().startConfettiAnimation();
                }, throwable -> {
                    view().dismissProgressDialog();
                    view().showError(throwable);
                });

        compositeDisposable.add(disposable);
    }

    @Override
    public void downloadGames() {
        Disposable d = gameSource.update(preferences.getCountry())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doFinally(() -> view().setRefreshing(false))
                .subscribe(() -> syncTimeProvider.markSuccess(SyncType.GAMES), Functions.emptyConsumer());

        compositeDisposable.add(d);

    }

    @Override
    public void onRefresh() {
        downloadGames();
    }

    @Override
    public void unbind() {
        // Disposes every pending chain first, so its callbacks are cancelled before the base
        // unbind runs.
        compositeDisposable.clear();
        super.unbind();
    }
}
