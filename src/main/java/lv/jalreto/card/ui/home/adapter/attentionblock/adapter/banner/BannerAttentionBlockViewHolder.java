/*
 * Binds a BannerAttentionBlock to its card view. The constructor shapes the card and image once
 * and installs a click listener. updateAppearance, called on each bind, stores the block as the
 * view's tag and then loads its image and background colour. The click listener reads the block
 * back from the tag, so updateAppearance must run before a click, or the listener receives null or
 * a previously bound block.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.banner;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.widget.Data;
import lv.jalreto.card.databinding.ItemAttentionBlockBannerBinding;
import lv.jalreto.card.ui.home.HomeContract;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;

public class BannerAttentionBlockViewHolder extends BaseViewHolder {
    private final ItemAttentionBlockBannerBinding attentionBlockBannerBinding;
    private final ImageLoader imageLoader;

    public BannerAttentionBlockViewHolder(View itemView, ImageLoader imageLoader,
                                          HomeContract.OnAttentionBlockClickListener attentionBlockClickListener) {
        super(itemView);
        attentionBlockBannerBinding = ItemAttentionBlockBannerBinding.bind(itemView);
        this.imageLoader = imageLoader;

        // Position and corner adjustments run once per holder rather than on each bind.
        Util.adjustAttentionBlockPosition(itemView, this);
        Util.adjustAttentionBlockCorners(attentionBlockBannerBinding.getRoot());
        adjustImageViewCorners(attentionBlockBannerBinding.itemAttentionBlockBannerImageView);

        itemView.setOnClickListener(new OnSingleClickListener(view -> attentionBlockClickListener.onAttentionBlockClick((AttentionBlock) view.getTag())));
    }

    public void updateAppearance(BannerAttentionBlock bannerAttentionBlock) {
        itemView.setTag(bannerAttentionBlock);

        updateImage(bannerAttentionBlock);
        updateBackgroundColor(bannerAttentionBlock);
    }

    private void updateImage(BannerAttentionBlock bannerAttentionBlock) {
        Data data = bannerAttentionBlock.getWidget().getData();

        String imageUrl = data == null ? null : data.getImageUrl();
        String gifImageUrl = data == null ? null : data.getGifImageUrl();
        // An animated image takes priority: when a GIF URL exists it is loaded as GIF and the
        // static URL is ignored. Otherwise the static URL is centre-cropped, even when it is null
        // because data or the URL is missing, and ImageLoader receives that null.
        if (gifImageUrl == null) {
            imageLoader.load(imageUrl, attentionBlockBannerBinding.itemAttentionBlockBannerImageView, ImageLoader.LoadType.CENTER_CROP);
        } else {
            imageLoader.load(gifImageUrl, attentionBlockBannerBinding.itemAttentionBlockBannerImageView, ImageLoader.LoadType.GIF);
        }
    }

    private void updateBackgroundColor(BannerAttentionBlock bannerAttentionBlock) {
        Data data = bannerAttentionBlock.getWidget().getData();

        String bkgColorHex = data == null ? null : data.getBackgroundColor();
        int bkgColorInt;
        // A missing or unparseable colour string falls back to 0, a fully transparent ARGB value.
        // For example "#FF0000" gives opaque red, while "#XYZ" has the wrong length, throws
        // IllegalArgumentException and becomes 0.
        try {
            bkgColorInt = bkgColorHex == null ? 0 : Color.parseColor(bkgColorHex);
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            bkgColorInt = 0;
        }
        attentionBlockBannerBinding.getRoot().setCardBackgroundColor(ColorStateList.valueOf(bkgColorInt));
    }

    /**
     * Only the bottom-left corner is rounded, by the attention block corner dimension, and the
     * other three are cut with size 0, which leaves them square.
     */
    private void adjustImageViewCorners(ShapeableImageView imageView) {
        int cornerSize = imageView.getContext().getResources().getDimensionPixelSize(R.dimen.attention_block_corner);
        ShapeAppearanceModel shapeAppearanceModel = imageView.getShapeAppearanceModel().toBuilder()
                .setTopLeftCorner(CornerFamily.CUT, 0)
                .setTopRightCorner(CornerFamily.CUT, 0)
                .setBottomRightCorner(CornerFamily.CUT, 0)
                .setBottomLeftCorner(CornerFamily.ROUNDED, cornerSize)
                .build();
        imageView.setShapeAppearanceModel(shapeAppearanceModel);
    }
}
