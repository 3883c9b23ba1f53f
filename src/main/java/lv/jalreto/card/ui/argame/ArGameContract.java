/*
 * Declares the MVP contract for the AR game screen. The presenter loads an ArGame and tells the
 * view to restyle itself and show one of three tabbed sections. The saved State carries the game
 * id, the loaded game and the selected tab so the screen can be rebuilt. Tab clicks reach the
 * presenter through OnArTabClickListener, which Presenter extends.
 */
package lv.jalreto.card.ui.argame;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import lv.jalreto.card.R;
import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;
import lv.jalreto.card.data.model.ar.ArGame;

public interface ArGameContract {

    interface View extends MvpView<Presenter> {

        void setup();

        void updateAppearance(final ArGame arGame);

        void showGameInfoView(final ArGame arGame);

        void showTasksView(final ArGame arGame);

        void showPrizesView(final ArGame arGame);

        void selectTab(final Tab selectedTab);

    }

    interface Presenter extends MvpStatefulPresenter<View, State>, OnArTabClickListener {

        void loadArGame();

        void onResume();

        void afterArGameCompletion();

    }

    /**
     * The State exposes a getter only for the id, while the game and the selected tab can be both
     * read and written by the presenter.
     */
    interface State extends SavedState {

        String getId();

        ArGame getArGame();

        void setArGame(final ArGame arGame);

        Tab getSelectedTab();

        void setSelectedTab(final Tab selectedTab);

    }

    interface OnArTabClickListener {

        void onArTabClick(final Tab tab);

    }

    /**
     * Each tab pairs a title string resource with an icon drawable resource. values() returns the
     * constants in declaration order, GAME, TASKS, PRIZES, so their ordinals are 0, 1 and 2.
     */
    enum Tab {

        GAME(R.string.argame_segment_game, R.drawable.vector_ar_game_tab_game),
        TASKS(R.string.argame_segment_tasks, R.drawable.vector_ar_game_tab_tasks),
        PRIZES(R.string.argame_segment_prizes, R.drawable.vector_ar_game_tab_prizes);


        @StringRes
        private final int titleStringResId;

        @DrawableRes
        private final int iconDrawableResId;

        Tab(@StringRes final int titleStringResId,
            @DrawableRes final int iconDrawableResId) {
            this.titleStringResId = titleStringResId;
            this.iconDrawableResId = iconDrawableResId;
        }

        @StringRes
        public int getTitleStringResId() {
            return titleStringResId;
        }

        @DrawableRes
        public int getIconDrawableResId() {
            return iconDrawableResId;
        }

    }
}
