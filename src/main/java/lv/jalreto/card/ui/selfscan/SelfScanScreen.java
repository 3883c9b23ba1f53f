/*
 * Fixed set of seven self-scan screen identifiers with no behaviour attached.
 */
package lv.jalreto.card.ui.selfscan;

public enum SelfScanScreen {
    SUSPENDED,
    TERMS,
    MAIN,
    SCANNER,
    TERMS_ACCEPTED,
    STORES,
    CHECKOUT
}
