package lv.jalreto.card.ui.markdown;

import android.content.Context;
import android.util.AttributeSet;

import lv.jalreto.card.common.view.OfferOldPriceTextView;

/**
 * The crossed-out old price of the markdown screens: the same view as the deals' old price, under
 * the name the markdown layouts use.
 */
public class OldPriceTextView extends OfferOldPriceTextView {

    /**
     * Only the constructor used by XML inflation is provided. All drawing behaviour comes from
     * OfferOldPriceTextView.
     */
    public OldPriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
