/*
 * Maps ArPrize objects to rows of the ar_prize table and runs insert, delete, update, upsert and
 * bulk-delete operations against one RoomDatabase. The constructor builds one statement adapter
 * per operation. Each adapter pairs its SQL with a bind method that copies entity fields into
 * numbered placeholders. The public methods wrap each adapter call in a transaction, so a batch
 * commits whole or not at all. The min_checkins_period column passes through a PeriodTypeConverter
 * that is fetched lazily from the database and shared by every adapter. The blocking methods run
 * on the calling thread, while upsert and deleteAll return Completables that do nothing until
 * subscribed.
 */
package lv.jalreto.card.data.database.dao.ar;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Completable;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import lv.jalreto.card.data.database.PeriodTypeConverter;
import lv.jalreto.card.data.model.ar.ArPrize;

/**
 * Room DAO implementation for the ar_prize table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArPrizeDao_Impl extends ArPrizeDao {
  // The single database used for every statement, transaction and converter lookup in this class.
  private final RoomDatabase __db;

  // Used by insert(). Its SQL is INSERT OR IGNORE, so a prize whose id already exists is skipped
  // silently and the stored row keeps its old values.
  private final EntityInsertionAdapter<ArPrize> __insertionAdapterOfArPrize;

  // Deletes by id alone; no other field of the passed prize is bound.
  private final EntityDeletionOrUpdateAdapter<ArPrize> __deletionAdapterOfArPrize;

  // Full-row update keyed by id, used by update(). UPDATE OR ABORT makes a constraint failure
  // throw, and the enclosing transaction then rolls back.
  private final EntityDeletionOrUpdateAdapter<ArPrize> __updateAdapterOfArPrize;

  // Pairs an insert that has no conflict clause with an update. upsert() tries the insert first
  // and, when it breaks the id constraint, updates the existing row instead.
  private final EntityUpsertionAdapter<ArPrize> __upsertionAdapterOfArPrize;

  // Null until first needed. __periodTypeConverter() fills it once, and all four bind methods
  // reuse it.
  private PeriodTypeConverter __periodTypeConverter;

  // Compiled DELETE reused by deleteAll(). Each acquire must be matched by a release so the
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds SQL text and adapters; nothing touches the database until one of the methods below
  // runs.
  public ArPrizeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArPrize = new EntityInsertionAdapter<ArPrize>(__db) {
      @Override
      protected String createQuery() {
        // This column list fixes the placeholder numbers used by bind: id is 1, featured is 10 and
        // min_checkins_period is 11.
        return "INSERT OR IGNORE INTO `ar_prize` (`id`,`name`,`image_url`,`image_alt_text`,`short_description`,`description`,`min_checkins`,`min_checkins_per_week`,`order`,`featured`,`min_checkins_period`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ArPrize entity) {
        // Strings that may be null are bound through bindNull, so the column gets SQL NULL.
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
        if (entity.getImageUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImageUrl());
        }
        if (entity.getImageAltText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageAltText());
        }
        if (entity.getShortDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getShortDescription());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        // The counts and the order are bound as SQL integers, with no null branch.
        statement.bindLong(7, entity.getMinCheckins());
        statement.bindLong(8, entity.getMinCheckinsPerWeek());
        statement.bindLong(9, entity.getOrder());
        // SQLite has no boolean type, so featured is stored as 1 for true and 0 for false; for
        // example, a featured prize writes 1 to column 10.
        final int _tmp = entity.isFeatured() ? 1 : 0;
        statement.bindLong(10, _tmp);
        // PeriodTypeConverter.to turns the period into text; when it returns null, column 11 is
        // stored as NULL.
        final String _tmp_1 = __periodTypeConverter().to(entity.getMinCheckinsPeriod());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfArPrize = new EntityDeletionOrUpdateAdapter<ArPrize>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `ar_prize` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ArPrize entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfArPrize = new EntityDeletionOrUpdateAdapter<ArPrize>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 11 carry the new values and 12 selects the row, so id is written back
        // with the same value it is matched on.
        return "UPDATE OR ABORT `ar_prize` SET `id` = ?,`name` = ?,`image_url` = ?,`image_alt_text` = ?,`short_description` = ?,`description` = ?,`min_checkins` = ?,`min_checkins_per_week` = ?,`order` = ?,`featured` = ?,`min_checkins_period` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ArPrize entity) {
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
        if (entity.getImageUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImageUrl());
        }
        if (entity.getImageAltText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageAltText());
        }
        if (entity.getShortDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getShortDescription());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        statement.bindLong(7, entity.getMinCheckins());
        statement.bindLong(8, entity.getMinCheckinsPerWeek());
        statement.bindLong(9, entity.getOrder());
        final int _tmp = entity.isFeatured() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final String _tmp_1 = __periodTypeConverter().to(entity.getMinCheckinsPeriod());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        // Second binding of id, for the WHERE clause. A null id matches no row, because id = NULL
        // is never true in SQL.
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getId());
        }
      }
    };
    this.__upsertionAdapterOfArPrize = new EntityUpsertionAdapter<ArPrize>(new EntityInsertionAdapter<ArPrize>(__db) {
      @Override
      protected String createQuery() {
        // No OR IGNORE here: a duplicate id must raise a constraint error so the upsertion adapter
        // can turn to the update below.
        return "INSERT INTO `ar_prize` (`id`,`name`,`image_url`,`image_alt_text`,`short_description`,`description`,`min_checkins`,`min_checkins_per_week`,`order`,`featured`,`min_checkins_period`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ArPrize entity) {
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
        if (entity.getImageUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImageUrl());
        }
        if (entity.getImageAltText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageAltText());
        }
        if (entity.getShortDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getShortDescription());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        statement.bindLong(7, entity.getMinCheckins());
        statement.bindLong(8, entity.getMinCheckinsPerWeek());
        statement.bindLong(9, entity.getOrder());
        final int _tmp = entity.isFeatured() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final String _tmp_1 = __periodTypeConverter().to(entity.getMinCheckinsPeriod());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ArPrize>(__db) {
      @Override
      protected String createQuery() {
        // Fallback used only for prizes whose insert hit the constraint; plain UPDATE keeps
        // SQLite's default ABORT resolution.
        return "UPDATE `ar_prize` SET `id` = ?,`name` = ?,`image_url` = ?,`image_alt_text` = ?,`short_description` = ?,`description` = ?,`min_checkins` = ?,`min_checkins_per_week` = ?,`order` = ?,`featured` = ?,`min_checkins_period` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ArPrize entity) {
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
        if (entity.getImageUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImageUrl());
        }
        if (entity.getImageAltText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageAltText());
        }
        if (entity.getShortDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getShortDescription());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        statement.bindLong(7, entity.getMinCheckins());
        statement.bindLong(8, entity.getMinCheckinsPerWeek());
        statement.bindLong(9, entity.getOrder());
        final int _tmp = entity.isFeatured() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final String _tmp_1 = __periodTypeConverter().to(entity.getMinCheckinsPeriod());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getId());
        }
      }
    });
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ar_prize";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ArPrize item) {
    // Throws when called from inside a suspending Room transaction; otherwise the write runs in
    // its own transaction on the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArPrize.insert(item);
      // Success is marked only after the insert returns; if the insert throws, endTransaction
      // rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ArPrize> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction. An exception drops every row of the batch, but
      // ignored duplicates are not errors.
      __insertionAdapterOfArPrize.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ArPrize item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, and that count is dropped here; an unknown id
      // removes nothing and raises no error.
      __deletionAdapterOfArPrize.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ArPrize> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfArPrize.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ArPrize item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A prize with no stored row changes nothing and raises no error, so new prizes need insert
      // or upsert.
      __updateAdapterOfArPrize.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<ArPrize> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfArPrize.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable upsert(final List<ArPrize> items) {
    // Nothing runs at this call. The transaction opens on whichever thread subscribes, and a
    // failure reaches the subscriber as an error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Each item is inserted or, on an id conflict, updated, and all of them commit together.
          __upsertionAdapterOfArPrize.upsert(items);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public int deleteNotIn(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's SQL with no cancellation signal; the false flag leaves the cursor
    // uncopied.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Only the first column of the first row is read, and a statement that returns no rows gives
      // 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closed on every path, including when reading the row throws.
      _cursor.close();
    }
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is taken before the transaction and released in the outer finally,
        // so it is returned even if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every prize row in one statement; the affected-row count is not passed to
            // the subscriber.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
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

  // Synchronized so that binds on several threads fetch the converter only once; the instance is
  // the one registered with the database.
  private synchronized PeriodTypeConverter __periodTypeConverter() {
    if (__periodTypeConverter == null) {
      __periodTypeConverter = __db.getTypeConverter(PeriodTypeConverter.class);
    }
    return __periodTypeConverter;
  }

  // Lists the converter classes this DAO expects the database to supply, here only
  // PeriodTypeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(PeriodTypeConverter.class);
  }
}
