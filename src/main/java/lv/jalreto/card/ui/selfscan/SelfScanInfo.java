/*
 * Mutable value holder pairing a card id with a shopping list id. The constructor is annotated to
 * require both ids non-null, but the setters carry no such annotation.
 */
package lv.jalreto.card.ui.selfscan;

import androidx.annotation.NonNull;

public final class SelfScanInfo {

    private String cardId;
    private String shoppingListId;

    public SelfScanInfo(@NonNull final String cardId, @NonNull final String shoppingListId) {
        this.cardId = cardId;
        this.shoppingListId = shoppingListId;
    }

    @NonNull
    public String getCardId() {
        return cardId;
    }

    @NonNull
    public String getShoppingListId() {
        return shoppingListId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setShoppingListId(String shoppingListId) {
        this.shoppingListId = shoppingListId;
    }
}
