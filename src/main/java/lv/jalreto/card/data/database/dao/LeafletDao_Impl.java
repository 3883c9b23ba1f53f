/*
 * Implements LeafletDao on top of a RoomDatabase. Each write opens its own transaction around a
 * prepared statement. Reads either run at once on the calling thread or are deferred into RxJava
 * Singles and Completables that query only when subscribed. Insert, update and delete go through
 * three adapters that the constructor builds once and that bind a Leaflet field by field. Reads
 * map cursor columns back onto a new Leaflet by column name. deleteNotInAndUpsert wraps the
 * abstract class's sync logic in one outer transaction, so its exists checks, delete, inserts and
 * updates commit or roll back together.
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

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import lv.jalreto.card.data.model.Leaflet;

/**
 * Room DAO implementation for the leaflet table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LeafletDao_Impl extends LeafletDao {
  // Database that every statement here runs against; the adapters and the shared statement below
  // are tied to it at construction.
  private final RoomDatabase __db;

  // Bound adapter that writes all seven columns; it is built once and reused by both insert
  // overloads.
  private final EntityInsertionAdapter<Leaflet> __insertionAdapterOfLeaflet;

  private final EntityDeletionOrUpdateAdapter<Leaflet> __deletionAdapterOfLeaflet;

  private final EntityDeletionOrUpdateAdapter<Leaflet> __updateAdapterOfLeaflet;

  // Compiled DELETE used by deleteAll; it is acquired before and released after each run.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LeafletDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeaflet = new EntityInsertionAdapter<Leaflet>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE makes a row whose key already exists be skipped without error, so inserting a
        // known id leaves the stored row unchanged; deleteNotInAndUpsert sends such ids to update
        // instead.
        return "INSERT OR IGNORE INTO `leaflet` (`id`,`name`,`date`,`image`,`pdf`,`web_link`,`position`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Leaflet entity) {
        // Parameters are 1-based and follow the column list above. id and position come from
        // primitives and are always bound, while the five text columns become NULL when their
        // getter returns null.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDate());
        }
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        if (entity.getPdf() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPdf());
        }
        if (entity.getWebLink() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getWebLink());
        }
        statement.bindLong(7, entity.getPosition());
      }
    };
    // Deletion matches on id alone; the other fields of the passed Leaflet play no part.
    this.__deletionAdapterOfLeaflet = new EntityDeletionOrUpdateAdapter<Leaflet>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `leaflet` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Leaflet entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfLeaflet = new EntityDeletionOrUpdateAdapter<Leaflet>(__db) {
      @Override
      protected String createQuery() {
        // The id is written in SET and matched in WHERE from the same getter, so an update
        // rewrites the row with that id but never moves it to another id. OR ABORT makes a
        // constraint violation fail the statement.
        return "UPDATE OR ABORT `leaflet` SET `id` = ?,`name` = ?,`date` = ?,`image` = ?,`pdf` = ?,`web_link` = ?,`position` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Leaflet entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDate());
        }
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        if (entity.getPdf() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPdf());
        }
        if (entity.getWebLink() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getWebLink());
        }
        statement.bindLong(7, entity.getPosition());
        // Eighth parameter fills the WHERE id. For example, a Leaflet with id 42 updates only the
        // row whose id is 42 and affects no row if none has that id.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM leaflet";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Leaflet item) {
    // Throws when called inside a suspending transaction; otherwise the single insert commits only
    // if setTransactionSuccessful is reached before the finally ends the transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLeaflet.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Leaflet> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in within one transaction, so a failure on any item rolls back the
      // earlier ones. When called from deleteNotInAndUpsert, this transaction nests in the outer
      // one and commits only with it.
      __insertionAdapterOfLeaflet.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Leaflet item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLeaflet.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Leaflet> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLeaflet.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Leaflet item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLeaflet.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Leaflet> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLeaflet.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Leaflet>> getAll() {
    final String _sql = "SELECT * FROM leaflet ORDER BY position ASC";
    // The query has no parameters, so zero arguments are acquired. The statement is kept until the
    // callable is finalized, so every subscription reruns the same query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Leaflet>>() {
      @Override
      public List<Leaflet> call() throws Exception {
        // Runs on subscription, not when getAll is called, so each subscriber reads the table as
        // it is at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping does not depend on the column order of
          // SELECT *; a missing column throws instead of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf");
          final int _cursorIndexOfWebLink = CursorUtil.getColumnIndexOrThrow(_cursor, "web_link");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          // Sized to the row count. Rows arrive sorted by position ascending, and an empty table
          // gives an empty list, not an error.
          final List<Leaflet> _result = new ArrayList<Leaflet>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Leaflet _item;
            _item = new Leaflet();
            // id and position map to primitive fields and are read without a NULL check.
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item.setDate(null);
            } else {
              _item.setDate(_cursor.getString(_cursorIndexOfDate));
            }
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _item.setImage(null);
            } else {
              _item.setImage(_cursor.getString(_cursorIndexOfImage));
            }
            if (_cursor.isNull(_cursorIndexOfPdf)) {
              _item.setPdf(null);
            } else {
              _item.setPdf(_cursor.getString(_cursorIndexOfPdf));
            }
            if (_cursor.isNull(_cursorIndexOfWebLink)) {
              _item.setWebLink(null);
            } else {
              _item.setWebLink(_cursor.getString(_cursorIndexOfWebLink));
            }
            _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement must outlive each call so the Single can be resubscribed, so it is
        // released only when the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Leaflet> getById(final long id) {
    final String _sql = "SELECT * FROM leaflet WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<Leaflet>() {
      @Override
      public Leaflet call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf");
          final int _cursorIndexOfWebLink = CursorUtil.getColumnIndexOrThrow(_cursor, "web_link");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final Leaflet _result;
          // At most one row is mapped; any further rows the cursor holds are ignored.
          if (_cursor.moveToFirst()) {
            _result = new Leaflet();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.setName(null);
            } else {
              _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _result.setDate(null);
            } else {
              _result.setDate(_cursor.getString(_cursorIndexOfDate));
            }
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _result.setImage(null);
            } else {
              _result.setImage(_cursor.getString(_cursorIndexOfImage));
            }
            if (_cursor.isNull(_cursorIndexOfPdf)) {
              _result.setPdf(null);
            } else {
              _result.setPdf(_cursor.getString(_cursorIndexOfPdf));
            }
            if (_cursor.isNull(_cursorIndexOfWebLink)) {
              _result.setWebLink(null);
            } else {
              _result.setWebLink(_cursor.getString(_cursorIndexOfWebLink));
            }
            _result.setPosition(_cursor.getInt(_cursorIndexOfPosition));
          } else {
            _result = null;
          }
          // When no row has the id, the Single fails with EmptyResultSetException instead of
          // emitting null; for example, getById(7) on a table without id 7 errors.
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
  public Completable deleteAll() {
    // Nothing runs until the Completable is subscribed. deleteNotInAndUpsert subscribes with
    // blockingAwait, so the clear runs on that thread and inside its transaction.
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
          // The shared statement is returned in the outer finally, so it is released even when the
          // delete or the transaction throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public int exists(final long id) {
    final String _sql = "SELECT EXISTS (SELECT * FROM leaflet WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // SELECT EXISTS yields one row holding 1 or 0; the no-row branch also gives 0, which
      // deleteNotInAndUpsert reads as an absent id.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released at once because the result is read synchronously before returning, unlike the Rx
      // queries.
      _statement.release();
    }
  }

  @Override
  public int deleteNotIn(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the query the caller passes in through a cursor and returns the first column of its
    // first row, or 0 when there is no row.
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
  public void deleteNotInAndUpsert(final List<Leaflet> items) {
    // The outer transaction makes the nested transactions opened by deleteAll, insert and update
    // one unit. If any step throws, setTransactionSuccessful is skipped and everything rolls back;
    // for example, a failed update also undoes the deletion of stale ids.
    __db.beginTransaction();
    try {
      super.deleteNotInAndUpsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because every Leaflet column maps to a long, an int or a String and needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
