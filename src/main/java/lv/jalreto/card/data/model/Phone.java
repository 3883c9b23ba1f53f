/*
 * Holds the two string parts of a phone number as parsed from JSON; both stay strings, so any
 * leading zeros are kept as given, and either is null when absent.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Phone number of the client, split in prefix and number.
 */
public class Phone {
    @Expose
    @SerializedName("prefix")
    private String prefix;
    @Expose
    @SerializedName("number")
    private String number;

    public Phone() {
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(final String prefix) {
        this.prefix = prefix;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(final String number) {
        this.number = number;
    }
}
