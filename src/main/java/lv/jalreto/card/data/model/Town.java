/*
 * Gson fills a Town from the server JSON. A missing key leaves 0 for id and countryId and null for
 * name.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Town of the client address.
 */
public class Town {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * countryId is an int and stays 0 when the key is missing, so it cannot be told apart from an
     * explicit 0.
     */
    @Expose
    @SerializedName("countryId")
    private int countryId;

    public Town() {
    }

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(final int countryId) {
        this.countryId = countryId;
    }
}
