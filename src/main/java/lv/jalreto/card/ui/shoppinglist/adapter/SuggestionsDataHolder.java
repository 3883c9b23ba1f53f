/*
 * Carries three lists built together as a single value: the full shopping-list items, the items
 * given to the adapter, and the recommendations. The lists are stored and returned exactly as
 * passed, without copies or null checks, so a change made through one reference shows through
 * every holder of it.
 */
package lv.jalreto.card.ui.shoppinglist.adapter;

import java.util.List;

import lv.jalreto.card.data.model.shoppinglist.Recommendation;

public final class SuggestionsDataHolder {
    /**
     * Typed as Object, so callers must cast elements themselves.
     */
    private final List<Object> fullShoppingListItems;
    private final List<Object> shoppingListItemAdapterItems;
    private final List<Recommendation> recommendations;

    public SuggestionsDataHolder(List<Object> fullShoppingListItems, List<Object> shoppingListItemAdapterItems,
                                 List<Recommendation> recommendations) {
        this.fullShoppingListItems = fullShoppingListItems;
        this.shoppingListItemAdapterItems = shoppingListItemAdapterItems;
        this.recommendations = recommendations;
    }

    public List<Object> getShoppingListItemAdapterItems() {
        return shoppingListItemAdapterItems;
    }

    public List<Recommendation> getRecommendations() {
        return recommendations;
    }

    public List<Object> getFullShoppingListItems() {
        return fullShoppingListItems;
    }
}
