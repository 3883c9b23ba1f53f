/*
 * Declares setters through which a list item creator receives the current appearance data, store
 * code and placement.
 */
package lv.jalreto.card.ui.deals;

import lv.jalreto.card.ui.deals.filters.DealsAppearanceData;

public interface SearchAwareDealsListItemCreator {

    void setDealsAppearanceData(DealsAppearanceData appearanceData);

    void setStoreCode(String storeCode);

    void setPlacement(DealsContract.Placement placement);
}
