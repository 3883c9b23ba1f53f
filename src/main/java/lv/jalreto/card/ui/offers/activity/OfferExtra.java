/*
 * Parcelable pair of an offer id and its Type. The id is written as a string and the type as its
 * enum ordinal, with -1 for a null type. Both readers take the fields back in that same order and
 * map the ordinal through Type.values(). The write order and the enum's constant order must
 * therefore match those of any parcel being read.
 */
package lv.jalreto.card.ui.offers.activity;

import android.os.Parcel;
import android.os.Parcelable;

import lv.jalreto.card.common.ExcludeFromJacocoGeneratedReport;

public class OfferExtra implements Parcelable {

    private String id;
    private Type type;

    public OfferExtra(String id, Type type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public Type getType() {
        return type;
    }

    @ExcludeFromJacocoGeneratedReport
    @Override
    public int describeContents() {
        return 0;
    }

    @ExcludeFromJacocoGeneratedReport
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(type == null ? -1 : type.ordinal());
    }

    @ExcludeFromJacocoGeneratedReport
    public void readFromParcel(Parcel source) {
        id = source.readString();
        int tmpType = source.readInt();
        // Example: ordinal 2 becomes Type.values()[2]; inserting a constant before it would change
        // which type comes back.
        type = tmpType == -1 ? null : Type.values()[tmpType];
    }

    @ExcludeFromJacocoGeneratedReport
    protected OfferExtra(Parcel in) {
        this.id = in.readString();
        int tmpType = in.readInt();
        // Decodes exactly as readFromParcel does, so any change to the layout has to be made in
        // both places.
        this.type = tmpType == -1 ? null : Type.values()[tmpType];
    }

    @ExcludeFromJacocoGeneratedReport
    public static final Parcelable.Creator<OfferExtra> CREATOR = new Parcelable.Creator<OfferExtra>() {
        @ExcludeFromJacocoGeneratedReport
        @Override
        public OfferExtra createFromParcel(Parcel source) {
            return new OfferExtra(source);
        }

        @ExcludeFromJacocoGeneratedReport
        @Override
        public OfferExtra[] newArray(int size) {
            return new OfferExtra[size];
        }
    };
}
