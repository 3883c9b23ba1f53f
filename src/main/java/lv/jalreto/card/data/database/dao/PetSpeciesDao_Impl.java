/*
 * Maps PetSpecies objects to rows of pet_species, keyed by the string code, on a RoomDatabase. The
 * constructor builds insert, delete and update adapters plus a shared delete-all statement. Each
 * write method runs in its own transaction, which joins a caller's transaction when one is open.
 * replace wraps the inherited replace, which calls deleteAll and then insert, in one transaction
 * so both steps commit together or not at all.
 */
package lv.jalreto.card.data.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import lv.jalreto.card.data.model.PetSpecies;

/**
 * Room DAO implementation for the pet_species table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PetSpeciesDao_Impl extends PetSpeciesDao {
  // Shared by all adapters and methods below; nested transactions begun on it join the outermost
  // one.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PetSpecies> __insertionAdapterOfPetSpecies;

  private final EntityDeletionOrUpdateAdapter<PetSpecies> __deletionAdapterOfPetSpecies;

  private final EntityDeletionOrUpdateAdapter<PetSpecies> __updateAdapterOfPetSpecies;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PetSpeciesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPetSpecies = new EntityInsertionAdapter<PetSpecies>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE skips a species whose code is already stored, so inserting never replaces a
        // name; a new name needs update.
        return "INSERT OR IGNORE INTO `pet_species` (`code`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final PetSpecies entity) {
        // Both fields are nullable strings and bind SQL NULL when unset.
        if (entity.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
      }
    };
    this.__deletionAdapterOfPetSpecies = new EntityDeletionOrUpdateAdapter<PetSpecies>(__db) {
      @Override
      protected String createQuery() {
        // Matches by code only; a null code matches no row, since an SQL comparison with NULL is
        // never true.
        return "DELETE FROM `pet_species` WHERE `code` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final PetSpecies entity) {
        if (entity.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCode());
        }
      }
    };
    this.__updateAdapterOfPetSpecies = new EntityDeletionOrUpdateAdapter<PetSpecies>(__db) {
      @Override
      protected String createQuery() {
        // The code is set and matched to the same value, so the key stays fixed; OR ABORT makes a
        // constraint failure throw and roll the transaction back.
        return "UPDATE OR ABORT `pet_species` SET `code` = ?,`name` = ? WHERE `code` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final PetSpecies entity) {
        if (entity.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // Parameter 3 feeds the WHERE clause and repeats parameter 1.
        if (entity.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCode());
        }
      }
    };
    // One compiled statement that removes every row, lent out and handed back in deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pet_species";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PetSpecies item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPetSpecies.insert(item);
      // Without this mark, endTransaction undoes the insert; a failure in the adapter skips it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<PetSpecies> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All species in the list go in one transaction; an item whose code exists is skipped, not
      // treated as a failure.
      __insertionAdapterOfPetSpecies.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PetSpecies item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPetSpecies.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<PetSpecies> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPetSpecies.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PetSpecies item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPetSpecies.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<PetSpecies> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPetSpecies.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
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
  public void replace(final List<PetSpecies> petSpecies) {
    // deleteAll and insert each open a nested transaction that joins this one, so if the insert
    // throws, the delete is undone too. Example: table holds A and B, list holds C; afterwards
    // only C is stored, or still A and B on failure.
    __db.beginTransaction();
    try {
      super.replace(petSpecies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Code and name are both strings, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
