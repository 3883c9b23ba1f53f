/*
 * Room's generated implementation of NewsBannerDao, backed by the news_banner table. The
 * constructor builds an insert adapter, a delete-by-id adapter, an update-by-id adapter and a
 * reusable DELETE-all statement, all on one RoomDatabase. The synchronous insert, delete and
 * update methods each wrap one adapter call in their own transaction. getAllValid and deleteAll
 * return Rx types whose database work runs only when subscribed, while exists and deleteNotIn
 * query at once on the calling thread. deleteNotInAndUpsert runs the parent class's logic inside
 * one transaction so that its nested calls commit together.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import lv.jalreto.card.data.model.NewsBanner;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsBannerDao_Impl extends NewsBannerDao {
  // Database that every adapter, statement and query here runs against; each write method opens
  // and ends its transaction on it.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<NewsBanner> __insertionAdapterOfNewsBanner;

  private final EntityDeletionOrUpdateAdapter<NewsBanner> __deletionAdapterOfNewsBanner;

  private final EntityDeletionOrUpdateAdapter<NewsBanner> __updateAdapterOfNewsBanner;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NewsBannerDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // INSERT OR IGNORE skips, without raising an error, any row that conflicts with a stored one,
    // for example on id. Such a row is not replaced, so changed data has to go through update
    // instead.
    this.__insertionAdapterOfNewsBanner = new EntityInsertionAdapter<NewsBanner>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `news_banner` (`id`,`type`,`url`,`image_url`,`starts_at`,`ends_at`,`order`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NewsBanner value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        // url and image_url may be null; a null is bound as SQL NULL rather than handed to
        // bindString.
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        stmt.bindLong(5, value.getStartsAt());
        stmt.bindLong(6, value.getEndsAt());
        stmt.bindLong(7, value.getOrder());
      }
    };
    // Deletion matches on id alone, so every other field of the passed banner is ignored.
    this.__deletionAdapterOfNewsBanner = new EntityDeletionOrUpdateAdapter<NewsBanner>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `news_banner` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NewsBanner value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // UPDATE OR ABORT overwrites every column of the row whose id matches. A constraint violation
    // throws, which skips setTransactionSuccessful so the caller's transaction rolls back.
    this.__updateAdapterOfNewsBanner = new EntityDeletionOrUpdateAdapter<NewsBanner>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `news_banner` SET `id` = ?,`type` = ?,`url` = ?,`image_url` = ?,`starts_at` = ?,`ends_at` = ?,`order` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NewsBanner value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        stmt.bindLong(5, value.getStartsAt());
        stmt.bindLong(6, value.getEndsAt());
        stmt.bindLong(7, value.getOrder());
        // Parameter 8 is the WHERE id, so the row is located by the banner's current id; parameter
        // 1 writes that same value back.
        stmt.bindLong(8, value.getId());
      }
    };
    // Acquired and released on each deleteAll run so that the compiled statement is reused across
    // runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM news_banner";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NewsBanner item) {
    // Rejects this blocking call when it is made from inside a suspending Room transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfNewsBanner.insert(item);
      // The insert commits only if this line is reached; if the adapter throws, endTransaction
      // rolls the insert back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final List<NewsBanner> items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All items go in one transaction, so a failure partway rolls back the rows already written
      // by this call.
      __insertionAdapterOfNewsBanner.insert(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final NewsBanner item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __deletionAdapterOfNewsBanner.handle(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final List<NewsBanner> items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Each item is deleted by its id inside this single transaction.
      __deletionAdapterOfNewsBanner.handleMultiple(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final NewsBanner item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfNewsBanner.handle(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final List<NewsBanner> items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Each item is updated by its id; one failing update rolls back the whole list.
      __updateAdapterOfNewsBanner.handleMultiple(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteNotInAndUpsert(final List<NewsBanner> items) {
    // Outer transaction around the parent logic. Its existence checks, delete, inserts and updates
    // each open a nested transaction, so they all commit or roll back as a unit.
    db.beginTransaction();
    try {
      super.deleteNotInAndUpsert(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Completable deleteAll() {
    // Nothing runs until the Completable is subscribed, and each subscription deletes all rows
    // again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return null;
          } finally {
            db.endTransaction();
          }
        } finally {
          // The statement goes back to the shared pool even when the delete throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<NewsBanner>> getAllValid(final long now) {
    // Both bounds are inclusive. With now = 100, a banner with starts_at = 50 and ends_at = 100 is
    // returned, but one with ends_at = 99 is not. `order` is backticked because ORDER is an SQL
    // keyword.
    final String _sql = "SELECT * FROM news_banner WHERE ? >= starts_at AND ? <= ends_at ORDER BY `order` ASC";
    // Both parameters are bound when getAllValid is called, so the value of now is fixed before
    // the Single is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, now);
    _argIndex = 2;
    _statement.bindLong(_argIndex, now);
    // The query runs on each subscription. When no banner is valid, the Single emits an empty list
    // rather than an error.
    return RxRoom.createSingle(new Callable<List<NewsBanner>>() {
      @Override
      public List<NewsBanner> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // instead of letting the wrong field be read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfStartsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "starts_at");
          final int _cursorIndexOfEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ends_at");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final List<NewsBanner> _result = new ArrayList<NewsBanner>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NewsBanner _item;
            final int _tmpId;
            // id, type and order are read as int, and starts_at and ends_at as long, matching the
            // setters they feed.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final long _tmpStartsAt;
            _tmpStartsAt = _cursor.getLong(_cursorIndexOfStartsAt);
            final long _tmpEndsAt;
            _tmpEndsAt = _cursor.getLong(_cursorIndexOfEndsAt);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item = new NewsBanner();
            _item.setId(_tmpId);
            _item.setType(_tmpType);
            _item.setUrl(_tmpUrl);
            _item.setImageUrl(_tmpImageUrl);
            _item.setStartsAt(_tmpStartsAt);
            _item.setEndsAt(_tmpEndsAt);
            _item.setOrder(_tmpOrder);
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
    // EXISTS yields one row holding 1 when a banner with this id is stored and 0 otherwise.
    final String _sql = "SELECT EXISTS (SELECT * FROM news_banner WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        // Fallback only; the EXISTS query returns a row in every case.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released at once, unlike in getAllValid, because the query has already run synchronously.
      _statement.release();
    }
  }

  @Override
  public int deleteNotIn(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Empty because every column maps directly to an int, long or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
