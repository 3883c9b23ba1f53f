/*
 * Gson model for one regular opening-hours entry: an int day and the raw "open" string, stored as
 * received with no range checks.
 */
package lv.jalreto.card.data.model.store.hours;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkDay {

    /**
     * Stays 0 when the JSON lacks a "day" key.
     */
    @Expose
    @SerializedName("day")
    private int day;

    @Expose
    @SerializedName("open")
    private String open;

    public int getDay() {
        return day;
    }

    public void setDay(final int day) {
        this.day = day;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(final String open) {
        this.open = open;
    }
}
