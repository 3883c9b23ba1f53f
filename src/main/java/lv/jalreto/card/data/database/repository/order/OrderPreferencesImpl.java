/*
 * Stores, per order number, the moment an order was checked in, using the device's
 * elapsed-since-boot clock in an order-specific SharedPreferences store, and turns it into a
 * countdown of the wait that remains. setCheckInTime must have run for an order before
 * getWaitingTime can return anything. removeOldCheckInTimes prunes entries for orders that are no
 * longer current. All three paths build the key the same way, through createKey.
 */
package lv.jalreto.card.data.database.repository.order;

import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lv.jalreto.card.data.model.order.Order;
import lv.jalreto.card.di.qualifier.OrderSharedPreferences;

public class OrderPreferencesImpl implements OrderPreferences {
    private final SharedPreferences preferences;
    /**
     * Marker that getLong returns when no check-in was stored for the key; elapsedRealtime never
     * returns a negative value, so it cannot clash with a real time.
     */
    private final long INVALID_TIME = -1;

    @Inject
    public OrderPreferencesImpl(@OrderSharedPreferences SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void setCheckInTime(Order order) {
        String key = createKey(order);
        // Elapsed realtime is used so that changes to the wall clock do not affect the countdown.
        // Calling this again for the same order overwrites the stored time and restarts the
        // countdown.
        preferences.edit().putLong(key, SystemClock.elapsedRealtime()).apply();
    }

    @Override
    public String getWaitingTime(Order order) {
        long checkInTime = getCheckInTime(order);
        if (checkInTime == INVALID_TIME) {
            return null;
        }
        // Example: check-in at 1,000,000 ms, wait time 5 minutes, now 1,130,000 ms gives 1,000,000
        // + 300,000 - 1,130,000 = 170,000 ms left.
        long millis = checkInTime + TimeUnit.MINUTES.toMillis(order.getWaitTime()) - SystemClock.elapsedRealtime();
        // An expired wait returns null, the same as a missing check-in.
        if (millis <= 0) {
            return null;
        }
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        // Continuing the example, 170,000 ms is 2 whole minutes, and 170 - 120 leaves 50 seconds,
        // giving "2:50".
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(minutes);
        return String.format(Locale.getDefault(), "%d:%02d", minutes, seconds);
    }

    private long getCheckInTime(Order order) {
        String key = createKey(order);
        return preferences.getLong(key, INVALID_TIME);
    }

    @Override
    public void removeOldCheckInTimes(List<Order> orders) {
        List<String> currentKeys = new ArrayList<>(orders.size());
        for (Order order : orders) {
            currentKeys.add(createKey(order));
        }

        // Every key in the store is compared against the current order numbers, so an empty list
        // clears all check-in times. All removals are batched into a single apply.
        Set<String> allKeys = preferences.getAll().keySet();
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : allKeys) {
            if (!currentKeys.contains(key)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    private String createKey(Order order) {
        return order.getNumber();
    }
}
