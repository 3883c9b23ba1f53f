/*
 * Request body carrying a single int quantity, serialized by Gson under the key quantity.
 */
package lv.jalreto.card.data.model.selfscan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditProductRequest {

    @Expose
    @SerializedName("quantity")
    private int quantity;

    public EditProductRequest(int quantity) {
        this.quantity = quantity;
    }
}
