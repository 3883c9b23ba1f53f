/*
 * Lets a deals list item report whether its offer is alcohol.
 */
package lv.jalreto.card.ui.deals.adapter;

public interface WarningAwareDealsListItem {

    boolean isAlcohol();
}
