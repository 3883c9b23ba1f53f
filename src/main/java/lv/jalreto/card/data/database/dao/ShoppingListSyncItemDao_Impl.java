/*
 * Stores and reads shopping-list sync items in the shopping_list_sync_item table through Room.
 * Single and list inserts, updates and deletes run at once on the calling thread, each inside its
 * own transaction. The per-list delete, the list queries and the counts are wrapped in RxJava
 * Completable or Single, so their SQL runs only when subscribed. One Converters instance turns the
 * sync action and the payload map into text when binding and back into objects when reading, so
 * its two directions must agree.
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
import java.util.Map;
import java.util.concurrent.Callable;

import lv.jalreto.card.data.database.Converters;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListSyncItem;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShoppingListSyncItemDao_Impl extends ShoppingListSyncItemDao {
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row whose key already exists is skipped silently rather than
  // raising an error.
  private final EntityInsertionAdapter<ShoppingListSyncItem> __insertionAdapterOfShoppingListSyncItem;

  private final EntityDeletionOrUpdateAdapter<ShoppingListSyncItem> __deletionAdapterOfShoppingListSyncItem;

  private final EntityDeletionOrUpdateAdapter<ShoppingListSyncItem> __updateAdapterOfShoppingListSyncItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByShoppingListId;

  // Shared by every bind and read below; whatever text fromStringMap or from writes must be
  // accepted by toStringMap or toShoppingListSyncAction when the row is read back.
  private final Converters __converters = new Converters();

  public ShoppingListSyncItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShoppingListSyncItem = new EntityInsertionAdapter<ShoppingListSyncItem>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so an item whose id was never set is written without
        // an explicit key and SQLite chooses one, while a nonzero id is stored as given.
        return "INSERT OR IGNORE INTO `shopping_list_sync_item` (`id`,`shopping_list_id`,`sync_action`,`payload`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ShoppingListSyncItem entity) {
        // Parameter positions follow the column list in the query: 1 id, 2 shopping_list_id, 3
        // sync_action, 4 payload.
        statement.bindLong(1, entity.getId());
        // bindString cannot take null, so each nullable value, including converter output, goes
        // through bindNull instead.
        if (entity.getShoppingListId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getShoppingListId());
        }
        final String _tmp = __converters.from(entity.getSyncAction());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __converters.fromStringMap(entity.getPayload());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfShoppingListSyncItem = new EntityDeletionOrUpdateAdapter<ShoppingListSyncItem>(__db) {
      @Override
      protected String createQuery() {
        // Matches on id alone, so only the id of the passed item matters and a missing row deletes
        // nothing without error.
        return "DELETE FROM `shopping_list_sync_item` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ShoppingListSyncItem entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfShoppingListSyncItem = new EntityDeletionOrUpdateAdapter<ShoppingListSyncItem>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict throw, which ends the surrounding transaction
        // without committing it. The id is both set and used in WHERE, so the row keeps its key.
        return "UPDATE OR ABORT `shopping_list_sync_item` SET `id` = ?,`shopping_list_id` = ?,`sync_action` = ?,`payload` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ShoppingListSyncItem entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getShoppingListId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getShoppingListId());
        }
        final String _tmp = __converters.from(entity.getSyncAction());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __converters.fromStringMap(entity.getPayload());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        // Parameter 5 is the WHERE id and repeats parameter 1.
        statement.bindLong(5, entity.getId());
      }
    };
    // One compiled statement reused across calls; each use must pair acquire with release.
    this.__preparedStmtOfDeleteByShoppingListId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQL equality with NULL is never true, so a null shoppingListId deletes no rows.
        final String _query = "DELETE FROM shopping_list_sync_item WHERE shopping_list_id == ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ShoppingListSyncItem item) {
    // Transactions begin only after this check; setTransactionSuccessful runs only if the insert
    // returns, so endTransaction in finally commits on success and rolls back on an exception.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShoppingListSyncItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ShoppingListSyncItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so an exception on any item rolls back every item
      // inserted before it.
      __insertionAdapterOfShoppingListSyncItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ShoppingListSyncItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows is discarded, so deleting an item that is not stored is not
      // reported.
      __deletionAdapterOfShoppingListSyncItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ShoppingListSyncItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item in the list is deleted within the same transaction, so a failure removes none
      // of them.
      __deletionAdapterOfShoppingListSyncItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ShoppingListSyncItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfShoppingListSyncItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<ShoppingListSyncItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict on any item aborts the batch, and items updated before it are rolled back too.
      __updateAdapterOfShoppingListSyncItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteByShoppingListId(final String shoppingListId) {
    // Nothing runs until subscription. Binding happens inside call, so each subscription binds
    // shoppingListId again and deletes again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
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
          // Sits in the outer finally so the shared statement is returned even when the delete or
          // the transaction throws.
          __preparedStmtOfDeleteByShoppingListId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<ShoppingListSyncItem>> getAll() {
    // Rows come back in ascending id order.
    final String _sql = "SELECT * FROM shopping_list_sync_item ORDER BY id ASC";
    // The query is acquired and bound once, when getAll is called, and reused by every
    // subscription; it is released only in finalize, after the callable is garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ShoppingListSyncItem>>() {
      @Override
      public List<ShoppingListSyncItem> call() throws Exception {
        // false means the cursor is not copied first, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * gives no fixed column order, so each index is looked up by name, and the
          // lookup throws if a column is absent.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShoppingListId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_id");
          final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_action");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          // The list is sized to the row count; an empty table yields an empty list, not an error.
          final List<ShoppingListSyncItem> _result = new ArrayList<ShoppingListSyncItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShoppingListSyncItem _item;
            _item = new ShoppingListSyncItem();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpShoppingListId;
            // Cursor getters are not used on SQL NULL here; isNull is checked first so null is
            // passed to the setter explicitly.
            if (_cursor.isNull(_cursorIndexOfShoppingListId)) {
              _tmpShoppingListId = null;
            } else {
              _tmpShoppingListId = _cursor.getString(_cursorIndexOfShoppingListId);
            }
            _item.setShoppingListId(_tmpShoppingListId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSyncAction)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSyncAction);
            }
            // A NULL column reaches the converter as null; what that produces depends on
            // Converters.
            _item.setSyncAction(__converters.toShoppingListSyncAction(_tmp));
            final Map<String, String> _tmpPayload;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPayload);
            }
            // Same null handling as the sync action: the converter receives null for a NULL
            // payload.
            _tmpPayload = __converters.toStringMap(_tmp_1);
            _item.setPayload(_tmpPayload);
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
  public Single<List<ShoppingListSyncItem>> getByShoppingListId(final String shoppingListId) {
    final String _sql = "SELECT * FROM shopping_list_sync_item WHERE shopping_list_id == ? ORDER BY id ASC";
    // shoppingListId is bound here, when the method is called, so every subscription to the
    // returned Single queries the same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shoppingListId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shoppingListId);
    }
    return RxRoom.createSingle(new Callable<List<ShoppingListSyncItem>>() {
      @Override
      public List<ShoppingListSyncItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShoppingListId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_id");
          final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_action");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final List<ShoppingListSyncItem> _result = new ArrayList<ShoppingListSyncItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShoppingListSyncItem _item;
            _item = new ShoppingListSyncItem();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpShoppingListId;
            if (_cursor.isNull(_cursorIndexOfShoppingListId)) {
              _tmpShoppingListId = null;
            } else {
              _tmpShoppingListId = _cursor.getString(_cursorIndexOfShoppingListId);
            }
            _item.setShoppingListId(_tmpShoppingListId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSyncAction)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSyncAction);
            }
            _item.setSyncAction(__converters.toShoppingListSyncAction(_tmp));
            final Map<String, String> _tmpPayload;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPayload);
            }
            _tmpPayload = __converters.toStringMap(_tmp_1);
            _item.setPayload(_tmpPayload);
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
    final String _sql = "SELECT count(*) FROM shopping_list_sync_item WHERE shopping_list_id == ?";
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
          // count(*) without GROUP BY yields exactly one row, so a list with no sync items, or a
          // null id, gives 0.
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
            // A Single cannot emit null, so a missing or NULL count is turned into an
            // EmptyResultSetException error.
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
    final String _sql = "SELECT count(*) FROM shopping_list_sync_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Same one-row rule as the per-list count: an empty table gives 0.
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

  // Lists no converter classes for Room to supply; the Converters used here is created directly in
  // the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
