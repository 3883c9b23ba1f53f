/*
 * Carries an offers category filter that means either all categories or one category id, and it
 * can be passed through a Parcel. The two factories set the two states: all() gives all=true with
 * a null id, and category() gives all=false with the given id.
 */
package lv.jalreto.card.ui.offers.activity;

import android.os.Parcel;
import android.os.Parcelable;

public class MarkdownCategoryFilter implements Parcelable {

    public final static Parcelable.Creator<MarkdownCategoryFilter> CREATOR = new Parcelable.Creator<MarkdownCategoryFilter>() {

        @Override
        public MarkdownCategoryFilter createFromParcel(Parcel source) {
            return new MarkdownCategoryFilter(source);
        }

        @Override
        public MarkdownCategoryFilter[] newArray(int size) {
            return new MarkdownCategoryFilter[size];
        }
    };
    private boolean all;
    private String categoryId;

    private MarkdownCategoryFilter(boolean all, String categoryId) {
        this.all = all;
        this.categoryId = categoryId;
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
        // The flag is written as a byte, 1 or 0, followed by the id, which may be null; the
        // constructor and readFromParcel must read them in this same order.
        dest.writeByte(this.all ? (byte) 1 : (byte) 0);
        dest.writeString(this.categoryId);
    }

    public void readFromParcel(Parcel source) {
        // Any non-zero byte reads as true; this overwrites both fields of an existing instance in
        // place.
        this.all = source.readByte() != 0;
        this.categoryId = source.readString();
    }

    protected MarkdownCategoryFilter(Parcel in) {
        this.all = in.readByte() != 0;
        this.categoryId = in.readString();
    }

    public String getCategoryId() {
        return categoryId;
    }

    public boolean isAll() {
        return all;
    }
}
