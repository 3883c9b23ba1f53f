package lv.jalreto.card.data.model.shoppinglist;

/**
 * Marker event with no fields; only its type carries meaning to receivers.
 */
public class ShoppingListUpdateEvent {
}
