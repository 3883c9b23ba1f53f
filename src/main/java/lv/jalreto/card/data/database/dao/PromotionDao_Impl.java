/*
 * Implements the promotion DAO on top of a RoomDatabase. Writes go through insert, update and
 * delete adapters built once in the constructor, and each write runs inside its own transaction.
 * Reads bind their arguments into pooled queries and copy cursor rows field by field into
 * Promotion objects. The Single-returning queries do no database work until subscribed.
 * deleteNotInAndUpsert wraps the inherited sync logic in one outer transaction, so the nested
 * write transactions of the calls it makes commit or roll back together.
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

import lv.jalreto.card.data.model.Promotion;

/**
 * Room DAO implementation for the promotion table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PromotionDao_Impl extends PromotionDao {
  // Database that every adapter, statement and query here runs against; it also opens and closes
  // the transactions around writes.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a promotion whose id already has a row is skipped without error and
  // the stored row stays as it was.
  private final EntityInsertionAdapter<Promotion> __insertionAdapterOfPromotion;

  private final EntityDeletionOrUpdateAdapter<Promotion> __deletionAdapterOfPromotion;

  // Rewrites every column of the row matching the entity's id; an entity whose id has no row
  // changes nothing.
  private final EntityDeletionOrUpdateAdapter<Promotion> __updateAdapterOfPromotion;

  // Compiled DELETE statement that deleteAll acquires and releases on each call, so it can be
  // reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PromotionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPromotion = new EntityInsertionAdapter<Promotion>(__db) {
      @Override
      protected String createQuery() {
        // Eight positional placeholders, filled by index in bind below; this column order must
        // match those indexes.
        return "INSERT OR IGNORE INTO `promotion` (`id`,`name`,`url`,`image`,`startAt`,`endsAt`,`featured`,`position`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Promotion entity) {
        // Numeric fields bind directly, while each text field is null-checked so that a missing
        // value is stored as SQL NULL.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        statement.bindLong(5, entity.getStartAt());
        statement.bindLong(6, entity.getEndsAt());
        // SQLite has no boolean type, so featured is stored as 1 or 0.
        final int _tmp = entity.isFeatured() ? 1 : 0;
        statement.bindLong(7, _tmp);
        statement.bindLong(8, entity.getPosition());
      }
    };
    this.__deletionAdapterOfPromotion = new EntityDeletionOrUpdateAdapter<Promotion>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `promotion` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Promotion entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPromotion = new EntityDeletionOrUpdateAdapter<Promotion>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 8 set the columns and placeholder 9 selects the row. Both ids come
        // from getId, so the key is rewritten to the value it already has.
        return "UPDATE OR ABORT `promotion` SET `id` = ?,`name` = ?,`url` = ?,`image` = ?,`startAt` = ?,`endsAt` = ?,`featured` = ?,`position` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Promotion entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        statement.bindLong(5, entity.getStartAt());
        statement.bindLong(6, entity.getEndsAt());
        final int _tmp = entity.isFeatured() ? 1 : 0;
        statement.bindLong(7, _tmp);
        statement.bindLong(8, entity.getPosition());
        statement.bindLong(9, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM promotion";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Promotion item) {
    // Opens its own transaction, which nests inside the outer one when called from
    // deleteNotInAndUpsert. endTransaction in finally commits only if setTransactionSuccessful
    // ran, so an exception from the adapter rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPromotion.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Promotion> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written under one transaction, so a failure part-way through leaves none
      // of these rows inserted.
      __insertionAdapterOfPromotion.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Promotion item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A promotion with no matching id deletes nothing; the affected-row count from handle is not
      // returned.
      __deletionAdapterOfPromotion.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Promotion> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPromotion.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Promotion item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPromotion.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Promotion> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per item inside one transaction. Items with no stored row are left
      // out without error, which is why deleteNotInAndUpsert sends new ids to insert instead.
      __updateAdapterOfPromotion.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Promotion>> getAllValid(final long now) {
    // The :now parameter appears twice in the SQL, so it becomes two placeholders and is bound to
    // both. Both bounds are inclusive: with now = 1000, a promotion with startAt 1000 and endsAt
    // 2000 is returned, but one with endsAt 999 is not.
    final String _sql = "SELECT * FROM promotion WHERE ? >= startAt AND ? <= endsAt";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, now);
    _argIndex = 2;
    _statement.bindLong(_argIndex, now);
    // Arguments are bound once, here, before any subscription. The Single runs the query only when
    // subscribed and reuses the same bound statement on every subscription.
    return RxRoom.createSingle(new Callable<List<Promotion>>() {
      @Override
      public List<Promotion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, not once per row; a missing
          // column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
          final int _cursorIndexOfEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endsAt");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          // The list is pre-sized from getCount; an empty result gives an empty list, not an
          // error.
          final List<Promotion> _result = new ArrayList<Promotion>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Promotion _item;
            _item = new Promotion();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _item.setUrl(null);
            } else {
              _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
            }
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _item.setImage(null);
            } else {
              _item.setImage(_cursor.getString(_cursorIndexOfImage));
            }
            _item.setStartAt(_cursor.getLong(_cursorIndexOfStartAt));
            _item.setEndsAt(_cursor.getLong(_cursorIndexOfEndsAt));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFeatured);
            // Any nonzero stored value reads back as true, so a stored 2 also gives featured =
            // true.
            _item.setFeatured(_tmp != 0);
            _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query when the callable is garbage-collected rather than after each
      // run, because the Single may be subscribed again and reuse it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Promotion> getById(final int id) {
    final String _sql = "SELECT * FROM promotion WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<Promotion>() {
      @Override
      public Promotion call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
          final int _cursorIndexOfEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endsAt");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final Promotion _result;
          // Only the first row is mapped; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            _result = new Promotion();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.setName(null);
            } else {
              _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _result.setUrl(null);
            } else {
              _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
            }
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _result.setImage(null);
            } else {
              _result.setImage(_cursor.getString(_cursorIndexOfImage));
            }
            _result.setStartAt(_cursor.getLong(_cursorIndexOfStartAt));
            _result.setEndsAt(_cursor.getLong(_cursorIndexOfEndsAt));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFeatured);
            _result.setFeatured(_tmp_1 != 0);
            _result.setPosition(_cursor.getInt(_cursorIndexOfPosition));
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing id becomes an EmptyResultSetException error
          // that carries the SQL text.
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
  public Single<Integer> count() {
    final String _sql = "SELECT COUNT(*) FROM promotion";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns one row even for an empty table, with the value 0, so an empty table
          // emits 0 rather than an error.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it is
    // returned even when the delete or the transaction throws.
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
  public int exists(final int id) {
    // EXISTS yields 1 or 0, and the fallback to 0 below also treats an empty cursor as absent.
    final String _sql = "SELECT EXISTS (SELECT * FROM promotion WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Unlike the Single queries, this runs synchronously on the calling thread and releases its
    // pooled query right after the read.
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
    // Runs the caller-built query as a cursor read and returns the first column of the first row,
    // or 0 when no row comes back.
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
  public void deleteNotInAndUpsert(final List<Promotion> items) {
    // One outer transaction spans the existence checks, the delete and both batches. The
    // transactions opened by those calls join it, so an exception in any of them rolls back the
    // whole sync and the table keeps its previous contents.
    __db.beginTransaction();
    try {
      super.deleteNotInAndUpsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because every Promotion column is a number, boolean or String that SQLite binds
  // directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
