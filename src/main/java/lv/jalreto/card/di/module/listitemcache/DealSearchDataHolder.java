/*
 * Bundles a store code with the deal appearance settings for one deal search, plus a flag that
 * only the home personal-offers builder sets.
 */
package lv.jalreto.card.di.module.listitemcache;

import lv.jalreto.card.ui.deals.DealSort;
import lv.jalreto.card.ui.deals.FeaturedDeal;
import lv.jalreto.card.ui.deals.filters.DealsAppearanceData;
import lv.jalreto.card.ui.deals.filters.DealsFilterDataHolder;
import lv.jalreto.card.ui.deals.filters.FeaturedDealPreference;

public class DealSearchDataHolder {

    private final String storeCode;
    private final DealsAppearanceData dealsAppearanceData;
    private final boolean homePersonalOffers;

    /**
     * Defaults the home personal-offers flag to false.
     */
    public DealSearchDataHolder(String storeCode, DealsAppearanceData dealsAppearanceData) {
        this(storeCode, dealsAppearanceData, false);
    }

    public DealSearchDataHolder(String storeCode, DealsAppearanceData dealsAppearanceData, boolean homePersonalOffers) {
        this.storeCode = storeCode;
        this.dealsAppearanceData = dealsAppearanceData;
        this.homePersonalOffers = homePersonalOffers;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public DealsAppearanceData getDealsAppearanceData() {
        return dealsAppearanceData;
    }

    /**
     * Builds search data for the home screen from an empty filter holding just the personal-offers
     * featured preference and the default sort, with the flag set to true.
     */
    public static DealSearchDataHolder createForPersonalOffersAtHome(String storeCode) {
        DealsFilterDataHolder dealsFilterDataHolder = DealsFilterDataHolder.empty();
        dealsFilterDataHolder.getFeaturedDealPreferences().add(new FeaturedDealPreference(FeaturedDeal.PERSONAL_OFFERS));
        // The middle argument is left null; only the filter holder and the sort are set.
        DealsAppearanceData dealsAppearanceData = new DealsAppearanceData(
                dealsFilterDataHolder,
                null,
                DealSort.DEFAULT_DEAL_SORT
        );
        return new DealSearchDataHolder(storeCode, dealsAppearanceData, true);
    }
}
