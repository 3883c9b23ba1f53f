/*
 * Wraps one Deal as a single-column entry of the deals list, together with a Placement that
 * records whether it is shown on the home screen or on the deals screen. Both constructor
 * arguments are checked for null, and the one-argument constructor defaults the placement to
 * DEALS.
 */
package lv.jalreto.card.ui.deals.adapter.deal;

import lv.jalreto.card.R;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.data.model.deal.Deal;
import lv.jalreto.card.ui.deals.DealSort;
import lv.jalreto.card.ui.deals.adapter.DealsListItem;

public class DealDealsListItem implements DealsListItem {

    private final Deal deal;
    private final Placement placement;

    public DealDealsListItem(Deal deal) {
        this(deal, Placement.DEALS);
    }

    public DealDealsListItem(Deal deal, Placement placement) {
        Preconditions.checkNotNull(deal);
        Preconditions.checkNotNull(placement);
        this.deal = deal;
        this.placement = placement;
    }

    public Deal getDeal() {
        return deal;
    }

    public Placement getPlacement() {
        return placement;
    }

    @Override
    public Type getType() {
        return Type.DEAL;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_deals_deal;
    }

    /**
     * The sort argument is ignored, and every deal item reports the same value, 0, whichever sort
     * is chosen.
     */
    @Override
    public int getSortValue(DealSort dealSort) {
        return 0;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    public enum Placement {
        HOME, DEALS
    }
}
