/*
 * Persists StartAnimation rows (id, image URL, start and end times) in the start_animation table
 * through Room. The constructor builds insert, delete and update adapters plus one shared
 * delete-all statement, each tied to the same database. The blocking writes each run their adapter
 * in a transaction. upsert wraps the inherited check-then-write in one outer transaction, so the
 * existence test and the write commit together. get and getAll defer their reads into Single
 * sources that run on subscription. exists runs at once on the calling thread.
 */
package lv.jalreto.card.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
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

import lv.jalreto.card.data.model.StartAnimation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StartAnimationDao_Impl extends StartAnimationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StartAnimation> __insertionAdapterOfStartAnimation;

  private final EntityDeletionOrUpdateAdapter<StartAnimation> __deletionAdapterOfStartAnimation;

  private final EntityDeletionOrUpdateAdapter<StartAnimation> __updateAdapterOfStartAnimation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StartAnimationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStartAnimation = new EntityInsertionAdapter<StartAnimation>(__db) {
      @Override
      protected String createQuery() {
        // Unlike the shopping-list insert, there is no nullif, so an id of 0 is stored as 0. With
        // OR IGNORE, an id that already exists is skipped silently.
        return "INSERT OR IGNORE INTO `start_animation` (`id`,`image_url`,`starts_at`,`ends_at`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StartAnimation value) {
        stmt.bindLong(1, value.getId());
        if (value.getImageUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageUrl());
        }
        // The two times are bound as longs so get can compare them numerically against its
        // timestamp.
        stmt.bindLong(3, value.getStartsAt());
        stmt.bindLong(4, value.getEndsAt());
      }
    };
    this.__deletionAdapterOfStartAnimation = new EntityDeletionOrUpdateAdapter<StartAnimation>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `start_animation` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StartAnimation value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfStartAnimation = new EntityDeletionOrUpdateAdapter<StartAnimation>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `start_animation` SET `id` = ?,`image_url` = ?,`starts_at` = ?,`ends_at` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StartAnimation value) {
        stmt.bindLong(1, value.getId());
        if (value.getImageUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageUrl());
        }
        stmt.bindLong(3, value.getStartsAt());
        stmt.bindLong(4, value.getEndsAt());
        // Parameter 5 is the WHERE key and uses the same id as parameter 1, so the row keeps its
        // id. An unknown id updates nothing.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no parameters, so the shared statement needs no binding before each run.
        final String _query = "DELETE FROM start_animation";
        return _query;
      }
    };
  }

  @Override
  public void insert(StartAnimation item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStartAnimation.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<StartAnimation> items) {
    // One transaction covers the whole list: ignored duplicates aside, a failure on any row undoes
    // the batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStartAnimation.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(StartAnimation item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStartAnimation.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<StartAnimation> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStartAnimation.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(StartAnimation item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStartAnimation.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<StartAnimation> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStartAnimation.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(StartAnimation obj) {
    // insert and update open their own transactions inside this one. They nest, so nothing commits
    // until this outer endTransaction, and a throw anywhere rolls back both the check and the
    // write.
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteAll() {
    // Nothing is deleted until the Completable is subscribed; each subscription empties the table
    // again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired per run and released in finally, so a failing delete still
        // returns it for reuse.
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<StartAnimation>> get(final long timestamp) {
    // Each ? is its own parameter, so the timestamp is bound twice. For timestamp 150 the test
    // becomes 150 >= starts_at AND 150 <= ends_at.
    final String _sql = "SELECT * FROM start_animation WHERE ? >= starts_at  AND ? <= ends_at";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timestamp);
    return RxRoom.createSingle(new Callable<List<StartAnimation>>() {
      @Override
      public List<StartAnimation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfStartsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "starts_at");
          final int _cursorIndexOfEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ends_at");
          final List<StartAnimation> _result = new ArrayList<StartAnimation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StartAnimation _item;
            _item = new StartAnimation();
            final int _tmpId;
            // id is read as an int, matching the int parameter of exists; the times stay longs.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            final long _tmpStartsAt;
            _tmpStartsAt = _cursor.getLong(_cursorIndexOfStartsAt);
            _item.setStartsAt(_tmpStartsAt);
            final long _tmpEndsAt;
            _tmpEndsAt = _cursor.getLong(_cursorIndexOfEndsAt);
            _item.setEndsAt(_tmpEndsAt);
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
  public Single<List<StartAnimation>> getAll() {
    final String _sql = "SELECT * FROM start_animation";
    // No arguments are bound (count 0), so this query object is reusable across subscriptions
    // unchanged.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<StartAnimation>>() {
      @Override
      public List<StartAnimation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfStartsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "starts_at");
          final int _cursorIndexOfEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ends_at");
          final List<StartAnimation> _result = new ArrayList<StartAnimation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StartAnimation _item;
            _item = new StartAnimation();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            final long _tmpStartsAt;
            _tmpStartsAt = _cursor.getLong(_cursorIndexOfStartsAt);
            _item.setStartsAt(_tmpStartsAt);
            final long _tmpEndsAt;
            _tmpEndsAt = _cursor.getLong(_cursorIndexOfEndsAt);
            _item.setEndsAt(_tmpEndsAt);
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
  public int exists(final int id) {
    // SELECT EXISTS always returns one row whose single column is 1 when a match is found and 0
    // otherwise.
    final String _sql = "SELECT EXISTS (SELECT * FROM start_animation WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Unlike get and getAll, this query blocks the calling thread. That lets upsert use its result
    // inside its transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A cursor with no rows falls back to 0, so callers read a missing result as "not present".
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right away, because nothing uses it after this method returns,
      // unlike the Single queries that release theirs on finalize.
      _statement.release();
    }
  }

  // Returns an empty list, since the int, long and String columns need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
