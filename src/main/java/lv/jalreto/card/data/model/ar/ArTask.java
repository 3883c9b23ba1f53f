/*
 * Describes one task of a game, read from JSON by Gson and passed between Android components as a
 * Parcelable, with helpers for location, distance text and completion. createLocation builds an
 * Android Location from the task's coordinates, createDistance formats a metre value, and
 * isCompleted looks the task up in an ArGameStatus by id. The Parcel constructor and writeToParcel
 * must read and write fields in the same order, including the nested coordinates and the enum
 * names.
 */
package lv.jalreto.card.data.model.ar;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Locale;

import lv.jalreto.card.common.util.LocationUtil;

@SuppressWarnings("unused")
public class ArTask implements Parcelable {

    /**
     * JSON strings daily-checkin and one-time-checkin map to these constants; any other string
     * leaves type null.
     */
    public enum Type {

        @Expose
        @SerializedName("daily-checkin")
        DAILY_CHECKIN,

        @Expose
        @SerializedName("one-time-checkin")
        ONE_TIME_CHECKIN
    }

    /**
     * JSON strings daily-task and play-in-store map here; the parcel stores the constant name, not
     * the JSON string.
     */
    public enum Category {

        @Expose
        @SerializedName("daily-task")
        DAILY_TASK,

        @Expose
        @SerializedName("play-in-store")
        PLAY_IN_STORE
    }

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("deeplinkValue")
    private String deeplinkValue;

    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    @Expose
    @SerializedName("imageAltText")
    private String imageAltText;

    @Expose
    @SerializedName("smallImageUrl")
    private String smallImageUrl;

    @Expose
    @SerializedName("smallImageAltText")
    private String smallImageAltText;

    @Expose
    @SerializedName("shortDescription")
    private String shortDescription;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("externalUrl")
    private String externalUrl;

    @Expose
    @SerializedName("storeCode")
    private String storeCode;

    /**
     * Nested object whose getLat and getLng are read by createLocation; null when absent, which
     * makes createLocation return null.
     */
    @Expose
    @SerializedName("coordinates")
    private ArTaskCoordinates coordinates;

    /**
     * Plain int with no unit fixed here; 0 when missing from the JSON.
     */
    @Expose
    @SerializedName("radius")
    private int radius;

    @Expose
    @SerializedName("order")
    private int order;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("type")
    private Type type;

    @Expose
    @SerializedName("category")
    private Category category;

    public ArTask() {
    }

    protected ArTask(Parcel in) {
        id = in.readString();
        name = in.readString();
        deeplinkValue = in.readString();
        imageUrl = in.readString();
        imageAltText = in.readString();
        smallImageUrl = in.readString();
        smallImageAltText = in.readString();
        shortDescription = in.readString();
        description = in.readString();
        externalUrl = in.readString();
        storeCode = in.readString();
        // Reads the nested coordinates with ArTaskCoordinates' class loader so the class named in
        // the parcel can be found; a null written by writeParcelable comes back as null.
        coordinates = in.readParcelable(ArTaskCoordinates.class.getClassLoader());
        radius = in.readInt();
        order = in.readInt();
        address = in.readString();
        String desType = in.readString();
        // Enum fields come back from their constant names; valueOf throws IllegalArgumentException
        // on a name not in the enum.
        type = desType != null ? Type.valueOf(desType) : null;
        String desCategory = in.readString();
        category = desCategory != null ? Category.valueOf(desCategory) : null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(deeplinkValue);
        dest.writeString(imageUrl);
        dest.writeString(imageAltText);
        dest.writeString(smallImageUrl);
        dest.writeString(smallImageAltText);
        dest.writeString(shortDescription);
        dest.writeString(description);
        dest.writeString(externalUrl);
        dest.writeString(storeCode);
        // Writes the class name and then the coordinates' own data, or a null marker, which
        // readParcelable expects at this position.
        dest.writeParcelable(coordinates, flags);
        dest.writeInt(radius);
        dest.writeInt(order);
        dest.writeString(address);
        // Null enums are written as null strings so the reader skips valueOf for them.
        dest.writeString(type == null ? null : type.name());
        dest.writeString(category == null ? null : category.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this CREATOR to rebuild ArTask objects and arrays from a Parcel; it must stay
     * public static final under this name.
     */
    public static final Parcelable.Creator<ArTask> CREATOR = new Parcelable.Creator<ArTask>() {

        public ArTask createFromParcel(Parcel in) {
            return new ArTask(in);
        }

        public ArTask[] newArray(int size) {
            return new ArTask[size];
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

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public String getDeeplinkValue() {
        return deeplinkValue;
    }

    public void setDeeplinkValue(String deeplinkValue) {
        this.deeplinkValue = deeplinkValue;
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

    public String getExternalUrl() {
        return externalUrl;
    }

    public void setExternalUrl(String externalUrl) {
        this.externalUrl = externalUrl;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public ArTaskCoordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(ArTaskCoordinates coordinates) {
        this.coordinates = coordinates;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    public void setSmallImageUrl(String smallImageUrl) {
        this.smallImageUrl = smallImageUrl;
    }

    public String getSmallImageAltText() {
        return smallImageAltText;
    }

    public void setSmallImageAltText(String smallImageAltText) {
        this.smallImageAltText = smallImageAltText;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns null for a null task, null coordinates, or a location that LocationUtil.isValid
     * rejects; otherwise a Location with provider name artask and the task's latitude and
     * longitude.
     */
    public static Location createLocation(ArTask arTask) {
        if (arTask == null) {
            return null;
        }
        ArTaskCoordinates arTaskCoordinates = arTask.getCoordinates();
        if (arTaskCoordinates == null) {
            return null;
        }
        Location location = new Location("artask");
        location.setLatitude(arTaskCoordinates.getLat());
        location.setLongitude(arTaskCoordinates.getLng());
        if (LocationUtil.isValid(location)) {
            return location;
        }
        return null;
    }

    /**
     * Formats a distance in metres with the US locale, so the decimal mark is always a dot. NaN
     * gives null; 1000 and above become kilometres with one decimal, e.g. 1549 gives 1.5 km; below
     * that whole metres, e.g. 87.4 gives 87 m, while 999.6 rounds up to 1000 m.
     */
    public static String createDistance(double distanceInMeters) {
        if (Double.isNaN(distanceInMeters)) {
            return null;
        }
        if (distanceInMeters >= 1000d) {
            return String.format(Locale.US, "%.1f km", distanceInMeters / 1000d);
        } else {
            return String.format(Locale.US, "%.0f m", distanceInMeters);
        }
    }

    /**
     * Returns the completed flag of the first status whose id equals this task's id, and false for
     * null inputs, a null list or no match. The task's id must be non-null because equals is
     * called on it; status entries with null ids never match.
     */
    public static boolean isCompleted(ArTask arTask, ArGameStatus arGameStatus) {
        if ((arTask == null) || (arGameStatus == null)) {
            return false;
        }
        List<ArGameTaskStatus> arGameTaskStatuses = arGameStatus.getTaskStatuses();
        if (arGameTaskStatuses == null) {
            return false;
        }
        for (ArGameTaskStatus arGameTaskStatus : arGameTaskStatuses) {
            if (arTask.getId().equals(arGameTaskStatus.getId())) {
                return arGameTaskStatus.isCompleted();
            }
        }
        return false;
    }
}
