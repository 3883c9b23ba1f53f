/*
 * Holds the deal filter a user has picked: four lists of preferences plus an optional price range,
 * where a null range means no price filter. It is Parcelable, so it can travel through bundles and
 * be restored later. The Parcel constructor reads fields back in the same order that writeToParcel
 * writes them. empty() gives a fresh state with no filters, and copy() gives a version whose lists
 * can be edited without touching the original.
 */
package lv.jalreto.card.ui.deals.filters;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.app.Preconditions;

public class DealsFilterDataHolder implements Parcelable {

    /**
     * The four lists are checked for null only in the public constructor; the Parcel constructor
     * takes whatever createTypedArrayList returns.
     */
    private final List<DiscountDealPreference> discountDealPreferences;
    private final List<FeaturedDealPreference> featuredDealPreferences;
    private final List<DealCategoryPreference> dealCategoryPreferences;
    private final List<DealBadgePreference> dealBadgePreferences;
    /**
     * May be null; isEmpty treats null as "no price filter chosen".
     */
    private final PriceRange priceRange;

    public DealsFilterDataHolder(
            List<DiscountDealPreference> discountDealPreferences,
            List<FeaturedDealPreference> featuredDealPreferences,
            List<DealCategoryPreference> dealCategoryPreferences,
            List<DealBadgePreference> dealBadgePreferences,
            PriceRange priceRange
    ) {
        Preconditions.checkNotNull(discountDealPreferences);
        Preconditions.checkNotNull(featuredDealPreferences);
        Preconditions.checkNotNull(dealCategoryPreferences);
        Preconditions.checkNotNull(dealBadgePreferences);
        this.discountDealPreferences = discountDealPreferences;
        this.featuredDealPreferences = featuredDealPreferences;
        this.dealCategoryPreferences = dealCategoryPreferences;
        this.dealBadgePreferences = dealBadgePreferences;
        this.priceRange = priceRange;
    }

    /**
     * Reads the four typed lists and then the price range, matching the write order of
     * writeToParcel; swapping any two reads would hand one list's bytes to another type's CREATOR.
     */
    protected DealsFilterDataHolder(Parcel in) {
        discountDealPreferences = in.createTypedArrayList(DiscountDealPreference.CREATOR);
        featuredDealPreferences = in.createTypedArrayList(FeaturedDealPreference.CREATOR);
        dealCategoryPreferences = in.createTypedArrayList(DealCategoryPreference.CREATOR);
        dealBadgePreferences = in.createTypedArrayList(DealBadgePreference.CREATOR);
        // A range written as null by writeParcelable comes back as null here, so an unset price
        // filter survives the round trip.
        priceRange = in.readParcelable(PriceRange.class.getClassLoader());
    }

    public List<DiscountDealPreference> getDiscountDealPreferences() {
        return discountDealPreferences;
    }

    public List<FeaturedDealPreference> getFeaturedDealPreferences() {
        return featuredDealPreferences;
    }

    public List<DealCategoryPreference> getDealCategoryPreferences() {
        return dealCategoryPreferences;
    }

    public List<DealBadgePreference> getDealBadgePreferences() {
        return dealBadgePreferences;
    }

    public PriceRange getPriceRange() {
        return priceRange;
    }

    /**
     * Counts as empty only when every list is empty and no price range is set; a non-null range
     * counts as an active filter even if its bounds match some default.
     */
    public boolean isEmpty() {
        return discountDealPreferences.isEmpty()
                && featuredDealPreferences.isEmpty()
                && dealCategoryPreferences.isEmpty()
                && dealBadgePreferences.isEmpty()
                && priceRange == null;
    }

    /**
     * Each list is a new mutable ArrayList, so callers can add preferences to the result directly.
     */
    public static DealsFilterDataHolder empty() {
        return new DealsFilterDataHolder(
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                null
        );
    }

    /**
     * The lists are new ArrayLists holding the same element objects, so adding or removing entries
     * in the copy leaves this holder's lists unchanged; the price range goes through its own
     * copy(), with null kept as null.
     */
    public DealsFilterDataHolder copy() {
        return new DealsFilterDataHolder(
                new ArrayList<>(discountDealPreferences),
                new ArrayList<>(featuredDealPreferences),
                new ArrayList<>(dealCategoryPreferences),
                new ArrayList<>(dealBadgePreferences),
                priceRange == null ? null : priceRange.copy()
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(discountDealPreferences);
        dest.writeTypedList(featuredDealPreferences);
        dest.writeTypedList(dealCategoryPreferences);
        dest.writeTypedList(dealBadgePreferences);
        // Written last, so the Parcel constructor must also read it last.
        dest.writeParcelable(priceRange, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DealsFilterDataHolder> CREATOR = new Creator<DealsFilterDataHolder>() {
        @Override
        public DealsFilterDataHolder createFromParcel(Parcel in) {
            return new DealsFilterDataHolder(in);
        }

        @Override
        public DealsFilterDataHolder[] newArray(int size) {
            return new DealsFilterDataHolder[size];
        }
    };
}
