/*
 * Holds the offer list's category choice: either all categories (all true, categoryId null) or a
 * single category id. The two static factories are the only public way to build one. Writing to a
 * Parcel puts the flag byte first and then the id string. The Parcel constructor and
 * readFromParcel read them back in that same order, so any field added must be written and read at
 * the same position in all three methods.
 */
package lv.jalreto.card.ui.markdown.offers;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public class MarkdownCategoryFilter implements Parcelable {

    private boolean all;
    private String categoryId;

    private MarkdownCategoryFilter(boolean all, String categoryId) {
        this.all = all;
        this.categoryId = categoryId;
    }

    public boolean isAll() {
        return all;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public static MarkdownCategoryFilter all() {
        return new MarkdownCategoryFilter(true, null);
    }

    public static MarkdownCategoryFilter category(String categoryId) {
        return new MarkdownCategoryFilter(false, categoryId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is sent as one byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.all ? (byte) 1 : (byte) 0);
        dest.writeString(this.categoryId);
    }

    public void readFromParcel(Parcel source) {
        this.all = source.readByte() != 0;
        this.categoryId = source.readString();
    }

    protected MarkdownCategoryFilter(Parcel in) {
        this.all = in.readByte() != 0;
        this.categoryId = in.readString();
    }

    public static final Parcelable.Creator<MarkdownCategoryFilter> CREATOR = new Parcelable.Creator<MarkdownCategoryFilter>() {
        @Override
        public MarkdownCategoryFilter createFromParcel(Parcel source) {
            return new MarkdownCategoryFilter(source);
        }

        @Override
        public MarkdownCategoryFilter[] newArray(int size) {
            return new MarkdownCategoryFilter[size];
        }
    };
}
