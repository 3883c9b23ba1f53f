/*
 * Implements the store_type DAO on a RoomDatabase. The constructor builds one insert adapter, one
 * delete adapter and one update adapter, plus a reusable delete-all statement, and the insert,
 * update and delete overrides run each adapter inside a database transaction. Reads return RxJava
 * Singles that map cursor rows to StoreType by column name. exists and deleteNotIn instead run at
 * once on the calling thread. deleteNotInAndUpsert opens one outer transaction around the
 * inherited sync logic, so its inner insert and update transactions join it and a failure anywhere
 * rolls the whole sync back.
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

import lv.jalreto.card.data.model.store.StoreType;

/**
 * Room DAO implementation for the store_type table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreTypeDao_Impl extends StoreTypeDao {
  // Every statement and transaction in this class runs against this database, and the adapters
  // below are built over the same instance.
  private final RoomDatabase __db;

  // Binds the four store_type columns in the order of the INSERT column list. Both insert
  // overloads share it.
  private final EntityInsertionAdapter<StoreType> __insertionAdapterOfStoreType;

  // Deletes by primary key only, so only the id of the entity passed in matters.
  private final EntityDeletionOrUpdateAdapter<StoreType> __deletionAdapterOfStoreType;

  // Rewrites every column of the row whose id matches the entity, the id itself included.
  private final EntityDeletionOrUpdateAdapter<StoreType> __updateAdapterOfStoreType;

  // Compiled once and reused by deleteAll, which hands it out with acquire and takes it back with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StoreTypeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoreType = new EntityInsertionAdapter<StoreType>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE skips a row whose id already exists without raising an error, so this insert
        // never changes an existing row. Changes to known ids must go through update, which is why
        // deleteNotInAndUpsert splits the list before writing.
        return "INSERT OR IGNORE INTO `store_type` (`id`,`name`,`imageUrl`,`show_in_filter`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final StoreType entity) {
        statement.bindLong(1, entity.getId());
        // A null string on the entity is bound as SQL NULL explicitly. Both name and image URL may
        // be null.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImageUrl());
        }
        // The boolean is stored as an integer, true as 1 and false as 0, which matches the
        // show_in_filter = 1 condition in getAllForFilter.
        final int _tmp = entity.isShowInFilter() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfStoreType = new EntityDeletionOrUpdateAdapter<StoreType>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `store_type` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final StoreType entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfStoreType = new EntityDeletionOrUpdateAdapter<StoreType>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception. The
        // caller's transaction then ends without being marked successful and is rolled back.
        return "UPDATE OR ABORT `store_type` SET `id` = ?,`name` = ?,`imageUrl` = ?,`show_in_filter` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final StoreType entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImageUrl());
        }
        final int _tmp = entity.isShowInFilter() ? 1 : 0;
        statement.bindLong(4, _tmp);
        // The fifth placeholder is the WHERE id. An entity whose id has no row updates nothing and
        // raises no error.
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM store_type";
        return _query;
      }
    };
  }

  @Override
  public void insert(final StoreType item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The write commits only if setTransactionSuccessful is reached. An exception skips that
      // call, and endTransaction then rolls back.
      __insertionAdapterOfStoreType.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<StoreType> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in through one transaction. Either every non-conflicting row lands, or none
      // does if one statement throws.
      __insertionAdapterOfStoreType.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StoreType item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStoreType.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<StoreType> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the id delete once per item. Ids without a row simply match nothing.
      __deletionAdapterOfStoreType.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StoreType item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStoreType.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<StoreType> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStoreType.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<StoreType> getById(final long id) {
    final String _sql = "SELECT * FROM store_type WHERE id = ?";
    // The query has one bind slot, and the id is bound now, when getById is called. Every
    // subscription to the returned Single therefore repeats the lookup for this same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Nothing touches the database until the Single is subscribed. The callable then runs the
    // query and maps at most the first row.
    return RxRoom.createSingle(new Callable<StoreType>() {
      @Override
      public StoreType call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name and the lookup throws if one is absent. A schema change
          // that drops or renames a column fails here rather than reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfShowInFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_filter");
          final StoreType _result;
          if (_cursor.moveToFirst()) {
            _result = new StoreType();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.setName(null);
            } else {
              _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _result.setImageUrl(null);
            } else {
              _result.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowInFilter);
            // Any nonzero value reads as true, so a stored 1 gives true and 0 gives false.
            _result.setShowInFilter(_tmp != 0);
          } else {
            _result = null;
          }
          // A Single cannot emit null. A missing id, for example 42 with no row, therefore ends
          // the Single with EmptyResultSetException instead of a value.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it on both the success path and the exception
          // path. The statement stays bound for later subscriptions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this callable is garbage-collected, because
        // further subscriptions may still use it.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<StoreType>> getAllForFilter() {
    final String _sql = "SELECT * FROM store_type WHERE show_in_filter = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<StoreType>>() {
      @Override
      public List<StoreType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfShowInFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_filter");
          // The list is presized from the cursor count. When no row is flagged, the result is an
          // empty list, not an error.
          final List<StoreType> _result = new ArrayList<StoreType>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StoreType _item;
            _item = new StoreType();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _item.setImageUrl(null);
            } else {
              _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
            }
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowInFilter);
            _item.setShowInFilter(_tmp_1 != 0);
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
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken outside the transaction and given back in the outer finally.
    // It returns to the pool even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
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
  public int exists(final long id) {
    // EXISTS yields one row holding 1 or 0. deleteNotInAndUpsert compares that value with 1 to
    // choose between update and insert.
    final String _sql = "SELECT EXISTS (SELECT * FROM store_type WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // When there is no row, the result falls back to 0, which the caller treats as not present.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Single queries, this query runs synchronously, so the statement is released as
      // soon as the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public int deleteNotIn(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller builds the raw query, and it runs here as a cursor query. The method returns the
    // integer in the first column of the first row, or 0 when the cursor has no rows.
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

  @Override
  public void deleteNotInAndUpsert(final List<StoreType> items) {
    // This outer transaction wraps the whole sync. deleteAll, insert and update each open their
    // own transaction, which nests inside this one, so the deletion of missing ids and the writes
    // commit together or not at all.
    __db.beginTransaction();
    try {
      super.deleteNotInAndUpsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to a long, a string or an
    // integer-encoded boolean.
    return Collections.emptyList();
  }
}
