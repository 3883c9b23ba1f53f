/*
 * Runs store searches for the choose screen. search saves the query in the state, puts the view
 * into a loading state and cancels any search still running. It then queries StoreSource on the io
 * scheduler and delivers results on the ui scheduler, switching between the list and the
 * no-results message. The location given through setUserLocation is read at every search. unbind
 * clears every subscription held in the CompositeDisposable.
 */
package lv.jalreto.card.ui.storechoose;

import android.location.Location;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.ui.choose.ChoosePresenter;

import timber.log.Timber;

// presenter for store search and selection from list
public class StoreChoosePresenter extends ChoosePresenter<StoreChooseContract.View, StoreChooseContract.State> implements StoreChooseContract.Presenter {

    private final StoreSource storeDataSource;
    private final CompositeDisposable compositeDisposable;
    private final Schedulers schedulers;
    /**
     * Handle of the latest search, kept so that a new search can cancel the one before it.
     */
    private Disposable searchDisposable;

    // user's location
    private Location userLocation;

    @Inject
    public StoreChoosePresenter(final StoreSource storeDataSource,
                                final CompositeDisposable compositeDisposable,
                                final Schedulers schedulers) {

        this.storeDataSource = storeDataSource;
        this.compositeDisposable = compositeDisposable;
        this.schedulers = schedulers;
    }

    // set store id and close store searching window
    @Override
    public void onStoreClick(final long storeId) {
        view().setStoreId(storeId);
        view().close();
    }

    // search stores by name and provide them to view
    @Override
    public void search(final String searchedName) {
        
        // Saving the name first means the state always holds the latest query, which
        // StoreChooseState writes out as JSON.
        state().setSearchedName(searchedName);

        view().showProgressBar();
        view().hideNoResults();
        view().hideList();

        // Disposing the earlier subscription stops an older query from delivering its results
        // after a newer one and overwriting them.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }

        // With no location, both coordinates become Double.MAX_VALUE, and that value is passed to
        // StoreSource in place of real coordinates.
        final double latitude = userLocation == null ? Double.MAX_VALUE : userLocation.getLatitude();
        final double longitude = userLocation == null ? Double.MAX_VALUE : userLocation.getLongitude();
        
        this.searchDisposable = storeDataSource.getBySearchedName(searchedName, latitude, longitude, false)

                .subscribeOn(schedulers.io())

                .observeOn(schedulers.ui())

                .subscribe(stores -> {
                    view().setStores(stores);

                    view().hideProgressBar();

                    if (stores.isEmpty()) {
                        view().showNoResults();
                        view().hideList();
                    } else {
                        view().hideNoResults();
                        view().showList();
                    }
                }, throwable -> {
                    // On failure the error is logged and the screen shows the no-results message
                    // instead of the list.
                    Timber.e(throwable);

                    view().hideList();
                    view().hideProgressBar();
                    view().showNoResults();
                });
        // Adding the subscription to the composite lets unbind cancel a search that has not
        // finished yet.
        compositeDisposable.add(searchDisposable);
    }

    @Override
    public void unbind() {
        // clear, unlike dispose, leaves the composite able to accept new subscriptions, so
        // searches still work if the presenter is bound again.
        compositeDisposable.clear();
        super.unbind();
    }

    @Override
    public void setUserLocation(final Location userLocation) {
        this.userLocation = userLocation;
    }
}
