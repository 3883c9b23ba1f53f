/*
 * Implements the recommendation queries against a RoomDatabase, binding each declared SQL string
 * and mapping cursor rows onto Recommendation objects. Writes go through three entity adapters and
 * one shared UPDATE statement, all built once in the constructor; every write opens its own
 * transaction, which nests inside an outer one when upsert runs. Lookups bind their arguments at
 * once but only query when the returned Single or Completable is subscribed, and single-row
 * lookups fail with EmptyResultSetException instead of emitting null. exists runs at once on the
 * calling thread, which is what lets upsert choose between update and insert within one
 * transaction.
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

import lv.jalreto.card.data.model.shoppinglist.Recommendation;

/**
 * Room DAO implementation for the recommendation table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecommendationDao_Impl extends RecommendationDao {
  // Database that every statement here runs against and whose transactions wrap each write.
  private final RoomDatabase __db;

  // Binds all six columns in table order for INSERT OR IGNORE and is shared by both insert
  // overloads.
  private final EntityInsertionAdapter<Recommendation> __insertionAdapterOfRecommendation;

  // Binds only id, so delete removes whichever row has the item's id, whatever its other fields
  // hold.
  private final EntityDeletionOrUpdateAdapter<Recommendation> __deletionAdapterOfRecommendation;

  private final EntityDeletionOrUpdateAdapter<Recommendation> __updateAdapterOfRecommendation;

  // Compiled once and reused by updateLastUsageTime; acquire and release must pair around each
  // use.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastUsageTime;

  public RecommendationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecommendation = new EntityInsertionAdapter<Recommendation>(__db) {
      @Override
      protected String createQuery() {
        // With OR IGNORE, a row that would break a constraint of the table is skipped silently
        // instead of throwing. Inserting a recommendation that is already stored therefore leaves
        // the stored row unchanged, which is why upsert checks exists first.
        return "INSERT OR IGNORE INTO `recommendation` (`id`,`name`,`last_usage_time`,`category_id`,`language`,`normalized_name`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Recommendation entity) {
        // Each nullable String becomes NULL rather than failing. Placeholder numbers follow the
        // column list above, from 1 for id to 6 for normalized_name.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // last_usage_time is a primitive long and needs no null branch.
        statement.bindLong(3, entity.getLastUsageTime());
        if (entity.getCategoryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCategoryId());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLanguage());
        }
        if (entity.getNormalizedName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNormalizedName());
        }
      }
    };
    this.__deletionAdapterOfRecommendation = new EntityDeletionOrUpdateAdapter<Recommendation>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `recommendation` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Recommendation entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfRecommendation = new EntityDeletionOrUpdateAdapter<Recommendation>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo this statement, unlike the insert's
        // silent skip.
        return "UPDATE OR ABORT `recommendation` SET `id` = ?,`name` = ?,`last_usage_time` = ?,`category_id` = ?,`language` = ?,`normalized_name` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Recommendation entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getLastUsageTime());
        if (entity.getCategoryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCategoryId());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLanguage());
        }
        if (entity.getNormalizedName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNormalizedName());
        }
        // Placeholder 7 is the WHERE id, bound from the same id, so an item rewrites only its own
        // row; with a null id, id = NULL matches nothing and no row changes.
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getId());
        }
      }
    };
    // Parameter 1 is the new time and parameter 2 the id, matching the bind order in
    // updateLastUsageTime.
    this.__preparedStmtOfUpdateLastUsageTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE recommendation SET last_usage_time = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Runs in a transaction of its own, and setTransactionSuccessful is reached only if the insert
  // did not throw; otherwise endTransaction rolls it back.
  @Override
  public void insert(final Recommendation item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecommendation.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All items are bound and run in one transaction, so a thrown error undoes the whole list, while
  // a conflicting row is still just skipped by OR IGNORE.
  @Override
  public void insert(final List<Recommendation> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecommendation.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by id only, so an item with no stored row changes nothing.
  @Override
  public void delete(final Recommendation item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecommendation.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All deletes share one transaction, so either every matching row goes or none does.
  @Override
  public void delete(final List<Recommendation> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecommendation.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row with the same id; if there is none, nothing is written and no error
  // is raised.
  @Override
  public void update(final Recommendation item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRecommendation.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each item updates its own row within one shared transaction, and a conflict aborts and rolls
  // back all of them.
  @Override
  public void update(final List<Recommendation> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRecommendation.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The Single runs the query again on each subscription. It signals EmptyResultSetException when
  // no row has the id, so subscribers must handle that error rather than expect null.
  @Override
  public Single<Recommendation> getById(final String id) {
    final String _sql = "SELECT * FROM recommendation WHERE id = ?";
    // The query object comes from a shared pool and is bound now, before any subscriber exists; it
    // goes back to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<Recommendation>() {
      @Override
      public Recommendation call() throws Exception {
        // false asks for the cursor as returned, not a copy, and the finally below closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so SELECT * works whatever the column order, and
          // a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastUsageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_usage_time");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfNormalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_name");
          final Recommendation _result;
          // Only the first row is read, even if more rows match.
          if (_cursor.moveToFirst()) {
            _result = new Recommendation();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.setId(null);
            } else {
              _result.setId(_cursor.getString(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.setName(null);
            } else {
              _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            _result.setLastUsageTime(_cursor.getLong(_cursorIndexOfLastUsageTime));
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _result.setCategoryId(null);
            } else {
              _result.setCategoryId(_cursor.getString(_cursorIndexOfCategoryId));
            }
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _result.setLanguage(null);
            } else {
              _result.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
            }
            if (_cursor.isNull(_cursorIndexOfNormalizedName)) {
              _result.setNormalizedName(null);
            } else {
              _result.setNormalizedName(_cursor.getString(_cursorIndexOfNormalizedName));
            }
          } else {
            _result = null;
          }
          // An empty cursor leaves _result null, and this turns it into an error instead of a null
          // emission, which an RxJava Single does not allow.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released when this callable is garbage-collected, not after the
      // query, because every resubscription reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reuses getById's row mapping and empty-result error, with two bound slots in the pooled query.
  @Override
  public Single<Recommendation> getByName(final String name, final String language) {
    final String _sql = "SELECT * FROM recommendation WHERE name = ? AND (language = ? OR language IS NULL) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    // A null language is bound as NULL, and language = NULL is never true, so only the IS NULL
    // branch can match.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    return RxRoom.createSingle(new Callable<Recommendation>() {
      @Override
      public Recommendation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastUsageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_usage_time");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfNormalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_name");
          final Recommendation _result;
          if (_cursor.moveToFirst()) {
            _result = new Recommendation();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.setId(null);
            } else {
              _result.setId(_cursor.getString(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.setName(null);
            } else {
              _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            _result.setLastUsageTime(_cursor.getLong(_cursorIndexOfLastUsageTime));
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _result.setCategoryId(null);
            } else {
              _result.setCategoryId(_cursor.getString(_cursorIndexOfCategoryId));
            }
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _result.setLanguage(null);
            } else {
              _result.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
            }
            if (_cursor.isNull(_cursorIndexOfNormalizedName)) {
              _result.setNormalizedName(null);
            } else {
              _result.setNormalizedName(_cursor.getString(_cursorIndexOfNormalizedName));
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

  // Returns every match as a list, most recently used first; no match gives an empty list rather
  // than an error.
  @Override
  public Single<List<Recommendation>> getLikeName(final String name, final String language) {
    final String _sql = "SELECT * FROM recommendation WHERE (name LIKE ? OR normalized_name LIKE ?) AND (language = ? OR language IS NULL) ORDER BY last_usage_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The same name fills slots 1 and 2, once for name and once for normalized_name, so a pattern
    // such as "%apple%" is tried against both columns.
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    return RxRoom.createSingle(new Callable<List<Recommendation>>() {
      @Override
      public List<Recommendation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastUsageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_usage_time");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfNormalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_name");
          // getCount sizes the list up front; the loop then adds one Recommendation per row in the
          // order of last_usage_time DESC.
          final List<Recommendation> _result = new ArrayList<Recommendation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Recommendation _item;
            _item = new Recommendation();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.setId(null);
            } else {
              _item.setId(_cursor.getString(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            _item.setLastUsageTime(_cursor.getLong(_cursorIndexOfLastUsageTime));
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _item.setCategoryId(null);
            } else {
              _item.setCategoryId(_cursor.getString(_cursorIndexOfCategoryId));
            }
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _item.setLanguage(null);
            } else {
              _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
            }
            if (_cursor.isNull(_cursorIndexOfNormalizedName)) {
              _item.setNormalizedName(null);
            } else {
              _item.setNormalizedName(_cursor.getString(_cursorIndexOfNormalizedName));
            }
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

  // Of all names LIKE the pattern, only the most recently used row is returned, and no match gives
  // EmptyResultSetException as in getById. With "mil%" and rows "milk" used at 200 and "millet" at
  // 500, "millet" comes back.
  @Override
  public Single<Recommendation> getStartsWithName(final String name, final String language) {
    final String _sql = "SELECT * FROM recommendation WHERE name LIKE ? AND (language = ? OR language IS NULL) ORDER BY last_usage_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    return RxRoom.createSingle(new Callable<Recommendation>() {
      @Override
      public Recommendation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastUsageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_usage_time");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfNormalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_name");
          final Recommendation _result;
          if (_cursor.moveToFirst()) {
            _result = new Recommendation();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.setId(null);
            } else {
              _result.setId(_cursor.getString(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.setName(null);
            } else {
              _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            _result.setLastUsageTime(_cursor.getLong(_cursorIndexOfLastUsageTime));
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _result.setCategoryId(null);
            } else {
              _result.setCategoryId(_cursor.getString(_cursorIndexOfCategoryId));
            }
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _result.setLanguage(null);
            } else {
              _result.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
            }
            if (_cursor.isNull(_cursorIndexOfNormalizedName)) {
              _result.setNormalizedName(null);
            } else {
              _result.setNormalizedName(_cursor.getString(_cursorIndexOfNormalizedName));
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

  // Nothing is bound or run until subscription, and each subscription binds and runs the update
  // again. An id with no row still completes normally, since the changed row count is not checked.
  @Override
  public Completable updateLastUsageTime(final String id, final long lastUsageTime) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // acquire hands out the shared compiled statement, or a fresh one if it is already in use,
        // so the release in the outer finally is needed even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastUsageTime.acquire();
        _stmt.bindLong(1, lastUsageTime);
        if (id == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, id);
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
          __preparedStmtOfUpdateLastUsageTime.release(_stmt);
        }
      }
    });
  }

  // Runs synchronously on the calling thread and returns 1 if a row has the id, else 0; a null id
  // binds NULL and so always yields 0.
  @Override
  public int exists(final String id) {
    final String _sql = "SELECT EXISTS (SELECT * FROM recommendation WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // SELECT EXISTS always yields one row, so the 0 branch only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Rx lookups, the pooled statement is released right away, since it is used only
      // once.
      _statement.release();
    }
  }

  // Wraps the base upsert in one transaction, so the exists check and the insert or update after
  // it commit together. The transactions they open nest in this one, and if either fails,
  // everything rolls back.
  @Override
  public void upsert(final Recommendation item) {
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Keeps every exists check, the batch insert and the batch update inside this one transaction.
  @Override
  public void upsert(final List<Recommendation> items) {
    __db.beginTransaction();
    try {
      super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, since each column maps straight to a String or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
