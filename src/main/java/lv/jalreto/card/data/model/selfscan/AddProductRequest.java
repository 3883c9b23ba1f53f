/*
 * Request body pairing a Barcode with an int quantity. Both fields are final and have no getters,
 * so they leave the object only through Gson serialization.
 */
package lv.jalreto.card.data.model.selfscan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddProductRequest {

    @Expose
    @SerializedName("barcode")
    private final Barcode barcode;
    @Expose
    @SerializedName("quantity")
    private final int quantity;

    public AddProductRequest(Barcode barcode, int quantity) {
        this.barcode = barcode;
        this.quantity = quantity;
    }
}
