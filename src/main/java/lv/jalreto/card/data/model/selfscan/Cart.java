/*
 * Holds a self-scan cart read from JSON: an id, a product list and two totals. It also converts
 * its products into SelfScanItem entities and ProductAlert lists using the preference key of the
 * given Language.
 */
package lv.jalreto.card.data.model.selfscan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.util.Pair;

public class Cart {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("items")
    private List<Product> items;
    /**
     * Boxed Double, so a total missing from the JSON stays null rather than 0.0. Callers must
     * check for null before unboxing.
     */
    @Expose
    @SerializedName("total")
    private Double total;
    @Expose
    @SerializedName("totalDiscount")
    private Double totalDiscount;

    public void setItems(List<Product> items) {
        this.items = items;
    }

    public String getId() {
        return id;
    }

    public List<Product> getItems() {
        return items;
    }

    public Double getTotal() {
        return total;
    }

    public Double getTotalDiscount() {
        return totalDiscount;
    }

    /**
     * Converts each Product in list order with toEntity and the language's preference key. An
     * empty list gives an empty result, and a null items list throws on iteration.
     */
    public List<SelfScanItem> mapProducts(Language language) {
        String preferredLanguage = language.getPreferenceKey();

        List<SelfScanItem> convertedProducts = new ArrayList<>();
        for (Product product :
                getItems()
        ) {
            convertedProducts.add(product.toEntity(preferredLanguage));
        }
        return convertedProducts;
    }

    /**
     * Builds alerts for the last listed product only. For items [A, B, C], the result pairs C's id
     * with C's alerts, and an empty cart gives an empty id with an empty alert list.
     */
    public Pair<String, List<ProductAlert>> createLastProductProductAlerts(Language language) {
        List<ProductAlert> alerts = new ArrayList<>();
        Product lastProduct = getItems().isEmpty() ? null : getItems().get(getItems().size() - 1);
        if (lastProduct == null) {
            return Pair.create("", alerts);
        } else {
            alerts = lastProduct.createProductAlert(language.getPreferenceKey());
            return Pair.create(lastProduct.getId(), alerts);
        }
    }
}
