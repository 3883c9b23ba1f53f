package lv.jalreto.card.ui.argame.tasks;

import lv.jalreto.card.data.model.ar.ArGame;

/**
 * What the ArGameTasks screen keeps while it lives; it is built from its arguments only.
 */
public class ArGameTasksState implements ArGameTasksContract.State {

    private final String id;
    /**
     * Null until setArGame is called.
     */
    private ArGame arGame;

    public ArGameTasksState(String id) {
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
        // Only the id constructor builds this state; from always throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
}
