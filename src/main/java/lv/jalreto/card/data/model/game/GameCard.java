/*
 * Holds the state of a points-collecting card, read from and written to JSON by Gson and passed
 * between Android components as a Parcelable. The five int constants name values for status, while
 * points, maxPoints and validUntil carry the card's progress and limit. writeToParcel,
 * readFromParcel and the Parcel constructor all handle the fields in the same order, and CREATOR
 * depends on that order to rebuild an instance.
 */
package lv.jalreto.card.data.model.game;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lv.jalreto.card.common.ExcludeFromJacocoGeneratedReport;

public class GameCard implements Parcelable {
    public static final int LOCKED = 0;
    public static final int COLLECTING = 1;
    public static final int REDEEMABLE = 2;
    public static final int REDEEMED = 3;
    public static final int ENDED = 4;

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("points")
    private int points;

    @Expose
    @SerializedName("maxPoints")
    private int maxPoints;

    @Expose
    @SerializedName("validUntil")
    private long validUntil;

    public GameCard() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getMaxPoints() {
        return maxPoints;
    }

    public void setMaxPoints(int maxPoints) {
        this.maxPoints = maxPoints;
    }

    public long getValidUntil() {
        return validUntil;
    }

    public void setValidUntil(long validUntil) {
        this.validUntil = validUntil;
    }

    @Override
    @ExcludeFromJacocoGeneratedReport
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    @ExcludeFromJacocoGeneratedReport
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of status, points, maxPoints, validUntil must match both read paths
        // below. If any one side is reordered, values land in the wrong fields; for example,
        // points would be read back as status.
        dest.writeInt(this.status);
        dest.writeInt(this.points);
        dest.writeInt(this.maxPoints);
        dest.writeLong(this.validUntil);
    }

    /**
     * Refills this existing instance from a Parcel in the same order as writeToParcel, rather than
     * creating a new object.
     */
    @ExcludeFromJacocoGeneratedReport
    public void readFromParcel(Parcel source) {
        this.status = source.readInt();
        this.points = source.readInt();
        this.maxPoints = source.readInt();
        this.validUntil = source.readLong();
    }

    @ExcludeFromJacocoGeneratedReport
    protected GameCard(Parcel in) {
        this.status = in.readInt();
        this.points = in.readInt();
        this.maxPoints = in.readInt();
        this.validUntil = in.readLong();
    }

    /**
     * The Android Parcel API looks up this static field to rebuild GameCard objects.
     * createFromParcel delegates to the protected Parcel constructor.
     */
    @ExcludeFromJacocoGeneratedReport
    public static final Parcelable.Creator<GameCard> CREATOR = new Parcelable.Creator<GameCard>() {
        @Override
        @ExcludeFromJacocoGeneratedReport
        public GameCard createFromParcel(Parcel source) {
            return new GameCard(source);
        }

        @Override
        @ExcludeFromJacocoGeneratedReport
        public GameCard[] newArray(int size) {
            return new GameCard[size];
        }
    };

}
