/*
 * Base for deal-list rows that show one offer. Every subclass reports the OFFER type, the
 * item_deals_offer layout and a span of one. Each subclass supplies its own offer of type T and
 * the code that fills the shared offer binding.
 */
package lv.jalreto.card.ui.deals;

import java.text.DecimalFormat;

import lv.jalreto.card.R;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.databinding.ItemDealsOfferBinding;
import lv.jalreto.card.ui.deals.adapter.DealsListItem;

public abstract class OfferDealsListItem<T> implements DealsListItem {

    @Override
    public Type getType() {
        return Type.OFFER;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_deals_offer;
    }

    public abstract T getOffer();

    @Override
    public int getSpanCount() {
        return 1;
    }

    public abstract void updateAppearance(
            ItemDealsOfferBinding root,
            ImageLoader imageLoader,
            Localization localization,
            DecimalFormat decimalFormat
    );

}
