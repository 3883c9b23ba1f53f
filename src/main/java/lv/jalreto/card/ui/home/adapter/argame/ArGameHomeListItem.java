/*
 * Wraps one ArGame as an AR_GAME entry for the home list that uses the item_home_ar_game layout,
 * and ArGameHomeViewHolder reads the game back through getArGame.
 */
package lv.jalreto.card.ui.home.adapter.argame;

import lv.jalreto.card.R;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.data.model.ar.ArGame;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

/**
 * ArGame home blocks
 */
public class ArGameHomeListItem implements HomeListItem {

    private final ArGame arGame;

    public ArGameHomeListItem(ArGame arGame) {
        // The game is null-checked at construction, so readers of getArGame, such as the view
        // holder, use the result without their own checks.
        Preconditions.checkNotNull(arGame);
        this.arGame = arGame;
    }

    @Override
    public Type getType() {
        return Type.AR_GAME;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_ar_game;
    }

    public ArGame getArGame() {
        return arGame;
    }
}
