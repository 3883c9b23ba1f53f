/*
 * Holds the three resolved texts of an alert: the message and two button labels, any of which may
 * be null. As a Parcelable, it can travel inside a Bundle.
 */
package lv.jalreto.card.ui.dialog.alert;

import android.os.Parcel;
import android.os.Parcelable;

public class AlertPayload implements Parcelable {
    private final String message;
    private final String positiveButton;
    private final String negativeButton;

    public AlertPayload(String message, String positiveButton, String negativeButton) {
        this.message = message;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    /**
     * Fields must be read in the order writeToParcel writes them (message, then positive, then
     * negative); changing the order on only one side mixes up the texts.
     */
    protected AlertPayload(Parcel in) {
        message = in.readString();
        positiveButton = in.readString();
        negativeButton = in.readString();
    }

    /**
     * Android looks up this CREATOR field by name when it restores the payload from a Parcel.
     */
    public static final Creator<AlertPayload> CREATOR = new Creator<AlertPayload>() {
        @Override
        public AlertPayload createFromParcel(Parcel in) {
            return new AlertPayload(in);
        }

        @Override
        public AlertPayload[] newArray(int size) {
            return new AlertPayload[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public String getPositiveButton() {
        return positiveButton;
    }

    public String getNegativeButton() {
        return negativeButton;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(positiveButton);
        dest.writeString(negativeButton);
    }
}
