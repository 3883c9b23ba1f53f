/*
 * Pairs a game with its game card as one row of the games list. It rejects null for either one
 * through Preconditions, so the view holder can read both without checks, and it names the
 * redeemed-game row layout to inflate.
 */
package lv.jalreto.card.ui.home.adapter.games.adapter;

import lv.jalreto.card.R;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.data.model.game.Game;
import lv.jalreto.card.data.model.game.GameCard;

public class GameRedeemedGameListItem implements GameListItem {

    private final Game game;
    private final GameCard gameCard;

    public GameRedeemedGameListItem(Game game, GameCard gameCard) {
        Preconditions.checkNotNull(game);
        Preconditions.checkNotNull(gameCard);

        this.game = game;
        this.gameCard = gameCard;
    }

    public Game getGame() {
        return game;
    }

    public GameCard getGameCard() {
        return gameCard;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_redeemed;
    }

}
