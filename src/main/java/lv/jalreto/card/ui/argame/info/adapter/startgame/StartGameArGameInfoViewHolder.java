/*
 * Binds the start-game button: the constructor attaches the click handler once, and
 * updateAppearance stores the row's game as the button tag. A click logs an analytics event. Then,
 * only if the tag is an ArGame and the view's context implements ArGameContract.View, it switches
 * that host to the tasks tab.
 */
package lv.jalreto.card.ui.argame.info.adapter.startgame;

import android.content.Context;
import android.view.View;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.ar.ArGame;
import lv.jalreto.card.databinding.ItemArGameInfoStartGameBinding;
import lv.jalreto.card.ui.argame.ArGameContract;

public class StartGameArGameInfoViewHolder extends BaseViewHolder {

    private final Analytics analytics;
    private final ItemArGameInfoStartGameBinding itemArGameInfoStartGameBinding;

    public StartGameArGameInfoViewHolder(final View itemView, final Analytics analytics) {
        super(itemView);

        Preconditions.checkNotNull(analytics);

        this.analytics = analytics;
        this.itemArGameInfoStartGameBinding = ItemArGameInfoStartGameBinding.bind(itemView);
        this.itemArGameInfoStartGameBinding.itemArGameInfoStartGameButton
                .setOnClickListener(new OnSingleClickListener((view -> openTasksTab(view))));
    }

    public void updateAppearance(final StartGameArGameInfoListItem startGameArGameInfoListItem) {
        ArGame arGame = startGameArGameInfoListItem.getArGame();
        // Without this tag, openTasksTab does nothing beyond logging.
        itemArGameInfoStartGameBinding.itemArGameInfoStartGameButton.setTag(arGame);
    }

    /**
     * The event is logged even when the tag or context check fails, for example on a button that
     * was never bound and so has a null tag.
     */
    private void openTasksTab(final View view) {
        analytics.logEvent(Analytics.Event.AR_START_GAME_HOME);
        Object tag = view.getTag();
        if (tag instanceof ArGame) {
            Context context = view.getContext();
            if (context instanceof ArGameContract.View) {
                ArGameContract.View argameContractView = (ArGameContract.View) context;
                argameContractView.selectTab(ArGameContract.Tab.TASKS);
            }
        }
    }
}
