/*
 * Room DAO for the order table, whose name is backticked in queries because ORDER is an SQL
 * keyword. It lists orders, finds one by number and syncs the table to a given list, using the
 * order number as the key.
 */
package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.data.model.order.Order;

@Dao
public abstract class OrderDao extends BaseDao<Order> {

    @Query("SELECT * FROM `order` ORDER BY end_time ASC ")
    abstract public Single<List<Order>> getAll();

    @Query("SELECT * FROM `order` WHERE number = :number")
    abstract public Order getByNumber(String number);

    /**
     * Only orders with status 1 or a barcode are listed, newest start_time first.
     */
    @Query("SELECT * FROM `order` WHERE status = 1 OR has_barcode = 1 ORDER BY start_time DESC")
    abstract public Single<List<Order>> getAllSortedByStartTime();

    @Query("SELECT EXISTS (SELECT * FROM `order` WHERE number = :orderNumber LIMIT 1)")
    abstract public int exists(String orderNumber);

    /**
     * Newest order that has a last-status barcode; when none matches, Room's Single signals an
     * error instead of emitting a value.
     */
    @Query("SELECT * FROM `order` WHERE has_last_status_barcode = 1 ORDER BY start_time DESC LIMIT 1")
    abstract public Single<Order> getFirstPickableOrder();

    @Query("DELETE FROM `order`")
    public abstract void deleteAll();

    @RawQuery
    public abstract int rawQuery(SupportSQLiteQuery query);

    /**
     * Same sync as for offers, but keyed on number. An empty list deletes every order. Otherwise
     * stored numbers are updated, new ones inserted, and rows whose number is not in the list are
     * removed through rawQuery.
     */
    public void deleteNotInAndUpsert(final List<Order> items) {
        if (items.isEmpty()) {
            deleteAll();
            return;
        }

        final List<String> ids = new ArrayList<>(items.size());
        final List<Order> insert = new ArrayList<>();
        final List<Order> update = new ArrayList<>();

        for (int i = 0, j = items.size(); i < j; i++) {
            final Order item = items.get(i);

            if (exists(item.getNumber()) == 1) {
                update.add(item);
            } else {
                insert.add(item);
            }

            ids.add(item.getNumber());
        }

        rawQuery(deleteNotInQuery("order", "number", ids));
        insert(insert);
        update(update);
    }
}
