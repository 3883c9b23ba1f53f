/*
 * View holder for one deal filter chip. updateAppearance copies the filter's name, icon and
 * selected state onto the row and stores the filter as the name view's tag. The click listener set
 * once in the constructor reads the filter from that tag, so it reports whichever filter the
 * holder currently shows.
 */
package lv.jalreto.card.ui.deals.filteradapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemDealsFilterBinding;
import lv.jalreto.card.ui.deals.DealsContract;

public class DealsFilterViewHolder extends BaseViewHolder {

    private final ItemDealsFilterBinding itemDealsFilterBinding;
    private final Localization localization;

    public DealsFilterViewHolder(View itemView,
                                 Localization localization,
                                 DealsContract.OnDealsFilterClickListener dealsFilterClickListener
    ) {
        super(itemView);

        this.itemDealsFilterBinding = ItemDealsFilterBinding.bind(itemView);
        this.localization = localization;

        // The bound filter is carried in the name view's tag
        itemDealsFilterBinding.itemDealsFilterNameTextView.setOnClickListener(
                new OnSingleClickListener(
                        view -> dealsFilterClickListener.onDealsFilterClick((DealFilter) view.getTag())
                )
        );
    }

    public void updateAppearance(DealFilter dealFilter) {
        // The selected flag is set on the row, the text and the icon separately, so each view's
        // state-based drawables and colors can react to it.
        itemView.setSelected(dealFilter.isSelected());

        final TextView textView = itemDealsFilterBinding.itemDealsFilterNameTextView;
        textView.setText(dealFilter.getName(textView.getContext(), localization));
        textView.setSelected(dealFilter.isSelected());
        textView.setTag(dealFilter);

        final ImageView imageView = itemDealsFilterBinding.itemDealsFilterIconImageView;
        final Drawable icon = dealFilter.getIcon(textView.getContext());
        imageView.setImageDrawable(icon);
        // A filter without an icon, such as a markdown category or ALL_OFFERS, hides the icon view
        // entirely so it takes no space.
        imageView.setVisibility(icon == null ? View.GONE : View.VISIBLE);
        imageView.setSelected(dealFilter.isSelected());

        // The icon is tinted with the text's color list. Its color then follows the same
        // selected-state colors as the label.
        ImageViewCompat.setImageTintList(imageView, textView.getTextColors());
    }
}
