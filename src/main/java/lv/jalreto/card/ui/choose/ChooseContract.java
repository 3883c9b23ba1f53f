/*
 * MVP contract for choose screens. The View toggles progress, list and no-results display and can
 * close itself. The State holds the searched name and is savable through SavedState. The Presenter
 * searches, handles back and replays the saved search.
 */
package lv.jalreto.card.ui.choose;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;

public interface ChooseContract {

    interface View extends MvpView<Presenter> {

        void setup();

        void setSearchedName(String searchedName);

        void showProgressBar();

        void hideProgressBar();

        void showList();

        void hideList();

        void showNoResults();

        void hideNoResults();

        void close();
    }

    interface State extends SavedState {

        String getSearchedName();

        void setSearchedName(String searchedName);
    }

    interface Presenter<T extends View, S extends State> extends MvpStatefulPresenter<T, S> {

        void search(String searchedName);

        void onBackClick();

        /**
         * Replays the search for the name held in the state, typically after restoration.
         */
        void searchFromState();
    }
}
