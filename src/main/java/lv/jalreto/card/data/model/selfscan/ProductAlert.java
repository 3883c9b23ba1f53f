/*
 * Holds one alert to show for an item: a required kind plus an optional message and an optional
 * age, passed between Android components as a Parcelable. Every public constructor ends in the
 * three-argument one, which hands the kind to Preconditions.checkNotNull before storing it.
 * Reading from a Parcel must follow the field order that writeToParcel writes.
 */
package lv.jalreto.card.data.model.selfscan;

import android.os.Parcel;
import android.os.Parcelable;

import lv.jalreto.card.app.Preconditions;

public class ProductAlert implements Parcelable {

    private String message;
    private Integer ageRequirement;

    private final SpecialAlert specialAlert;

    public ProductAlert(final SpecialAlert specialAlert) {
        // The cast selects the String overload, since a bare null would also fit the Integer
        // overload and the call would be ambiguous.
        this(specialAlert, (String) null);
    }

    public ProductAlert(final SpecialAlert specialAlert, final String message) {
        this(specialAlert, message, null);
    }

    public ProductAlert(final SpecialAlert specialAlert, final Integer ageRequirement) {
        this(specialAlert, null, ageRequirement);
    }

    public ProductAlert(final SpecialAlert specialAlert, final String message,
                        final Integer ageRequirement) {
        Preconditions.checkNotNull(specialAlert);
        this.specialAlert = specialAlert;
        this.message = message;
        this.ageRequirement = ageRequirement;
    }

    /**
     * Mirrors writeToParcel: the message, then a presence byte followed by the age when it is 1,
     * then the kind by enum name.
     */
    protected ProductAlert(Parcel in) {
        message = in.readString();
        if (in.readByte() == 0) {
            ageRequirement = null;
        } else {
            ageRequirement = in.readInt();
        }
        // valueOf throws if the written name is not a constant of SpecialAlert.
        specialAlert = SpecialAlert.valueOf(in.readString());
    }

    public static final Creator<ProductAlert> CREATOR = new Creator<ProductAlert>() {
        @Override
        public ProductAlert createFromParcel(Parcel in) {
            return new ProductAlert(in);
        }

        @Override
        public ProductAlert[] newArray(int size) {
            return new ProductAlert[size];
        }
    };

    public void setMessage(String message) {
        this.message = message;
    }

    public void setAgeRequirement(Integer ageRequirement) {
        this.ageRequirement = ageRequirement;
    }

    public SpecialAlert getSpecialAlert() {
        return specialAlert;
    }

    public String getMessage() {
        return message;
    }

    public Integer getAgeRequirement() {
        return ageRequirement;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        if (ageRequirement == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(ageRequirement);
        }
        dest.writeString(specialAlert.name());
    }
}
