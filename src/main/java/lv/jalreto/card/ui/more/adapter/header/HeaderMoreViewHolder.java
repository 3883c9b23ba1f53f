/*
 * Renders a HeaderMoreListItem into its row. It sets the localized title, shows the label only
 * when the item carries one, and shows the chevron only for clickable items.
 */
package lv.jalreto.card.ui.more.adapter.header;

import android.view.View;
import android.widget.TextView;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.label.LabelAppearance;
import lv.jalreto.card.common.view.label.LabelTextView;
import lv.jalreto.card.databinding.ItemMoreHeaderBinding;

public class HeaderMoreViewHolder extends BaseViewHolder {

    private final Localization localization;

    private final ItemMoreHeaderBinding itemMoreHeaderBinding;

    public HeaderMoreViewHolder(View itemView, Localization localization) {
        super(itemView);
        itemMoreHeaderBinding = ItemMoreHeaderBinding.bind(itemView);
        this.localization = localization;
    }

    public void updateAppearance(HeaderMoreListItem headerMoreListItem) {
        TextView itemMoreHeaderTextView = itemMoreHeaderBinding.itemMoreHeaderTextView;
        // The title is resolved through Localization with the row's own context, not through plain
        // resources.
        itemMoreHeaderTextView.setText(localization.getString(itemMoreHeaderTextView.getContext(), headerMoreListItem.getTitleStringResId()));
        LabelAppearance labelAppearance = headerMoreListItem.getLabelAppearance();
        LabelTextView itemMoreLabelTextView = itemMoreHeaderBinding.itemMoreLabelTextView;
        // Visibility is set on every bind because holders are recycled. A row that once showed a
        // label would keep it otherwise.
        itemMoreLabelTextView.setVisibility(labelAppearance == null ? View.GONE : View.VISIBLE);
        if (labelAppearance != null) {
            // The label is styled only when present. A hidden label keeps whatever appearance it
            // had before.
            itemMoreLabelTextView.updateAppearance(labelAppearance, localization);
        }
        // For the Help header built by HeaderMoreListItem.create, clickable is false, so the
        // chevron is GONE.
        itemMoreHeaderBinding.itemMoreChevronImageView.setVisibility(headerMoreListItem.isClickable() ? View.VISIBLE : View.GONE);
    }
}
