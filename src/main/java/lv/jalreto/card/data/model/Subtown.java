/*
 * Gson fills a Subtown from the server JSON. A missing key leaves 0 for id and townId and null for
 * name.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Subtown (district) of the client address.
 */
public class Subtown {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * townId is an int, the same type as the id of Town, and stays 0 when the key is missing.
     */
    @Expose
    @SerializedName("townId")
    private int townId;

    public Subtown() {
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

    public int getTownId() {
        return townId;
    }

    public void setTownId(final int townId) {
        this.townId = townId;
    }
}
