package io.gallero.barcodescanner.model.boardingPass;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Gallero SDK's older boarding pass leg (BoardingPassLeg), which no registry
 * serves: the formatted result names it and carries it through parcels. No file reads a member of
 * it, so it holds none.
 */
public class BoardingPassLeg implements Parcelable {

    public static final Creator<BoardingPassLeg> CREATOR = new Creator<BoardingPassLeg>() {
        @Override
        public BoardingPassLeg createFromParcel(Parcel parcel) {
            return new BoardingPassLeg();
        }

        @Override
        public BoardingPassLeg[] newArray(int size) {
            return new BoardingPassLeg[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
