/*
 * Names two checkout screen kinds, UNFINISHED and UNPAID.
 */
package lv.jalreto.card.ui.selfscan.checkout;

public enum SelfScanCheckoutScreenEnum {
    UNFINISHED,
    UNPAID
}
