/*
 * Builds the home screen's games section as an RxJava Maybe that emits one GamesHomeListItem or
 * completes empty. Maybe.defer delays the authorization check and the game lookup until
 * subscription, so each subscriber sees the auth state of that moment. When authorized, every card
 * of every game becomes its own GameGameListItem, and the section is emitted only if at least one
 * item results.
 */
package lv.jalreto.card.ui.home.adapter.games;

import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.database.repository.game.GameSource;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.game.Game;
import lv.jalreto.card.data.model.game.GameCard;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.HomeListItem;
import lv.jalreto.card.ui.home.adapter.games.adapter.GameGameListItem;
import lv.jalreto.card.ui.home.adapter.games.adapter.GameListItem;

public class GamesHomeListCreatorImpl implements HomeListItemCreator {

    private final GameSource gameSource;
    private final AuthStateHandler authStateHandler;

    @Inject
    public GamesHomeListCreatorImpl(GameSource gameSource, AuthStateHandler authStateHandler) {
        this.gameSource = gameSource;
        this.authStateHandler = authStateHandler;
    }

    @Override
    public Maybe<HomeListItem> create(Client client) {
        return Maybe.defer(() -> {
            if (authStateHandler.isAuthorized()) {
                // Unauthorized users get Maybe.empty without the game source ever being queried.
                return gameSource.getAll()
                        .map(games -> {
                            // Each card, not each game, yields one list item, so two games holding
                            // 2 and 3 cards produce 5 items; the capacity is only a sizing hint.
                            List<GameListItem> gameListItems = new ArrayList<>(games.size());
                            for (Game game : games) {
                                List<GameCard> cards = game.getCards();
                                // A game whose card list is null contributes nothing instead of
                                // failing the whole section.
                                if (cards == null) {
                                    continue;
                                }
                                for (GameCard card : cards) {
                                    gameListItems.add(new GameGameListItem(game, card));
                                }
                            }
                            return gameListItems;
                        })
                        .flatMapMaybe(gameListItems -> {
                            // An empty result, for example no games or only games with null cards,
                            // completes empty so no games section is added to the home list.
                            if (gameListItems.size() > 0) {
                                return Maybe.just(new GamesHomeListItem(gameListItems));
                            }
                            return Maybe.empty();
                        });
            }
            return Maybe.empty();
        });
    }
}
