/*
 * Nested-list item that pairs a game with one of its cards, so a game with several cards appears
 * once per card. Its item_home_game layout makes the adapter create a GameItemViewHolder for it.
 */
package lv.jalreto.card.ui.home.adapter.games.adapter;

import lv.jalreto.card.R;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.data.model.game.Game;
import lv.jalreto.card.data.model.game.GameCard;

public class GameGameListItem implements GameListItem {

    private final Game game;
    private final GameCard gameCard;

    public GameGameListItem(Game game, GameCard gameCard) {
        // Both references go through Preconditions.checkNotNull before being stored, since the
        // view holder reads game and card fields without null checks.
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
        return R.layout.item_home_game;
    }
}
