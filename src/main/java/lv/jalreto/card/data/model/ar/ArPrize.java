/*
 * Describes one prize, read from JSON by Gson and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle fields in the same order, so a
 * new field has to go at the same position in both. createProgress turns a prize and an
 * ArGameStatus into a pair of reached and required check-ins.
 */
package lv.jalreto.card.data.model.ar;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ArPrize implements Parcelable {

    /**
     * Chooses which total createProgress compares: WEEK uses the weekly total, while TOTAL or null
     * uses the overall total. JSON values week and total map to the constants.
     */
    public enum Period {

        @Expose
        @SerializedName("week")
        WEEK,

        @Expose
        @SerializedName("total")
        TOTAL
    }

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    @Expose
    @SerializedName("imageAltText")
    private String imageAltText;

    @Expose
    @SerializedName("shortDescription")
    private String shortDescription;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("minCheckins")
    private int minCheckins;

    @Expose
    @SerializedName("minCheckinsPerWeek")
    private int minCheckinsPerWeek;

    @Expose
    @SerializedName("order")
    private int order;

    @Expose
    @SerializedName("featured")
    private boolean featured;

    /**
     * Null when the JSON key is absent or holds a value other than week or total, since Gson
     * yields null for unmapped enum names; createProgress then counts the overall total.
     */
    @Expose
    @SerializedName("minCheckinsPeriod")
    private Period minCheckinsPeriod;

    /**
     * No-argument constructor for Gson and for callers that fill fields through setters.
     */
    public ArPrize() {
    }

    protected ArPrize(Parcel in) {
        id = in.readString();
        name = in.readString();
        imageUrl = in.readString();
        imageAltText = in.readString();
        shortDescription = in.readString();
        description = in.readString();
        minCheckins = in.readInt();
        minCheckinsPerWeek = in.readInt();
        order = in.readInt();
        // featured travels as a byte, 1 for true and 0 for false, matching the writeByte call in
        // writeToParcel.
        featured = in.readByte() != 0;
        String desMinCheckinsPeriod = in.readString();
        // The period travels as its constant name or null; valueOf throws IllegalArgumentException
        // if the parcel holds a name not in Period, for example after a constant is renamed.
        minCheckinsPeriod = desMinCheckinsPeriod != null ? Period.valueOf(desMinCheckinsPeriod) : null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeString(imageAltText);
        dest.writeString(shortDescription);
        dest.writeString(description);
        dest.writeInt(minCheckins);
        dest.writeInt(minCheckinsPerWeek);
        dest.writeInt(order);
        dest.writeByte((byte) (featured ? 1 : 0));
        // Writes null for a missing period so the reader's null check restores null instead of
        // calling valueOf.
        dest.writeString(minCheckinsPeriod == null ? null : minCheckinsPeriod.name());
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android uses this CREATOR to rebuild ArPrize objects and arrays from a Parcel; it must stay
     * public static final under this name.
     */
    public static final Parcelable.Creator<ArPrize> CREATOR = new Parcelable.Creator<ArPrize>() {

        public ArPrize createFromParcel(Parcel in) {
            return new ArPrize(in);
        }

        public ArPrize[] newArray(int size) {
            return new ArPrize[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageAltText() {
        return imageAltText;
    }

    public void setImageAltText(String imageAltText) {
        this.imageAltText = imageAltText;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getMinCheckins() {
        return minCheckins;
    }

    public void setMinCheckins(int minCheckins) {
        this.minCheckins = minCheckins;
    }

    public int getMinCheckinsPerWeek() {
        return minCheckinsPerWeek;
    }

    public void setMinCheckinsPerWeek(int minCheckinsPerWeek) {
        this.minCheckinsPerWeek = minCheckinsPerWeek;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isFeatured() {
        return featured;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public Period getMinCheckinsPeriod() {
        return minCheckinsPeriod;
    }

    public void setMinCheckinsPeriod(Period minCheckinsPeriod) {
        this.minCheckinsPeriod = minCheckinsPeriod;
    }

    /**
     * Returns null if either argument is null; otherwise a pair of reached and required counts,
     * where required is minCheckins and reached is the chosen total capped at it. Example:
     * minCheckins 5, period WEEK, weekly total 7 gives (5, 5); period TOTAL with overall total 3
     * gives (3, 5).
     */
    public static Pair<Integer, Integer> createProgress(ArPrize arPrize, ArGameStatus arGameStatus) {
        if ((arPrize == null) || (arGameStatus == null)) {
            return null;
        }
        int total = (arPrize.getMinCheckinsPeriod() == Period.WEEK) ?
                arGameStatus.getTotalWeeklyCheckins() :
                arGameStatus.getTotalCheckins();
        return new Pair<>(Math.min(arPrize.getMinCheckins(), total), arPrize.getMinCheckins());
    }
}
