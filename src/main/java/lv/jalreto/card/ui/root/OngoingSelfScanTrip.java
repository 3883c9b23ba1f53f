/*
 * Gson-serializable snapshot of a self-scan trip in progress: its id, store, running total and
 * last update time. When Gson is built to require @Expose, only these annotated fields are read
 * and written, and the serialized names fix the JSON keys, so changing them stops JSON written
 * with the old keys from being read back.
 */
package lv.jalreto.card.ui.root;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lv.jalreto.card.data.model.selfscan.SelfScanStore;

public class OngoingSelfScanTrip {

    @Expose
    @SerializedName("trip_id")
    private String tripId;

    @Expose
    @SerializedName("self_scan_store")
    private SelfScanStore selfScanStore;

    @Expose
    @SerializedName("total")
    private double total;
    
    @Expose 
    @SerializedName("last_update_time")
    private long lastUpdateTime;

    public OngoingSelfScanTrip(final String tripId, final SelfScanStore selfScanStore, final double total, final long lastUpdateTime) {
        this.tripId = tripId;
        this.selfScanStore = selfScanStore;
        this.total = total;
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getTripId() {
        return tripId;
    }

    public SelfScanStore getSelfScanStore() {
        return selfScanStore;
    }

    public double getTotal() {
        return total;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }
}
