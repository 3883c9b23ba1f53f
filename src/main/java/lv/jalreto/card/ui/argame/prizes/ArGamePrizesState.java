package lv.jalreto.card.ui.argame.prizes;

import lv.jalreto.card.data.model.ar.ArGame;

/**
 * What the ArGamePrizes screen keeps while it lives; it is built from its arguments only.
 */
public class ArGamePrizesState implements ArGamePrizesContract.State {

    private final String id;
    /**
     * Stays null until setArGame is called.
     */
    private ArGame arGame;

    public ArGamePrizesState(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public ArGame getArGame() {
        return arGame;
    }

    @Override
    public void setArGame(ArGame arGame) {
        this.arGame = arGame;
    }

    @Override
    public void from(String value) {
        // This state is built from the id only; restoring from a string always throws.
        throw new UnsupportedOperationException();
    }
}
