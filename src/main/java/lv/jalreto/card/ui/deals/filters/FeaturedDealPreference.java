/*
 * Wraps one FeaturedDeal value plus a count as a parcelable DealPreference. The id is the enum
 * constant name, the display name is the localized title with the count appended when it is
 * nonzero, and the icon is loaded from the deal's drawable resource when one is set. writeToParcel
 * writes the name then the count, and the Parcel constructor reads them back in that order.
 */
package lv.jalreto.card.ui.deals.filters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.Locale;

import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.ui.deals.FeaturedDeal;

public class FeaturedDealPreference implements DealPreference, Parcelable {
    public static final Creator<FeaturedDealPreference> CREATOR = new Creator<FeaturedDealPreference>() {
        @Override
        public FeaturedDealPreference createFromParcel(Parcel in) {
            return new FeaturedDealPreference(in);
        }

        @Override
        public FeaturedDealPreference[] newArray(int size) {
            return new FeaturedDealPreference[size];
        }
    };

    private final FeaturedDeal featuredDeal;
    private final int count;

    public FeaturedDealPreference(FeaturedDeal featuredDeal) {
        // Starts with a count of 0, so getName shows the bare title.
        this(featuredDeal, 0);
    }

    public FeaturedDealPreference(FeaturedDeal featuredDeal, int count) {
        this.featuredDeal = featuredDeal;
        this.count = count;
    }

    protected FeaturedDealPreference(Parcel in) {
        featuredDeal = FeaturedDeal.valueOf(in.readString());
        count = in.readInt();
    }

    public FeaturedDeal getFeaturedDeal() {
        return featuredDeal;
    }

    @Override
    public String getId() {
        return featuredDeal.name();
    }

    @Override
    public String getName(Context context, Localization localization) {
        CharSequence title = localization.getString(context, featuredDeal.getTitleStringResId());
        // E.g. title "Food" with count 5 gives "Food (5)", while count 0 gives just "Food"; the
        // number is formatted in the default locale.
        return count == 0
                ? title.toString()
                : String.format(Locale.getDefault(), "%s (%d)", title, count);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Drawable getIcon(Context context) {
        // A resource id of 0 means the deal has no icon, so null is returned instead of loading
        // resource 0.
        return featuredDeal.getDrawableResId() == 0 ?
                null : AppCompatResources.getDrawable(context, featuredDeal.getDrawableResId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(featuredDeal.name());
        dest.writeInt(count);
    }
}
