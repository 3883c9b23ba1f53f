/*
 * Names a kind of orders row; its one constant is HOW_TO_USE.
 */
package lv.jalreto.card.ui.orders.adapter;

public enum OrderViewHolderType {

    HOW_TO_USE

}
