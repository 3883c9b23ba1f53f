/*
 * Named screens that RootPresenter.onDestinationRequest and its sibling request methods can open.
 */
package lv.jalreto.card.ui.root;

public enum Destination {
    ECOM,
    DEALS,
    SHOPPING_LIST,
    RECIPES,
    PROMOTIONS,
    SCANNER,
    SELF_SCAN
}
