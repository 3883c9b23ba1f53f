/*
 * Implements LoyaltyStoreDao on top of a RoomDatabase, for rows keyed by a String id that also
 * hold a name and a code. Writes use adapters and a shared DELETE statement built in the
 * constructor, and each runs in its own transaction. getByCode defers its query into a Single,
 * while deleteAll, exists and deleteNotIn run at once on the caller's thread. deleteNotInAndUpsert
 * wraps the abstract sync logic in one outer transaction, so all of its steps commit together.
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

import lv.jalreto.card.data.model.LoyaltyStore;

/**
 * Room DAO implementation for the loyalty_store table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoyaltyStoreDao_Impl extends LoyaltyStoreDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoyaltyStore> __insertionAdapterOfLoyaltyStore;

  private final EntityDeletionOrUpdateAdapter<LoyaltyStore> __deletionAdapterOfLoyaltyStore;

  private final EntityDeletionOrUpdateAdapter<LoyaltyStore> __updateAdapterOfLoyaltyStore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LoyaltyStoreDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoyaltyStore = new EntityInsertionAdapter<LoyaltyStore>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE skips a store whose id is already present and keeps the old name and code;
        // changed stores must go through update.
        return "INSERT OR IGNORE INTO `loyalty_store` (`id`,`name`,`code`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LoyaltyStore entity) {
        // The id is a String that can be null, and is then bound as NULL.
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
        if (entity.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCode());
        }
      }
    };
    // Deletes match on id alone; a null id binds NULL, which equals no row, so nothing is removed.
    this.__deletionAdapterOfLoyaltyStore = new EntityDeletionOrUpdateAdapter<LoyaltyStore>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `loyalty_store` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LoyaltyStore entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfLoyaltyStore = new EntityDeletionOrUpdateAdapter<LoyaltyStore>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `loyalty_store` SET `id` = ?,`name` = ?,`code` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LoyaltyStore entity) {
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
        if (entity.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCode());
        }
        // The id is bound again for the WHERE. With a null id the condition becomes id = NULL,
        // which matches no row in SQL, so the update changes nothing.
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM loyalty_store";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LoyaltyStore item) {
    // Throws inside a suspending transaction; otherwise it commits the single insert only if the
    // insert completes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoyaltyStore.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<LoyaltyStore> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is inserted in one transaction, so a failure partway rolls back the earlier rows;
      // inside deleteNotInAndUpsert this nests in the outer transaction.
      __insertionAdapterOfLoyaltyStore.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LoyaltyStore item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLoyaltyStore.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<LoyaltyStore> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLoyaltyStore.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LoyaltyStore item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLoyaltyStore.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<LoyaltyStore> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLoyaltyStore.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<LoyaltyStore> getByCode(final String code) {
    final String _sql = "SELECT * FROM loyalty_store WHERE code = ? LIMIT 1";
    // A null code binds NULL, which no row equals, so the Single then fails with
    // EmptyResultSetException.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    return RxRoom.createSingle(new Callable<LoyaltyStore>() {
      @Override
      public LoyaltyStore call() throws Exception {
        // Runs on each subscription. Because of LIMIT 1, when several stores share a code only the
        // first row SQLite returns is mapped.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final LoyaltyStore _result;
          if (_cursor.moveToFirst()) {
            _result = new LoyaltyStore();
            // All three columns are nullable Strings, so each is checked for NULL before it is
            // read.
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
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _result.setCode(null);
            } else {
              _result.setCode(_cursor.getString(_cursorIndexOfCode));
            }
          } else {
            _result = null;
          }
          // A code with no matching store ends the Single with an error instead of emitting null.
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
        // The bound statement is kept for resubscription and released only when the callable is
        // finalized.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    // Runs synchronously, unlike the Completable deleteAll for leaflets; when called from
    // deleteNotInAndUpsert its transaction nests in the outer one.
    __db.assertNotSuspendingTransaction();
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
  public int exists(final String id) {
    final String _sql = "SELECT EXISTS (SELECT * FROM loyalty_store WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL and gives 0, so deleteNotInAndUpsert puts an item with a null id in its
    // insert list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // EXISTS returns one row holding 1 or 0, so the result is 1 for a known id and 0 otherwise.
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
    // Runs the query built by the caller through a cursor and returns the first column of its
    // first row, or 0 when there are no rows.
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
  public void deleteNotInAndUpsert(final List<LoyaltyStore> items) {
    // Outer transaction: if the delete, insert or update inside the super call throws, all of them
    // roll back, so the table never keeps a half-applied list.
    __db.beginTransaction();
    try {
      super.deleteNotInAndUpsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No converters are needed because all three columns are Strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
