/*
 * Declares the source of the starting recommendation list for a given language, used to seed
 * recommendations.
 */
package lv.jalreto.card.ui.shoppinglist.usecase;

import java.util.List;

import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.data.model.shoppinglist.Recommendation;

public interface ShoppingListInitialRecommendationProvider {
    List<Recommendation> getRecommendations(Language language);
}
