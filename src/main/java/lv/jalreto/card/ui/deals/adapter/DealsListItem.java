/*
 * Contract shared by all deals list entries: a Type, a layout resource id that the adapter uses as
 * the view type, a span count, and a sort value for a given DealSort.
 */
package lv.jalreto.card.ui.deals.adapter;

import lv.jalreto.card.ui.deals.DealSort;

public interface DealsListItem {

    Type getType();

    int getLayoutResId();

    int getSpanCount();

    int getSortValue(DealSort sort);

    enum Type {
        PROGRESS,
        DEAL,
        PERSONAL_OFFER,
        OFFER,
        HEADER,
        LEAFLETS,
        ECOM
    }
}
