/*
 * Wraps one non-null ArGame as a list row that inflates the prizes layout; the prizes view holder
 * reads the game back through getArGame to fill that row.
 */
package lv.jalreto.card.ui.argame.info.adapter.prizes;

import lv.jalreto.card.R;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.data.model.ar.ArGame;
import lv.jalreto.card.ui.argame.info.adapter.ArGameInfoListItem;

/**
 * List item, which contains all required data about {@link ArGame}.
 */
public class PrizesArGameInfoListItem implements ArGameInfoListItem {

    private final ArGame arGame;

    public PrizesArGameInfoListItem(final ArGame arGame) {
        // A null game is rejected here, so getArGame callers can use the result without a null
        // check.
        Preconditions.checkNotNull(arGame);

        this.arGame = arGame;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_ar_game_info_prizes;
    }

    public ArGame getArGame() {
        return arGame;
    }
}
