/*
 * Builds the personal-offer entries of the deals list. create() asks OfferSource for offers
 * matching the current search text, then runs them through the markdown, discount and price
 * filters held in DealsAppearanceData. Each offer that passes is wrapped in a
 * PersonalOfferDealsListItem. The appearance data is mutable state set through
 * setDealsAppearanceData; because create defers its work, that data is read at subscription time,
 * not when create is called. Placement and store code are accepted but ignored.
 */
package lv.jalreto.card.ui.deals.adapter.personaloffer;

import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.database.repository.offer.OfferSource;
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

public class PersonalOfferDealsListItemCreatorImpl implements DealsListItemCreator, SearchAwareDealsListItemCreator {

    private final OfferSource offerSource;
    /**
     * Stays null until setDealsAppearanceData is called; while null, the search text is null, no
     * filter applies and personal offers count as chosen.
     */
    private DealsAppearanceData dealsAppearanceData;

    @Inject
    public PersonalOfferDealsListItemCreatorImpl(final OfferSource offerSource) {
        this.offerSource = offerSource;
    }

    @Override
    public Maybe<List<DealsListItem>> create() {
        // Deferring makes the chosen check and the filter settings read the appearance data at
        // subscription time, so a Maybe built earlier sees later changes.
        return Maybe.defer(() -> {
            if (isPersonalOffersChosen()) {
                return offerSource.getAll(dealsAppearanceData == null ? null : dealsAppearanceData.getSearchText())
                        .flattenAsObservable(offers -> offers)
                        .filter(offer -> {
                            // If any markdown preference is selected, every personal offer is
                            // removed; offers pass only while that list is empty.
                            final List<MarkdownDealPreference> markdownDealPreferences = dealsAppearanceData == null ? new ArrayList<>() : dealsAppearanceData.getDealsFilterDataHolder().getMarkdownDealPreferences();
                            return markdownDealPreferences.isEmpty();
                        })
                        .filter(offer -> {
                            final List<DiscountDealPreference> discountDealPreferences = dealsAppearanceData == null ? new ArrayList<>() : dealsAppearanceData.getDealsFilterDataHolder().getDiscountDealPreferences();
                            if (discountDealPreferences.isEmpty()) {
                                return true;
                            }

                            // An offer passes if its promo percent reaches any one threshold, e.g.
                            // 25 with thresholds 30 and 20 passes through 20.
                            for (DiscountDealPreference discountDealPreference : discountDealPreferences) {
                                if (offer.getPromoPercent() >= discountDealPreference.getDiscount().getDiscount()) {
                                    return true;
                                }
                            }

                            return false;
                        })
                        .filter(offer -> {
                            final PriceRange priceRange = dealsAppearanceData == null ? null : dealsAppearanceData.getDealsFilterDataHolder().getPriceRange();
                            if (priceRange == null) {
                                return true;
                            }

                            // Both bounds are inclusive and compare the regular price, not the
                            // promo price, e.g. with a range of 1 to 5, a price of 5.0 passes.
                            return offer.getPrice() >= priceRange.getFrom() && offer.getPrice() <= priceRange.getTo();
                        })
                        .map(PersonalOfferDealsListItem::new)
                        .toList()
                        .toMaybe();
            }
            // Completing without a value marks the personal-offers section as not chosen. When it
            // is chosen but every offer is filtered out, toList still emits an empty list.
            return Maybe.empty();
        });
    }

    /**
     * True when there is no appearance data, when no featured preference is set, or when one
     * preference id equals the PERSONAL_OFFERS name.
     */
    private boolean isPersonalOffersChosen() {
        if (dealsAppearanceData == null) {
            return true;
        }
        final List<FeaturedDealPreference> featuredDealPreferences = dealsAppearanceData.getDealsFilterDataHolder().getFeaturedDealPreferences();
        if (featuredDealPreferences.isEmpty()) {
            return true;
        }
        for (FeaturedDealPreference featuredDealPreference : featuredDealPreferences) {
            if (featuredDealPreference.getId().equals(FeaturedDeal.PERSONAL_OFFERS.name())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDealsAppearanceData(DealsAppearanceData dealsAppearanceData) {
        this.dealsAppearanceData = dealsAppearanceData;
    }

    @Override
    public void setPlacement(DealsContract.Placement placement) {
        // dont need
    }

    @Override
    public void setStoreCode(String selectedStoreCode) {
        // dont need
    }

}
