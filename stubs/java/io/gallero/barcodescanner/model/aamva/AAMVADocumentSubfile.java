package io.gallero.barcodescanner.model.aamva;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Gallero SDK's older AAMVA document subfile (AAMVADocumentSubfile), which no
 * registry serves: the formatted result names it and carries it through parcels. No file reads a
 * member of it, so it holds none.
 */
public class AAMVADocumentSubfile implements Parcelable {

    public static final Creator<AAMVADocumentSubfile> CREATOR = new Creator<AAMVADocumentSubfile>() {
        @Override
        public AAMVADocumentSubfile createFromParcel(Parcel parcel) {
            return new AAMVADocumentSubfile();
        }

        @Override
        public AAMVADocumentSubfile[] newArray(int size) {
            return new AAMVADocumentSubfile[size];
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
