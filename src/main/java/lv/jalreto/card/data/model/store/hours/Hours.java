/*
 * Opening-hours container for a store. The JSON "periods" array fills workDays with per-day
 * entries, and the "special" array fills specialWorkDays with dated entries.
 */
package lv.jalreto.card.data.model.store.hours;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Hours {

    /**
     * Either list is null when its key is missing from the JSON.
     */
    @Expose
    @SerializedName("periods")
    private List<WorkDay> workDays;

    @Expose
    @SerializedName("special")
    private List<SpecialWorkDay> specialWorkDays;

    public List<SpecialWorkDay> getSpecialWorkDays() {
        return specialWorkDays;
    }

    public void setSpecialWorkDays(final List<SpecialWorkDay> specialWorkDays) {
        this.specialWorkDays = specialWorkDays;
    }

    public List<WorkDay> getWorkDays() {
        return workDays;
    }

    public void setWorkDays(final List<WorkDay> workDays) {
        this.workDays = workDays;
    }
}
