/*
 * Immutable pair of a filter type and a count, which a filter row shows either as selection or as
 * a number badge.
 */
package lv.jalreto.card.ui.deals.filters.adapter;

public class DealsFilterListItem {

    private final DealsFilterType dealsFilterType;
    private final int count;

    public DealsFilterListItem(DealsFilterType dealsFilterType, int count) {
        this.dealsFilterType = dealsFilterType;
        this.count = count;
    }

    public DealsFilterType getType() {
        return dealsFilterType;
    }

    public int getCount() {
        return count;
    }

}
