/*
 * Binds a section header row. updateAppearance stores the item in the view tag, sets the localized
 * title, shows the label only when the item has one, and shows the chevron only for clickable
 * headers. The constructor's click listener reads the item back from the tag and passes it to the
 * header click listener.
 */
package lv.jalreto.card.ui.home.adapter.header;

import android.view.View;
import android.widget.TextView;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.common.view.label.LabelAppearance;
import lv.jalreto.card.common.view.label.LabelTextView;
import lv.jalreto.card.databinding.ItemHomeHeaderBinding;
import lv.jalreto.card.ui.home.HomeContract;

public class HeaderViewHolder extends BaseViewHolder {

    private final ItemHomeHeaderBinding itemHomeHeaderBinding;
    private final Localization localization;

    public HeaderViewHolder(View itemView, Localization localization,
                            HomeContract.OnHeaderClickListener headerClickListener) {
        super(itemView);
        itemHomeHeaderBinding = ItemHomeHeaderBinding.bind(itemView);
        this.localization = localization;
        // Clicks are forwarded for every header, clickable or not; in this holder isClickable only
        // controls the chevron.
        itemView.setOnClickListener(new OnSingleClickListener(
                view -> headerClickListener.onHeaderClick((HeaderHomeListItem) view.getTag())));
    }

    public void updateAppearance(HeaderHomeListItem headerHomeListItem) {
        itemView.setTag(headerHomeListItem);

        TextView itemHomeHeaderTextView = itemHomeHeaderBinding.itemHomeHeaderTextView;
        itemHomeHeaderTextView.setText(localization.getString(itemHomeHeaderTextView.getContext(),
                headerHomeListItem.getTitleStringResId()));

        LabelAppearance labelAppearance = headerHomeListItem.getLabelAppearance();
        LabelTextView itemHomeLabelTextView = itemHomeHeaderBinding.itemHomeLabelTextView;
        // Visibility is set on each bind because holders are recycled, and a label left visible by
        // an earlier header would otherwise remain.
        itemHomeLabelTextView.setVisibility(labelAppearance == null ? View.GONE : View.VISIBLE);

        if (labelAppearance != null) {
            itemHomeLabelTextView.updateAppearance(labelAppearance, localization);
        }

        itemHomeHeaderBinding.itemHomeChevronImageView.setVisibility(
                headerHomeListItem.isClickable() ? View.VISIBLE : View.GONE);
    }

}
