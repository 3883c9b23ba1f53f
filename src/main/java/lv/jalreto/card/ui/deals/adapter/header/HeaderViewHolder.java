/*
 * Binds a HeaderDealsListItem to the header row: it sets the localized title, shows or hides the
 * label, and shows the chevron only for clickable headers. The item is kept as the row's view tag,
 * so the click listener attached once in the constructor can pass the current header to the header
 * click listener.
 */
package lv.jalreto.card.ui.deals.adapter.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.common.view.label.LabelAppearance;
import lv.jalreto.card.common.view.label.LabelTextView;
import lv.jalreto.card.databinding.ItemDealsHeaderBinding;
import lv.jalreto.card.ui.deals.DealsContract;

public class HeaderViewHolder extends BaseViewHolder {

    private final ItemDealsHeaderBinding itemDealsHeaderBinding;
    private final Localization localization;

    public HeaderViewHolder(@NonNull View itemView,
                            @NonNull Localization localization,
                            @NonNull DealsContract.OnHeaderClickListener headerClickListener) {
        super(itemView);
        itemDealsHeaderBinding = ItemDealsHeaderBinding.bind(itemView);
        this.localization = localization;
        itemView.setOnClickListener(new OnSingleClickListener(
                view -> headerClickListener.onHeaderClick((HeaderDealsListItem) view.getTag())));
    }

    public void updateAppearance(@NonNull HeaderDealsListItem headerDealsListItem) {
        itemView.setTag(headerDealsListItem);
        TextView itemDealsHeaderTextView = itemDealsHeaderBinding.itemDealsHeaderTextView;
        // The title is resolved through Localization with the text view's own Context, keyed by
        // the item's string resource id.
        itemDealsHeaderTextView.setText(localization.getString(
                itemDealsHeaderTextView.getContext(),
                headerDealsListItem.getTitleStringResId()
        ));

        LabelAppearance labelAppearance = headerDealsListItem.getLabelAppearance();
        LabelTextView itemDealsLabelTextView = itemDealsHeaderBinding.itemDealsLabelTextView;
        // Visibility is set in both directions on every bind, because a recycled row may still
        // show the previous header's label. The label's appearance is updated only when one is
        // present.
        itemDealsLabelTextView.setVisibility(labelAppearance == null ? View.GONE : View.VISIBLE);
        if (labelAppearance != null) {
            itemDealsLabelTextView.updateAppearance(labelAppearance, localization);
        }

        // The chevron follows the clickable flag and is reset on each bind for the same recycling
        // reason.
        itemDealsHeaderBinding.itemDealsChevronImageView.setVisibility(
                headerDealsListItem.isClickable() ? View.VISIBLE: View.GONE
        );
    }
}
