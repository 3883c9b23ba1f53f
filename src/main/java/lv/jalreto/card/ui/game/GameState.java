/*
 * Holds the presenter's screen state. The game id and the push-notification flag are fixed at
 * construction, while the current game card is replaced as the presenter loads or redeems.
 */
package lv.jalreto.card.ui.game;

import lv.jalreto.card.data.model.game.GameCard;

public class GameState implements GameContract.State {

    private final int gameId;
    private final boolean fromPushNotification;
    /**
     * The only mutable field; the presenter replaces it whenever it picks a new card.
     */
    private GameCard gameCard;

    public GameState(
            final int gameId,
            final GameCard gameCard,
            final boolean fromPushNotification) {
        this.gameId = gameId;
        this.gameCard = gameCard;
        this.fromPushNotification = fromPushNotification;
    }

    @Override
    public int getGameId() {
        return gameId;
    }

    @Override
    public GameCard getGameCard() {
        return gameCard;
    }

    @Override
    public void setGameCard(final GameCard gameCard) {
        this.gameCard = gameCard;
    }

    @Override
    public boolean fromPushNotification() {
        return fromPushNotification;
    }

    @Override
    public void from(final String json) {
        // Stub
    }
}
