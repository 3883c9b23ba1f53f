/*
 * Room's generated implementation of PetDao over the pet table. The constructor prepares an insert
 * adapter, a delete-by-id adapter, an update-by-id adapter and a reusable DELETE-all statement on
 * one RoomDatabase. Each synchronous write method wraps one adapter call in its own transaction.
 * getAll and deleteAll return Rx types that touch the database only when subscribed. replace wraps
 * the parent's delete-then-insert in an outer transaction so that the blocking deleteAll and the
 * insert commit together.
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

import lv.jalreto.card.data.model.Pet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PetDao_Impl extends PetDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Pet> __insertionAdapterOfPet;

  private final EntityDeletionOrUpdateAdapter<Pet> __deletionAdapterOfPet;

  private final EntityDeletionOrUpdateAdapter<Pet> __updateAdapterOfPet;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PetDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // INSERT OR IGNORE skips, without raising an error, any pet that conflicts with a stored row,
    // for example on id.
    this.__insertionAdapterOfPet = new EntityInsertionAdapter<Pet>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `pet` (`id`,`name`,`code`,`birth_day`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Pet value) {
        stmt.bindLong(1, value.getId());
        // name, code and birth_day are nullable text; a null is bound as SQL NULL rather than
        // handed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getBirthDay() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBirthDay());
        }
      }
    };
    this.__deletionAdapterOfPet = new EntityDeletionOrUpdateAdapter<Pet>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `pet` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Pet value) {
        // Only id is bound, so deletion depends on the id alone.
        stmt.bindLong(1, value.getId());
      }
    };
    // Every column of the row matching the id is overwritten. OR ABORT makes a constraint
    // violation throw and undo this statement.
    this.__updateAdapterOfPet = new EntityDeletionOrUpdateAdapter<Pet>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `pet` SET `id` = ?,`name` = ?,`code` = ?,`birth_day` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Pet value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getBirthDay() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBirthDay());
        }
        // The fifth parameter is the WHERE id; an id with no stored row updates nothing and raises
        // no error.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pet";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Pet item) {
    // Blocking call that is rejected inside a suspending Room transaction. It commits only if the
    // adapter returns normally.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfPet.insert(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Pet> items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure on any pet rolls back the
      // others from this call.
      __insertionAdapterOfPet.insert(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final Pet item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __deletionAdapterOfPet.handle(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Pet> items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Each pet is deleted by id inside this one transaction.
      __deletionAdapterOfPet.handleMultiple(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final Pet item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfPet.handle(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final List<Pet> items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Each pet is updated by id; a failure on one rolls back the whole list.
      __updateAdapterOfPet.handleMultiple(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void replace(final List<Pet> pets) {
    // deleteAll's callable and insert each begin their own transaction nested inside this one. If
    // the insert throws, setTransactionSuccessful is skipped and the deleted rows come back.
    db.beginTransaction();
    try {
      super.replace(pets);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Completable deleteAll() {
    // Deferred: the DELETE runs once per subscription, including when replace blocks on it.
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<Pet>> getAll() {
    // No parameters, so the query is acquired with zero arguments and can be re-run on every
    // subscription.
    final String _sql = "SELECT * FROM pet";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Pet>>() {
      @Override
      public List<Pet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_day");
          // Sized from the cursor's row count; an empty table yields an empty list.
          final List<Pet> _result = new ArrayList<Pet>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Pet _item;
            final long _tmpId;
            // id is read as long, matching the bindLong used on write.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpBirthDay;
            if (_cursor.isNull(_cursorIndexOfBirthDay)) {
              _tmpBirthDay = null;
            } else {
              _tmpBirthDay = _cursor.getString(_cursorIndexOfBirthDay);
            }
            _item = new Pet();
            _item.setId(_tmpId);
            _item.setName(_tmpName);
            _item.setCode(_tmpCode);
            _item.setBirthDay(_tmpBirthDay);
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

  // Empty because every column maps directly to a long or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
