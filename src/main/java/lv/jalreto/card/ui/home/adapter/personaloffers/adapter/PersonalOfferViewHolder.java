/*
 * Binds one personal offer into a home-screen list row and passes row taps to the home screen's
 * click listener. updateAppearance stores the offer as the row view's tag and loads the offer's
 * wide image. The click handler reads that tag back when tapped. A recycled row therefore always
 * reports the offer it was last bound to.
 */
package lv.jalreto.card.ui.home.adapter.personaloffers.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.Offer;
import lv.jalreto.card.databinding.ItemHomePersonalOfferBinding;
import lv.jalreto.card.ui.home.HomeContract;

public class PersonalOfferViewHolder extends BaseViewHolder {

    private final ImageLoader imageLoader;

    private final ItemHomePersonalOfferBinding itemPersonalOfferBinding;

    public PersonalOfferViewHolder(View itemView, ImageLoader imageLoader, HomeContract.OnPersonalOfferCLickListener
            personalOfferCLickListener) {
        super(itemView);
        this.imageLoader = imageLoader;
        itemPersonalOfferBinding = ItemHomePersonalOfferBinding.bind(itemView);
        // The listener is attached once per holder and reads the tag at click time, so rebinding
        // never needs a new listener.
        itemView.setOnClickListener(new OnSingleClickListener(v -> {
            Offer offer = (Offer) v.getTag();
            personalOfferCLickListener.onPersonalOfferClick(offer);
        }));
    }

    public void updateAppearance(Offer offer) {
        itemView.setTag(offer);
        AppCompatImageView itemPersonalOfferImageView = itemPersonalOfferBinding.itemPersonalOfferImageView;
        imageLoader.load(offer.getWideImageUrl(), itemPersonalOfferImageView, ImageLoader.LoadType.CENTER_INSIDE);
    }
}
