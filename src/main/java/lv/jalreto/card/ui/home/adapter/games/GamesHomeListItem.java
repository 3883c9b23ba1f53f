/*
 * Home-list entry for the games section. It carries the flattened game card items and reports the
 * GAMES type and the item_home_games layout, which GamesHomeViewHolder renders as a nested
 * horizontal list.
 */
package lv.jalreto.card.ui.home.adapter.games;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.home.adapter.HomeListItem;
import lv.jalreto.card.ui.home.adapter.games.adapter.GameListItem;

public class GamesHomeListItem implements HomeListItem {

    private final List<GameListItem> gameListItems;

    public GamesHomeListItem(List<GameListItem> gameListItems) {
        this.gameListItems = gameListItems;
    }

    @Override
    public Type getType() {
        return Type.GAMES;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_games;
    }

    /**
     * Returns the same list that was passed in; the view holder hands it on to the nested adapter
     * and the diff.
     */
    public List<GameListItem> getGameListItem() {
        return gameListItems;
    }
}
