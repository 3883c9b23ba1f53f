/*
 * Implements the recipe DAO on a RoomDatabase, using a String id that may be null and an order
 * column for sorting. Writes go through insert, update and delete adapters built once per
 * instance, and each write runs inside its own transaction. getAll and deleteAll return deferred
 * Rx types that touch the database only when subscribed. deleteNotInAndUpsert puts the inherited
 * sync logic in one outer transaction, so all of its writes commit or roll back together.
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

import lv.jalreto.card.data.model.Recipe;

/**
 * Room DAO implementation for the recipe table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecipeDao_Impl extends RecipeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Recipe> __insertionAdapterOfRecipe;

  private final EntityDeletionOrUpdateAdapter<Recipe> __deletionAdapterOfRecipe;

  private final EntityDeletionOrUpdateAdapter<Recipe> __updateAdapterOfRecipe;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecipeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecipe = new EntityInsertionAdapter<Recipe>(__db) {
      @Override
      protected String createQuery() {
        // order is quoted with backticks because ORDER is an SQL keyword. INSERT OR IGNORE skips a
        // recipe whose id already has a row.
        return "INSERT OR IGNORE INTO `recipe` (`id`,`name`,`url`,`image`,`order`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Recipe entity) {
        // The id is a String, so it needs a null check; a null id is bound as SQL NULL.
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
        statement.bindLong(5, entity.getOrder());
      }
    };
    this.__deletionAdapterOfRecipe = new EntityDeletionOrUpdateAdapter<Recipe>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `recipe` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Recipe entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfRecipe = new EntityDeletionOrUpdateAdapter<Recipe>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder 6 selects the row by id and placeholder 1 writes the same id back, so the
        // key itself does not change.
        return "UPDATE OR ABORT `recipe` SET `id` = ?,`name` = ?,`url` = ?,`image` = ?,`order` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Recipe entity) {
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
        statement.bindLong(5, entity.getOrder());
        // A null id binds NULL to the WHERE clause, and id = NULL matches no row, so such an
        // update changes nothing.
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recipe";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Recipe item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecipe.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Recipe> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction; when called inside deleteNotInAndUpsert, that
      // transaction joins the outer one.
      __insertionAdapterOfRecipe.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Recipe item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecipe.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Recipe> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecipe.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Recipe item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRecipe.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Recipe> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The UPDATE matches by id only, so a recipe with no stored row is not added here; new ids
      // must go through insert.
      __updateAdapterOfRecipe.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Recipe>> getAll() {
    // Sorted ascending by order; recipes with equal order values come back in no guaranteed order.
    final String _sql = "SELECT * FROM recipe ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is bound once and reused for every subscription; its pooled statement is released
    // in finalize below.
    return RxRoom.createSingle(new Callable<List<Recipe>>() {
      @Override
      public List<Recipe> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          // An empty table yields an empty list rather than an error.
          final List<Recipe> _result = new ArrayList<Recipe>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Recipe _item;
            _item = new Recipe();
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
            _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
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
  public Completable deleteAll() {
    // Nothing runs until the Completable is subscribed; RecipeDao's sync method calls
    // blockingAwait to run it on the current thread. The compiled statement is acquired per call
    // and released in the outer finally even if the delete throws.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // The callable's result is not used by the Completable, so null is returned only to
            // satisfy Callable<Void>.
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
  public int exists(final String id) {
    final String _sql = "SELECT EXISTS (SELECT * FROM recipe WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL. Because id = NULL is never true in SQL, EXISTS then returns 0
    // and the recipe counts as new.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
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
      // Released right after the synchronous read, because no Single keeps this query for reuse.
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
  public void deleteNotInAndUpsert(final List<Recipe> items) {
    // The outer transaction turns the existence checks, the delete and both batches into one unit.
    // The empty-list path's deleteAll also runs inside it, so nothing is committed unless every
    // step finishes.
    __db.beginTransaction();
    try {
      super.deleteNotInAndUpsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because every Recipe column is a String or int that SQLite binds directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
