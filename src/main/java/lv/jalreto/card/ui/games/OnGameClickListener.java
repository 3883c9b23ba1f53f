/*
 * Callbacks a games list sends to its host for taps on a card, a redeem action, view-all and
 * activation.
 */
package lv.jalreto.card.ui.games;

import lv.jalreto.card.data.model.game.Game;
import lv.jalreto.card.data.model.game.GameCard;

/**
 * Click interactions for Games list.
 */
public interface OnGameClickListener {

    void onGameCardClick(Game game, GameCard gameCard);

    void onGameRedeemClick(final Game game);

    void onViewAllGamesClick();

    void onActivateGamesClick();

}
