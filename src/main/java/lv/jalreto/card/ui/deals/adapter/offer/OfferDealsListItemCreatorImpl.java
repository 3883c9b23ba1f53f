/*
 * Builds the markdown-offer items of the deals list for the current store and filters. create()
 * returns a deferred Maybe, so storeCode and dealsAppearanceData are read when it is subscribed,
 * not when it is called, and the setters must run before subscribing. It completes empty when
 * markdown offers are not chosen in the featured filter. Otherwise it loads offers for the store
 * and search text, keeps those passing the category, discount and price filters in turn, and wraps
 * each one in a MarkdownOfferDealsListItem. With no appearance data, every filter passes.
 */
package lv.jalreto.card.ui.deals.adapter.offer;

import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.database.repository.markdown.MarkdownSource;
import lv.jalreto.card.ui.deals.DealsContract;
import lv.jalreto.card.ui.deals.DealsListItemCreator;
import lv.jalreto.card.ui.deals.FeaturedDeal;
import lv.jalreto.card.ui.deals.SearchAwareDealsListItemCreator;
import lv.jalreto.card.ui.deals.adapter.DealsListItem;
import lv.jalreto.card.ui.deals.filters.DealsAppearanceData;
import lv.jalreto.card.ui.deals.filters.DiscountDealPreference;
import lv.jalreto.card.ui.deals.filters.FeaturedDealPreference;
import lv.jalreto.card.ui.deals.filters.MarkdownDealPreference;
import lv.jalreto.card.ui.deals.filters.PriceRange;

public class OfferDealsListItemCreatorImpl implements DealsListItemCreator, SearchAwareDealsListItemCreator {

    private final MarkdownSource markdownSource;

    private String storeCode;
    /**
     * Null until setDealsAppearanceData is called; null means no search text and no filters.
     */
    private DealsAppearanceData dealsAppearanceData;

    @Inject
    public OfferDealsListItemCreatorImpl(final MarkdownSource markdownSource) {
        this.markdownSource = markdownSource;
    }

    @Override
    public Maybe<List<DealsListItem>> create() {
        return Maybe.defer(() -> {
            // Only this branch gives an empty Maybe; if offers load but none pass, toList still
            // emits an empty list.
            if (!isMarkdownOfferChosen()) {
                return Maybe.empty();
            }

            // The fields are read again inside each filter lambda, so each offer is tested against
            // the data set at the time of that test.
            return markdownSource.getAll(
                            storeCode,
                            dealsAppearanceData == null ? null : dealsAppearanceData.getSearchText()
                    )
                    .flattenAsObservable(offers -> offers)
                    .filter(offer -> {
                        // Category filter: an empty preference list keeps every offer, otherwise
                        // an offer stays if its category id equals any preference id.
                        List<MarkdownDealPreference> markdownDealPreferenceList =
                                dealsAppearanceData == null
                                        ? new ArrayList<>()
                                        : dealsAppearanceData.getDealsFilterDataHolder().getMarkdownDealPreferences();
                        if (markdownDealPreferenceList.isEmpty()) {
                            return true;
                        }
                        for (MarkdownDealPreference markdownDealPreference : markdownDealPreferenceList) {
                            if (markdownDealPreference.getId().equals(offer.getCategoryId())) {
                                return true;
                            }
                        }
                        return false;
                    })
                    .filter(offer -> {
                        // The discount filter keeps an offer that meets any threshold, so in
                        // effect the lowest one: with thresholds 20 and 50, an offer at 30 passes
                        // on 20.
                        List<DiscountDealPreference> discountDealPreferenceList =
                                dealsAppearanceData == null
                                        ? new ArrayList<>()
                                        : dealsAppearanceData.getDealsFilterDataHolder().getDiscountDealPreferences();
                        if (discountDealPreferenceList.isEmpty()) {
                            return true;
                        }
                        for (DiscountDealPreference discountDealPreference : discountDealPreferenceList) {
                            if (offer.getDiscount() >= discountDealPreference.getDiscount().getDiscount()) {
                                return true;
                            }
                        }
                        return false;
                    })
                    .filter(offer -> {
                        PriceRange priceRange =
                                dealsAppearanceData == null
                                        ? null
                                        : dealsAppearanceData.getDealsFilterDataHolder().getPriceRange();
                        if (priceRange == null) {
                            return true;
                        }
                        // Both ends are inclusive: with a range from 1 to 5, offers priced exactly
                        // 1 or 5 are kept.
                        return offer.getPrice() >= priceRange.getFrom() && offer.getPrice() <= priceRange.getTo();
                    })
                    .map(offer -> {
                        return new MarkdownOfferDealsListItem(offer);
                    })
                    .toList()
                    .toMaybe();
        });
    }

    /**
     * Markdown offers are included when there is no appearance data, when the featured list is
     * empty, or when any featured preference id equals the MARKDOWN_OFFERS name.
     */
    private boolean isMarkdownOfferChosen() {
        if (dealsAppearanceData == null) {
            return true;
        }
        List<FeaturedDealPreference> featuredDealPreferences =
                dealsAppearanceData.getDealsFilterDataHolder().getFeaturedDealPreferences();
        if (featuredDealPreferences.isEmpty()) {
            return true;
        }
        for (FeaturedDealPreference featuredDealPreference : featuredDealPreferences) {
            if (featuredDealPreference.getId().equals(FeaturedDeal.MARKDOWN_OFFERS.name())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPlacement(DealsContract.Placement placement) {
    }

    @Override
    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public void setDealsAppearanceData(DealsAppearanceData dealsAppearanceData) {
        this.dealsAppearanceData = dealsAppearanceData;
    }
}
