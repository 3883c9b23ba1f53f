/*
 * Common type for order list rows; each row names its layout resource.
 */
package lv.jalreto.card.ui.orders.adapter;

public interface OrderListItem {

    int getLayout();
}
