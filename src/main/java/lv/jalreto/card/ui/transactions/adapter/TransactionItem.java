/*
 * Marker values the adapter puts in its item list for the two rows that carry no data of their
 * own.
 */
package lv.jalreto.card.ui.transactions.adapter;

public enum TransactionItem {
    DIGITAL_RECEIPTS,
    SHOW_MORE
}
