/*
 * Holds one collapsible filter tab's title string resource and whether it is expanded, and writes
 * both to a Parcel so the tab can travel in a Bundle. The Parcel constructor must read the fields
 * in the order writeToParcel writes them: the int title first, then the flag as a single byte.
 */
package lv.jalreto.card.ui.deals.filters;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringRes;

public class DealsPreferenceTab implements Parcelable {

    public static final Creator<DealsPreferenceTab> CREATOR = new Creator<DealsPreferenceTab>() {
        @Override
        public DealsPreferenceTab createFromParcel(Parcel in) {
            return new DealsPreferenceTab(in);
        }

        @Override
        public DealsPreferenceTab[] newArray(int size) {
            return new DealsPreferenceTab[size];
        }
    };

    private final int titleStringResId;
    private boolean expanded;

    public DealsPreferenceTab(@StringRes int titleStringResId, boolean expanded) {
        this.titleStringResId = titleStringResId;
        this.expanded = expanded;
    }

    protected DealsPreferenceTab(Parcel in) {
        titleStringResId = in.readInt();
        // Any nonzero byte reads as expanded, and writeToParcel only ever writes 1 or 0.
        expanded = in.readByte() != 0;
    }

    @StringRes
    public int getTitleStringResId() {
        return titleStringResId;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Flips the flag in place; the title is final, so expansion is the only state that changes
     * after construction.
     */
    public void toggle() {
        this.expanded = !expanded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(titleStringResId);
        dest.writeByte((byte) (expanded ? 1 : 0));
    }
}
