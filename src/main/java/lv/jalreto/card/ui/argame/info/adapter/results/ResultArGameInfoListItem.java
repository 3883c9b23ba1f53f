/*
 * Holds one non-null prize, a game status that may be null and a completed flag for a results row;
 * the results view holder uses the flag to choose the section title, and the prize and status to
 * compute progress.
 */
package lv.jalreto.card.ui.argame.info.adapter.results;

import androidx.annotation.Nullable;

import lv.jalreto.card.R;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.data.model.ar.ArGameStatus;
import lv.jalreto.card.data.model.ar.ArPrize;
import lv.jalreto.card.ui.argame.info.adapter.ArGameInfoListItem;

/**
 * List item, which contains all required data about {@link ArPrize}.
 */
public class ResultArGameInfoListItem implements ArGameInfoListItem {

    private final ArPrize prize;
    /**
     * A null status is passed on unchanged to ArPrize.createProgress by the view holder.
     */
    @Nullable
    private final ArGameStatus status;
    private final boolean completed;

    public ResultArGameInfoListItem(final ArPrize prize,
                                    @Nullable final ArGameStatus status,
                                    final boolean completed) {
        Preconditions.checkNotNull(prize);

        this.prize = prize;
        this.status = status; // Nullable
        this.completed = completed;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_ar_game_info_result;
    }

    public ArPrize getPrize() {
        return prize;
    }

    @Nullable
    public ArGameStatus getStatus() {
        return status;
    }

    public boolean isCompleted() {
        return completed;
    }
}
