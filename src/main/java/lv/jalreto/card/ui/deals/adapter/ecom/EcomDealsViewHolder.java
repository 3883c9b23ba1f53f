/*
 * Binds an EcomDealsListItem to the ecom banner row. The item is stored as the row's view tag, and
 * its asset URL is loaded center-cropped into the row image. A click reads the tag back and hands
 * the item to the deals click listener.
 */
package lv.jalreto.card.ui.deals.adapter.ecom;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.Asset;
import lv.jalreto.card.databinding.ItemDealsEcomBinding;
import lv.jalreto.card.ui.deals.DealsContract;

public class EcomDealsViewHolder extends BaseViewHolder {

    private final ItemDealsEcomBinding dealsEcomBinding;
    private final ImageLoader imageLoader;
    private final DealsContract.OnDealsListItemClickListener dealsListItemClickListener;

    public EcomDealsViewHolder(@NonNull View itemView,
                               @NonNull ImageLoader imageLoader,
                               @NonNull DealsContract.OnDealsListItemClickListener dealsListItemClickListener) {
        super(itemView);
        dealsEcomBinding = ItemDealsEcomBinding.bind(itemView);
        this.imageLoader = imageLoader;
        this.dealsListItemClickListener = dealsListItemClickListener;
        // The listener is attached once per holder, while the bound item changes as rows are
        // recycled. For that reason it reads the current item from the view tag instead of
        // capturing one.
        itemView.setOnClickListener(new OnSingleClickListener(view ->
                dealsListItemClickListener.onDealsListItemClick((EcomDealsListItem) view.getTag())));
    }

    public void updateAppearance(@NonNull EcomDealsListItem dealsListItem) {
        // The tag has to be set here so that a later click forwards this item and not the one
        // bound before it.
        itemView.setTag(dealsListItem);
        Asset asset = dealsListItem.getAsset();

        AppCompatImageView itemDealsEcomImageView = dealsEcomBinding.itemDealsEcomImageView;
        imageLoader.load(asset.getUrl(), itemDealsEcomImageView, ImageLoader.LoadType.CENTER_CROP);
    }
}
