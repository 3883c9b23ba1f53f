/*
 * Gson model for one dated opening-hours entry; date and open keep the raw JSON strings with no
 * parsing or validation.
 */
package lv.jalreto.card.data.model.store.hours;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpecialWorkDay {

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("open")
    private String open;

    public String getDate() {
        return date;
    }

    public void setDate(final String date) {
        this.date = date;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(final String open) {
        this.open = open;
    }
}
