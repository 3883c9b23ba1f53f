/*
 * Displays a markdown banner entry in the home list: the constructor binds the layout and installs
 * one click listener, and updateAppearance stores the bound item as the view tag and loads the
 * asset's image with center cropping. The listener reads the item back from the tag, so a click
 * reports whichever item was bound last.
 */
package lv.jalreto.card.ui.home.adapter.markdown;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.Asset;
import lv.jalreto.card.databinding.ItemHomeMarkdownBinding;
import lv.jalreto.card.ui.home.HomeContract;

public class MarkdownHomeViewHolder extends BaseViewHolder {

    private final ItemHomeMarkdownBinding homeMarkdownBinding;

    private final ImageLoader imageLoader;

    /**
     * Constructor.
     *
     * @param itemView               Item {@link View}
     * @param homeListItemClickListener  Home item click callback
     */
    public MarkdownHomeViewHolder(@NonNull final View itemView,
                                  @NonNull final HomeContract.OnHomeListItemClickListener homeListItemClickListener,
                                  @NonNull final ImageLoader imageLoader) {
        super(itemView);

        homeMarkdownBinding = ItemHomeMarkdownBinding.bind(itemView);
        this.imageLoader = imageLoader;
        itemView.setOnClickListener(new OnSingleClickListener(
            view -> homeListItemClickListener.onHomeListItemClick((MarkdownHomeListItem) view.getTag())));
    }

    public void updateAppearance(@NonNull MarkdownHomeListItem markdownHomeListItem) {
        // Keeping the item in the tag lets the single listener created in the constructor report
        // the current item after the holder is rebound to another entry.
        itemView.setTag(markdownHomeListItem);

        Asset asset = markdownHomeListItem.getAsset();
        AppCompatImageView itemHomeMarkdownImageView = homeMarkdownBinding.itemHomeMarkdownImageView;
        imageLoader.load(asset.getUrl(), itemHomeMarkdownImageView, ImageLoader.LoadType.CENTER_CROP);
    }
}
