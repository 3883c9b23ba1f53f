/*
 * Drives the orders screen: it loads the order list, turns each combined order into a list row,
 * and runs the pickup check-in flow, reporting every outcome through the view. loadOrders first
 * asks the order source for a pickable order and opens it directly, and falls back to the list
 * only when that lookup errors. List loads and check-ins run on the io scheduler and deliver on
 * the ui scheduler. Every subscription goes into one shared CompositeDisposable that unbind
 * clears. The how-to guide opens on bind until the preference says it was shown, and again
 * whenever it is requested.
 */
package lv.jalreto.card.ui.orders;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Function;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.mvp.BasePresenter;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.repository.asset.AssetSource;
import lv.jalreto.card.data.database.repository.order.OrderPreferences;
import lv.jalreto.card.data.database.repository.order.OrderSource;
import lv.jalreto.card.data.model.order.CombinedOrder;
import lv.jalreto.card.data.model.order.Location;
import lv.jalreto.card.data.model.order.Order;
import lv.jalreto.card.ui.dialog.howto.AssetKey;
import lv.jalreto.card.ui.dialog.howto.HowToUseItem;
import lv.jalreto.card.ui.more.adapter.more.MoreGridListItem;
import lv.jalreto.card.ui.orders.adapter.HomeDeliveryOrderListItem;
import lv.jalreto.card.ui.orders.adapter.HowToUseOrderListItem;
import lv.jalreto.card.ui.orders.adapter.OrderListItem;
import lv.jalreto.card.ui.orders.adapter.PickupOrderListItem;
import lv.jalreto.card.ui.orders.order.OrderContract;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public class OrdersPresenter extends BasePresenter<OrdersContract.View> implements OrdersContract.Presenter {

    private final AssetSource assetSource;
    private final Analytics analytics;
    private final OrderSource orderSource;
    private final Schedulers schedulers;
    private final Preferences preferences;
    /**
     * Holds every subscription this presenter starts. unbind clears it rather than disposing it,
     * so the same container still accepts new work after a later bind.
     */
    private final CompositeDisposable compositeDisposable;
    private final OrderPreferences orderPreferences;

    @Inject
    public OrdersPresenter(
            AssetSource assetSource,
            Analytics analytics,
            OrderSource orderSource,
            Schedulers schedulers,
            Preferences preferences,
            CompositeDisposable compositeDisposable,
            OrderPreferences orderPreferences
    ) {
        super();
        this.assetSource = assetSource;
        this.analytics = analytics;
        this.orderSource = orderSource;
        this.schedulers = schedulers;
        this.preferences = preferences;
        this.compositeDisposable = compositeDisposable;
        this.orderPreferences = orderPreferences;
    }

    @Override
    public void bind(OrdersContract.View view) {
        super.bind(view);

        // This class never writes the flag, so the guide opens on every bind for as long as the
        // preference reads false.
        if (!preferences.wasOrdersHowToUseShown()) {
            openHowToView();
        }
    }

    @Override
    public void loadOrders() {
        // The lookup is subscribed without schedulers, so it runs and delivers on whatever threads
        // the source uses. On success the order screen opens with the FIRST_ONGOING_ORDER
        // initiator and the list is not loaded; any error is swallowed and replaced by a
        // cached-then-network list load.
        compositeDisposable.add(
                orderSource.getFirstPickableOrder().subscribe(
                        combinedOrder -> {
                            Order order = combinedOrder.getOrder();
                            view().openOrder(
                                order.getNumber(),
                                order.getLocationId(),
                                OrderContract.Initiator.FIRST_ONGOING_ORDER
                            );
                        },
                        e -> loadOrders(false)
                )
        );
    }

    @Override
    public void onBackClick() {
        view().close();
    }

    @Override
    public void onHowToUserClick() {
        openHowToView();
    }

    @Override
    public void onShowHistoryClick() {
        view().showAllOrders();
    }

    @Override
    public void onMoreGridListItemClick(MoreGridListItem moreGridListItem) {
        // Do Nothing
    }

    @Override
    public void onAllOrdersClick() {
        view().showAllOrders();
    }

    /**
     * A user refresh skips the cache and shows only the freshly updated orders.
     */
    @Override
    public void onRefresh() {
        loadOrders(true);
    }

    /**
     * pickUpOrder is reached only from this retry and from onConfirmListener; a pickup click
     * itself just asks the view to show a confirmation first.
     */
    @Override
    public void onOrderRetryClick(String orderNumber, int locationId) {
        pickUpOrder(orderNumber, locationId);
    }

    @Override
    public void onConfirmListener(String orderNumber, int locationId) {
        pickUpOrder(orderNumber, locationId);
    }

    @Override
    public void onOrderPickupClick(Order order, Location location) {
        view().showOrderConfirmDialog(order.getNumber(), location.getId());
    }

    @Override
    public void onHomeDeliverOrderClick() {
        view().openHomeDeliveryOrder();
    }

    @Override
    public void unbind() {
        // Disposing the pending streams before the view is released keeps their callbacks from
        // calling view() afterwards.
        compositeDisposable.clear();
        super.unbind();
    }

    /**
     * Check-in runs three steps in order: post to the location, refresh the stored orders, then
     * read the order back by number. Each step starts only after the previous one completes, so a
     * failure in any step skips the rest and goes to the error branch. The progress dialog appears
     * at subscription, and doFinally hides it after success, error or disposal.
     */
    private void pickUpOrder(String orderNumber, int locationId) {
        compositeDisposable.add(
                orderSource.postOrder(locationId)
                .andThen(orderSource.update())
                .andThen(orderSource.getByNumber(orderNumber))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe(disposable -> view().showProgressDialog())
                .doFinally(() -> view().dismissProgressDialog())
                .subscribe(
                        order -> {
                            analytics.logEvent("order_checkin_success");
                            // The check-in time comes from the order as re-read after the update
                            // step, and it is stored before the order screen opens.
                            orderPreferences.setCheckInTime(order.getOrder());
                            view().openOrder(orderNumber, locationId, OrderContract.Initiator.CHECK_IN);
                        },
                        e -> {
                            analytics.logEvent("order_checkin_failed");
                            handlePickUpOrderError(e, orderNumber, locationId);
                        }
                )
        );
    }

    /**
     * With fromNetwork false the refresh indicator is turned on here; with true (a user refresh)
     * it is left as it is. doFinally turns it off in both cases once the stream ends, fails or is
     * disposed.
     */
    private void loadOrders(boolean fromNetwork) {
        if (!fromNetwork) {
            view().setRefreshing(true);
        }

        compositeDisposable.add(
                createOrdersObservable(fromNetwork)
                        .map(new Function<List<CombinedOrder>, List<OrderListItem>>() {
                            @Override
                            public List<OrderListItem> apply(List<CombinedOrder> orders) throws Throwable {
                                List<OrderListItem> list = new ArrayList<>();

                                for (CombinedOrder combinedOrder : orders) {
                                    if (combinedOrder.getOrder().isHomeDelivery()) {
                                        list.add(new HomeDeliveryOrderListItem(combinedOrder));
                                    } else {
                                        list.add(new PickupOrderListItem(combinedOrder));
                                    }
                                }

                                // Append how to use view if any pickup order is present
                                for (CombinedOrder combinedOrder : orders) {
                                    if (!combinedOrder.getOrder().isHomeDelivery()) {
                                        list.add(new HowToUseOrderListItem());
                                        break;
                                    }
                                }

                                return list;
                            }
                        })
                            .subscribeOn(schedulers.io())
                            .observeOn(schedulers.ui())
                            .doFinally(() -> view().setRefreshing(false))
                            .subscribe(
                                    list -> {
                                        // In the cache-then-network case this runs twice, and the
                                        // second list replaces the first; an empty list shows the
                                        // empty state instead of the list.
                                        view().setOrderListItems(list);

                                        view().setOrdersVisibility(!list.isEmpty());
                                        view().setOrdersEmptyVisibility(list.isEmpty());
                                    },
                                    e -> {
                                        // An error that comes after the cached list was delivered
                                        // still hides that list and shows the empty state.
                                        view().showError(e);

                                        view().setOrdersVisibility(false);
                                        view().setOrdersEmptyVisibility(true);
                                    }
                            )
        );
    }

    /**
     * Both streams are built up front, but concat subscribes to the network stream only after the
     * database stream completes. The cached list therefore arrives first, and a database error
     * stops the network update from running.
     */
    private Observable<List<CombinedOrder>> createOrdersObservable(boolean fromNetwork) {
        Observable<List<CombinedOrder>> fromNetworkObservable = orderSource.update().andThen(orderSource.getOrders()).toObservable();
        Observable<List<CombinedOrder>> fromDb = orderSource.getOrders().toObservable();
        if (fromNetwork) {
            return fromNetworkObservable;
        }
        return Observable.concat(fromDb, fromNetworkObservable);
    }

    /**
     * Shows a specific message only when the failure carries an HTTP response whose error body is
     * a JSON object with an integer status and a string message; every other path ends in the
     * generic showError(throwable). Example: {"status":1002,"message":"m"} calls
     * showOrderErrorClosed("m") and returns, while status 1004 or a non-object body falls through
     * to showError.
     */
    private void handlePickUpOrderError(Throwable throwable, String orderNumber, int locationId) {
        HttpException httpException = NetworkErrorUtil.getHttpException(throwable);
        if (httpException == null) {
            view().showError(throwable);
            return;
        }
        Response<?> response = httpException.response();
        if (response == null) {
            view().showError(throwable);
            return;
        }
        ResponseBody errorBody = response.errorBody();
        if (errorBody == null) {
            view().showError(throwable);
            return;
        }

        try {
            // Reading the body consumes it, so it can be parsed only once here.
            String errorBodyString = errorBody.string();
            JsonElement errorBodyElement = new JsonParser().parse(errorBodyString);
            if (errorBodyElement.isJsonObject()) {
                JsonObject errorBodyObject = errorBodyElement.getAsJsonObject();
                // A missing or malformed "status" or "message" field is caught below and routed to
                // the generic fallback.
                int status = errorBodyObject.get("status").getAsInt();
                String message = errorBodyObject.get("message").getAsString();
                switch (status) {
                    case 1001:
                        // Only this case hands the order number and location back to the view,
                        // matching the parameters that onOrderRetryClick takes.
                        view().showOrderErrorBusy(message, orderNumber, locationId);
                        return;
                    case 1002:
                        view().showOrderErrorClosed(message);
                        return;
                    case 1003:
                        view().showOrderErrorGeneric(message);
                        return;
                }
            }
        } catch (IOException | RuntimeException e) {
            // Read and parse failures are only logged, then fall through to the generic error
            // below.
            Timber.e(e);
        }

        view().showError(throwable);
    }

    private void openHowToView() {
        // Item creation runs on the io scheduler together with the asset read, and the dialog
        // opens on the ui scheduler.
        compositeDisposable.add(
                assetSource.getByKeys(AssetKey.ORDERS_ASSET_KEYS)
                        .map(assets -> HowToUseItem.createHowToUseItems(assets))
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(
                                howToUseItems -> {
                                    // Nothing opens when no asset matches the keys; errors are
                                    // only logged.
                                    if (howToUseItems.size() > 0) {
                                        view().openHowToView(howToUseItems);
                                    }
                                },
                                e -> Timber.e(e)
                        )
        );
    }
}
