/*
 * Gson fills total from the JSON, and a missing key gives 0.0.
 */
package lv.jalreto.card.data.model.selfscan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Discount applied to a self-scan product.
 */
public class Discount {
    @Expose
    @SerializedName("total")
    private double total;

    public double getTotal() {
        return total;
    }
}
