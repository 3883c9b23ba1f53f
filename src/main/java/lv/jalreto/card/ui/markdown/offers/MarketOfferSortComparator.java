/*
 * Orders markdown offers by the chosen sort mode, falling back to a locale-aware name order. Price
 * and discount modes compare those numbers ascending or descending. Ties, and any other mode value
 * including null, drop through to compareNames, so offers with equal keys still get a stable name
 * order.
 */
package lv.jalreto.card.ui.markdown.offers;

import java.text.Collator;
import java.util.Comparator;

import lv.jalreto.card.common.util.Collators;
import lv.jalreto.card.data.model.MarkdownOffer;

public class MarketOfferSortComparator implements Comparator<MarkdownOffer> {

    private final MarkdownOfferSort markdownOfferSort;
    private final Collator collator;

    public MarketOfferSortComparator(final MarkdownOfferSort markdownOfferSort, final String language) {
        this.markdownOfferSort = markdownOfferSort;
        // The collator is fetched once, when the comparator is built, from the given language, so
        // a different language needs a new comparator.
        this.collator = Collators.get(language);
    }

    @Override
    public int compare(MarkdownOffer mo1, MarkdownOffer mo2) {
        if (markdownOfferSort == MarkdownOfferSort.PRICE_LOW_TO_HIGH) {
            int compare = Double.compare(mo1.getPrice(), mo2.getPrice());
            if (compare != 0) {
                return compare;
            }
        } else if (markdownOfferSort == MarkdownOfferSort.PRICE_HIGH_TO_LOW) {
            // Descending modes swap the arguments rather than negating the result: with prices 3.0
            // for mo1 and 5.0 for mo2 this returns a positive value, so 5.0 comes first.
            int compare = Double.compare(mo2.getPrice(), mo1.getPrice());
            if (compare != 0) {
                return compare;
            }
        } else if (markdownOfferSort == MarkdownOfferSort.DISCOUNT_LOW_TO_HIGH) {
            int compare = Double.compare(mo1.getDiscount(), mo2.getDiscount());
            if (compare != 0) {
                return compare;
            }
        } else if (markdownOfferSort == MarkdownOfferSort.DISCOUNT_HIGH_TO_LOW) {
            int compare = Double.compare(mo2.getDiscount(), mo1.getDiscount());
            if (compare != 0) {
                return compare;
            }
        }
        return compareNames(mo1, mo2);
    }

    /**
     * An offer with a null name sorts before a named one, two null names count as equal, and
     * otherwise the collator decides.
     */
    private int compareNames(MarkdownOffer mo1, MarkdownOffer mo2) {
        String name = mo1.getName();
        String otherName = mo2.getName();
        if (name == null && otherName == null) {
            return 0;
        }

        if (name == null) {
            return -1;
        }

        if (otherName == null) {
            return 1;
        }
        return collator.compare(name, otherName);
    }
}
