/*
 * Deal filter for a single markdown category, identified only by its category id. The name is
 * looked up in Localization under a key built from that id, and there is never an icon. The filter
 * is Parcelable, writing the id and then the selected flag as a byte. Both the Parcel constructor
 * and readFromParcel read them back in that same order.
 */
package lv.jalreto.card.ui.deals.filteradapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import lv.jalreto.card.common.localization.Localization;

public class MarkdownCategoryDealFilter implements DealFilter, Parcelable {

    private String categoryId;
    private boolean selected;

    public MarkdownCategoryDealFilter(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public String getId() {
        // The category id doubles as the diff id, so two filters with the same category count as
        // the same item.
        return categoryId;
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
        // The key is built from the id; for example, category id "fruit" gives the key
        // "markdown_offers_category_fruit".
        return localization.getString(String.format("markdown_offers_category_%s", categoryId), "").toString();
    }

    @Nullable
    @Override
    public Drawable getIcon(Context ctx) {
        // Always null, so the view holder hides the icon view for category chips.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match both readFromParcel and the Parcel constructor. The flag
        // is stored as 1 or 0, and any nonzero byte reads back as selected.
        dest.writeString(this.categoryId);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Overwrites this instance's fields in place, unlike CREATOR, which builds a new instance.
     */
    public void readFromParcel(Parcel source) {
        this.categoryId = source.readString();
        this.selected = source.readByte() != 0;
    }

    protected MarkdownCategoryDealFilter(Parcel in) {
        this.categoryId = in.readString();
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MarkdownCategoryDealFilter> CREATOR = new Parcelable.Creator<MarkdownCategoryDealFilter>() {
        @Override
        public MarkdownCategoryDealFilter createFromParcel(Parcel source) {
            return new MarkdownCategoryDealFilter(source);
        }

        @Override
        public MarkdownCategoryDealFilter[] newArray(int size) {
            return new MarkdownCategoryDealFilter[size];
        }
    };
}
