/*
 * Filter option built from a DealCategory plus an optional count, parcelable so it can be kept in
 * Bundles. The category id, as a string, is the identity used to match selections. The label is
 * the category name with "(count)" appended unless the count is 0, and no icon is given.
 */
package lv.jalreto.card.ui.deals.filters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.data.model.deal.DealCategory;

public class DealCategoryPreference implements DealPreference, Parcelable {

    private final DealCategory dealCategory;
    private final int count;

    public DealCategoryPreference(DealCategory dealCategory) {
        this(dealCategory, 0);
    }

    public DealCategoryPreference(DealCategory dealCategory, int count) {
        this.dealCategory = dealCategory;
        this.count = count;
    }

    @Override
    public String getId() {
        // Built from the category id alone, so two instances with different counts still share an
        // id.
        return String.valueOf(dealCategory.getId());
    }

    @Override
    public String getName(Context context, Localization localization) {
        if (count == 0) {
            return dealCategory.getName();
        }

        // Example: category Food with count 12 becomes "Food (12)".
        return String.format(Locale.getDefault(), "%s (%d)", dealCategory.getName(), count);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Drawable getIcon(Context context) {
        // Null tells the dialog to hide the icon view.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(dealCategory, flags);
        dest.writeInt(count);
    }

    protected DealCategoryPreference(Parcel in) {
        // Must mirror writeToParcel: category, then count.
        dealCategory = in.readParcelable(DealCategory.class.getClassLoader());
        count = in.readInt();
    }

    public static final Parcelable.Creator<DealCategoryPreference> CREATOR = new Parcelable.Creator<DealCategoryPreference>() {
        @Override
        public DealCategoryPreference createFromParcel(Parcel source) {
            return new DealCategoryPreference(source);
        }

        @Override
        public DealCategoryPreference[] newArray(int size) {
            return new DealCategoryPreference[size];
        }
    };
}
