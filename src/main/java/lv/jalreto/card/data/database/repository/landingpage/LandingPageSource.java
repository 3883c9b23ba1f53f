/*
 * Contract for looking up one landing page by its numeric id.
 */
package lv.jalreto.card.data.database.repository.landingpage;

import io.reactivex.rxjava3.core.Single;

import lv.jalreto.card.data.model.LandingPage;

public interface LandingPageSource {

    Single<LandingPage> getById(int landingPageId);

}
