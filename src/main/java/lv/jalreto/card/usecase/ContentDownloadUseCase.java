/*
 * Declares three content refreshes, each returned as a Completable for the caller to subscribe to.
 */
package lv.jalreto.card.usecase;

import io.reactivex.rxjava3.core.Completable;

public interface ContentDownloadUseCase {

    Completable offersContentDownload();

    Completable clientContentDownload();

    Completable otherContentDownload();
}
