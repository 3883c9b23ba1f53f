/*
 * Gson fills a ScannerCoupon from the server JSON, and Parcelable carries systemId and then image
 * through a Parcel. systemId has no setter, so only Gson or the Parcel constructor set it, while
 * image can be replaced. Missing keys leave both null.
 */
package lv.jalreto.card.data.model.selfscan;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Coupon the client can add to a self-scan cart; systemId is the barcode it is added under.
 */
public class ScannerCoupon implements Parcelable {
    @Expose
    @SerializedName("systemId")
    private String systemId;
    @Expose
    @SerializedName("image")
    private String image;

    public ScannerCoupon() {
    }

    public String getSystemId() {
        return systemId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(final String image) {
        this.image = image;
    }

    /**
     * Reads systemId before image, the order writeToParcel writes them. A mismatch would swap the
     * two strings.
     */
    protected ScannerCoupon(Parcel in) {
        systemId = in.readString();
        image = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(systemId);
        dest.writeString(image);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field the Android runtime uses by name to rebuild a ScannerCoupon and
     * to make typed arrays.
     */
    public static final Creator<ScannerCoupon> CREATOR = new Creator<ScannerCoupon>() {
        @Override
        public ScannerCoupon createFromParcel(Parcel in) {
            return new ScannerCoupon(in);
        }

        @Override
        public ScannerCoupon[] newArray(int size) {
            return new ScannerCoupon[size];
        }
    };
}
