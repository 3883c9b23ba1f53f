/*
 * Holds a pet's long id, name, code and birthday as parsed from JSON, each with a getter and
 * setter; an absent id stays 0 and absent strings stay null.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Pet of the client, stored in the pet table.
 */
public class Pet {
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("code")
    private String code;
    /**
     * birthDay is the raw string from the JSON and is not parsed into a date here.
     */
    @Expose
    @SerializedName("birthDay")
    private String birthDay;

    public Pet() {
    }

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

    public String getCode() {
        return code;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(final String birthDay) {
        this.birthDay = birthDay;
    }
}
