/*
 * Reads and writes ShoppingListItemSyncItem rows in the shopping_list_item_sync_item table through
 * Room. The constructor builds one insert adapter, delete and update adapters keyed by id, and a
 * shared statement that deletes every row of one shopping list. The synchronous insert, delete and
 * update methods each wrap a single adapter call in a transaction on the calling thread. The query
 * methods return RxJava Single or Completable values that run their SQL only when subscribed.
 * Those results map cursor rows back to objects, using the shared Converters instance for the sync
 * action and payload columns.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import lv.jalreto.card.data.database.Converters;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListItemSyncItem;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShoppingListItemSyncItemDao_Impl extends ShoppingListItemSyncItemDao {
  // Database that every adapter, statement and query in this class runs against; the constructor
  // passes it to each adapter.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ShoppingListItemSyncItem> __insertionAdapterOfShoppingListItemSyncItem;

  // A single Converters instance is shared by both write adapters and every read path, turning the
  // sync action and payload into strings for binding and back from cursor strings when reading.
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<ShoppingListItemSyncItem> __deletionAdapterOfShoppingListItemSyncItem;

  private final EntityDeletionOrUpdateAdapter<ShoppingListItemSyncItem> __updateAdapterOfShoppingListItemSyncItem;

  // A SharedSQLiteStatement compiles its SQL once and lends it out through acquire and release, so
  // every use must release it or later callers cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByShoppingListId;

  public ShoppingListItemSyncItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShoppingListItemSyncItem = new EntityInsertionAdapter<ShoppingListItemSyncItem>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR IGNORE makes a row that breaks a constraint, such as an id that already
        // exists, get skipped instead of throwing. nullif(?, 0) writes an id of 0 as NULL: binding
        // id 0 stores NULL in id, while binding 7 tries to store id 7.
        return "INSERT OR IGNORE INTO `shopping_list_item_sync_item` (`id`,`shopping_list_id`,`shopping_list_item_id`,`sync_action`,`payload`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ShoppingListItemSyncItem value) {
        // Bind positions 1 to 5 follow the column list in the INSERT. Each nullable string is
        // bound with bindNull when absent, because Android's bindString rejects a null value.
        stmt.bindLong(1, value.getId());
        if (value.getShoppingListId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShoppingListId());
        }
        if (value.getShoppingListItemId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShoppingListItemId());
        }
        // The sync action goes through the converter first, and a null result from it is bound as
        // SQL NULL, the same as a missing value.
        final String _tmp = __converters.from(value.getSyncAction());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __converters.fromStringMap(value.getPayload());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    // Rows are matched on id alone, so the other fields of the passed object do not matter; an id
    // that matches no row deletes nothing and raises no error.
    this.__deletionAdapterOfShoppingListItemSyncItem = new EntityDeletionOrUpdateAdapter<ShoppingListItemSyncItem>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `shopping_list_item_sync_item` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ShoppingListItemSyncItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfShoppingListItemSyncItem = new EntityDeletionOrUpdateAdapter<ShoppingListItemSyncItem>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT throws on a constraint violation. The calling method then skips
        // setTransactionSuccessful, so the whole transaction rolls back.
        return "UPDATE OR ABORT `shopping_list_item_sync_item` SET `id` = ?,`shopping_list_id` = ?,`shopping_list_item_id` = ?,`sync_action` = ?,`payload` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ShoppingListItemSyncItem value) {
        stmt.bindLong(1, value.getId());
        if (value.getShoppingListId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShoppingListId());
        }
        if (value.getShoppingListItemId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShoppingListItemId());
        }
        final String _tmp = __converters.from(value.getSyncAction());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __converters.fromStringMap(value.getPayload());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // The sixth placeholder is the WHERE key. It repeats the id bound at position 1, so the id
        // column is rewritten with its own value and never changes.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByShoppingListId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQLite, == means the same as =. Because NULL == NULL is not true, binding a null
        // shopping list id deletes no rows.
        final String _query = "DELETE FROM shopping_list_item_sync_item WHERE shopping_list_id == ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ShoppingListItemSyncItem obj) {
    // Room check that fails fast if a suspending transaction is open on this thread, before this
    // blocking transaction starts.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert did not throw. endTransaction in the
    // finally block then commits, or rolls back when an exception skipped that call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfShoppingListItemSyncItem.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ShoppingListItemSyncItem> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so an exception part-way rolls back rows
      // already inserted by this call; rows skipped by OR IGNORE are not failures.
      __insertionAdapterOfShoppingListItemSyncItem.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ShoppingListItemSyncItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, but the count is dropped here, so deleting a
      // row that is already gone passes silently.
      __deletionAdapterOfShoppingListItemSyncItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ShoppingListItemSyncItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes in the list share one transaction, so they commit together or not at all.
      __deletionAdapterOfShoppingListItemSyncItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ShoppingListItemSyncItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An item whose id matches no row updates nothing and raises no error, because the
      // affected-row count from handle is ignored.
      __updateAdapterOfShoppingListItemSyncItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<ShoppingListItemSyncItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so an abort on any item undoes the updates already
      // made to earlier items.
      __updateAdapterOfShoppingListItemSyncItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteByShoppingListId(final String shoppingListId) {
    // fromCallable defers the work: nothing is deleted until the Completable is subscribed, and
    // each subscription runs the delete again. The Callable returns null because its type is Void.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired and re-bound on each run. The outer finally releases it
        // even when the transaction throws, so later callers can acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByShoppingListId.acquire();
        int _argIndex = 1;
        if (shoppingListId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, shoppingListId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByShoppingListId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<ShoppingListItemSyncItem>> getAll() {
    // acquire takes a pooled query with zero arguments. It is released only in the Callable's
    // finalize, so every new subscription can run the same query again.
    final String _sql = "SELECT * FROM shopping_list_item_sync_item ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the Callable when subscribed. An empty table yields an empty list rather
    // than an error.
    return RxRoom.createSingle(new Callable<List<ShoppingListItemSyncItem>>() {
      @Override
      public List<ShoppingListItemSyncItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
          // throws if the result lacks one of these columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShoppingListId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_id");
          final int _cursorIndexOfShoppingListItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_id");
          final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_action");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          // The cursor's row count sizes the list up front, so adding the rows does not grow it.
          final List<ShoppingListItemSyncItem> _result = new ArrayList<ShoppingListItemSyncItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShoppingListItemSyncItem _item;
            _item = new ShoppingListItemSyncItem();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpShoppingListId;
            // isNull is checked before getString, so a SQL NULL becomes a Java null in the object.
            if (_cursor.isNull(_cursorIndexOfShoppingListId)) {
              _tmpShoppingListId = null;
            } else {
              _tmpShoppingListId = _cursor.getString(_cursorIndexOfShoppingListId);
            }
            _item.setShoppingListId(_tmpShoppingListId);
            final String _tmpShoppingListItemId;
            if (_cursor.isNull(_cursorIndexOfShoppingListItemId)) {
              _tmpShoppingListItemId = null;
            } else {
              _tmpShoppingListItemId = _cursor.getString(_cursorIndexOfShoppingListItemId);
            }
            _item.setShoppingListItemId(_tmpShoppingListItemId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSyncAction)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSyncAction);
            }
            // The stored string, including null, goes back through the converter to rebuild the
            // sync action value.
            _item.setSyncAction(__converters.toShoppingListItemSyncAction(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPayload);
            }
            // The payload column holds the string form of the map, and the converter rebuilds the
            // map from it.
            _item.setPayload(__converters.toStringMap(_tmp_1));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even when a column lookup or converter throws.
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
  public Single<List<ShoppingListItemSyncItem>> getByShoppingListId(final String shoppingListId) {
    // The argument is bound when this method is called, not at subscription, so every subscription
    // to the returned Single queries the same list id. A null id matches no rows.
    final String _sql = "SELECT * FROM shopping_list_item_sync_item WHERE shopping_list_id == ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shoppingListId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shoppingListId);
    }
    return RxRoom.createSingle(new Callable<List<ShoppingListItemSyncItem>>() {
      @Override
      public List<ShoppingListItemSyncItem> call() throws Exception {
        // The rows are mapped exactly as in getAll, limited to one shopping list and kept in
        // ascending id order.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShoppingListId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_id");
          final int _cursorIndexOfShoppingListItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_id");
          final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_action");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final List<ShoppingListItemSyncItem> _result = new ArrayList<ShoppingListItemSyncItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShoppingListItemSyncItem _item;
            _item = new ShoppingListItemSyncItem();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpShoppingListId;
            if (_cursor.isNull(_cursorIndexOfShoppingListId)) {
              _tmpShoppingListId = null;
            } else {
              _tmpShoppingListId = _cursor.getString(_cursorIndexOfShoppingListId);
            }
            _item.setShoppingListId(_tmpShoppingListId);
            final String _tmpShoppingListItemId;
            if (_cursor.isNull(_cursorIndexOfShoppingListItemId)) {
              _tmpShoppingListItemId = null;
            } else {
              _tmpShoppingListItemId = _cursor.getString(_cursorIndexOfShoppingListItemId);
            }
            _item.setShoppingListItemId(_tmpShoppingListItemId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSyncAction)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSyncAction);
            }
            _item.setSyncAction(__converters.toShoppingListItemSyncAction(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPayload);
            }
            _item.setPayload(__converters.toStringMap(_tmp_1));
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
  public Single<Integer> getCountByShoppingListId(final String shoppingListId) {
    // count(*) counts the rows of one shopping list and gives 0 when none match, so callers
    // receive 0 rather than an error.
    final String _sql = "SELECT count(*) FROM shopping_list_item_sync_item WHERE shopping_list_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shoppingListId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shoppingListId);
    }
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An RxJava Single cannot emit null, so a missing row or a NULL count is turned into
          // EmptyResultSetException, which the Single then signals as an error.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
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
  public Single<Integer> getCount() {
    // Counts every row in the table regardless of shopping list; the same null and empty handling
    // as getCountByShoppingListId follows.
    final String _sql = "SELECT count(*) FROM shopping_list_item_sync_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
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

  // Returns an empty list because this class creates its own Converters instance instead of having
  // one supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
