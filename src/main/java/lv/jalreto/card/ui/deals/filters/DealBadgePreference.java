/*
 * Wraps a DealBadge and an optional count as a filter option that can travel in a Parcel. Its id
 * is the badge id turned to text. Its label is the badge name plus the count when that count is
 * nonzero. It has no icon.
 */
package lv.jalreto.card.ui.deals.filters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.data.model.deal.DealBadge;

public class DealBadgePreference implements DealPreference, Parcelable {

    private final DealBadge dealBadge;
    private final int count;

    public DealBadgePreference(DealBadge dealBadge) {
        // A count of 0 means no count is shown in the label.
        this(dealBadge, 0);
    }

    public DealBadgePreference(DealBadge dealBadge, int count) {
        this.dealBadge = dealBadge;
        this.count = count;
    }

    @Override
    public String getId() {
        return String.valueOf(dealBadge.getId());
    }

    @Override
    public String getName(Context context, Localization localization) {
        if (count == 0) {
            return dealBadge.getName();
        }

        // A badge named Sale with count 5 gives "Sale (5)"; the digits follow the device's default
        // locale.
        return String.format(Locale.getDefault(), "%s (%d)", dealBadge.getName(), count);
    }

    @Override
    public int getCount() {
        return count;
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
        dest.writeParcelable(dealBadge, flags);
        dest.writeInt(count);
    }

    /**
     * Reads fields in the order writeToParcel wrote them: the badge first, then the count.
     * Changing one order without the other corrupts restored values.
     */
    protected DealBadgePreference(Parcel in) {
        dealBadge = in.readParcelable(DealBadge.class.getClassLoader());
        count = in.readInt();
    }

    public static final Parcelable.Creator<DealBadgePreference> CREATOR = new Parcelable.Creator<DealBadgePreference>() {
        @Override
        public DealBadgePreference createFromParcel(Parcel source) {
            return new DealBadgePreference(source);
        }

        @Override
        public DealBadgePreference[] newArray(int size) {
            return new DealBadgePreference[size];
        }
    };
}
