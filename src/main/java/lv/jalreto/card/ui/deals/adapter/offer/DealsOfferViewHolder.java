/*
 * Holds one row of the deals list that shows an offer. It binds the item view once and reshapes
 * both of its cards at construction. Each bind stores the item as the view's tag, then hands the
 * item the binding, image loader, localization and a shared two-decimal formatter so the item
 * fills the views itself. A click reads the tag back and passes that item to the offer click
 * listener.
 */
package lv.jalreto.card.ui.deals.adapter.offer;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.text.DecimalFormat;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemDealsOfferBinding;
import lv.jalreto.card.ui.deals.DealsContract;
import lv.jalreto.card.ui.deals.OfferDealsListItem;

public class DealsOfferViewHolder extends BaseViewHolder {

    private final ImageLoader imageLoader;
    /**
     * Built once per holder and reused for every item bound to it, always formatting with exactly
     * two fraction digits.
     */
    private final DecimalFormat decimalFormat;

    private final ItemDealsOfferBinding itemDealsMarkdownOfferBinding;
    private final Localization localization;

    public DealsOfferViewHolder(
            View itemView,
            ImageLoader imageLoader,
            Localization localization,
            DealsContract.OnOfferCLickListener personalOfferCLickListener
    ) {
        super(itemView);
        this.imageLoader = imageLoader;
        decimalFormat = new DecimalFormat();
        // Minimum and maximum are both 2, so where the separator is a dot, 5 gives "5.00" and
        // 3.456 gives "3.46".
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setMinimumFractionDigits(2);
        itemDealsMarkdownOfferBinding = ItemDealsOfferBinding.bind(itemView);

        this.localization = localization;

        updateCardCorners(itemDealsMarkdownOfferBinding.itemDealsOfferRootCardView);
        updateCardCorners(itemDealsMarkdownOfferBinding.itemDealsOfferInnerCardView);

        // The tag is read at click time rather than captured here, so the listener gets the item
        // most recently passed to updateAppearance.
        itemView.setOnClickListener(
                new OnSingleClickListener(
                        view -> personalOfferCLickListener.onOfferClick(
                                (OfferDealsListItem<?>) view.getTag()
                        )
                )
        );
    }

    public void updateAppearance(OfferDealsListItem<?> offerDealsListItem) {
        itemView.setTag(offerDealsListItem);
        offerDealsListItem.updateAppearance(
                itemDealsMarkdownOfferBinding,
                imageLoader,
                localization,
                decimalFormat
        );
    }

    /**
     * Keeps the card's other shape settings. Three corners are rounded with deals_offer_corner and
     * the bottom-left one with its own deals_offer_bottom_left_corner size, both read as pixel
     * sizes.
     */
    private void updateCardCorners(MaterialCardView materialCardView) {
        int bottomLeftCornerSize = materialCardView
                .getContext()
                .getResources()
                .getDimensionPixelSize(R.dimen.deals_offer_bottom_left_corner);

        int cornerSize = materialCardView
                .getContext()
                .getResources()
                .getDimensionPixelSize(R.dimen.deals_offer_corner);

        ShapeAppearanceModel.Builder builder = materialCardView.getShapeAppearanceModel().toBuilder();

        builder.setTopRightCorner(CornerFamily.ROUNDED, cornerSize);
        builder.setTopLeftCorner(CornerFamily.ROUNDED, cornerSize);
        builder.setBottomRightCorner(CornerFamily.ROUNDED, cornerSize);
        builder.setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeftCornerSize);

        materialCardView.setShapeAppearanceModel(builder.build());
    }
}
