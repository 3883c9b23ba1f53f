/*
 * Drives the game details screen: it reads the game and the client's settings from the data
 * sources on the io scheduler, handles the results on the ui scheduler and passes them to the
 * view. The card currently shown lives in the state object. Each flow that changes it (opening
 * from a push, enabling rewards collection, redeeming) writes the new card to the state before
 * calling replaceGameCard and setGame on the view. Every subscription goes into one
 * CompositeDisposable, so bind must come before any load call, and unbind cancels whatever is
 * still running.
 */
package lv.jalreto.card.ui.game;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.game.GameSource;
import lv.jalreto.card.data.model.game.Game;
import lv.jalreto.card.data.model.game.GameCard;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GamePresenter extends BaseStatefulPresenter<GameContract.View, GameContract.State> implements GameContract.Presenter {

    private final Schedulers schedulers;
    private final Preferences preferences;
    /**
     * Holds every pending subscription, so clearing it on unbind stops callbacks that use view()
     * from arriving after the view is gone.
     */
    private final CompositeDisposable compositeDisposable;
    private final GameSource gameSource;
    private final ClientSource clientDataSource;
    private final Analytics analytics;

    @Inject
    public GamePresenter(final Schedulers schedulers,
                         final Preferences preferences,
                         final CompositeDisposable compositeDisposable,
                         final GameSource gameSource,
                         final ClientSource clientDataSource,
                         final Analytics analytics) {
        this.schedulers = schedulers;
        this.preferences = preferences;
        this.compositeDisposable = compositeDisposable;
        this.gameSource = gameSource;
        this.clientDataSource = clientDataSource;
        this.analytics = analytics;
    }

    @Override
    public void bind(final GameContract.View view) {
        // super.bind must run first so that view() returns the newly bound view before setup is
        // called on it.
        super.bind(view);
        view().setup();
    }

    @Override
    public void loadClient() {
        // Shows the collection prompt only while the client's gamification flag is off: false
        // makes the prompt visible, and true hides it.
        compositeDisposable.add(clientDataSource.getFirst()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(client -> view().updateCollectionPromptVisibility(!client.isGamification()),
                        throwable -> view().showError(throwable))
        );
    }

    @Override
    public void loadGame() {
        compositeDisposable.add(createGameSingle(state().getGameId())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(game -> {
                    // When the screen is opened from a push notification, the first card of the
                    // freshly loaded game becomes current; with cards [A, B] the screen switches
                    // to A.
                    if (state().fromPushNotification()) {
                        List<GameCard> games = game.getCards();
                        if (games != null && !games.isEmpty()) {
                            GameCard gameCard = games.get(0);
                            state().setGameCard(gameCard);
                            view().replaceGameCard(gameCard);
                            view().setGame(game, gameCard);
                        } else {
                            // The loaded game has no cards, so the screen is first drawn with
                            // whatever card the state holds, and then the games are refreshed from
                            // the server to find one.
                            view().setGame(game, state().getGameCard());
                            downloadGamesAndSetGameCard();
                        }
                    } else {
                        // On normal entry the card passed in with the state is shown as it is.
                        view().setGame(game, state().getGameCard());
                    }
                }, throwable -> view().showError(throwable)));
    }

    @Override
    public void onRedeemClick() {
        // Reads the game again, so the id handed to onGameRedeemRequested is the stored game's own
        // id.
        compositeDisposable.add(gameSource.getById(state().getGameId())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(game -> onGameRedeemRequested(game.getId()),
                        throwable -> view().showError(throwable))
        );
    }

    @Override
    public void onEnabledCollectingRewardsClick() {
        view().showProgressDialog();
        // Patch to change gamification to value true (enabled)
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("gamification", true);

        // ignoreElements drops the patch response and keeps only its completion. The game list for
        // the saved country is then refreshed and this game is read again, so its cards reflect
        // the enabled collection. Any failure skips the remaining steps and goes to the error
        // branch.
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        compositeDisposable.add(clientDataSource.patch(requestBody).ignoreElements()
                .andThen(gameSource.update(preferences.getCountry()))
                .andThen(createGameSingle(state().getGameId()))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(game -> {
                    view().dismissProgressDialog();
                    view().showCollectingEnableSuccessMessage();
                    view().setResultOk();
                    final List<GameCard> gameCards = game.getCards();
                    // With no card left there is nothing to show, so the screen closes with the OK
                    // result already set. Otherwise the first card becomes current, and both
                    // client and game are reloaded so the prompt and the game match the new
                    // setting.
                    if (gameCards.isEmpty()) {
                        view().close();
                    } else {
                        final GameCard gameCard = gameCards.get(0);
                        state().setGameCard(gameCard);
                        view().replaceGameCard(gameCard);
                        loadClient();
                        loadGame();
                    }
                }, throwable -> {
                    view().dismissProgressDialog();
                    view().showError(throwable);
                }));
    }

    @Override
    public void onGameRedeemRequested(final int gameId) {
        // Log the activation event with the game id
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(gameId));
        analytics.logEvent(Analytics.Event.GAME_DETAILS_ACTIVATE, params);
        view().showProgressDialog();
        // The redeem call must complete before the game is read again, so the reload sees the
        // card's new status; logRedeemGame runs only after both steps succeed.
        compositeDisposable.add(gameSource.redeem(preferences.getCountry(), gameId)
                .andThen(createGameSingle(gameId))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(game -> {
                    analytics.logRedeemGame(gameId);
                    view().dismissProgressDialog();
                    view().setResultOk();

                    final List<GameCard> gameCards = game.getCards();
                    if (gameCards.isEmpty()) {
                        view().close();
                    } else {
                        // Takes the first card whose status is REDEEMED; with cards [A, B, C]
                        // where B and C are redeemed, B becomes current. If no card matches, the
                        // state keeps its earlier card, and setGame below shows that one.
                        for (GameCard gameCard : gameCards) {
                            if (gameCard.getStatus() == GameCard.REDEEMED) {
                                state().setGameCard(gameCard);
                                view().replaceGameCard(gameCard);
                                break;
                            }
                        }
                        view().setGame(game, state().getGameCard());
                        view().startConfettiAnimation();
                    }
                }, throwable -> {
                    view().dismissProgressDialog();
                    view().showError(throwable);
                }));
    }

    @Override
    public void unbind() {
        // clear, unlike dispose, cancels the pending work but leaves the container usable, so the
        // same presenter can add subscriptions again after a later bind.
        compositeDisposable.clear();
        super.unbind();
    }

    /**
     * All game reloads go through here; it simply reads the game by id from the game source.
     */
    private Single<Game> createGameSingle(final int gameId) {
        return gameSource.getById(gameId);
    }

    /**
     * Refreshes the games for the saved country and reads this game again, with a progress dialog
     * that doFinally hides whether the chain succeeds, fails or is cancelled by unbind. Unlike the
     * other flows, a failure or a game that still has no cards closes the screen instead of
     * showing an error.
     */
    private void downloadGamesAndSetGameCard() {
        compositeDisposable.add(gameSource.update(preferences.getCountry())
                .andThen(gameSource.getById(state().getGameId()))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe(disposable -> view().showProgressDialog())
                .doFinally(() -> view().dismissProgressDialog())
                .subscribe(game -> {
                    List<GameCard> cards = game.getCards();
                    if (cards != null && !cards.isEmpty()) {
                        GameCard gameCard = cards.get(0);
                        state().setGameCard(gameCard);

                        view().replaceGameCard(gameCard);
                        view().setGame(game, gameCard);
                    } else {
                        view().close();
                    }
                }, throwable -> view().close()));
    }
}
