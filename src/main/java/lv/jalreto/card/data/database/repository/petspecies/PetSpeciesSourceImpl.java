/*
 * Refreshes the stored pet species from the middleware API. update reads the auth headers, country
 * and language, quietly does nothing if any of them is missing, and otherwise downloads the
 * species and replaces the stored ones before completing.
 */
package lv.jalreto.card.data.database.repository.petspecies;

import io.reactivex.rxjava3.core.Completable;

import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.di.qualifier.LocalDatabase;

public class PetSpeciesSourceImpl implements PetSpeciesSource {

    private final AppDatabase appDatabase;
    private final MiddlewareApiClient middlewareApiClient;
    private final Preferences preferences;
    private final AuthStateHandler authStateHandler;

    @Inject
    public PetSpeciesSourceImpl(@LocalDatabase AppDatabase appDatabase,
                                MiddlewareApiClient middlewareApiClient,
                                Preferences preferences,
                                AuthStateHandler authStateHandler) {
        this.appDatabase = appDatabase;
        this.middlewareApiClient = middlewareApiClient;
        this.preferences = preferences;
        this.authStateHandler = authStateHandler;
    }

    @Override
    public Completable update() {
        Map<String, String> headers = authStateHandler.toHttpHeaders();
        Country country = preferences.getCountry();
        Language language = preferences.getLanguage();
        // Without a token, country or language there is nothing to ask for.
        if (headers.isEmpty() || country == null || language == null) {
            // Completes at once with no network call, so anything chained after this runs as if
            // the update had succeeded.
            return Completable.complete();
        }
        // Each emitted list replaces the stored species inside doOnNext, so with several emissions
        // the last one stays; ignoreElements keeps only completion or an error from the download
        // or the DAO.
        return middlewareApiClient.getPetSpecies(headers, country.getPreferenceKey(), language.getPreferenceKey())
                .doOnNext(petSpecies -> appDatabase.petSpeciesDao().replace(petSpecies))
                .ignoreElements();
    }
}
