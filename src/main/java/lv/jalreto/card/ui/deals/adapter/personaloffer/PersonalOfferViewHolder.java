/*
 * Binds one PersonalOfferDealsListItem to its row. updateAppearance stores the offer as the item
 * view's tag and loads the offer's wide image, centered inside the image view. The click listener,
 * set once in the constructor, reads that tag back when a click happens.
 */
package lv.jalreto.card.ui.deals.adapter.personaloffer;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.Offer;
import lv.jalreto.card.databinding.ItemDealsPersonalOfferBinding;
import lv.jalreto.card.ui.deals.DealsContract;

public class PersonalOfferViewHolder extends BaseViewHolder {

    private final ImageLoader imageLoader;

    private final ItemDealsPersonalOfferBinding itemDealsPersonalOfferBinding;

    public PersonalOfferViewHolder(View itemView, ImageLoader imageLoader, DealsContract.OnOfferCLickListener personalOfferCLickListener) {
        super(itemView);
        this.imageLoader = imageLoader;
        itemDealsPersonalOfferBinding = ItemDealsPersonalOfferBinding.bind(itemView);

        // The offer is read from the tag when the click happens rather than captured here, so a
        // reused holder reports whichever offer was bound last.
        itemView.setOnClickListener(new OnSingleClickListener(view -> personalOfferCLickListener.onPersonalOfferClick((Offer) view.getTag())));
    }

    public void updateAppearance(PersonalOfferDealsListItem personalOfferDealsListItem) {
        Offer offer = personalOfferDealsListItem.getOffer();
        // The tag must be set on every bind, or a click would report the offer from an earlier
        // bind.
        itemView.setTag(offer);
        AppCompatImageView itemDealsPersonalOfferImageView = itemDealsPersonalOfferBinding.itemDealsPersonalOfferImageView;
        imageLoader.load(offer.getWideImageUrl(), itemDealsPersonalOfferImageView, ImageLoader.LoadType.CENTER_INSIDE);
    }

}
