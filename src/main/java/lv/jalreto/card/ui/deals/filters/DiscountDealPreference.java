/*
 * Adapts one DealDiscount value into a DealPreference and parcels it by enum constant name. The id
 * is that name, the display name is the discount's number followed by "% +", and it reports a
 * count of 0 and no icon.
 */
package lv.jalreto.card.ui.deals.filters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import lv.jalreto.card.common.localization.Localization;

public class DiscountDealPreference implements DealPreference, Parcelable {
    public static final Creator<DiscountDealPreference> CREATOR = new Creator<DiscountDealPreference>() {
        @Override
        public DiscountDealPreference createFromParcel(Parcel in) {
            return new DiscountDealPreference(in);
        }

        @Override
        public DiscountDealPreference[] newArray(int size) {
            return new DiscountDealPreference[size];
        }
    };

    /**
     * Not final because readFromParcel replaces it in place.
     */
    private DealDiscount discount;

    public DiscountDealPreference(DealDiscount discount) {
        this.discount = discount;
    }

    protected DiscountDealPreference(Parcel in) {
        // The string must be a constant name as written by writeToParcel; valueOf throws
        // IllegalArgumentException for any other text.
        discount = DealDiscount.valueOf(in.readString());
    }

    public DealDiscount getDiscount() {
        return discount;
    }

    @Override
    public String getId() {
        return discount.name();
    }

    @Override
    public String getName(Context context, Localization localization) {
        // E.g. a discount of 20 gives "20% +", built without the localization lookup.
        return discount.getDiscount() + "% +";
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Drawable getIcon(Context context) {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(discount.name());
    }

    /**
     * Reads the same single string field writeToParcel writes and swaps the discount on this
     * existing object.
     */
    public void readFromParcel(Parcel source) {
        discount = DealDiscount.valueOf(source.readString());
    }
}
