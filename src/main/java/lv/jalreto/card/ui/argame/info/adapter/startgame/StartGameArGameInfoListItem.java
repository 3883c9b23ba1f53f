/*
 * Wraps one non-null ArGame as a list row that inflates the start-game layout; the start-game view
 * holder reads it back with getArGame and tags its button with it.
 */
package lv.jalreto.card.ui.argame.info.adapter.startgame;

import lv.jalreto.card.R;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.data.model.ar.ArGame;
import lv.jalreto.card.ui.argame.info.adapter.ArGameInfoListItem;

/**
 * List item, which contains all required data about an {@link ArGame}.
 */
public class StartGameArGameInfoListItem implements ArGameInfoListItem {

    private final ArGame arGame;

    public StartGameArGameInfoListItem(final ArGame arGame) {
        Preconditions.checkNotNull(arGame);

        this.arGame = arGame;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_ar_game_info_start_game;
    }

    public ArGame getArGame() {
        return arGame;
    }
}
