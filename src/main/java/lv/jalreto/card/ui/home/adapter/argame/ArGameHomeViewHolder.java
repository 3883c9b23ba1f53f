/*
 * Binds an ArGameHomeListItem to its row view. updateAppearance shows the game's icon with its alt
 * text and stores the item as the row's tag, and the click listener set in the constructor reads
 * that tag back to report which item was tapped.
 */
package lv.jalreto.card.ui.home.adapter.argame;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.ar.ArGame;
import lv.jalreto.card.databinding.ItemHomeArGameBinding;
import lv.jalreto.card.ui.home.HomeContract;

/**
 * ArGameHomeViewHolder
 */
public class ArGameHomeViewHolder extends RecyclerView.ViewHolder {

    private final ItemHomeArGameBinding homeArGameBinding;
    private final ImageLoader imageLoader;

    public ArGameHomeViewHolder(final View itemView,
                                final ImageLoader imageLoader,
                                final HomeContract.OnHomeListItemClickListener homeListItemClickListener) {
        super(itemView);
        Preconditions.checkNotNull(imageLoader);
        this.homeArGameBinding = ItemHomeArGameBinding.bind(itemView);
        this.imageLoader = imageLoader;

        // Registered once per holder; the item is read from the view tag at click time rather than
        // captured here, so the same listener stays correct after the holder is rebound to another
        // item.
        itemView.setOnClickListener(new OnSingleClickListener(view -> {
            // Before the first updateAppearance the tag is unset, so the listener would receive
            // null.
            homeListItemClickListener.onHomeListItemClick((ArGameHomeListItem) view.getTag());
        }));
    }

    //region UpdateViewHelper
    public void updateAppearance(final ArGameHomeListItem arGameHomeListItem) {
        // Set first, because the click listener takes the current item from this tag.
        itemView.setTag(arGameHomeListItem);

        final ImageView itemHomeArGameImageView = homeArGameBinding.itemHomeArGameImageView;
        final ArGame arGame = arGameHomeListItem.getArGame();
        itemHomeArGameImageView.setContentDescription(arGame.getIconAltText());
        // The alt text set above gives the image a content description for accessibility services.
        imageLoader.load(arGame.getIconUrl(), itemHomeArGameImageView, ImageLoader.LoadType.CENTER_CROP);
    }
    //endregion

}
