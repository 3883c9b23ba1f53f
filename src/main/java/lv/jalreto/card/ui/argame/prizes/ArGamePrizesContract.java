/*
 * Declares the three roles of the prize-list screen: a view that redraws from a list of prizes, a
 * presenter that loads them, and saved state that carries the game id and the game loaded for it
 * between the two.
 */
package lv.jalreto.card.ui.argame.prizes;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;
import lv.jalreto.card.data.model.ar.ArGame;
import lv.jalreto.card.data.model.ar.ArPrize;

public interface ArGamePrizesContract {
    interface View extends MvpView<Presenter> {
        void updateAppearance(List<ArPrize> arPrizes);
    }

    interface Presenter extends MvpStatefulPresenter<View, State> {
        void loadArGamePrizes();
    }

    interface State extends SavedState {
        String getId();

        ArGame getArGame();

        void setArGame(ArGame arGame);
    }
}
