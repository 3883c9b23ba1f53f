/*
 * Wraps the single name string of a legal entity parsed from JSON; name is null when the JSON
 * omits it.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Legal entity an account belongs to.
 */
public class LegalEntity {
    @Expose
    @SerializedName("name")
    private String name;

    public LegalEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }
}
