/*
 * Keeps the deal_badge table in SQLite and reads DealBadge rows from it, using statements that are
 * compiled once for each DAO instance. The constructor builds insert, delete and update adapters
 * and a reusable delete-all statement, all on the same database. Each insert, delete, update and
 * deleteAll call runs inside its own transaction. getAll returns a Single that queries when
 * subscribed, while exists and deleteNotIn run on the caller's thread. deleteNotInAndUpsert opens
 * an outer transaction around the inherited sync, so its checks, delete, inserts and updates all
 * commit or all roll back together.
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

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import lv.jalreto.card.data.model.deal.DealBadge;

/**
 * Room DAO implementation for the deal_badge table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DealBadgeDao_Impl extends DealBadgeDao {
  // Database handle shared by every adapter and query below; all transactions begin and end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DealBadge> __insertionAdapterOfDealBadge;

  private final EntityDeletionOrUpdateAdapter<DealBadge> __deletionAdapterOfDealBadge;

  private final EntityDeletionOrUpdateAdapter<DealBadge> __updateAdapterOfDealBadge;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DealBadgeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDealBadge = new EntityInsertionAdapter<DealBadge>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE means a row that clashes with a unique or primary key constraint is skipped
        // with no error, and the rest of a batch carries on.
        return "INSERT OR IGNORE INTO `deal_badge` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DealBadge entity) {
        statement.bindLong(1, entity.getId());
        // A null name is bound as SQL NULL, because bindString does not accept null.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
      }
    };
    this.__deletionAdapterOfDealBadge = new EntityDeletionOrUpdateAdapter<DealBadge>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `deal_badge` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DealBadge entity) {
        // Only the id is bound, so deletion matches on id alone and the object's other fields are
        // ignored.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfDealBadge = new EntityDeletionOrUpdateAdapter<DealBadge>(__db) {
      @Override
      protected String createQuery() {
        // The id fills both SET and WHERE, so the row keeps its id. For example, id 7 with name X
        // runs SET id = 7, name = 'X' WHERE id = 7, and an id with no row changes nothing.
        return "UPDATE OR ABORT `deal_badge` SET `id` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DealBadge entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getId());
      }
    };
    // Compiled once and lent out through acquire and release, so repeated deleteAll calls reuse
    // one statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM deal_badge";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DealBadge item) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back. Inside deleteNotInAndUpsert this nests in the outer transaction, and a failure
    // here fails that transaction too.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDealBadge.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<DealBadge> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDealBadge.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DealBadge item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDealBadge.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<DealBadge> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDealBadge.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DealBadge item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDealBadge.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<DealBadge> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDealBadge.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<DealBadge>> getAll() {
    final String _sql = "SELECT * FROM deal_badge";
    // This pooled query is held for the Single's whole lifetime rather than per call, because each
    // subscription runs call again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<DealBadge>>() {
      @Override
      public List<DealBadge> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name once, before the loop; a missing column throws, and
          // the cursor is still closed in finally.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // An empty table yields an empty list, not null, so the Single still succeeds.
          final List<DealBadge> _result = new ArrayList<DealBadge>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DealBadge _item;
            _item = new DealBadge();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage collected, since the
      // Single may be subscribed to more than once.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back in the outer finally, so
    // it is released even if the delete throws.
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
    final String _sql = "SELECT EXISTS (SELECT * FROM deal_badge WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // EXISTS yields one row holding 1 or 0, and deleteNotInAndUpsert treats 1 as present; the 0
      // branch covers a cursor with no row.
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
    // The raw query from deleteNotInQuery runs as given, with no transaction of its own. It
    // returns the first column of the first row, or 0 when the statement yields no rows.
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
  public void deleteNotInAndUpsert(final List<DealBadge> items) {
    // The nested transactions of the inner calls join this one. Any exception skips
    // setTransactionSuccessful, which rolls back the whole sync.
    __db.beginTransaction();
    try {
      super.deleteNotInAndUpsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, since both columns map to plain int and String values.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
