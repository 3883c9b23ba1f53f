/*
 * Defines how the game details presenter and view talk: the presenter takes load requests and user
 * actions, the view renders the game, messages and animations, and State, a SavedState, carries
 * the game id, the current card and whether the screen came from a push notification.
 */
package lv.jalreto.card.ui.game;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;
import lv.jalreto.card.data.model.game.Game;
import lv.jalreto.card.data.model.game.GameCard;

public interface GameContract {

    interface Presenter extends MvpStatefulPresenter<View, State> {
        void loadClient();
        void loadGame();
        void onRedeemClick();
        void onGameRedeemRequested(int gameId);
        void onEnabledCollectingRewardsClick();
    }

    interface View extends MvpView<Presenter> {
        void close();
        void setup();

        void showProgressDialog();
        void dismissProgressDialog();

        void setGame(Game game, GameCard gameCard);
        void replaceGameCard(GameCard gameCard);
        void setResultOk();

        void updateCollectionPromptVisibility(boolean visible);
        void showError(Throwable throwable);

        void startConfettiAnimation();
        void showCollectingEnableSuccessMessage();
    }

    interface State extends SavedState {
        int getGameId();
        GameCard getGameCard();
        /**
         * The card can be replaced so the presenter can store an updated one while the game id
         * stays fixed.
         */
        void setGameCard(GameCard card);
        boolean fromPushNotification();
    }
}
