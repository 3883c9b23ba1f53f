/*
 * Groups an address line and zip code with nested Subtown and Town objects, all parsed from one
 * JSON object. The nested objects are null when the JSON lacks them, so code reading town or
 * subtown fields must check for null first.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Address of the client.
 */
public class Location {
    @Expose
    @SerializedName("address")
    private String address;
    /**
     * zip is a String, so any leading zeros are kept.
     */
    @Expose
    @SerializedName("zip")
    private String zip;
    @Expose
    @SerializedName("subtown")
    private Subtown subtown;
    @Expose
    @SerializedName("town")
    private Town town;

    public Location() {
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(final String zip) {
        this.zip = zip;
    }

    public Subtown getSubtown() {
        return subtown;
    }

    public void setSubtown(final Subtown subtown) {
        this.subtown = subtown;
    }

    public Town getTown() {
        return town;
    }

    public void setTown(final Town town) {
        this.town = town;
    }
}
