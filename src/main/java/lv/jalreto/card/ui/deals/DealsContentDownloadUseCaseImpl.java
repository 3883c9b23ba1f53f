/*
 * Refreshes content for the deals screen with up to three independent downloads: assets, stores
 * together with store types, and leaflets. They run concurrently on the io scheduler. A download
 * is built only when SyncTimeProvider reports that its SyncType is due, and the store and leaflet
 * downloads also need an authorized user. A part that is not due completes at once without
 * touching its sync time. Otherwise its outcome is recorded per type through markSuccess or
 * markFailed. isProgressRequired always answers false.
 */
package lv.jalreto.card.ui.deals;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.asset.AssetSource;
import lv.jalreto.card.data.database.repository.mass.leaflets.LeafletsSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.database.repository.store.type.StoreTypeSource;
import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.data.synctime.SyncType;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public class DealsContentDownloadUseCaseImpl implements DealsContentDownloadUseCase {

    private final Schedulers schedulers;
    private final AuthStateHandler authStateHandler;
    private final AssetSource assetSource;
    private final LeafletsSource leafletsSource;
    private final StoreSource storeSource;
    private final StoreTypeSource storeTypeSource;
    private final SyncTimeProvider syncTimeProvider;

    @Inject
    public DealsContentDownloadUseCaseImpl(
            Schedulers schedulers,
            AuthStateHandler authStateHandler,
            AssetSource assetSource,
            LeafletsSource leafletsSource,
            StoreSource storeSource,
            StoreTypeSource storeTypeSource,
            SyncTimeProvider syncTimeProvider

    ) {

        this.schedulers = schedulers;
        this.authStateHandler = authStateHandler;
        this.assetSource = assetSource;
        this.leafletsSource = leafletsSource;
        this.storeSource = storeSource;
        this.storeTypeSource = storeTypeSource;
        this.syncTimeProvider = syncTimeProvider;
    }

    @Override
    public Completable download() {
        // Authorization and the due checks in the create methods are read when download() is
        // called, not at subscription. A change in either before subscribing is therefore not seen
        // by the returned Completable.
        boolean authorized = authStateHandler.isAuthorized();
        // mergeArrayDelayError lets every part run to its end even when another fails. Any error,
        // combined if several parts failed, is delivered only after all three have finished.
        return Completable.mergeArrayDelayError(
                createAssetDownloadCompletable()
                        .subscribeOn(schedulers.io()),
                createStoreDownloadCompletable(authorized)
                        .subscribeOn(schedulers.io()),
                createLeafletsDownloadCompletable(authorized)
                        .subscribeOn(schedulers.io())
        );
    }

    @Override
    public Single<Boolean> isProgressRequired(String offerId) {
        // The offer id is ignored; the answer is false for any input, including null.
        return Single.just(false);
    }

    private Completable createStoreDownloadCompletable(final boolean authorized) {
        if (syncTimeProvider.isTimeToUpdate(SyncType.STORES) && authorized) {
            // Store types and stores update in parallel, and ignoreElements drops the emitted
            // stores. STORES is marked successful only after both complete, and a failure in
            // either marks STORES failed once, after both have ended.
            return Completable.mergeArrayDelayError(
                    storeTypeSource.update(),
                    storeSource.update().ignoreElements()
            ).doOnComplete(() -> syncTimeProvider.markSuccess(SyncType.STORES))
                    .doOnError(e -> syncTimeProvider.markFailed(SyncType.STORES));
        } else {
            return Completable.complete();
        }
    }

    private Completable createLeafletsDownloadCompletable(final boolean authorized) {
        // Leaflets follow the same pattern as stores: due and authorized, emitted items discarded,
        // and success or failure recorded for LEAFLETS.
        if (syncTimeProvider.isTimeToUpdate(SyncType.LEAFLETS) && authorized) {
            return leafletsSource
                    .update()
                    .ignoreElements()
                    .doOnComplete(() -> syncTimeProvider.markSuccess(SyncType.LEAFLETS))
                    .doOnError(e -> syncTimeProvider.markFailed(SyncType.LEAFLETS));
        } else {
            return Completable.complete();
        }
    }

    private Completable createAssetDownloadCompletable() {
        // Assets have no authorization condition, so this part can refresh for a signed-out user
        // as well.
        if (syncTimeProvider.isTimeToUpdate(SyncType.ASSETS)) {
            return assetSource
                    .update()
                    .doOnComplete(() -> syncTimeProvider.markSuccess(SyncType.ASSETS))
                    .doOnError(e -> syncTimeProvider.markFailed(SyncType.ASSETS));
        } else {
            return Completable.complete();
        }

    }
}
