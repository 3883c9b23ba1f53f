/*
 * Shows one promotion as a clickable banner. setPromotion stores the promotion id as the row's
 * tag, sets the promotion name as the content description and loads its image center-cropped.
 * Clicks report the view and its position to the given listener.
 */
package lv.jalreto.card.ui.promotions.adapter;

import android.view.View;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.adapter2.OnItemClickListener;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.data.model.Promotion;
import lv.jalreto.card.databinding.ItemPromotionsBinding;

/**
 * One promotion banner. The promotion id travels in the row's tag, which the click listener reads.
 */
public class PromotionViewHolder extends BaseViewHolder implements PromotionsAdapterContract.View {

    private final ItemPromotionsBinding promotionsBinding;
    private final ImageLoader imageLoader;

    public PromotionViewHolder(View itemView, ImageLoader imageLoader, OnItemClickListener onItemClickListener) {
        super(itemView);
        promotionsBinding = ItemPromotionsBinding.bind(itemView);
        this.imageLoader = imageLoader;
        // getLayoutPosition is read at click time, so it gives the row's position when tapped, not
        // when the holder was created.
        itemView.setOnClickListener(view -> onItemClickListener.onClick(view, getLayoutPosition()));
    }

    @Override
    public void setPromotion(Promotion promotion) {
        itemView.setTag(promotion.getId());
        itemView.setContentDescription(promotion.getName());
        imageLoader.load(promotion.getImage(), promotionsBinding.itemPromotionsImageView, ImageLoader.LoadType.CENTER_CROP);
    }
}
