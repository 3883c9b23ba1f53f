/*
 * Carries one order as Gson deserializes it from JSON: identifiers, store details, pickup slot and
 * locations, timing values, and delivery, status and barcode flags. Each field is tied to a JSON
 * key by @SerializedName and marked @Expose, so it is included even when Gson is limited to
 * exposed fields. A key missing from the JSON leaves its field at the Java default: null for the
 * strings and the list, 0 for numbers, false for booleans. The class has no logic beyond getters
 * and setters. OrderPickupType reads getLocations() to pick a store or parking-lot Location.
 */
package lv.jalreto.card.data.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Order {

    @Expose
    @SerializedName("number")
    private String number;
    @Expose
    @SerializedName("bagCode")
    private String bagCode;
    @Expose
    @SerializedName("isAgeCheck")
    private boolean ageCheck;
    @Expose
    @SerializedName("storeName")
    private String storeName;
    @Expose
    @SerializedName("storeAddress")
    private String storeAddress;
    @Expose
    @SerializedName("storeHours")
    private String storeHours;
    @Expose
    @SerializedName("slot")
    private int slot;
    @Expose
    @SerializedName("locationId")
    private int locationId;
    /**
     * OrderPickupType scans this list from front to back and returns the first match. Both of its
     * lookups iterate the list directly, so it must be non-null before they are called.
     */
    @Expose
    @SerializedName("locations")
    private List<Location> locations;

    /**
     * startTime, endTime and waitTime are raw longs copied from the JSON; no unit conversion or
     * range check happens here.
     */
    @Expose
    @SerializedName("startTime")
    private long startTime;
    @Expose
    @SerializedName("endTime")
    private long endTime;
    @Expose
    @SerializedName("showTimer")
    private boolean showTimer;
    @Expose
    @SerializedName("waitTime")
    private long waitTime;

    @Expose
    @SerializedName("homeDelivery")
    private boolean homeDelivery;
    /**
     * A plain int code; this class defines no named constants for it.
     */
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("hasBarcode")
    private boolean hasBarcode;
    /**
     * Kept separately from hasBarcode; both flags are stored exactly as received, and nothing here
     * links one to the other.
     */
    @Expose
    @SerializedName("hasLastStatusBarcode")
    private boolean hasLastStatusBarcode;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getBagCode() {
        return bagCode;
    }

    public void setBagCode(String bagCode) {
        this.bagCode = bagCode;
    }

    public boolean isAgeCheck() {
        return ageCheck;
    }

    public void setAgeCheck(boolean ageCheck) {
        this.ageCheck = ageCheck;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStoreHours() {
        return storeHours;
    }

    public void setStoreHours(String storeHours) {
        this.storeHours = storeHours;
    }

    public int getSlot() {
        return slot;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public void setLocations(List<Location> locations) {
        this.locations = locations;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public boolean isShowTimer() {
        return showTimer;
    }

    public void setShowTimer(boolean showTimer) {
        this.showTimer = showTimer;
    }

    public long getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(long waitTime) {
        this.waitTime = waitTime;
    }

    public boolean isHomeDelivery() {
        return homeDelivery;
    }

    public void setHomeDelivery(boolean homeDelivery) {
        this.homeDelivery = homeDelivery;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isHasBarcode() {
        return hasBarcode;
    }

    public void setHasBarcode(boolean hasBarcode) {
        this.hasBarcode = hasBarcode;
    }

    public boolean isHasLastStatusBarcode() {
        return hasLastStatusBarcode;
    }

    public void setHasLastStatusBarcode(boolean hasLastStatusBarcode) {
        this.hasLastStatusBarcode = hasLastStatusBarcode;
    }
}
