/*
 * Wraps one Asset as a home-list entry of type MARKDOWN laid out with item_home_markdown;
 * MarkdownHomeViewHolder reads the asset back through getAsset to load its image.
 */
package lv.jalreto.card.ui.home.adapter.markdown;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.Asset;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

public class MarkdownHomeListItem implements HomeListItem {

    /**
     * Set once in the constructor and never replaced, so an item always shows the asset it was
     * built with.
     */
    private final Asset asset;

    /**
     * Constructor.
     *
     * @param asset {@link Asset} to be displayed in {@link MarkdownHomeViewHolder}
     */
    public MarkdownHomeListItem(@NonNull final Asset asset) {
        this.asset = asset;
    }

    @NonNull
    @Override
    public Type getType() {
        return Type.MARKDOWN;
    }

    @LayoutRes
    @Override
    public int getLayoutResId() {
        return R.layout.item_home_markdown;
    }

    @NonNull
    public Asset getAsset() {
        return asset;
    }
}
