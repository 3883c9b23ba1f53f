/*
 * Defines the reactive storage contract for shopping list name recommendations. Lookups by name,
 * language or id return a Single, and writes return a Completable. The two newRecommendation
 * overloads only build an entity and do not store it.
 */
package lv.jalreto.card.data.database.repository.shoppinglist.recommendation;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.data.model.shoppinglist.Recommendation;

public interface RecommendationSource {

    Completable upsertRecommendation(String name);

    Recommendation newRecommendation(String name);

    Recommendation newRecommendation(String text, long time);

    /**
     * Emits the matching Recommendation itself, not a boolean, so callers use success or error to
     * tell whether one exists.
     */
    Single<Recommendation> existsByName(String text, Language lang);

    Single<Recommendation> getById(String guid);

    Single<List<Recommendation>> getLikeName(String name, Language lang);

    Single<Recommendation> getStartWithName(String text, Language lang);

    Completable updateLastUsageTime(String recommendationId, long lastUsageTime);

    Completable upsert(Recommendation recommendation);

    Completable upsert(List<Recommendation> recommendations);

}
