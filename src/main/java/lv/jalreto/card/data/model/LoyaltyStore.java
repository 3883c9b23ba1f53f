/*
 * Holds a store's id, name and code as three strings parsed from JSON under the same key names;
 * each is null when absent.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Store where the loyalty card is accepted.
 */
public class LoyaltyStore {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * code is a separate value from id; both are kept as given, with no check that they match.
     */
    @Expose
    @SerializedName("code")
    private String code;

    public LoyaltyStore() {
    }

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

    public String getCode() {
        return code;
    }

    public void setCode(final String code) {
        this.code = code;
    }
}
