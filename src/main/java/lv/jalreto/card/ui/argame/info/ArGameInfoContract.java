/*
 * Contract for the AR game info screen: the presenter loads a game using the state's id, keeps the
 * game in that state, and pushes the resulting list items to the view.
 */
package lv.jalreto.card.ui.argame.info;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;
import lv.jalreto.card.data.model.ar.ArGame;
import lv.jalreto.card.ui.argame.info.adapter.ArGameInfoListItem;

public interface ArGameInfoContract {
	interface Presenter extends MvpStatefulPresenter<View, State> {
		void loadArGame();
	}

	interface State extends SavedState {
		String getId();

		ArGame getArGame();

		void setArGame(ArGame game);
	}

	interface View extends MvpView<Presenter> {
		void updateAppearance(List<ArGameInfoListItem> items);
	}
}
