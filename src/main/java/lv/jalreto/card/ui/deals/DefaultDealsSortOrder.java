/*
 * Enumerates two default sort-order choices for deals, with no data attached.
 */
package lv.jalreto.card.ui.deals;

public enum DefaultDealsSortOrder {

    PERSONAL_OFFERS,
    MARKDOWN_OFFERS
}
