package lv.jalreto.card.ui.deals.filters;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A whole-euro price range with inclusive bounds, as chosen on the deals price filter.
 */
public class PriceRange implements Parcelable {

    private static final int DEFAULT_FROM = 0;
    private static final int DEFAULT_TO = 50;

    /**
     * No check on order or sign; a reversed or negative range can be built and is caught only by
     * isUsableForRangeChoose.
     */
    private final int from;
    private final int to;

    public PriceRange(int from, int to) {
        this.from = from;
        this.to = to;
    }

    /**
     * Reads in the order writeToParcel writes: from, then to.
     */
    protected PriceRange(Parcel in) {
        from = in.readInt();
        to = in.readInt();
    }

    /**
     * The range offered when nothing narrower is known: 0 to 50.
     */
    public static PriceRange createDefault() {
        return new PriceRange(DEFAULT_FROM, DEFAULT_TO);
    }

    public int getFrom() {
        return from;
    }

    public int getTo() {
        return to;
    }

    /**
     * A range slider needs a non-negative start below its end.
     */
    public boolean isUsableForRangeChoose() {
        // 0 to 50 passes; 10 to 10 and -1 to 5 fail.
        return from >= 0 && from < to;
    }

    public PriceRange copy() {
        return new PriceRange(from, to);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(from);
        dest.writeInt(to);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PriceRange> CREATOR = new Creator<PriceRange>() {
        @Override
        public PriceRange createFromParcel(Parcel in) {
            return new PriceRange(in);
        }

        @Override
        public PriceRange[] newArray(int size) {
            return new PriceRange[size];
        }
    };
}
