/*
 * Bundles a filter holder, a search string and a sort order into one Parcelable value. The holder
 * and sort are checked with Preconditions.checkNotNull in the constructor and in their setters,
 * while the search text may be null. copy builds a new instance around the holder's own copy() and
 * the same search text and sort.
 */
package lv.jalreto.card.ui.deals.filters;

import android.os.Parcel;
import android.os.Parcelable;

import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.ui.deals.DealSort;

public class DealsAppearanceData implements Parcelable {

    private DealsFilterDataHolder dealsFilterDataHolder;
    private String searchText;
    private DealSort dealSort;

    public DealsAppearanceData(DealsFilterDataHolder dealsFilterDataHolder, String searchText, DealSort dealSort) {
        Preconditions.checkNotNull(dealsFilterDataHolder);
        Preconditions.checkNotNull(dealSort);

        this.dealsFilterDataHolder = dealsFilterDataHolder;
        this.searchText = searchText;
        this.dealSort = dealSort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(dealsFilterDataHolder, flags);
        // writeString accepts null, so an absent search text survives the round trip.
        dest.writeString(searchText);
        // The sort travels as its enum constant name, so renaming a DealSort constant makes data
        // parceled before the rename fail in valueOf.
        dest.writeString(dealSort.name());
    }

    protected DealsAppearanceData(Parcel in) {
        dealsFilterDataHolder = in.readParcelable(DealsFilterDataHolder.class.getClassLoader());
        searchText = in.readString();
        // valueOf throws IllegalArgumentException for a name that is not a DealSort constant.
        // Fields are read in the order writeToParcel wrote them.
        dealSort = DealSort.valueOf(in.readString());
    }

    public static final Parcelable.Creator<DealsAppearanceData> CREATOR = new Parcelable.Creator<DealsAppearanceData>() {
        @Override
        public DealsAppearanceData createFromParcel(Parcel source) {
            return new DealsAppearanceData(source);
        }

        @Override
        public DealsAppearanceData[] newArray(int size) {
            return new DealsAppearanceData[size];
        }
    };

    public DealsFilterDataHolder getDealsFilterDataHolder() {
        return dealsFilterDataHolder;
    }

    public void setDealsFilterDataHolder(DealsFilterDataHolder dealsFilterDataHolder) {
        Preconditions.checkNotNull(dealsFilterDataHolder);
        this.dealsFilterDataHolder = dealsFilterDataHolder;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public DealSort getSort() {
        return dealSort;
    }

    public void setSort(DealSort dealSort) {
        Preconditions.checkNotNull(dealSort);
        this.dealSort = dealSort;
    }

    public DealsAppearanceData copy() {
        return new DealsAppearanceData(dealsFilterDataHolder.copy(), searchText, dealSort);
    }

}
