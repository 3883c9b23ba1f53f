/*
 * Fetches landing pages from the middleware on every lookup, scoped by the country and language
 * held in preferences, and returns the single page that matches an id.
 */
package lv.jalreto.card.data.database.repository.landingpage;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.model.LandingPage;

public class LandingPageSourceImpl implements LandingPageSource {

    private final MiddlewareApiClient middlewareApiClient;
    private final Preferences preferences;

    @Inject
    public LandingPageSourceImpl(MiddlewareApiClient middlewareApiClient,
                                 Preferences preferences) {
        this.middlewareApiClient = middlewareApiClient;
        this.preferences = preferences;
    }

    @Override
    public Single<LandingPage> getById(int landingPageId) {
        // Country and language are read when getById is called, not at subscription; singleOrError
        // fails when no page matches and also when more than one matches.
        return middlewareApiClient.getLandingPages(preferences.getCountry().getPreferenceKey(),
                preferences.getLanguage().getPreferenceKey())
                .flatMapIterable(l -> l)
                .filter(i -> i.getId() == landingPageId)
                .singleOrError();
    }
}
