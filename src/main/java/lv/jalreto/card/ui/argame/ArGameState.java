/*
 * Holds the AR game screen's state: a fixed, non-null game id, the selected tab, and the last
 * loaded game, which stays null until setArGame is called.
 */
package lv.jalreto.card.ui.argame;

import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.data.model.ar.ArGame;

public class ArGameState implements ArGameContract.State {

    private final String id;
    private ArGameContract.Tab selectedTab;
    private ArGame arGame;

    public ArGameState(final String id,
                       final ArGameContract.Tab selectedTab) {

        // Only construction is checked. setSelectedTab and setArGame accept null.
        Preconditions.checkNotNull(id);
        Preconditions.checkNotNull(selectedTab);

        this.id = id;
        this.selectedTab = selectedTab;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setSelectedTab(final ArGameContract.Tab tab) {
        this.selectedTab = tab;
    }

    @Override
    public ArGameContract.Tab getSelectedTab() {
        return selectedTab;
    }

    @Override
    public ArGame getArGame() {
        return arGame;
    }

    @Override
    public void setArGame(final ArGame arGame) {
        this.arGame = arGame;
    }

    @Override
    public void from(String json) {
        throw new UnsupportedOperationException();
    }
}
