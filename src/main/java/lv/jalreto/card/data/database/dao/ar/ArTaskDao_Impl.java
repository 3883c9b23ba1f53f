/*
 * Maps ArTask objects to rows of the ar_task table and runs insert, delete, update, upsert and
 * bulk-delete operations against one RoomDatabase. The constructor builds one statement adapter
 * per operation, and each bind method copies a task's fields into 18 numbered placeholders. Along
 * the way it flattens the task's coordinates into two columns and turns type and category into
 * text through two converters fetched lazily from the database. The blocking methods wrap each
 * adapter call in a transaction on the calling thread. upsert and deleteAll defer the same kind of
 * work into Completables that run only on subscription, and deleteNotIn runs whatever query the
 * caller passes.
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

import lv.jalreto.card.data.database.CategoryTypeConverter;
import lv.jalreto.card.data.database.TypeTypeConverter;
import lv.jalreto.card.data.model.ar.ArTask;
import lv.jalreto.card.data.model.ar.ArTaskCoordinates;

/**
 * Room DAO implementation for the ar_task table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArTaskDao_Impl extends ArTaskDao {
  // The single database used for every statement, transaction and converter lookup in this class.
  private final RoomDatabase __db;

  // Used by insert(). INSERT OR IGNORE skips a task whose id already exists and keeps the stored
  // row's old values, so insert() cannot refresh existing tasks.
  private final EntityInsertionAdapter<ArTask> __insertionAdapterOfArTask;

  // Removes by id alone; no other field is bound.
  private final EntityDeletionOrUpdateAdapter<ArTask> __deletionAdapterOfArTask;

  // Used by update(). UPDATE OR ABORT makes a constraint failure throw, and the surrounding
  // transaction then rolls back.
  private final EntityDeletionOrUpdateAdapter<ArTask> __updateAdapterOfArTask;

  // upsert() first tries an INSERT that has no conflict clause; if that breaks the id constraint,
  // it runs the paired UPDATE for that task instead.
  private final EntityUpsertionAdapter<ArTask> __upsertionAdapterOfArTask;

  // Null until __typeTypeConverter() fills it on first use; every bind method that writes the type
  // column then shares it.
  private TypeTypeConverter __typeTypeConverter;

  // Null until __categoryTypeConverter() fills it on first use; every bind method that writes the
  // category column then shares it.
  private CategoryTypeConverter __categoryTypeConverter;

  // Compiled DELETE reused by deleteAll(); each acquire is matched by a release so the statement
  // can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds SQL text and adapters; nothing touches the database until one of the methods below
  // is called.
  public ArTaskDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArTask = new EntityInsertionAdapter<ArTask>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder numbers follow this column list: id is 1, type 3, category 4, radius 14,
        // order 15, and the two coordinate columns are 17 and 18.
        return "INSERT OR IGNORE INTO `ar_task` (`id`,`name`,`type`,`category`,`deeplink_value`,`image_url`,`image_alt_text`,`small_image_url`,`small_image_alt_text`,`short_description`,`description`,`external_url`,`store_code`,`radius`,`order`,`address`,`coordinates_lat`,`coordinates_lng`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ArTask entity) {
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
        // type is stored as the converter's text, and a null result leaves column 3 NULL. The
        // converter is looked up on this first use, so it has to be registered with the database
        // before any task is bound.
        final String _tmp = __typeTypeConverter().to(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // category goes through its own converter into column 4, with the same null handling as
        // type.
        final String _tmp_1 = __categoryTypeConverter().to(entity.getCategory());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getDeeplinkValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDeeplinkValue());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImageUrl());
        }
        if (entity.getImageAltText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImageAltText());
        }
        if (entity.getSmallImageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSmallImageUrl());
        }
        if (entity.getSmallImageAltText() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSmallImageAltText());
        }
        if (entity.getShortDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getShortDescription());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDescription());
        }
        if (entity.getExternalUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getExternalUrl());
        }
        if (entity.getStoreCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getStoreCode());
        }
        // radius and order are written as SQL integers, with no null branch.
        statement.bindLong(14, entity.getRadius());
        statement.bindLong(15, entity.getOrder());
        if (entity.getAddress() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getAddress());
        }
        // The coordinates are stored in the task's own row rather than in a separate table: lat
        // goes to coordinates_lat and lng to coordinates_lng.
        final ArTaskCoordinates _tmpCoordinates = entity.getCoordinates();
        // When coordinates are present, lat and lng are checked separately, so a task can keep a
        // latitude with a NULL longitude. For example, lat 56.95 with a null lng writes 56.95 to
        // column 17 and NULL to column 18.
        if (_tmpCoordinates != null) {
          if (_tmpCoordinates.getLat() == null) {
            statement.bindNull(17);
          } else {
            statement.bindDouble(17, _tmpCoordinates.getLat());
          }
          if (_tmpCoordinates.getLng() == null) {
            statement.bindNull(18);
          } else {
            statement.bindDouble(18, _tmpCoordinates.getLng());
          }
        } else {
          // Without a coordinates object, both columns are NULL, the same result as an object
          // whose two values are null.
          statement.bindNull(17);
          statement.bindNull(18);
        }
      }
    };
    this.__deletionAdapterOfArTask = new EntityDeletionOrUpdateAdapter<ArTask>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `ar_task` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ArTask entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfArTask = new EntityDeletionOrUpdateAdapter<ArTask>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 18 carry the new values and 19 selects the row, so id is written back
        // with the value it is matched on.
        return "UPDATE OR ABORT `ar_task` SET `id` = ?,`name` = ?,`type` = ?,`category` = ?,`deeplink_value` = ?,`image_url` = ?,`image_alt_text` = ?,`small_image_url` = ?,`small_image_alt_text` = ?,`short_description` = ?,`description` = ?,`external_url` = ?,`store_code` = ?,`radius` = ?,`order` = ?,`address` = ?,`coordinates_lat` = ?,`coordinates_lng` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ArTask entity) {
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
        final String _tmp = __typeTypeConverter().to(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __categoryTypeConverter().to(entity.getCategory());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getDeeplinkValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDeeplinkValue());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImageUrl());
        }
        if (entity.getImageAltText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImageAltText());
        }
        if (entity.getSmallImageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSmallImageUrl());
        }
        if (entity.getSmallImageAltText() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSmallImageAltText());
        }
        if (entity.getShortDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getShortDescription());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDescription());
        }
        if (entity.getExternalUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getExternalUrl());
        }
        if (entity.getStoreCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getStoreCode());
        }
        statement.bindLong(14, entity.getRadius());
        statement.bindLong(15, entity.getOrder());
        if (entity.getAddress() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getAddress());
        }
        final ArTaskCoordinates _tmpCoordinates = entity.getCoordinates();
        if (_tmpCoordinates != null) {
          if (_tmpCoordinates.getLat() == null) {
            statement.bindNull(17);
          } else {
            statement.bindDouble(17, _tmpCoordinates.getLat());
          }
          if (_tmpCoordinates.getLng() == null) {
            statement.bindNull(18);
          } else {
            statement.bindDouble(18, _tmpCoordinates.getLng());
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
        }
        // Second binding of id, for the WHERE clause. A null id matches no row, because id = NULL
        // is never true in SQL, so the update then changes nothing.
        if (entity.getId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getId());
        }
      }
    };
    this.__upsertionAdapterOfArTask = new EntityUpsertionAdapter<ArTask>(new EntityInsertionAdapter<ArTask>(__db) {
      @Override
      protected String createQuery() {
        // No conflict clause: a duplicate id must raise a constraint error so the upsertion
        // adapter can turn to the update below.
        return "INSERT INTO `ar_task` (`id`,`name`,`type`,`category`,`deeplink_value`,`image_url`,`image_alt_text`,`small_image_url`,`small_image_alt_text`,`short_description`,`description`,`external_url`,`store_code`,`radius`,`order`,`address`,`coordinates_lat`,`coordinates_lng`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ArTask entity) {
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
        final String _tmp = __typeTypeConverter().to(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __categoryTypeConverter().to(entity.getCategory());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getDeeplinkValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDeeplinkValue());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImageUrl());
        }
        if (entity.getImageAltText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImageAltText());
        }
        if (entity.getSmallImageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSmallImageUrl());
        }
        if (entity.getSmallImageAltText() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSmallImageAltText());
        }
        if (entity.getShortDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getShortDescription());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDescription());
        }
        if (entity.getExternalUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getExternalUrl());
        }
        if (entity.getStoreCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getStoreCode());
        }
        statement.bindLong(14, entity.getRadius());
        statement.bindLong(15, entity.getOrder());
        if (entity.getAddress() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getAddress());
        }
        final ArTaskCoordinates _tmpCoordinates = entity.getCoordinates();
        if (_tmpCoordinates != null) {
          if (_tmpCoordinates.getLat() == null) {
            statement.bindNull(17);
          } else {
            statement.bindDouble(17, _tmpCoordinates.getLat());
          }
          if (_tmpCoordinates.getLng() == null) {
            statement.bindNull(18);
          } else {
            statement.bindDouble(18, _tmpCoordinates.getLng());
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ArTask>(__db) {
      @Override
      protected String createQuery() {
        // Fallback used only for tasks whose insert hit the constraint; plain UPDATE uses SQLite's
        // default ABORT resolution.
        return "UPDATE `ar_task` SET `id` = ?,`name` = ?,`type` = ?,`category` = ?,`deeplink_value` = ?,`image_url` = ?,`image_alt_text` = ?,`small_image_url` = ?,`small_image_alt_text` = ?,`short_description` = ?,`description` = ?,`external_url` = ?,`store_code` = ?,`radius` = ?,`order` = ?,`address` = ?,`coordinates_lat` = ?,`coordinates_lng` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ArTask entity) {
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
        final String _tmp = __typeTypeConverter().to(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __categoryTypeConverter().to(entity.getCategory());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getDeeplinkValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDeeplinkValue());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImageUrl());
        }
        if (entity.getImageAltText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImageAltText());
        }
        if (entity.getSmallImageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSmallImageUrl());
        }
        if (entity.getSmallImageAltText() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSmallImageAltText());
        }
        if (entity.getShortDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getShortDescription());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDescription());
        }
        if (entity.getExternalUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getExternalUrl());
        }
        if (entity.getStoreCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getStoreCode());
        }
        statement.bindLong(14, entity.getRadius());
        statement.bindLong(15, entity.getOrder());
        if (entity.getAddress() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getAddress());
        }
        final ArTaskCoordinates _tmpCoordinates = entity.getCoordinates();
        if (_tmpCoordinates != null) {
          if (_tmpCoordinates.getLat() == null) {
            statement.bindNull(17);
          } else {
            statement.bindDouble(17, _tmpCoordinates.getLat());
          }
          if (_tmpCoordinates.getLng() == null) {
            statement.bindNull(18);
          } else {
            statement.bindDouble(18, _tmpCoordinates.getLng());
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
        }
        // Placeholder 19 for the WHERE clause, matching the row by id as the update adapter above
        // does.
        if (entity.getId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getId());
        }
      }
    });
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ar_task";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ArTask item) {
    // Throws when called from inside a suspending Room transaction; otherwise the insert runs in
    // its own transaction on the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArTask.insert(item);
      // Success is marked only after the insert returns; if the insert throws, endTransaction
      // rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ArTask> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction. An exception drops every row of the batch, but
      // ignored duplicates are not errors.
      __insertionAdapterOfArTask.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ArTask item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of removed rows, and that count is dropped; an unknown id removes
      // nothing and raises no error.
      __deletionAdapterOfArTask.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ArTask> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All the deletes run in one transaction, so if any of them throws, none of them is kept.
      __deletionAdapterOfArTask.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ArTask item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A task with no stored row changes nothing and raises no error, so new tasks need insert or
      // upsert.
      __updateAdapterOfArTask.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<ArTask> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list: an exception in any row's update rolls back the
      // earlier ones.
      __updateAdapterOfArTask.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable upsert(final List<ArTask> items) {
    // Deferred: the transaction opens on the thread that subscribes, not at this call, and an
    // exception reaches the subscriber as an error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // For each item, the insert is tried first and the update runs on an id conflict; all
          // items commit together or none do.
          __upsertionAdapterOfArTask.upsert(items);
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
      // Only column 0 of the first row is read, and a statement that returns no rows gives 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closed on every path, including when reading the first row throws.
      _cursor.close();
    }
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement is returned even if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Clears every task row in one statement; the affected-row count is not passed on.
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

  // Synchronized so that binds on several threads look up the type converter only once; the
  // instance comes from the database's registered converters.
  private synchronized TypeTypeConverter __typeTypeConverter() {
    if (__typeTypeConverter == null) {
      __typeTypeConverter = __db.getTypeConverter(TypeTypeConverter.class);
    }
    return __typeTypeConverter;
  }

  // Same lazy, synchronized lookup as for the type converter, here for the category converter.
  private synchronized CategoryTypeConverter __categoryTypeConverter() {
    if (__categoryTypeConverter == null) {
      __categoryTypeConverter = __db.getTypeConverter(CategoryTypeConverter.class);
    }
    return __categoryTypeConverter;
  }

  // Names the two converter classes this DAO expects the database to supply before any task is
  // bound.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(TypeTypeConverter.class, CategoryTypeConverter.class);
  }
}
