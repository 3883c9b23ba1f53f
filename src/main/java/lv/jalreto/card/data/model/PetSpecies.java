/*
 * Pairs a species code with its name, both strings parsed from JSON under the keys code and name;
 * either is null when absent.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Pet species, keyed by its code.
 */
public class PetSpecies {
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("name")
    private String name;

    public PetSpecies() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }
}
