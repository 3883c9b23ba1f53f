/*
 * Gson fills a DealResponse from the JSON body. It has no setters, and each field is null when its
 * key is missing.
 */
package lv.jalreto.card.data.model.deal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the deals call.
 */
public class DealResponse {
    /**
     * deals is null, not an empty list, when the key is absent.
     */
    @Expose
    @SerializedName("deals")
    private List<Deal> deals;
    @Expose
    @SerializedName("dealPagination")
    private DealPagination dealPagination;

    public List<Deal> getDeals() {
        return deals;
    }

    public DealPagination getDealPagination() {
        return dealPagination;
    }
}
