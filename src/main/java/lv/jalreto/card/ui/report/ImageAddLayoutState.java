/*
 * Carries the ImageAddLayout's file across view recreation by storing it as a path string after
 * the superclass state. A null file is written as a null string and read back as null.
 * writeToParcel and the Parcel constructor must keep the same order, superclass data first and
 * then the path. CREATOR rebuilds the state from a parcel.
 */
package lv.jalreto.card.ui.report;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;

import java.io.File;

public class ImageAddLayoutState extends View.BaseSavedState {

    private final File file;

    public ImageAddLayoutState(Parcelable superState, File file) {
        super(superState);
        this.file = file;
    }

    public ImageAddLayoutState(Parcel source) {
        super(source);
        String filePath = source.readString();
        this.file = filePath == null ? null : new File(filePath);
    }

    public File getFile() {
        return file;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(file == null ? null : file.getPath());
    }

    public static final Parcelable.Creator<ImageAddLayoutState> CREATOR = new Parcelable.Creator<ImageAddLayoutState>() {
        @Override
        public ImageAddLayoutState createFromParcel(Parcel source) {
            return new ImageAddLayoutState(source);
        }

        @Override
        public ImageAddLayoutState[] newArray(int size) {
            return new ImageAddLayoutState[size];
        }
    };
}
