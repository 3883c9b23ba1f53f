/*
 * Holds one prize row and fills it from an ArPrize: the name as plain text, the description
 * rendered from HTML, and the image loaded by URL with center crop, using its alt text as the
 * content description.
 */
package lv.jalreto.card.ui.argame.prizes.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.util.TextUtil;
import lv.jalreto.card.data.model.ar.ArPrize;
import lv.jalreto.card.databinding.ItemArGamePrizeBinding;

public class ArGamePrizeViewHolder extends RecyclerView.ViewHolder {
    private final ImageLoader imageLoader;
    private final ItemArGamePrizeBinding arGamePrizeBinding;

    public ArGamePrizeViewHolder(@NonNull View itemView, @NonNull ImageLoader imageLoader) {
        super(itemView);
        this.imageLoader = imageLoader;
        // Binding once here lets every later rebind reuse the views already looked up instead of
        // searching the row again.
        arGamePrizeBinding = ItemArGamePrizeBinding.bind(itemView);
    }

    /**
     * Called on each bind and overwrites every field, so a recycled row keeps nothing from the
     * prize it showed before.
     */
    public void updateAppearance(@NonNull ArPrize arPrize) {
        arGamePrizeBinding.arGamePrizeNameTextView.setText(arPrize.getName());
        arGamePrizeBinding.arGamePrizeDescriptionTextView.setText(TextUtil.fromHtml(arPrize.getDescription()));

        ImageView arGamePrizeImageView = arGamePrizeBinding.arGamePrizeImageView;
        arGamePrizeImageView.setContentDescription(arPrize.getImageAltText());
        imageLoader.load(arPrize.getImageUrl(), arGamePrizeImageView, ImageLoader.LoadType.CENTER_CROP);
    }
}
