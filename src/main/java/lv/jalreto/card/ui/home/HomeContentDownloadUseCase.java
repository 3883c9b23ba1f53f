package lv.jalreto.card.ui.home;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * Home content download: a Single deciding whether progress is shown, and the Completable
 * download.
 */
public interface HomeContentDownloadUseCase {
    Single<Boolean> isProgressRequired();

    Completable download();
}
