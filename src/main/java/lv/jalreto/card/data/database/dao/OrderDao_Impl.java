/*
 * Maps Order objects to rows of the `order` table and back through one shared RoomDatabase. The
 * insert, delete, update and delete-all calls go through cached statement adapters, and each call
 * runs inside its own transaction, so a failure part way leaves nothing committed. Reads either
 * run at once on the calling thread and return a value or null, or are wrapped in an RxJava Single
 * that runs the query only when subscribed. Every read turns each cursor row into a fresh Order
 * with the same column-to-setter mapping, using Converters for the locations column and 1/0
 * integers for booleans.
 */
package lv.jalreto.card.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import lv.jalreto.card.data.database.Converters;
import lv.jalreto.card.data.model.order.Order;

/**
 * Room DAO implementation for the order table; order is an SQL keyword and stays quoted.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl extends OrderDao {
  // The single database behind every statement and transaction here; the Single-returning queries
  // capture it and use it later, at subscription time, not when the method is called.
  private final RoomDatabase __db;

  // Holds the INSERT text and the per-item binding; the library prepares the statement from
  // createQuery and reuses it across items.
  private final EntityInsertionAdapter<Order> __insertionAdapterOfOrder;

  // Deletes by the number column alone, so only getNumber of the passed Order matters for
  // deletion.
  private final EntityDeletionOrUpdateAdapter<Order> __deletionAdapterOfOrder;

  // Rewrites all seventeen columns of the row found by number; its binding must stay in step with
  // the column list of its query text.
  private final EntityDeletionOrUpdateAdapter<Order> __updateAdapterOfOrder;

  // One Converters instance shared by every read and write of the locations column;
  // locationsToString and stringToLocations must round-trip or stored orders come back changed.
  private final Converters __converters = new Converters();

  // Reusable DELETE-all statement; deleteAll acquires it for one call and must release it
  // afterwards so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapters and the shared statement; no SQL runs until one of the methods below
  // is called.
  public OrderDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE means a row that breaks a constraint of the table, such as a repeated key
        // value, is skipped without an error, so insert never overwrites a stored order and
        // reports nothing when it skips one; changing a stored order needs update.
        return "INSERT OR IGNORE INTO `order` (`number`,`bag_code`,`age_check`,`store_name`,`store_address`,`store_hours`,`slot`,`location_id`,`locations`,`start_time`,`end_time`,`show_timer`,`wait_time`,`home_delivery`,`status`,`has_barcode`,`has_last_status_barcode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions 1 to 17 follow the column order in the query text above; a new
      // column has to be added at the same position in both, or values land in the wrong columns.
      @Override
      protected void bind(final SupportSQLiteStatement statement, final Order entity) {
        // Nullable strings are checked first and bound as SQL NULL instead of passing null to
        // bindString.
        if (entity.getNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNumber());
        }
        if (entity.getBagCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBagCode());
        }
        // Booleans are stored as integers, true as 1 and false as 0; the reads below treat any
        // nonzero value as true.
        final int _tmp = entity.isAgeCheck() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getStoreName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStoreName());
        }
        if (entity.getStoreAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStoreAddress());
        }
        if (entity.getStoreHours() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStoreHours());
        }
        // Slot and location id are stored as integers and read back with getInt in every query
        // below.
        statement.bindLong(7, entity.getSlot());
        statement.bindLong(8, entity.getLocationId());
        // The whole locations value is stored as one text column; when the converter returns null
        // the column is set to NULL, and on reading a NULL column is handed to stringToLocations
        // as null.
        final String _tmp_1 = __converters.locationsToString(entity.getLocations());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        // Start and end times are stored as longs and read back with getLong; the ordering queries
        // below sort on these raw numbers.
        statement.bindLong(10, entity.getStartTime());
        statement.bindLong(11, entity.getEndTime());
        final int _tmp_2 = entity.isShowTimer() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        statement.bindLong(13, entity.getWaitTime());
        final int _tmp_3 = entity.isHomeDelivery() ? 1 : 0;
        statement.bindLong(14, _tmp_3);
        statement.bindLong(15, entity.getStatus());
        // The two barcode flags use the same 1/0 encoding; getAllSortedByStartTime and
        // getFirstPickableOrder filter on them with "= 1", so only a stored 1 qualifies there.
        statement.bindLong(16, entity.isHasBarcode() ? 1 : 0);
        statement.bindLong(17, entity.isHasLastStatusBarcode() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      protected String createQuery() {
        // Matching is on number only; an Order whose number is not stored deletes nothing and
        // raises no error.
        return "DELETE FROM `order` WHERE `number` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Order entity) {
        if (entity.getNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNumber());
        }
      }
    };
    this.__updateAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict stop the statement with an exception, which leaves
        // setTransactionSuccessful uncalled in update so its transaction rolls back; the row is
        // found by number and number is also rewritten with the same value.
        return "UPDATE OR ABORT `order` SET `number` = ?,`bag_code` = ?,`age_check` = ?,`store_name` = ?,`store_address` = ?,`store_hours` = ?,`slot` = ?,`location_id` = ?,`locations` = ?,`start_time` = ?,`end_time` = ?,`show_timer` = ?,`wait_time` = ?,`home_delivery` = ?,`status` = ?,`has_barcode` = ?,`has_last_status_barcode` = ? WHERE `number` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Order entity) {
        if (entity.getNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNumber());
        }
        if (entity.getBagCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBagCode());
        }
        final int _tmp = entity.isAgeCheck() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getStoreName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStoreName());
        }
        if (entity.getStoreAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStoreAddress());
        }
        if (entity.getStoreHours() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStoreHours());
        }
        statement.bindLong(7, entity.getSlot());
        statement.bindLong(8, entity.getLocationId());
        final String _tmp_1 = __converters.locationsToString(entity.getLocations());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        statement.bindLong(10, entity.getStartTime());
        statement.bindLong(11, entity.getEndTime());
        final int _tmp_2 = entity.isShowTimer() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        statement.bindLong(13, entity.getWaitTime());
        final int _tmp_3 = entity.isHomeDelivery() ? 1 : 0;
        statement.bindLong(14, _tmp_3);
        statement.bindLong(15, entity.getStatus());
        statement.bindLong(16, entity.isHasBarcode() ? 1 : 0);
        statement.bindLong(17, entity.isHasLastStatusBarcode() ? 1 : 0);
        // Position 18 feeds the WHERE clause, so number is bound twice; a null number makes the
        // condition "number = NULL", which matches no row, so nothing is updated.
        if (entity.getNumber() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getNumber());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of the table; `order` stays quoted in this statement too.
        final String _query = "DELETE FROM `order`";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Order item) {
    // Room throws here when the call is made inside a suspending transaction, where a blocking
    // call on this thread could deadlock.
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, then end in finally: if the adapter throws, endTransaction runs
    // without the success mark and SQLite rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrder.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Order> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction; rows skipped by OR IGNORE do not fail it,
      // but any other exception leaves none of the list committed.
      __insertionAdapterOfOrder.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Order item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter returns how many rows it removed, which is dropped here, so callers cannot
      // tell whether the number existed.
      __deletionAdapterOfOrder.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Order> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item is deleted inside one transaction, so either all matching rows go or, on an
      // exception, none do.
      __deletionAdapterOfOrder.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Order item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the count of changed rows is dropped; updating an order that is not stored
      // silently changes nothing.
      __updateAdapterOfOrder.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Order> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are updated in one transaction; a conflict on any item aborts and rolls back the
      // whole list.
      __updateAdapterOfOrder.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Order>> getAll() {
    // Orders come back sorted by end_time, smallest first: stored end times 300, 100 and 200 come
    // out as 100, 200, 300.
    final String _sql = "SELECT * FROM `order` ORDER BY end_time ASC ";
    // The statement is taken from Room's pool with zero bind arguments and handed back only by
    // finalize further down.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs yet; the Callable executes on the thread that subscribes, and each new
    // subscription runs the query again with the same statement.
    return RxRoom.createSingle(new Callable<List<Order>>() {
      @Override
      public List<Order> call() throws Exception {
        // The query runs outside any transaction this class opens and with no cancellation signal,
        // so it reads whatever is committed at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws when the column is missing from the result, so a table that lacks a
          // mapped column fails here instead of yielding default values.
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfBagCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bag_code");
          final int _cursorIndexOfAgeCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "age_check");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_name");
          final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "store_address");
          final int _cursorIndexOfStoreHours = CursorUtil.getColumnIndexOrThrow(_cursor, "store_hours");
          final int _cursorIndexOfSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "slot");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "locations");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfShowTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "show_timer");
          final int _cursorIndexOfWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wait_time");
          final int _cursorIndexOfHomeDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "home_delivery");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfHasBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "has_barcode");
          final int _cursorIndexOfHasLastStatusBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "has_last_status_barcode");
          // The list is sized from the row count up front; an empty table gives an empty list,
          // never null.
          final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Order _item;
            _item = new Order();
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _item.setNumber(null);
            } else {
              _item.setNumber(_cursor.getString(_cursorIndexOfNumber));
            }
            if (_cursor.isNull(_cursorIndexOfBagCode)) {
              _item.setBagCode(null);
            } else {
              _item.setBagCode(_cursor.getString(_cursorIndexOfBagCode));
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAgeCheck);
            // Any nonzero stored value reads as true: a stored 2 gives setAgeCheck(true) and only
            // 0 gives false.
            _item.setAgeCheck(_tmp != 0);
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _item.setStoreName(null);
            } else {
              _item.setStoreName(_cursor.getString(_cursorIndexOfStoreName));
            }
            if (_cursor.isNull(_cursorIndexOfStoreAddress)) {
              _item.setStoreAddress(null);
            } else {
              _item.setStoreAddress(_cursor.getString(_cursorIndexOfStoreAddress));
            }
            if (_cursor.isNull(_cursorIndexOfStoreHours)) {
              _item.setStoreHours(null);
            } else {
              _item.setStoreHours(_cursor.getString(_cursorIndexOfStoreHours));
            }
            _item.setSlot(_cursor.getInt(_cursorIndexOfSlot));
            _item.setLocationId(_cursor.getInt(_cursorIndexOfLocationId));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLocations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLocations);
            }
            // Converters receives null for a NULL column, so stringToLocations decides what an
            // order without stored locations gets.
            _item.setLocations(__converters.stringToLocations(_tmp_1));
            _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
            _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowTimer);
            _item.setShowTimer(_tmp_2 != 0);
            _item.setWaitTime(_cursor.getLong(_cursorIndexOfWaitTime));
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHomeDelivery);
            _item.setHomeDelivery(_tmp_3 != 0);
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _item.setHasBarcode(_cursor.getInt(_cursorIndexOfHasBarcode) != 0);
            _item.setHasLastStatusBarcode(_cursor.getInt(_cursorIndexOfHasLastStatusBarcode) != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or converter throws; the statement
          // itself stays acquired for later subscriptions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back only when this Callable is garbage collected, which is
        // what lets one Single be subscribed many times.
        _statement.release();
      }
    });
  }

  @Override
  public Order getByNumber(final String number) {
    // Runs at once on the calling thread, unlike the Single queries, and blocks until the cursor
    // is read.
    final String _sql = "SELECT * FROM `order` WHERE number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null number is bound as NULL, and "number = NULL" is never true in SQL, so the method then
    // returns null.
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfBagCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bag_code");
      final int _cursorIndexOfAgeCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "age_check");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_name");
      final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "store_address");
      final int _cursorIndexOfStoreHours = CursorUtil.getColumnIndexOrThrow(_cursor, "store_hours");
      final int _cursorIndexOfSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "slot");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "locations");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfShowTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "show_timer");
      final int _cursorIndexOfWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wait_time");
      final int _cursorIndexOfHomeDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "home_delivery");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfHasBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "has_barcode");
      final int _cursorIndexOfHasLastStatusBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "has_last_status_barcode");
      final Order _result;
      // Only the first matching row is read; with no match the cursor is empty and the method
      // returns null.
      if (_cursor.moveToFirst()) {
        _result = new Order();
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _result.setNumber(null);
        } else {
          _result.setNumber(_cursor.getString(_cursorIndexOfNumber));
        }
        if (_cursor.isNull(_cursorIndexOfBagCode)) {
          _result.setBagCode(null);
        } else {
          _result.setBagCode(_cursor.getString(_cursorIndexOfBagCode));
        }
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAgeCheck);
        _result.setAgeCheck(_tmp_4 != 0);
        if (_cursor.isNull(_cursorIndexOfStoreName)) {
          _result.setStoreName(null);
        } else {
          _result.setStoreName(_cursor.getString(_cursorIndexOfStoreName));
        }
        if (_cursor.isNull(_cursorIndexOfStoreAddress)) {
          _result.setStoreAddress(null);
        } else {
          _result.setStoreAddress(_cursor.getString(_cursorIndexOfStoreAddress));
        }
        if (_cursor.isNull(_cursorIndexOfStoreHours)) {
          _result.setStoreHours(null);
        } else {
          _result.setStoreHours(_cursor.getString(_cursorIndexOfStoreHours));
        }
        _result.setSlot(_cursor.getInt(_cursorIndexOfSlot));
        _result.setLocationId(_cursor.getInt(_cursorIndexOfLocationId));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLocations)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLocations);
        }
        _result.setLocations(__converters.stringToLocations(_tmp_5));
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfShowTimer);
        _result.setShowTimer(_tmp_6 != 0);
        _result.setWaitTime(_cursor.getLong(_cursorIndexOfWaitTime));
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHomeDelivery);
        _result.setHomeDelivery(_tmp_7 != 0);
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setHasBarcode(_cursor.getInt(_cursorIndexOfHasBarcode) != 0);
        _result.setHasLastStatusBarcode(_cursor.getInt(_cursorIndexOfHasLastStatusBarcode) != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This query is used once, so its statement is returned to the pool right after the cursor
      // closes, unlike the Single variants.
      _statement.release();
    }
  }

  @Override
  public Single<List<Order>> getAllSortedByStartTime() {
    // Keeps orders with status 1 or has_barcode 1, newest start first: status 0 with has_barcode 1
    // is kept, status 2 with has_barcode 0 is left out.
    final String _sql = "SELECT * FROM `order` WHERE status = 1 OR has_barcode = 1 ORDER BY start_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Order>>() {
      @Override
      public List<Order> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfBagCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bag_code");
          final int _cursorIndexOfAgeCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "age_check");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_name");
          final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "store_address");
          final int _cursorIndexOfStoreHours = CursorUtil.getColumnIndexOrThrow(_cursor, "store_hours");
          final int _cursorIndexOfSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "slot");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "locations");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfShowTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "show_timer");
          final int _cursorIndexOfWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wait_time");
          final int _cursorIndexOfHomeDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "home_delivery");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfHasBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "has_barcode");
          final int _cursorIndexOfHasLastStatusBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "has_last_status_barcode");
          final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Order _item;
            _item = new Order();
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _item.setNumber(null);
            } else {
              _item.setNumber(_cursor.getString(_cursorIndexOfNumber));
            }
            if (_cursor.isNull(_cursorIndexOfBagCode)) {
              _item.setBagCode(null);
            } else {
              _item.setBagCode(_cursor.getString(_cursorIndexOfBagCode));
            }
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfAgeCheck);
            _item.setAgeCheck(_tmp_8 != 0);
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _item.setStoreName(null);
            } else {
              _item.setStoreName(_cursor.getString(_cursorIndexOfStoreName));
            }
            if (_cursor.isNull(_cursorIndexOfStoreAddress)) {
              _item.setStoreAddress(null);
            } else {
              _item.setStoreAddress(_cursor.getString(_cursorIndexOfStoreAddress));
            }
            if (_cursor.isNull(_cursorIndexOfStoreHours)) {
              _item.setStoreHours(null);
            } else {
              _item.setStoreHours(_cursor.getString(_cursorIndexOfStoreHours));
            }
            _item.setSlot(_cursor.getInt(_cursorIndexOfSlot));
            _item.setLocationId(_cursor.getInt(_cursorIndexOfLocationId));
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLocations)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLocations);
            }
            _item.setLocations(__converters.stringToLocations(_tmp_9));
            _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
            _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfShowTimer);
            _item.setShowTimer(_tmp_10 != 0);
            _item.setWaitTime(_cursor.getLong(_cursorIndexOfWaitTime));
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfHomeDelivery);
            _item.setHomeDelivery(_tmp_11 != 0);
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _item.setHasBarcode(_cursor.getInt(_cursorIndexOfHasBarcode) != 0);
            _item.setHasLastStatusBarcode(_cursor.getInt(_cursorIndexOfHasLastStatusBarcode) != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int exists(final String orderNumber) {
    // EXISTS always yields exactly one row holding 1 when a matching order is stored and 0
    // otherwise; a null number gives 0 for the same reason as in getByNumber.
    final String _sql = "SELECT EXISTS (SELECT * FROM `order` WHERE number = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The zero fallback covers a cursor with no row, so the method returns 0 rather than
      // failing.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<Order> getFirstPickableOrder() {
    // Picks the single order with has_last_status_barcode 1 and the largest start_time; among
    // start times 10 and 40 the order starting at 40 is returned.
    final String _sql = "SELECT * FROM `order` WHERE has_last_status_barcode = 1 ORDER BY start_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Order>() {
      @Override
      public Order call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfBagCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bag_code");
          final int _cursorIndexOfAgeCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "age_check");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_name");
          final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "store_address");
          final int _cursorIndexOfStoreHours = CursorUtil.getColumnIndexOrThrow(_cursor, "store_hours");
          final int _cursorIndexOfSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "slot");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "locations");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfShowTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "show_timer");
          final int _cursorIndexOfWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wait_time");
          final int _cursorIndexOfHomeDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "home_delivery");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfHasBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "has_barcode");
          final int _cursorIndexOfHasLastStatusBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "has_last_status_barcode");
          final Order _result;
          if (_cursor.moveToFirst()) {
            _result = new Order();
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _result.setNumber(null);
            } else {
              _result.setNumber(_cursor.getString(_cursorIndexOfNumber));
            }
            if (_cursor.isNull(_cursorIndexOfBagCode)) {
              _result.setBagCode(null);
            } else {
              _result.setBagCode(_cursor.getString(_cursorIndexOfBagCode));
            }
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfAgeCheck);
            _result.setAgeCheck(_tmp_12 != 0);
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _result.setStoreName(null);
            } else {
              _result.setStoreName(_cursor.getString(_cursorIndexOfStoreName));
            }
            if (_cursor.isNull(_cursorIndexOfStoreAddress)) {
              _result.setStoreAddress(null);
            } else {
              _result.setStoreAddress(_cursor.getString(_cursorIndexOfStoreAddress));
            }
            if (_cursor.isNull(_cursorIndexOfStoreHours)) {
              _result.setStoreHours(null);
            } else {
              _result.setStoreHours(_cursor.getString(_cursorIndexOfStoreHours));
            }
            _result.setSlot(_cursor.getInt(_cursorIndexOfSlot));
            _result.setLocationId(_cursor.getInt(_cursorIndexOfLocationId));
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfLocations)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfLocations);
            }
            _result.setLocations(__converters.stringToLocations(_tmp_13));
            _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
            _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfShowTimer);
            _result.setShowTimer(_tmp_14 != 0);
            _result.setWaitTime(_cursor.getLong(_cursorIndexOfWaitTime));
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfHomeDelivery);
            _result.setHomeDelivery(_tmp_15 != 0);
            _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _result.setHasBarcode(_cursor.getInt(_cursorIndexOfHasBarcode) != 0);
            _result.setHasLastStatusBarcode(_cursor.getInt(_cursorIndexOfHasLastStatusBarcode) != 0);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result is turned into an error; subscribers
          // must handle EmptyResultSetException when no order qualifies.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it goes back even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is returned by SQLite but dropped, so an already empty table
        // passes unnoticed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int rawQuery(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's query runs as given and is not released here; the result is the first column of
    // the first row as an int, or 0 when there is no row, so a COUNT query over three rows returns
    // 3.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list; the Converters instance above is created directly by this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
