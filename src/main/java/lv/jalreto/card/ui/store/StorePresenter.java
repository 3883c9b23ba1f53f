/*
 * Runs one store's detail screen. Each user action or map and location callback reads the store
 * again by the id held in the state, fetching on the io scheduler and handling the result on the
 * ui scheduler. The result becomes view calls such as showing the store, dialing, emailing,
 * navigating, placing a marker or showing a distance, and errors are only logged. Every
 * subscription goes into one shared CompositeDisposable, so bind must come before these calls and
 * unbind ends any that are still running.
 */
package lv.jalreto.card.ui.store;

import android.location.Location;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.model.store.Coordinates;

import timber.log.Timber;

public class StorePresenter extends BaseStatefulPresenter<StoreContract.View, StoreContract.State> implements StoreContract.Presenter {

    private final StoreSource storeDataSource;
    private final CompositeDisposable compositeDisposable;
    private final Schedulers schedulers;

    @Inject
    public StorePresenter(final StoreSource storeDataSource, final CompositeDisposable compositeDisposable, final Schedulers schedulers) {
        this.storeDataSource = storeDataSource;
        this.compositeDisposable = compositeDisposable;
        this.schedulers = schedulers;
    }

    @Override
    public void bind(final StoreContract.View view) {
        // super.bind must run first so that view() returns the newly bound view when setup() is
        // called on it.
        super.bind(view);
        view().setup();
    }

    @Override
    public void loadStore() {
        // Distance is reset to NaN whenever the store arrives; a real value only comes later from
        // onLocationUpdate, once a user location is known.
        compositeDisposable.add(storeDataSource.getById(state().getStoreId())
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                store -> {
                    view().setStore(store);
                    view().setDistance(Double.NaN);
                }, Timber::e)
        );
    }

    @Override
    public void onCallClick() {
        compositeDisposable.add(storeDataSource.getById(state().getStoreId())
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                store -> {
                    String phone = store.getPhone();
                    if (phone == null) {
                        return;
                    }
                    // Spaces are stripped before dialing, so "12 34 56" becomes "123456"; a store
                    // with no phone makes the click do nothing.
                    view().call(phone.replace(" ", ""));
                }, Timber::e)
        );
    }

    @Override
    public void onMailClick() {
        compositeDisposable.add(storeDataSource.getById(state().getStoreId())
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                store -> {
                    String email = store.getEmail();
                    if (email == null) {
                        return;
                    }
                    view().email(email);
                }, Timber::e)
        );
    }

    @Override
    public void onDirectionsClick() {
        compositeDisposable.add(storeDataSource.getById(state().getStoreId())
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                store -> {
                    Coordinates coordinates = store.getCoordinates();
                    // A store without coordinates has no navigation target, so the click is
                    // ignored.
                    if (coordinates == null) {
                        return;
                    }
                    view().navigate(coordinates.getLatitude(), coordinates.getLongitude());
                }, Timber::e)
        );
    }

    @Override
    public void onBackClick() {
        view().finish();
    }

    @Override
    public void onLocationUpdate(final double latitude, final double longitude) {
        compositeDisposable.add(storeDataSource.getById(state().getStoreId())
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                store -> {
                    // Both points are wrapped in Location objects so that Location.distanceTo can
                    // give the distance in metres between the user and the store.
                    Location location = new Location("");
                    location.setLatitude(latitude);
                    location.setLongitude(longitude);
                    Coordinates coordinates = store.getCoordinates();
                    if (coordinates == null) {
                        // With no store coordinates there is no distance, so NaN is pushed and the
                        // view does not keep showing an older value.
                        view().setDistance(Double.NaN);
                        return;
                    }
                    Location storeLocation = new Location("");
                    storeLocation.setLatitude(coordinates.getLatitude());
                    storeLocation.setLongitude(coordinates.getLongitude());
                    double distance = location.distanceTo(storeLocation);
                    view().setDistance(distance);
                }, Timber::e)
        );
    }

    @Override
    public void onMapReady() {
        compositeDisposable.add(storeDataSource.getById(state().getStoreId())
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                store -> {
                    // No marker is placed for a store without coordinates.
                    if (store.getCoordinates() == null) {
                        return;
                    }
                    view().setStoreMarker(store);
                }, Timber::e)
        );
    }

    @Override
    public void unbind() {
        // Clearing first disposes every pending lookup, so no subscriber calls view() after
        // super.unbind releases the view.
        compositeDisposable.clear();
        super.unbind();
    }
}
