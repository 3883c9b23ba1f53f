/*
 * Immutable barcode value used in AddProductRequest: the scanned text and an int symbology code,
 * both set only by the constructor.
 */
package lv.jalreto.card.data.model.selfscan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Barcode {

    @Expose
    @SerializedName("data")
    private final String data;
    @Expose
    @SerializedName("symbology")
    private final int symbology;

    public Barcode(String data, int symbology) {
        this.data = data;
        this.symbology = symbology;
    }
}
