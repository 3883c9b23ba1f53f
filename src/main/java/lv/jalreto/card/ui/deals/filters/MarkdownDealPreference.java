/*
 * A Parcelable filter preference for one markdown category, holding the category id and a count.
 * Its display name is a localized category label followed by the count in parentheses. The parcel
 * constructor must read fields in the same order that writeToParcel writes them: string first,
 * then int.
 */
package lv.jalreto.card.ui.deals.filters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import lv.jalreto.card.app.App;
import lv.jalreto.card.common.localization.Localization;

public class MarkdownDealPreference implements DealPreference, Parcelable {

    public static final Creator<MarkdownDealPreference> CREATOR = new Creator<MarkdownDealPreference>() {
        @Override
        public MarkdownDealPreference createFromParcel(Parcel in) {
            return new MarkdownDealPreference(in);
        }

        @Override
        public MarkdownDealPreference[] newArray(int size) {
            return new MarkdownDealPreference[size];
        }
    };

    private final String categoryId;
    private final int count;

    public MarkdownDealPreference(String categoryId, int count) {
        this.categoryId = categoryId;
        this.count = count;
    }

    /**
     * The read order mirrors writeToParcel; swapping it would misread the parcel.
     */
    protected MarkdownDealPreference(Parcel in) {
        categoryId = in.readString();
        count = in.readInt();
    }

    @Override
    public String getId() {
        return categoryId;
    }

    @Override
    public String getName(Context context, Localization localization) {
        // Under the instrumentation app the raw category id is returned, without localization or
        // count.
        if (((App) context.getApplicationContext()).isInstrumentationApp()) {
            return categoryId;
        }
        // The lookup key is built from the id, e.g. id "12" looks up
        // "markdown_offers_category_12", and a missing entry falls back to the empty string.
        final String name = localization.getString(String.format("markdown_offers_category_%s", categoryId), "").toString();
        // E.g. name "Bread" with count 7 gives "Bread (7)"; with the empty fallback the result is
        // " (7)".
        return String.format(Locale.getDefault(), "%s (%d)", name, count);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Drawable getIcon(Context context) {
        // Markdown preferences carry no icon, so callers get null.
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryId);
        dest.writeInt(count);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
