/*
 * Loads the order named in the bound state and passes it to the view together with the location
 * whose id matches the state. Loading subscribes on the io scheduler and delivers on the ui
 * scheduler. The subscription is held in a CompositeDisposable that unbind clears, so a result
 * that arrives after unbinding is not sent to the view.
 */
package lv.jalreto.card.ui.orders.order;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.order.OrderSource;
import lv.jalreto.card.data.model.order.Location;

import timber.log.Timber;

public class OrderPresenter extends BaseStatefulPresenter<OrderContract.View, OrderContract.State> implements OrderContract.Presenter {

    private final OrderSource orderSource;
    private final Schedulers schedulers;

    private final Preferences preferences;

    private final CompositeDisposable compositeDisposable;

    @Inject
    public OrderPresenter(@NonNull OrderSource orderSource,
                          @NonNull Schedulers schedulers,
                          @NonNull Preferences preferences,
                          @NonNull CompositeDisposable compositeDisposable) {
        this.orderSource = orderSource;
        this.schedulers = schedulers;
        this.preferences = preferences;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void loadOrder() {
        String orderNumber = state().getOrderNumber();

        compositeDisposable.add(orderSource.getByNumber(orderNumber)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(combinedOrder -> {
                int locationId = state().getLocationId();

                // If no location matches the stored id, setOrder is never called and the screen
                // keeps no order data; errors are only logged.
                for (Location location : combinedOrder.getOrder().getLocations()) {
                    if (location.getId() == locationId) {
                        view().setOrder(combinedOrder, location);
                        break;
                    }
                }
            }, Timber::e));
    }

    @Override
    public void onCloseClick() {
        view().close();
    }

    @Override
    public void unbind() {
        // Clearing before super.unbind stops any pending emission from reaching view() after the
        // view is released.
        compositeDisposable.clear();
        super.unbind();
    }
}
