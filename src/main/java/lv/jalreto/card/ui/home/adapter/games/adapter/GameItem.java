/*
 * Pairs a Game with a GameCard in one holder whose fields are set once, stored as given without
 * checks.
 */
package lv.jalreto.card.ui.home.adapter.games.adapter;

import lv.jalreto.card.data.model.game.Game;
import lv.jalreto.card.data.model.game.GameCard;

public class GameItem {

    private final Game game;
    private final GameCard gameCard;

    public GameItem(Game game, GameCard gameCard) {
        this.game = game;
        this.gameCard = gameCard;
    }

    public Game getGame() {
        return game;
    }

    public GameCard getGameCard() {
        return gameCard;
    }
}
