/*
 * Stores PopupBanner rows in popup_banner and reads them back through a RoomDatabase. The write
 * methods run their adapter or shared statement inside a transaction. getLatest returns a Single
 * that, on each subscription, selects the banner active at a given time or signals an error when
 * there is none. exists and deleteNotIn run synchronous queries and return one number.
 * deleteNotInAndUpsert opens one transaction around the inherited sync, which calls exists for
 * each item and then deleteNotIn, insert and update in that order (or only deleteAll for an empty
 * list), so all of it commits or rolls back as one.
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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import lv.jalreto.card.data.model.PopupBanner;

/**
 * Room DAO implementation for the popup_banner table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PopupBannerDao_Impl extends PopupBannerDao {
  // Every adapter, statement and query below runs on this database, and nested transactions on it
  // join the outermost one.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PopupBanner> __insertionAdapterOfPopupBanner;

  private final EntityDeletionOrUpdateAdapter<PopupBanner> __deletionAdapterOfPopupBanner;

  private final EntityDeletionOrUpdateAdapter<PopupBanner> __updateAdapterOfPopupBanner;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PopupBannerDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPopupBanner = new EntityInsertionAdapter<PopupBanner>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE drops a banner whose id is already stored, without error, which is why the
        // sync checks exists first and routes such banners to update.
        return "INSERT OR IGNORE INTO `popup_banner` (`id`,`name`,`type`,`url`,`image`,`startAt`,`endsAt`,`fullscreen_url`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final PopupBanner entity) {
        // Bind order follows the column list: id, type, startAt and endsAt go in as numbers, and
        // the four string fields bind NULL when unset.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getType());
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        if (entity.getImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImage());
        }
        statement.bindLong(6, entity.getStartAt());
        statement.bindLong(7, entity.getEndsAt());
        if (entity.getFullscreenUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFullscreenUrl());
        }
      }
    };
    this.__deletionAdapterOfPopupBanner = new EntityDeletionOrUpdateAdapter<PopupBanner>(__db) {
      @Override
      protected String createQuery() {
        // Deletes by id alone; an unknown id removes nothing.
        return "DELETE FROM `popup_banner` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final PopupBanner entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPopupBanner = new EntityDeletionOrUpdateAdapter<PopupBanner>(__db) {
      @Override
      protected String createQuery() {
        // Parameter 1 and the WHERE parameter 9 both take the id, so an update never moves a row
        // to another key; OR ABORT turns a constraint failure into an exception that rolls back
        // the enclosing transaction.
        return "UPDATE OR ABORT `popup_banner` SET `id` = ?,`name` = ?,`type` = ?,`url` = ?,`image` = ?,`startAt` = ?,`endsAt` = ?,`fullscreen_url` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final PopupBanner entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getType());
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        if (entity.getImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImage());
        }
        statement.bindLong(6, entity.getStartAt());
        statement.bindLong(7, entity.getEndsAt());
        if (entity.getFullscreenUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFullscreenUrl());
        }
        statement.bindLong(9, entity.getId());
      }
    };
    // One compiled statement that removes every row, lent out and handed back in deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM popup_banner";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PopupBanner item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPopupBanner.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<PopupBanner> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The sync passes its list of new banners here; an empty list writes no row.
      __insertionAdapterOfPopupBanner.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PopupBanner item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPopupBanner.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<PopupBanner> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPopupBanner.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PopupBanner item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPopupBanner.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<PopupBanner> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The sync passes banners that exists reported as stored; each one is rewritten in full by
      // id.
      __updateAdapterOfPopupBanner.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<PopupBanner> getLatest(final long now) {
    // Each :now became its own placeholder, so the same time is bound twice, at positions 1 and 2.
    final String _sql = "SELECT * FROM popup_banner WHERE ? >= startAt AND ? <= endsAt ORDER BY startAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, now);
    _argIndex = 2;
    _statement.bindLong(_argIndex, now);
    // Example with now = 1000: banners spanning (900, 1100) and (950, 1000) both qualify because
    // both bounds are inclusive, and DESC with LIMIT 1 picks the one starting at 950; one spanning
    // (1001, 2000) is left out.
    return RxRoom.createSingle(new Callable<PopupBanner>() {
      @Override
      public PopupBanner call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
          final int _cursorIndexOfEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endsAt");
          final int _cursorIndexOfFullscreenUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fullscreen_url");
          final PopupBanner _result;
          // Only the first row is read, and LIMIT 1 allows no more.
          if (_cursor.moveToFirst()) {
            _result = new PopupBanner();
            // id and type are read as int, and startAt and endsAt as long.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.setName(null);
            } else {
              _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            _result.setType(_cursor.getInt(_cursorIndexOfType));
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
            if (_cursor.isNull(_cursorIndexOfFullscreenUrl)) {
              _result.setFullscreenUrl(null);
            } else {
              _result.setFullscreenUrl(_cursor.getString(_cursorIndexOfFullscreenUrl));
            }
          } else {
            _result = null;
          }
          // When no banner is active, the Single does not emit null; it signals
          // EmptyResultSetException to the subscriber, so callers must handle that error.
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
        // The statement returns to the pool only when this callable is collected, because each
        // subscription reruns it.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The outer finally hands the statement back even if the transaction throws.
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
    // EXISTS yields one row holding 1 or 0, so the sync can compare the result with 1; the else
    // branch gives 0 if no row comes back.
    final String _sql = "SELECT EXISTS (SELECT * FROM popup_banner WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs at once on the caller's thread, unlike getLatest; the sync calls it once per item
    // inside its transaction.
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
      // Used only once, so the statement goes back to the pool as soon as the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public int deleteNotIn(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query as given, with its SQL and bindings already built, and returns the
    // int in the first column of the first row, or 0 when the query returns no row.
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
  public void deleteNotInAndUpsert(final List<PopupBanner> items) {
    // Every step of the sync opens a nested transaction that joins this one, so nothing is
    // committed until setTransactionSuccessful and endTransaction here. Example: with stored ids
    // 1, 2, 3 and items 2 and 4, banner 2 is updated, 4 is inserted, and 1 and 3 are deleted; an
    // exception in any step leaves 1, 2 and 3 as they were.
    __db.beginTransaction();
    try {
      super.deleteNotInAndUpsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every field is a number or a string, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
