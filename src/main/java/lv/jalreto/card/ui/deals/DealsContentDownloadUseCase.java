package lv.jalreto.card.ui.deals;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * Use case for downloading content for {@link DealsFragment}
 */
public interface DealsContentDownloadUseCase {

    /**
     * Emits whether a progress indicator should be shown while content for the given offer id is
     * prepared.
     */
    Single<Boolean> isProgressRequired(String selectedOfferId);

    Completable download();

}
