/*
 * Binds one store row and forwards its taps. The constructor binds the layout once and sets one
 * click listener that reads the item back from the view tag. A tap before the first
 * updateAppearance would therefore pass null to the presenter. Each rebind overwrites the tag, so
 * a recycled row always reports the store it currently shows. The distance is formatted through
 * localization with one of two string resources.
 */
package lv.jalreto.card.ui.markdown.stores.adapter;

import android.view.View;
import android.widget.TextView;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemMarkdownStoreBinding;
import lv.jalreto.card.ui.markdown.stores.MarkdownStoreItem;
import lv.jalreto.card.ui.markdown.stores.MarkdownStoresContract;

/**
 * One store row: name, address and distance. The row's item travels in the view tag.
 */
public class MarkdownStoreViewHolder extends BaseViewHolder {

    private final ItemMarkdownStoreBinding markdownStoreBinding;
    private final Localization localization;

    public MarkdownStoreViewHolder(View itemView, Localization localization, MarkdownStoresContract.Presenter presenter) {
        super(itemView);
        markdownStoreBinding = ItemMarkdownStoreBinding.bind(itemView);
        this.localization = localization;

        // The listener is set once per holder, not on each bind, so it reads the item from the tag
        // instead of capturing it.
        itemView.setOnClickListener(new OnSingleClickListener(view -> presenter.onMarkdownStoreItemClick((MarkdownStoreItem) view.getTag())));
    }

    public void updateAppearance(MarkdownStoreItem markdownStoreItem) {
        // Set before the texts so that, from this bind on, a tap delivers this item.
        itemView.setTag(markdownStoreItem);
        markdownStoreBinding.itemMarkdownStoreNameTextView.setText(markdownStoreItem.getStore().getName());
        markdownStoreBinding.itemMarkdownStoreAddressTextView.setText(markdownStoreItem.getStore().getAddress());

        // Metres below 1000 m, kilometres from there on; no text when the distance is unknown.
        double distance = markdownStoreItem.getDistance();
        TextView distanceTextView = markdownStoreBinding.itemMarkdownStoreDistanceTextView;
        if (Double.isNaN(distance)) {
            // Clearing the text also removes a distance left over from the item the recycled row
            // showed before.
            distanceTextView.setText(null);
        } else if (distance < 1000) {
            // The cast truncates: 742.9 shows as 742, and 999.9 shows as 999, not 1000.
            distanceTextView.setText(localization.format(distanceTextView.getContext(), R.string.stores_distance_m, (int) distance));
        } else {
            // Example: 2350.0 is passed as 2.35. How many decimals appear depends on the
            // stores_distance_km format string.
            distanceTextView.setText(localization.format(distanceTextView.getContext(), R.string.stores_distance_km, distance / 1000));
        }
    }
}
