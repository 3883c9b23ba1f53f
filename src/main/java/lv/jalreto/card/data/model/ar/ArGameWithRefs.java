/*
 * Bundles one ArGame with separate prize and task lists; there is no constructor, so all three
 * start null until set, and these lists are held apart from the game's own tasks and prizes
 * fields.
 */
package lv.jalreto.card.data.model.ar;

import java.util.List;

@SuppressWarnings("unused")
public class ArGameWithRefs {

    private ArGame arGame;
    private List<ArPrize> prizes;
    private List<ArTask> tasks;

    public ArGame getArGame() {
        return arGame;
    }

    public void setArGame(ArGame arGame) {
        this.arGame = arGame;
    }

    public List<ArPrize> getPrizes() {
        return prizes;
    }

    public void setPrizes(List<ArPrize> prizes) {
        this.prizes = prizes;
    }

    public List<ArTask> getTasks() {
        return tasks;
    }

    public void setTasks(List<ArTask> tasks) {
        this.tasks = tasks;
    }
}
