/*
 * Implements the asset DAO over Room's SQLite database. Each write method opens its own
 * transaction around a prepared-statement adapter, and each read binds its arguments into a
 * RoomSQLiteQuery and maps the id, key and url columns onto a new Asset. The blocking methods run
 * on the calling thread, while getByKey and deleteAll return Rx types whose SQL runs only when
 * subscribed. deleteNotInAndUpsert wraps the inherited merge in one outer transaction, so the
 * transactions opened by exists, deleteNotIn, insert, update and deleteAll inside it join that one
 * and commit or roll back together.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import lv.jalreto.card.data.model.Asset;

/**
 * Room DAO implementation for the asset table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AssetDao_Impl extends AssetDao {
  // Database handle shared by every statement, query and transaction in this class.
  private final RoomDatabase __db;

  // Binds an Asset to the three insert parameters. With OR IGNORE, a row whose id already exists
  // keeps its stored values and the new ones are dropped.
  private final EntityInsertionAdapter<Asset> __insertionAdapterOfAsset;

  // Deletes by id alone; the key and url of the passed Asset are never read.
  private final EntityDeletionOrUpdateAdapter<Asset> __deletionAdapterOfAsset;

  // Rewrites all three columns of the row whose id matches. The id is bound twice, as the new
  // value (parameter 1) and in the WHERE clause (parameter 4), so a row never changes its id.
  private final EntityDeletionOrUpdateAdapter<Asset> __updateAdapterOfAsset;

  // One compiled DELETE statement, borrowed and returned by deleteAll on each run so it can be
  // reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AssetDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAsset = new EntityInsertionAdapter<Asset>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `asset` (`id`,`key`,`url`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Asset entity) {
        statement.bindLong(1, entity.getId());
        // A null key or url is bound with bindNull, so the column stores SQL NULL rather than
        // text.
        if (entity.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getKey());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
      }
    };
    this.__deletionAdapterOfAsset = new EntityDeletionOrUpdateAdapter<Asset>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `asset` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Asset entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfAsset = new EntityDeletionOrUpdateAdapter<Asset>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `asset` SET `id` = ?,`key` = ?,`url` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Asset entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getKey());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        statement.bindLong(4, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM asset";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Asset item) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAsset.insert(item);
      // Success is marked before the finally. If the insert throws, this line is skipped and
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Asset> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure part-way leaves none of the
      // rows written.
      __insertionAdapterOfAsset.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Asset item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An Asset whose id has no row changes nothing and raises no error.
      __deletionAdapterOfAsset.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Asset> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAsset.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Asset item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAsset.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Asset> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are updated in one transaction. Items whose id has no stored row are skipped
      // silently.
      __updateAdapterOfAsset.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Asset> getByKeys(final List<String> keys) {
    // Builds the IN list at call time, one placeholder per key. For keys "a" and "b" the SQL is
    // SELECT * FROM asset WHERE `key` IN (?,?) with two bound arguments. An empty list gives IN
    // (), which returns no rows.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM asset WHERE `key` IN (");
    final int _inputSizeKeys = keys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeKeys);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSizeKeys;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : keys) {
      // A null key is bound as NULL, which an IN comparison never matches.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The query runs on the calling thread. Rows come in SQLite's order, not in the order of the
    // keys.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      // The list is presized to the row count, so filling it needs no resize.
      final List<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Asset _item;
        _item = new Asset();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _item.setKey(null);
        } else {
          _item.setKey(_cursor.getString(_cursorIndexOfKey));
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.setUrl(null);
        } else {
          _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<Asset> getByKey(final String key) {
    final String _sql = "SELECT * FROM asset WHERE `key` = ? LIMIT 1";
    // The key is bound now, when the Single is built, not at subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The query runs again on each subscription, on whichever thread subscribes.
    return RxRoom.createSingle(new Callable<Asset>() {
      @Override
      public Asset call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final Asset _result;
          if (_cursor.moveToFirst()) {
            _result = new Asset();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _result.setKey(null);
            } else {
              _result.setKey(_cursor.getString(_cursorIndexOfKey));
            }
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _result.setUrl(null);
            } else {
              _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
            }
          } else {
            _result = null;
          }
          // When no row has the key, the Single fails with EmptyResultSetException instead of
          // emitting null.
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
        // The statement is released only when the callable is collected, so the Single can be
        // subscribed more than once.
        _statement.release();
      }
    });
  }

  @Override
  public Completable deleteAll() {
    // Nothing is deleted until the Completable is subscribed. deleteNotInAndUpsert subscribes with
    // blockingAwait, so there the delete runs on the caller's thread inside its transaction.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          // The shared statement is returned in every case so later calls can reuse it.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public int exists(final long id) {
    final String _sql = "SELECT EXISTS (SELECT * FROM asset WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // EXISTS yields one row holding 1 or 0; the fallback to 0 below covers a cursor with no row.
    // deleteNotInAndUpsert compares the result with 1 to choose update over insert.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
    }
  }

  @Override
  public int deleteNotIn(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs whatever query the caller passes and returns the int in the first column of the first
    // row, or 0 when there is no row. The query is owned by the caller and is not released here.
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
  public void deleteNotInAndUpsert(final List<Asset> items) {
    // One outer transaction around the inherited merge. The nested transactions of the calls
    // inside join this one, and nothing is committed unless the whole merge returns without
    // throwing.
    __db.beginTransaction();
    try {
      super.deleteNotInAndUpsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The list is empty because the asset columns are a long and two strings, which need no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
