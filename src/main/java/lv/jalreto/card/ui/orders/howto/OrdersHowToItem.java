package lv.jalreto.card.ui.orders.howto;

/**
 * Orders how to item.
 */
public enum OrdersHowToItem {
    /**
     * The number of constants sets the page count in OrdersHowToUseAdapter, so adding one adds a
     * page.
     */
    ITEMS, CHECK_IN, PICK_UP
}
