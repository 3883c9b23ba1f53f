/*
 * Keeps the local game table in step with the middleware and serves reads from it. update fetches
 * a country's games, numbers them in server order and hands them to the game DAO; getAll and
 * getById only read the database; redeem calls the server and then reruns update. Both network
 * paths complete quietly when no auth headers exist.
 */
package lv.jalreto.card.data.database.repository.game;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.model.game.Game;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.di.qualifier.LocalDatabase;

public class GameSourceImpl implements GameSource {

    private final AuthStateHandler authStateHandler;
    private final AppDatabase appDatabase;
    private final MiddlewareApiClient middlewareApiClient;

    @Inject
    public GameSourceImpl(AuthStateHandler authStateHandler,
                          @LocalDatabase AppDatabase appDatabase,
                          MiddlewareApiClient middlewareApiClient) {
        this.authStateHandler = authStateHandler;
        this.appDatabase = appDatabase;
        this.middlewareApiClient = middlewareApiClient;
    }

    @Override
    public Completable update(Country country) {
        Map<String, String> httpHeaders = authStateHandler.toHttpHeaders();

        if (httpHeaders.isEmpty()) {
            return Completable.complete();
        }

        return middlewareApiClient.getGames(httpHeaders, country.getPreferenceKey())
                .onErrorResumeNext(throwable -> {
                    // Only a not-found response is turned into an empty list, which then flows on
                    // to the DAO like a real empty answer; every other error ends the Completable.
                    if (NetworkErrorUtil.notFound(throwable)) {
                        return Observable.just(new ArrayList<>());
                    }
                    return Observable.error(throwable);
                })
                .doOnNext((games) -> {
                    // Stores each game's position in the server list, e.g. three games get remote
                    // orders 0, 1 and 2; this step runs before the DAO write below, so the saved
                    // rows carry the order.
                    for (int orderIndex = 0; orderIndex < games.size(); ++orderIndex) {
                        games.get(orderIndex).setRemoteOrder(orderIndex);
                    }
                })
                .doOnNext((games) -> appDatabase.gameDao().deleteNotInAndUpsert(games))
                .ignoreElements();
    }

    @Override
    public Single<List<Game>> getAll() {
        return appDatabase.gameDao()
                .getAll()
                .map(games -> {
                    List<Game> activeGames = new ArrayList<>();
                    for (Game game : games) {
                        String gamesName = game.getName();
                        // Keeps games with a non-blank name and at least one card; a game named "
                        // " or one with an empty card list is dropped.
                        if (gamesName != null && !gamesName.trim().isEmpty() && game.getCards().size() > 0) {
                            activeGames.add(game);
                        }
                    }
                    return activeGames;
                });
    }

    @Override
    public Single<Game> getById(int id) {
        return appDatabase.gameDao().getById(id);
    }

    @Override
    public Completable redeem(Country country, int gameId) {
        Map<String, String> httpHeaders = authStateHandler.toHttpHeaders();

        if (httpHeaders.isEmpty()) {
            return Completable.complete();
        }

        // andThen subscribes to update only after the redeem call completes, so a failed redeem
        // skips the refresh and its error reaches the caller.
        return middlewareApiClient.redeemGame(httpHeaders, country.getPreferenceKey(), gameId)
                .andThen(this.update(country));
    }

    @Override
    public Completable deleteAll() {
        return Completable.fromAction(() -> appDatabase.gameDao().deleteAll());
    }

}
