/*
 * Deal filter wrapping one DealTypeFilter constant. Its id is the constant's name, its title comes
 * from the constant's string resource, and its icon from the drawable resource when that is not 0.
 * It is Parcelable, writing the constant's ordinal, or -1 for null, and then the selected flag.
 * The Parcel constructor and readFromParcel decode in that order.
 */
package lv.jalreto.card.ui.deals.filteradapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.ui.deals.DealTypeFilter;

public class TypeDealFilter implements DealFilter, Parcelable {

    private DealTypeFilter dealTypeFilter;
    private boolean selected;

    public TypeDealFilter(DealTypeFilter dealTypeFilter) {
        this.dealTypeFilter = dealTypeFilter;
    }

    @Override
    public String getId() {
        // The enum name serves as the id, for example "PERSONAL_OFFERS". The id therefore stays
        // the same if constants are reordered, whereas the parcelled ordinal does not.
        return dealTypeFilter.name();
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String getName(Context ctx, Localization localization) {
        return localization.getString(ctx, dealTypeFilter.getTitleStringResId()).toString();
    }

    @Nullable
    @Override
    public Drawable getIcon(Context ctx) {
        // A drawable id of 0 marks a type without an icon, which is ALL_OFFERS. Returning null
        // there makes the view holder hide the icon.
        if (dealTypeFilter.getDrawableResId() == 0)
            return null;

        return AppCompatResources.getDrawable(ctx, dealTypeFilter.getDrawableResId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Stores the ordinal, or -1 for a null type. For example, MARKDOWN_OFFERS is written as 2
        // and restored as values()[2].
        dest.writeInt(this.dealTypeFilter == null ? -1 : this.dealTypeFilter.ordinal());
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel source) {
        int tmpDealTypeFilter = source.readInt();
        // -1 restores null. Any other value indexes values(), so it must be an ordinal from the
        // current enum.
        this.dealTypeFilter = tmpDealTypeFilter == -1 ? null : DealTypeFilter.values()[tmpDealTypeFilter];
        this.selected = source.readByte() != 0;
    }

    protected TypeDealFilter(Parcel in) {
        int tmpDealTypeFilter = in.readInt();
        this.dealTypeFilter = tmpDealTypeFilter == -1 ? null : DealTypeFilter.values()[tmpDealTypeFilter];
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TypeDealFilter> CREATOR = new Parcelable.Creator<TypeDealFilter>() {
        @Override
        public TypeDealFilter createFromParcel(Parcel source) {
            return new TypeDealFilter(source);
        }

        @Override
        public TypeDealFilter[] newArray(int size) {
            return new TypeDealFilter[size];
        }
    };

    /**
     * Exposes the wrapped type, for example for the analytics event or the content the type
     * selects.
     */
    public DealTypeFilter getDealTypeFilter() {
        return dealTypeFilter;
    }
}
