/*
 * Gson-mapped store record. Fields with @Expose bind to JSON keys such as typeId and has_pick_up.
 * The latitude, longitude and type fields carry no annotations and are set only through their
 * setters. Two factory methods build a placeholder ecom store whose id is the Long.MAX_VALUE
 * sentinel.
 */
package lv.jalreto.card.data.model.store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lv.jalreto.card.data.model.store.hours.Hours;

public class Store {
    /**
     * Sentinel id for stores built by newEcomStore; compare getId() against this constant to
     * recognise one.
     */
    public static final long ECOM_STORE_ID = Long.MAX_VALUE;

    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("address")
    private String address;

    private double latitude;

    private double longitude;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("country")
    private String country;

    /**
     * Nested object read from the "coordinates" key; it is null when the JSON omits that key.
     */
    @Expose
    @SerializedName("coordinates")
    private Coordinates coordinates;

    /**
     * Raw numeric type taken from the JSON; nothing in this class derives the separate type field
     * from it.
     */
    @Expose
    @SerializedName("typeId")
    private int typeId;

    @Expose
    @SerializedName("parking")
    private boolean parking;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("emailReport")
    private String emailReport;

    /**
     * Null rather than an empty list when the JSON omits the key, so callers that iterate it must
     * check for null.
     */
    @Expose
    @SerializedName("keywords")
    private List<String> keywords;

    @Expose
    @SerializedName("hours")
    private Hours hours;

    /**
     * Not annotated, so, like latitude, an expose-only Gson never fills it; it stays null until
     * setType is called.
     */
    private StoreType type;

    @Expose
    @SerializedName("has_pick_up")
    private boolean hasPickUp;

    @Expose
    @SerializedName("has_drive_in")
    private boolean hasDriveIn;


    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    /**
     * Returns only what setLatitude stored; it does not read from coordinates.
     */
    @Deprecated
    public double getLatitude() {
        return latitude;
    }

    @Deprecated
    public void setLatitude(final double latitude) {
        this.latitude = latitude;
    }

    @Deprecated
    public double getLongitude() {
        return longitude;
    }

    @Deprecated
    public void setLongitude(final double longitude) {
        this.longitude = longitude;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(final String country) {
        this.country = country;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(final Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(final int typeId) {
        this.typeId = typeId;
    }

    public boolean isParking() {
        return parking;
    }

    public void setParking(final boolean parking) {
        this.parking = parking;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public String getEmailReport() {
        return emailReport;
    }

    public void setEmailReport(final String emailReport) {
        this.emailReport = emailReport;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(final List<String> keywords) {
        this.keywords = keywords;
    }

    public Hours getHours() {
        return hours;
    }

    public void setHours(final Hours hours) {
        this.hours = hours;
    }

    public StoreType getType() {
        return type;
    }

    public void setType(final StoreType type) {
        this.type = type;
    }

    public boolean isHasDriveIn() {
        return hasDriveIn;
    }

    public void setHasDriveIn(boolean hasDriveIn) {
        this.hasDriveIn = hasDriveIn;
    }

    public boolean isHasPickUp() {
        return hasPickUp;
    }

    public void setHasPickUp(boolean hasPickUp) {
        this.hasPickUp = hasPickUp;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Sets the sentinel id and an empty address, so getAddress returns "" rather than null. Every
     * other field keeps its Java default of 0, false or null.
     */
    public static Store newEcomStore(final String name) {
        final Store store = new Store();
        store.setId(ECOM_STORE_ID);
        store.setName(name);
        store.setAddress("");
        return store;
    }

    /**
     * Same placeholder, but with a null name.
     */
    public static Store newEcomStore() {
        return newEcomStore(null);
    }
}
