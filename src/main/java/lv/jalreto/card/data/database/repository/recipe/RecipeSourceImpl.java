/*
 * Keeps the local recipe table in step with the current country's API client and serves reads and
 * deletion straight from the recipe DAO. update fetches all recipes, treats a not-found reply as
 * an empty list, and hands the result to deleteNotInAndUpsert before completing.
 */
package lv.jalreto.card.data.database.repository.recipe;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.RimiApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.model.Recipe;
import lv.jalreto.card.di.qualifier.LocalDatabase;

public class RecipeSourceImpl implements RecipeSource {
    private final Map<Country, RimiApiClient> rimiApiClients;
    private final AppDatabase appDatabase;
    private final Preferences preferences;

    @Inject
    public RecipeSourceImpl(Map<Country, RimiApiClient> rimiApiClients,
                            @LocalDatabase AppDatabase appDatabase,
                            Preferences preferences) {
        this.rimiApiClients = rimiApiClients;
        this.appDatabase = appDatabase;
        this.preferences = preferences;
    }

    @Override
    public Completable update() {
        // Country and client are looked up when update is called, not on subscription, so a
        // Completable built earlier keeps the country it saw then.
        Country country = preferences.getCountry();
        if (country == null) {
            // Unlike a not-found reply, a missing country or client completes without touching
            // stored recipes.
            return Completable.complete();
        }

        RimiApiClient rimiApiClient = rimiApiClients.get(country);
        if (rimiApiClient == null) {
            return Completable.complete();
        }

        return rimiApiClient
                .getRecipes()
                .onErrorResumeNext(e -> {
                    if (NetworkErrorUtil.notFound(e)) {
                        // NOT FOUND means recipes are not available -> delete all
                        return Single.just(new ArrayList<>());
                    }
                    // Other errors propagate and leave the table unchanged.
                    return Single.error(e);
                })
                .doOnSuccess(value -> appDatabase.recipeDao().deleteNotInAndUpsert(value))
                .ignoreElement();
    }

    @Override
    public Single<List<Recipe>> getAll() {
        return appDatabase.recipeDao().getAll();
    }

    @Override
    public Completable deleteAll() {
        return appDatabase.recipeDao().deleteAll();
    }
}
