/*
 * Shows one leaflet card: its image, center-cropped, and its name, auto-sized between 12 and 14
 * dp. The leaflet is stored as the item view's tag at bind time. The click listener, set once in
 * the constructor, reads that tag, so a recycled holder reports the leaflet it currently shows.
 */
package lv.jalreto.card.ui.deals.adapter.leaflets.adapter;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.TextViewCompat;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.Leaflet;
import lv.jalreto.card.databinding.ItemDealsLeafletBinding;
import lv.jalreto.card.ui.deals.DealsContract;

public class LeafletViewHolder  extends BaseViewHolder {

    private final ItemDealsLeafletBinding itemDealsLeafletBinding;
    private final ImageLoader imageLoader;

    public LeafletViewHolder(@NonNull View itemView, ImageLoader imageLoader, DealsContract.OnLeafletCLickListener leafletCLickListener) {
        super(itemView);
        this.imageLoader = imageLoader;
        this.itemDealsLeafletBinding = ItemDealsLeafletBinding.bind(itemView);

        // The tag cast relies on updateAppearance having run before any click, since the tag is
        // null until then.
        itemView.setOnClickListener(new OnSingleClickListener(v -> {
            leafletCLickListener.onLeafletClick((Leaflet) v.getTag());
        }));
    }

    public void updateAppearance(Leaflet leaflet) {
        itemView.setTag(leaflet);

        AppCompatImageView itemDealsLeafletImageView = itemDealsLeafletBinding.itemDealsLeafletImageView;
        imageLoader.load(leaflet.getImage(), itemDealsLeafletImageView, ImageLoader.LoadType.CENTER_CROP);

        DisplayMetrics displayMetrics = itemView.getContext().getResources().getDisplayMetrics();

        int autoTextMaxSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, displayMetrics);
        int autoTextMinSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, displayMetrics);
        // Granularity is kept at 1 px or more. At density 0.75, 1 dp is 0.75 px and would truncate
        // to 0, so Math.max lifts it to 1. At density 3 the values are 42, 36 and 3 px.
        int autoTextGranularity = (int) Math.max(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, displayMetrics), 1);
        adjustTextSize(itemDealsLeafletBinding.itemDealsLeafletNameTextView, leaflet.getName(), autoTextMinSize, autoTextMaxSize, autoTextGranularity);
    }

    /**
     * Autosizing is turned off and the size is reset to the maximum before the new text is set. It
     * is then switched back on in a posted task, so sizing measures the new text after layout and
     * starts from the largest size, not from the size left over from the previous leaflet.
     */
    private void adjustTextSize(TextView textView, CharSequence text, int autoTextMinSize, int autoTextMaxSize, int autoTextGranularity) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, autoTextMaxSize);
        textView.setText(text);
        textView.post(() -> TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, autoTextMinSize, autoTextMaxSize, autoTextGranularity, TypedValue.COMPLEX_UNIT_PX));
    }
}
