/*
 * Pairs the games screen view with its presenter: the presenter loads, refreshes, redeems and
 * enables collecting, then drives the view through these callbacks, and it also receives list item
 * clicks through HomeContract.OnGameListItemClickListener.
 */
package lv.jalreto.card.ui.games;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.data.model.game.Game;
import lv.jalreto.card.data.model.game.GameCard;
import lv.jalreto.card.ui.home.HomeContract;
import lv.jalreto.card.ui.home.adapter.games.adapter.GameListItem;

public interface GamesContract {

    interface View extends MvpView<Presenter> {

        void setGames(List<GameListItem> games);

        /**
         * True shows the prompt to enable collecting rewards; false hides it.
         */
        void updateCollectionPromptVisibility(final boolean gamesNeedsEnabling);

        void setResultOk();

        void showProgressDialog();

        void showError(Throwable tr);

        void setRefreshing(final boolean isRefreshing);

        void showGameRedeemDialog(Game game);

        void startConfettiAnimation();

        void showGameRedeemedMessage();

        void showCollectingEnableSuccessMessage();

        void dismissProgressDialog();

        void showGameView(Game game, final GameCard gameCard);
    }

    interface Presenter extends MvpPresenter<View>, HomeContract.OnGameListItemClickListener {

        void loadClient();

        void onEnabledCollectingRewardsClick();

        void loadGames();

        void downloadGames();

        void onRefresh();

        /**
         * GamesActivity calls this when a launched game screen returns RESULT_OK.
         */
        void onGamesUpdated();

        /**
         * Receives the id chosen in the redeem dialog, relayed by the view.
         */
        void onGameRedeemRequested(final int gameId);
    }
}
