/*
 * Implements the recommendation source on top of the local database's recommendation DAO, with the
 * current time taken from Environment. Lookups pass the language's preference key to the DAO. The
 * two name searches first build a pattern with the % wildcard. upsertRecommendation chains
 * newRecommendation into upsert, so a recommendation is built and stored in one subscription.
 */
package lv.jalreto.card.data.database.repository.shoppinglist.recommendation;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.util.TextUtil;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.model.shoppinglist.Recommendation;
import lv.jalreto.card.di.qualifier.LocalDatabase;

public class RecommendationSourceImpl implements RecommendationSource {

    private final AppDatabase appDatabase;
    private final Environment environment;

    @Inject
    public RecommendationSourceImpl(@LocalDatabase AppDatabase appDatabase, Environment environment) {
        this.appDatabase = appDatabase;
        this.environment = environment;
    }

    @Override
    public Completable upsertRecommendation(String name) {
        // fromCallable postpones building the entity until subscription, so each subscription gets
        // a new random id and the current time, and then stores that entity through upsert.
        return Single.fromCallable(() -> newRecommendation(name))
                .flatMapCompletable(recommendation -> upsert(recommendation));
    }

    @Override
    public Recommendation newRecommendation(String name) {
        // Uses the injected Environment clock rather than System directly, so the stored usage
        // time follows whatever that environment reports.
        return newRecommendation(name, environment.currentTimeMillis());
    }

    @Override
    public Recommendation newRecommendation(String name, long lastUsageTime) {
        Recommendation recommendation = new Recommendation();
        // Each call produces a new random id, so two calls with the same name give two entities
        // with different ids.
        recommendation.setId(UUID.randomUUID().toString());
        recommendation.setName(name);
        recommendation.setLastUsageTime(lastUsageTime);
        // The normalized name is derived from the raw name at creation; changing the name later
        // through setName alone would leave it stale.
        recommendation.setNormalizedName(TextUtil.normalize(name));
        return recommendation;
    }

    @Override
    public Single<Recommendation> existsByName(final String name, final Language lang) {
        // Returns the DAO's Single unchanged; no name normalization or pattern is applied here,
        // unlike the two searches below.
        return appDatabase.recommendationDao().getByName(name, lang.getPreferenceKey());
    }

    @Override
    public Single<Recommendation> getById(final String guid) {
        return appDatabase.recommendationDao().getById(guid);
    }

    @Override
    public Single<List<Recommendation>> getLikeName(final String name, final Language lang) {
        // The pattern is built inside fromCallable, so a null name fails as an onError on
        // subscription rather than throwing here.
        return Single.fromCallable(() -> {
            StringBuilder nameBuilder = new StringBuilder(name);
            // Wildcards are added only where missing, so "milk", "%milk" and "milk%" all become
            // "%milk%". A lone "%" stays "%".
            if (!name.startsWith("%")) {
                nameBuilder.insert(0, "%");
            }
            if (!name.endsWith("%")) {
                nameBuilder.insert(nameBuilder.length(), "%");
            }
            return nameBuilder.toString();
        })
                .flatMap(pattern -> appDatabase.recommendationDao().getLikeName(pattern, lang.getPreferenceKey()));
    }

    @Override
    public Single<Recommendation> getStartWithName(final String name, Language lang) {
        // Only a trailing wildcard is added, giving a prefix pattern: "mi" becomes "mi%", and
        // "mi%" is left as it is.
        return Single.fromCallable(() -> {
            StringBuilder nameBuilder = new StringBuilder(name);
            if (!name.endsWith("%")) {
                nameBuilder.insert(nameBuilder.length(), "%");
            }
            return nameBuilder.toString();
        })
                .flatMap(pattern -> appDatabase.recommendationDao().getStartsWithName(pattern, lang.getPreferenceKey()));
    }

    @Override
    public Completable updateLastUsageTime(final String recommendationId, final long lastUsageTime) {
        return appDatabase.recommendationDao()
                .updateLastUsageTime(recommendationId, lastUsageTime);
    }

    @Override
    public Completable upsert(Recommendation recommendation) {
        // fromAction defers the DAO write until subscription, runs it on the subscribing thread,
        // and turns any exception into onError.
        return Completable.fromAction(() -> appDatabase.recommendationDao().upsert(recommendation));
    }

    @Override
    public Completable upsert(List<Recommendation> recommendations) {
        return Completable.fromAction(() -> appDatabase.recommendationDao().upsert(recommendations));
    }

}
