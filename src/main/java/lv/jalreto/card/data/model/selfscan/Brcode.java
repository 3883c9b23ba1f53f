package lv.jalreto.card.data.model.selfscan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Barcode of a self-scan article as the server sends it.
 */
public class Brcode {
    @Expose
    @SerializedName("data")
    private String data;
    /**
     * symbology is a raw int from the server; data is not checked against it.
     */
    @Expose
    @SerializedName("symbology")
    private int symbology;

    public String getData() {
        return data;
    }

    public int getSymbology() {
        return symbology;
    }
}
