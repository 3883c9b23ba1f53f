/*
 * Represents one household group member parsed from JSON and passable as a Parcelable, with
 * identity decided by id alone. The nested Status enum pairs each state with a string resource id,
 * while the member keeps its status as the raw JSON string. Parcelling writes id, name, status and
 * the owner flag, and the Parcel constructor reads them back in that same order.
 */
package lv.jalreto.card.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import lv.jalreto.card.R;

/**
 * Member of the client's household group. Members are equal when their ids are, so a member
 * passed through a dialog (parcelled) still matches the one in the shown list.
 */
public class HouseholdMember implements Parcelable {

    /**
     * Invitation state sent as status; the string shown for it is nameStringResId.
     */
    public enum Status {
        PENDING(R.string.more_account_group_status_pending),
        ACCEPTED(R.string.more_account_group_status_member);

        private final int nameStringResId;

        Status(int nameStringResId) {
            this.nameStringResId = nameStringResId;
        }

        public int getNameStringResId() {
            return nameStringResId;
        }
    }

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * status is a plain string with no setter; nothing in this class converts it to the Status
     * enum.
     */
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("owner")
    private boolean owner;

    public HouseholdMember() {
    }

    protected HouseholdMember(Parcel in) {
        id = in.readString();
        name = in.readString();
        status = in.readString();
        // owner travels as one byte: writeToParcel writes 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        owner = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(status);
        dest.writeByte((byte) (owner ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HouseholdMember> CREATOR = new Creator<HouseholdMember>() {
        @Override
        public HouseholdMember createFromParcel(Parcel in) {
            return new HouseholdMember(in);
        }

        @Override
        public HouseholdMember[] newArray(int size) {
            return new HouseholdMember[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setOwner(final boolean owner) {
        this.owner = owner;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HouseholdMember)) {
            return false;
        }
        // Only id is compared, so two members with the same id but a different name or status are
        // equal, and two members whose ids are both null are equal too.
        return Objects.equals(id, ((HouseholdMember) o).id);
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal members share a hash code; a null id
        // hashes to 0.
        return Objects.hashCode(id);
    }
}
