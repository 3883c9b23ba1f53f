/*
 * View holder for section header rows in the nested games list. It binds the layout once when
 * constructed, and each update sets the title text from the header's string resource through
 * Localization.
 */
package lv.jalreto.card.ui.home.adapter.games.adapter;

import android.view.View;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.databinding.ItemGamesHeaderBinding;

public class GameHeaderViewHolder extends BaseViewHolder {

    private final Localization localization;
    private final ItemGamesHeaderBinding gamesHeaderBinding;

    public GameHeaderViewHolder(View itemView, Localization localization) {
        super(itemView);
        this.localization = localization;
        this.gamesHeaderBinding = ItemGamesHeaderBinding.bind(itemView);
    }

    public void updateAppearance(GameHeaderGameListItem gameHeaderGameListItem) {
        // The text is resolved with the view's context on every bind, so a recycled header row
        // always shows its current item's title.
        gamesHeaderBinding.itemGamesHeaderTextView.setText(localization.getString(itemView.getContext(), gameHeaderGameListItem.getGameHeader().getTitleStringResId()));
    }
}
