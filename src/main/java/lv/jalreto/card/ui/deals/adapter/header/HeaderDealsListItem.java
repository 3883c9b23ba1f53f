/*
 * A section header row for the deals list that spans two columns and holds a title string
 * resource, an optional label appearance and a clickable flag. Instances come only from the static
 * create method, which derives the header from another item's type.
 */
package lv.jalreto.card.ui.deals.adapter.header;

import androidx.annotation.Nullable;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.label.LabelAppearance;
import lv.jalreto.card.ui.deals.DealSort;
import lv.jalreto.card.ui.deals.adapter.DealsListItem;

public class HeaderDealsListItem implements DealsListItem {

    private final Type dealListItemType;
    private final int titleStringResId;
    @Nullable
    private final LabelAppearance labelAppearance;
    private final boolean clickable;

    private HeaderDealsListItem(Type dealListItemType, int titleStringResId, @Nullable LabelAppearance labelAppearance, boolean clickable) {
        this.dealListItemType = dealListItemType;
        this.titleStringResId = titleStringResId;
        this.labelAppearance = labelAppearance;
        this.clickable = clickable;
    }

    @Override
    public Type getType() {
        return Type.HEADER;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_deals_header;
    }

    public int getTitleStringResId() {
        return titleStringResId;
    }

    @Nullable
    public LabelAppearance getLabelAppearance() {
        return labelAppearance;
    }

    public boolean isClickable() {
        return clickable;
    }

    /**
     * Only a LEAFLETS item gets a header, titled deals_leaflets_title, with no label and marked
     * clickable. For any other type, such as DEAL, the method returns null, so a caller adding the
     * result to a list has to handle null.
     */
    public static HeaderDealsListItem create(DealsListItem dealsListItem) {
        switch (dealsListItem.getType()) {
            case LEAFLETS:
                return new HeaderDealsListItem(dealsListItem.getType(),
                        R.string.deals_leaflets_title,
                        null,
                        true);
        }

        return null;
    }

    /**
     * Like the ecom item, the header reports Integer.MAX_VALUE for every sort.
     */
    @Override
    public int getSortValue(DealSort dealSort) {
        return Integer.MAX_VALUE;
    }

    @Override
    public int getSpanCount() {
        return 2;
    }
}
