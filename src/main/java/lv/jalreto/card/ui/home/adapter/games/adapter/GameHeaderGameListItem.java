/*
 * Nested-list item that shows a GameHeader title. Its item_games_header layout maps to
 * GameHeaderViewHolder in the adapter.
 */
package lv.jalreto.card.ui.home.adapter.games.adapter;

import lv.jalreto.card.R;
import lv.jalreto.card.app.Preconditions;

public class GameHeaderGameListItem implements GameListItem {
    private final GameHeader gameHeader;

    public GameHeaderGameListItem(GameHeader gameHeader) {
        // The header is checked so that GameHeaderViewHolder can read its title id without a null
        // check.
        Preconditions.checkNotNull(gameHeader);
        this.gameHeader = gameHeader;
    }

    public GameHeader getGameHeader() {
        return gameHeader;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_games_header;
    }
}
