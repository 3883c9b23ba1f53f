/*
 * Shows one more-grid entry and reports taps on it. updateAppearance stores the MoreGridListItem
 * as the item view's tag and fills its title and icon; the click listener set once in the
 * constructor reads that tag back, so a tap reports the item most recently bound to this holder.
 */
package lv.jalreto.card.ui.more.adapter.more;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemMoreGridBinding;
import lv.jalreto.card.ui.more.MoreContract;

public class MoreGridItemViewHolder extends BaseViewHolder {

    private final Localization localization;

    private final ItemMoreGridBinding moreBinding;

    public MoreGridItemViewHolder(
            View itemView,
            Localization localization,
            MoreContract.OnMoreGridListItemClickListener moreGridListItemClickListener
    ) {
        super(itemView);

        this.localization = localization;

        moreBinding = ItemMoreGridBinding.bind(itemView);

        itemView.setOnClickListener(new OnSingleClickListener(view -> {
            // The item comes from the tag, not a field, so updateAppearance must have run before a
            // tap for a real item to reach the listener.
            MoreGridListItem item = (MoreGridListItem) view.getTag();
            moreGridListItemClickListener.onMoreGridListItemClick(item);
        }));
    }

    /**
     * Update item view components.
     *
     * @param moreGridListItem item
     */
    public void updateAppearance(MoreGridListItem moreGridListItem) {
        itemView.setTag(moreGridListItem);

        moreBinding.itemMoreGridTitleTextView.setText(
                localization.getString(itemView.getContext(), moreGridListItem.getTitleStringResId())
        );
        moreBinding.itemMoreGridIconImageView.setImageDrawable(
                AppCompatResources.getDrawable(itemView.getContext(), moreGridListItem.getIconDrawableResId())
        );
    }
}
