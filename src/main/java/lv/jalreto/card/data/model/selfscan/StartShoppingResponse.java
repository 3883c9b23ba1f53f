/*
 * Answer to starting a shopping session, mapped from JSON and holding the session id and cart;
 * toEntity turns it into a StartShoppingEntity.
 */
package lv.jalreto.card.data.model.selfscan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.common.preferences.Language;

public class StartShoppingResponse {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("cart")
    private Cart cart;

    public void setId(String id) {
        this.id = id;
    }

    public void setCart(Cart cart) {
        this.cart = cart;
    }

    public Cart getCart() {
        return cart;
    }

    public String getId() {
        return id;
    }

    /**
     * Converts each cart line in cart order, using the language's preference key as the alert
     * language code; the cart and its item list must be non-null. The entity gets this response's
     * id as its id, and the cart's id is passed where the constructor takes cardId.
     */
    public StartShoppingEntity toEntity(final String storeCode, final String storeName, final Language language) {
        String languageCode = language.getPreferenceKey();
        List<SelfScanItem> selfScanItems = new ArrayList<>();
        final Cart cart = getCart();
        for (final Product product : cart.getItems()) {
            selfScanItems.add(product.toEntity(languageCode));
        }
        return new StartShoppingEntity(getId(), cart.getId(), storeCode, storeName, selfScanItems, cart.getTotalDiscount());
    }
}
