/*
 * Builds the rows of one app promotion page and hands them to the view. loadAppPromotion reads the
 * promotion by the id in the state and turns it into a header row and a codes row. When matching
 * stores exist, it adds an "available" row and then one row per store. If that read fails, it
 * refreshes promotions, store types and stores together while a progress dialog shows, then reads
 * again; a second failure closes the view. The load lives in the CompositeDisposable until unbind
 * clears it.
 */
package lv.jalreto.card.ui.apppromotionpage;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.apppromotion.AppPromotionSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.database.repository.store.type.StoreTypeSource;
import lv.jalreto.card.data.model.apppromotion.AppPromotion;
import lv.jalreto.card.data.model.apppromotion.AppPromotionShop;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.ui.apppromotionpage.adapter.AppPromotionCodesAppPromotionPageListItem;
import lv.jalreto.card.ui.apppromotionpage.adapter.AppPromotionListItem;
import lv.jalreto.card.ui.apppromotionpage.adapter.AppPromotionPageAvailableListItem;
import lv.jalreto.card.ui.apppromotionpage.adapter.AppPromotionPageListItem;
import lv.jalreto.card.ui.apppromotionpage.adapter.AppPromotionStoreListItem;
import lv.jalreto.card.ui.stores.adapter.StoreItem;

public class AppPromotionPagePresenter
        extends BaseStatefulPresenter<AppPromotionPageContract.View, AppPromotionPageContract.State>
        implements AppPromotionPageContract.Presenter {
    private final AppPromotionSource appPromotionSource;
    private final StoreSource storeSource;
    private final StoreTypeSource storeTypeSource;
    private final LocationProvider locationProvider;
    private final CompositeDisposable compositeDisposable;
    private final Schedulers schedulers;

    @Inject
    public AppPromotionPagePresenter(
            final AppPromotionSource appPromotionSource, final StoreSource storeSource,
            final StoreTypeSource storeTypeSource, final LocationProvider locationProvider,
            final CompositeDisposable compositeDisposable, final Schedulers schedulers
    ) {
        this.appPromotionSource = appPromotionSource;
        this.storeSource = storeSource;
        this.storeTypeSource = storeTypeSource;
        this.locationProvider = locationProvider;
        this.compositeDisposable = compositeDisposable;
        this.schedulers = schedulers;
    }

    @Override
    public void loadAppPromotion() {
        // Deferred so the state's id is read at each subscription, including the second
        // subscription that andThen makes after the refresh.
        final Single<List<AppPromotionPageListItem>> single = Single.defer(() -> appPromotionSource
                .getById(state().getAppPromotionId()))
                .map((final AppPromotion promotion) -> {
                    // Row order is what the adapter shows: promotion header, codes, then the
                    // optional available header and stores.
                    final List<AppPromotionPageListItem> appPromotionPageListItem = new ArrayList<>();
                    appPromotionPageListItem.add(new AppPromotionListItem(promotion));
                    appPromotionPageListItem.add(
                            new AppPromotionCodesAppPromotionPageListItem(
                                    promotion.getPromotionPage().getPromotionCodes()));

                    final List<AppPromotionShop> shops = promotion.getShops();
                    if (shops != null && shops.size() > 0) {
                        // Shops without a code are skipped. For example, codes "A", null and "B"
                        // give the lookup list ["A", "B"].
                        final List<String> storeCodes = new ArrayList<>(shops.size());
                        for (final AppPromotionShop shop : shops) {
                            final String code = shop.getCode();
                            if (code != null) storeCodes.add(code);
                        }

                        // Blocks for the first store list. This runs on the io scheduler set
                        // below, and any exception in this mapping fails the single and so
                        // triggers the refresh fallback.
                        final List<Store> stores = storeSource.getByCodes(storeCodes).blockingFirst();
                        // With no matching stores the available header is left out too; with two
                        // stores the list ends with 2 + 1 + 2 = 5 rows.
                        if (stores.size() > 0) {
                            appPromotionPageListItem.add(new AppPromotionPageAvailableListItem());
                            for (final Store store : stores) {
                                appPromotionPageListItem.add(new AppPromotionStoreListItem(
                                        new StoreItem(store, locationProvider.getLastLocation())));
                            }
                        }
                    }
                    return appPromotionPageListItem;
                })
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui());
        // Fallback when the local data is unavailable: refresh sources, then load again
        final Single<List<AppPromotionPageListItem>> singleWithUpdate = Completable.defer(
                () -> Completable.mergeArray(
                        appPromotionSource.download(), storeTypeSource.update(),
                        storeSource.update().ignoreElements()))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .andThen(single)
                .doOnSubscribe(disposable -> view().showProgressDialog())
                .doFinally(() -> view().dismissProgressDialog());
        // Only the fallback shows the dialog, and doFinally dismisses it on success or failure.
        // The merged refresh completes only when all three tasks finish, and the first error among
        // them skips the retry and reaches the close handler.
        compositeDisposable.add(single
                .onErrorResumeNext(e -> singleWithUpdate)
                .subscribe(items -> view().setAppPromotionPageListItems(items),
                           e -> view().close()));
    }

    @Override
    public void unbind() {
        // Disposes a load still running so its callbacks never reach the view after unbinding.
        // clear, unlike dispose, keeps the container reusable for a later load.
        compositeDisposable.clear();
        super.unbind();
    }

    @Override
    public void onStoreClick(final StoreItem storeItem) {
        view().openStore(storeItem.getStore());
    }
}
