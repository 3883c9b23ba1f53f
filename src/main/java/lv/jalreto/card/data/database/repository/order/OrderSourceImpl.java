/*
 * Syncs orders from the middleware API into the local database and prunes stale check-in times,
 * then reads orders back as CombinedOrder groups. update and postOrder complete without doing
 * anything when there are no auth headers or no country is set. List reads drop orders that have
 * unsupported pickup locations, then collapse orders that share a location id into one group. The
 * group's primary order is the first one met, and the other orders' bag codes and numbers are
 * attached to it. Single-order reads build their group against the full, unfiltered order list.
 */
package lv.jalreto.card.data.database.repository.order;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.model.order.CombinedOrder;
import lv.jalreto.card.data.model.order.Location;
import lv.jalreto.card.data.model.order.Order;
import lv.jalreto.card.data.model.order.OrderPickupType;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.di.qualifier.LocalDatabase;

public class OrderSourceImpl implements OrderSource {
    private final AppDatabase appDatabase;
    private final AuthStateHandler authStateHandler;
    private final Preferences preferences;
    private final MiddlewareApiClient middlewareApiClient;
    private final OrderPreferences orderPreferences;

    @Inject
    public OrderSourceImpl(
            AuthStateHandler authStateHandler,
            MiddlewareApiClient middlewareApiClient,
            Preferences preferences,
            @LocalDatabase AppDatabase appDatabase,
            OrderPreferences orderPreferences
    ) {
        this.authStateHandler = authStateHandler;
        this.middlewareApiClient = middlewareApiClient;
        this.preferences = preferences;
        this.appDatabase = appDatabase;
        this.orderPreferences = orderPreferences;
    }

    @Override
    public Completable update() {
        Map<String, String> headers = authStateHandler.toHttpHeaders();
        // Returning an already completed Completable means callers see success without any request
        // being made.
        if (headers.isEmpty()) return Completable.complete();

        Country country = preferences.getCountry();
        if (country == null) return Completable.complete();

        return middlewareApiClient.getOrders(headers, country.getPreferenceKey())
                .doOnNext(orders -> {
                    // For each emitted list, the database is updated first and then the check-in
                    // times are pruned to that same list. A check-in for an order missing from the
                    // response is therefore lost. ignoreElements completes when the API stream
                    // completes and passes its errors on.
                    appDatabase.orderDao().deleteNotInAndUpsert(orders);
                    orderPreferences.removeOldCheckInTimes(orders);
                })
                .ignoreElements();
    }

    @Override
    public Single<List<CombinedOrder>> getOrders() {
        return appDatabase.orderDao()
                .getAll()
                .map(ordersToCombinerOrdersMapper);
    }

    @Override
    public Single<CombinedOrder> getByNumber(String orderNumber) {
        // Single.just defers the DAO lookup until subscription. The nested getAll().blockingGet()
        // blocks the subscribing thread while the whole order list loads.
        return Single.just(orderNumber)
                .map(number -> appDatabase.orderDao().getByNumber(number))
                .map(order -> createCombinedOrder(order, appDatabase.orderDao().getAll().blockingGet()));
    }

    @Override
    public Single<CombinedOrder> getFirstPickableOrder() {
        // Groups against every stored order through a blocking getAll, so unsupported-location
        // orders can still join the group.
        return appDatabase.orderDao()
                .getFirstPickableOrder()
                .map(order -> createCombinedOrder(order, appDatabase.orderDao().getAll().blockingGet()));
    }

    @Override
    public Single<List<CombinedOrder>> getOrderSortedByStartTime() {
        return appDatabase.orderDao()
                .getAllSortedByStartTime()
                .map(ordersToCombinerOrdersMapper);
    }

    @Override
    public Completable postOrder(int locationId) {
        Map<String, String> headers = authStateHandler.toHttpHeaders();
        if (headers.isEmpty()) return Completable.complete();

        Country country = preferences.getCountry();
        if (country == null) return Completable.complete();

        return middlewareApiClient.postOrder(headers, country.getPreferenceKey(), locationId).ignoreElements();
    }

    /**
     * Example: A at location 1, B at locations 1 and 2, C at location 3. A becomes a group with
     * numbers [B, A]. B is skipped because it is already in A's numbers. C becomes its own group
     * [C]. Which order becomes the primary one depends on the order of the input list.
     */
    private final Function<List<Order>, List<CombinedOrder>> ordersToCombinerOrdersMapper = orders -> {

        List<CombinedOrder> combinedOrders = new ArrayList<>();

        for (Order order : orders) {
            if (hasUnsupportedDeliveryTypes(order)) continue;
            if (isInCombinedOrders(order, combinedOrders)) continue;
            combinedOrders.add(createCombinedOrder(order, orders));
        }

        return combinedOrders;
    };

    /**
     * Home delivery orders and orders with null or empty locations are never excluded. Any other
     * order is excluded if at least one of its locations is neither store pickup nor parking-lot
     * pickup. The direction of the loop does not change the result.
     */
    private boolean hasUnsupportedDeliveryTypes(Order order) {
        if (order.isHomeDelivery()) return false;

        List<Location> locations = order.getLocations();
        if (locations == null || locations.isEmpty()) return false;

        for (int i = locations.size() - 1; i >= 0; i--) {
            Location location = locations.get(i);
            if (!OrderPickupType.isStorePickup(location.getType()) &&
                    !OrderPickupType.isParkingLotPickup(location.getType()))
                return true;
        }

        return false;
    }

    private boolean isInCombinedOrders(Order order, List<CombinedOrder> combined) {
        for (CombinedOrder combinedOrder : combined) {
            if (combinedOrder.getOrder().getNumber().equals(order.getNumber())) return true;
            if (combinedOrder.getNumbers().contains(order.getNumber())) return true;
        }
        return false;
    }

    /**
     * Other orders in the same location come first, in allOrders order, and forOrder's own bag
     * code and number are appended last. The age check is true if any order in the group requires
     * it.
     */
    private CombinedOrder createCombinedOrder(Order forOrder, List<Order> allOrders) {
        CombinedOrder combinedOrder = new CombinedOrder();
        combinedOrder.setOrder(forOrder);
        List<String> bagCodes = new ArrayList<>();
        List<String> numbers = new ArrayList<>();
        boolean ageCheck = forOrder.isAgeCheck();

        for (Order order : allOrders) {
            if (order.getNumber().equals(forOrder.getNumber())) continue;
            if (!inSameLocation(forOrder, order)) continue;
            bagCodes.add(order.getBagCode());
            numbers.add(order.getNumber());
            if (!ageCheck) ageCheck = order.isAgeCheck();
        }
        bagCodes.add(forOrder.getBagCode());
        numbers.add(forOrder.getNumber());

        combinedOrder.setBagCodes(bagCodes);
        combinedOrder.setNumbers(numbers);
        combinedOrder.setAgeCheck(ageCheck);

        return combinedOrder;
    }

    /**
     * Matches when the two orders share at least one location id. A null list never matches, and
     * an empty list finds no pair.
     */
    private boolean inSameLocation(Order o1, Order o2) {
        List<Location> l1 = o1.getLocations();
        List<Location> l2 = o2.getLocations();

        if (l1 == null || l2 == null) return false;

        for (Location i : l1) {
            for (Location j : l2) {
                if (i.getId() == j.getId()) return true;
            }
        }

        return false;
    }
}
