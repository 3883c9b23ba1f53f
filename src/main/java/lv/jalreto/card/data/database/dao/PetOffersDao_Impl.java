/*
 * Maps PetOffers objects to rows of the pet_offers table and back, on a RoomDatabase. The
 * constructor builds one insert, one delete and one update adapter plus a shared delete-all
 * statement, all tied to the same database. Each write method runs its step inside its own
 * transaction, which joins a caller's transaction when one is already open. getAll returns a
 * Single that runs the select each time it is subscribed and maps every row field by field.
 * replace runs the inherited replace inside one transaction so its steps commit or roll back
 * together.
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

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import lv.jalreto.card.data.model.PetOffers;

/**
 * Room DAO implementation for the pet_offers table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PetOffersDao_Impl extends PetOffersDao {
  // Database that every adapter, statement and query below runs against; all transactions are
  // begun and ended on it, so nested calls fold into the outermost one.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PetOffers> __insertionAdapterOfPetOffers;

  private final EntityDeletionOrUpdateAdapter<PetOffers> __deletionAdapterOfPetOffers;

  private final EntityDeletionOrUpdateAdapter<PetOffers> __updateAdapterOfPetOffers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PetOffersDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPetOffers = new EntityInsertionAdapter<PetOffers>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE skips a row whose id is already stored, with no error, so inserting never
        // overwrites a stored offer; changing one needs update.
        return "INSERT OR IGNORE INTO `pet_offers` (`id`,`title`,`points`,`valid_from`,`valid_to`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final PetOffers entity) {
        // Positions 1 to 5 follow the column list above: id and points are bound as numbers with
        // no null check, and each string field binds SQL NULL when unset.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        statement.bindDouble(3, entity.getPoints());
        if (entity.getValidFrom() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getValidFrom());
        }
        if (entity.getValidTo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getValidTo());
        }
      }
    };
    this.__deletionAdapterOfPetOffers = new EntityDeletionOrUpdateAdapter<PetOffers>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is bound, so the row with that id is removed whatever the other fields hold;
        // an id not in the table deletes nothing.
        return "DELETE FROM `pet_offers` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final PetOffers entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPetOffers = new EntityDeletionOrUpdateAdapter<PetOffers>(__db) {
      @Override
      protected String createQuery() {
        // The id is both set and matched, so an update never changes the key; OR ABORT turns a
        // constraint failure into an exception, which rolls back the enclosing transaction.
        return "UPDATE OR ABORT `pet_offers` SET `id` = ?,`title` = ?,`points` = ?,`valid_from` = ?,`valid_to` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final PetOffers entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        statement.bindDouble(3, entity.getPoints());
        if (entity.getValidFrom() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getValidFrom());
        }
        if (entity.getValidTo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getValidTo());
        }
        // Parameter 6 is the WHERE id and repeats parameter 1.
        statement.bindLong(6, entity.getId());
      }
    };
    // One compiled statement that removes every row, lent out by acquire and handed back by
    // release in deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pet_offers";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PetOffers item) {
    // Throws if the calling thread is inside a suspending transaction, where this blocking call
    // must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPetOffers.insert(item);
      // Without this mark, endTransaction rolls the insert back; an exception from the adapter
      // skips it, so a failed insert leaves the table as before.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<PetOffers> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: if binding any item throws, none of them are kept,
      // while items with an existing id are just skipped.
      __insertionAdapterOfPetOffers.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PetOffers item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the item's id and runs the delete; the count of removed rows is not kept.
      __deletionAdapterOfPetOffers.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<PetOffers> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPetOffers.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PetOffers item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPetOffers.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<PetOffers> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Items are updated in turn inside one transaction, so an abort on a later item also undoes
      // the earlier ones.
      __updateAdapterOfPetOffers.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<PetOffers>> getAll() {
    final String _sql = "SELECT * FROM pet_offers";
    // Borrows a pooled statement with no arguments; the Single keeps it and returns it to the pool
    // only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing is read yet: each subscription to the Single calls call() and reads the table
    // afresh.
    return RxRoom.createSingle(new Callable<List<PetOffers>>() {
      @Override
      public List<PetOffers> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // instead of filling the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
          // Sized to the row count; an empty table gives an empty list, not an error.
          final List<PetOffers> _result = new ArrayList<PetOffers>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PetOffers _item;
            _item = new PetOffers();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.setTitle(null);
            } else {
              _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            }
            _item.setPoints(_cursor.getDouble(_cursorIndexOfPoints));
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _item.setValidFrom(null);
            } else {
              _item.setValidFrom(_cursor.getString(_cursorIndexOfValidFrom));
            }
            if (_cursor.isNull(_cursorIndexOfValidTo)) {
              _item.setValidTo(null);
            } else {
              _item.setValidTo(_cursor.getString(_cursorIndexOfValidTo));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to the pool only when this callable is collected, since the
        // Single may run it any number of times before then.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The outer finally returns the borrowed statement even when the delete or the transaction
    // throws.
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
  public void replace(final List<PetOffers> petOffers) {
    // All writes made by the inherited replace join this transaction and commit together after
    // setTransactionSuccessful; if it throws, endTransaction rolls them all back.
    __db.beginTransaction();
    try {
      super.replace(petOffers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every field bound here is a number or a string, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
