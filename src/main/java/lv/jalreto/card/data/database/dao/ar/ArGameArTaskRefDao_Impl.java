/*
 * Stores game-to-task links in the `ar_game_ar_task_ref` table, where each row pairs an
 * `ar_game_id` with an `ar_task_id`. The constructor builds insert, delete, update and upsert
 * adapters that all write through the one database passed in. Each public method wraps its adapter
 * call in a transaction that commits only if the call returns normally, so a failure part-way
 * through a list undoes the whole list. Upsert is lazy: it returns a Completable that does its
 * work only when subscribed, while the other methods block the calling thread.
 */
package lv.jalreto.card.data.database.dao.ar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import lv.jalreto.card.data.model.ar.ArGameArTaskRef;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArGameArTaskRefDao_Impl extends ArGameArTaskRefDao {
  // The single database behind every adapter and transaction in this class.
  private final RoomDatabase __db;

  // With OR IGNORE, inserting a pair that breaks a constraint is silently skipped and the rest of
  // the call goes on.
  private final EntityInsertionAdapter<ArGameArTaskRef> __insertionAdapterOfArGameArTaskRef;

  private final EntityDeletionOrUpdateAdapter<ArGameArTaskRef> __deletionAdapterOfArGameArTaskRef;

  // With OR ABORT, a constraint clash throws out of the call and rolls back its transaction.
  private final EntityDeletionOrUpdateAdapter<ArGameArTaskRef> __updateAdapterOfArGameArTaskRef;

  // Room's upsertion adapter runs the INSERT below for each entity and, when that fails on a
  // unique constraint, runs the UPDATE for the same entity instead.
  private final EntityUpsertionAdapter<ArGameArTaskRef> __upsertionAdapterOfArGameArTaskRef;

  public ArGameArTaskRefDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArGameArTaskRef = new EntityInsertionAdapter<ArGameArTaskRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `ar_game_ar_task_ref` (`ar_game_id`,`ar_task_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArGameArTaskRef entity) {
        // Null ids become SQL NULL; the task binders always put the game id first and the task id
        // second.
        if (entity.getArGameId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getArGameId());
        }
        if (entity.getArTaskId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getArTaskId());
        }
      }
    };
    this.__deletionAdapterOfArGameArTaskRef = new EntityDeletionOrUpdateAdapter<ArGameArTaskRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on both ids; a ref with a null id matches no row, because SQL `= NULL` never
        // holds.
        return "DELETE FROM `ar_game_ar_task_ref` WHERE `ar_game_id` = ? AND `ar_task_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArGameArTaskRef entity) {
        if (entity.getArGameId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getArGameId());
        }
        if (entity.getArTaskId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getArTaskId());
        }
      }
    };
    this.__updateAdapterOfArGameArTaskRef = new EntityDeletionOrUpdateAdapter<ArGameArTaskRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Parameters 1–2 set the new values and 3–4 select the row, yet both pairs come from one
        // entity: ref (g1, t1) sets g1, t1 where g1, t1, so a matched row is left with the same
        // ids.
        return "UPDATE OR ABORT `ar_game_ar_task_ref` SET `ar_game_id` = ?,`ar_task_id` = ? WHERE `ar_game_id` = ? AND `ar_task_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArGameArTaskRef entity) {
        if (entity.getArGameId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getArGameId());
        }
        if (entity.getArTaskId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getArTaskId());
        }
        if (entity.getArGameId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getArGameId());
        }
        if (entity.getArTaskId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getArTaskId());
        }
      }
    };
    this.__upsertionAdapterOfArGameArTaskRef = new EntityUpsertionAdapter<ArGameArTaskRef>(new EntityInsertionAdapter<ArGameArTaskRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `ar_game_ar_task_ref` (`ar_game_id`,`ar_task_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArGameArTaskRef entity) {
        if (entity.getArGameId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getArGameId());
        }
        if (entity.getArTaskId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getArTaskId());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ArGameArTaskRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the fallback after a unique-conflict insert; since the values equal the key,
        // upserting an existing (g1, t1) leaves that row as it was.
        return "UPDATE `ar_game_ar_task_ref` SET `ar_game_id` = ?,`ar_task_id` = ? WHERE `ar_game_id` = ? AND `ar_task_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArGameArTaskRef entity) {
        if (entity.getArGameId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getArGameId());
        }
        if (entity.getArTaskId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getArTaskId());
        }
        if (entity.getArGameId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getArGameId());
        }
        if (entity.getArTaskId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getArTaskId());
        }
      }
    });
  }

  @Override
  public void insert(final ArGameArTaskRef item) {
    // Room's check against this blocking call running on a context inherited from a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArGameArTaskRef.insert(item);
      // Only reached without an exception; endTransaction then commits, and it rolls back when
      // this flag was never set.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ArGameArTaskRef> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, and a row skipped by OR IGNORE does not stop the
      // rows after it.
      __insertionAdapterOfArGameArTaskRef.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ArGameArTaskRef item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfArGameArTaskRef.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ArGameArTaskRef> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is deleted by its id pair; a missing pair simply affects zero rows, and the
      // affected counts are discarded since the method is void.
      __deletionAdapterOfArGameArTaskRef.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ArGameArTaskRef item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfArGameArTaskRef.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<ArGameArTaskRef> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under OR ABORT, one conflicting item throws and rolls back every update this call already
      // made.
      __updateAdapterOfArGameArTaskRef.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable upsert(final List<ArGameArTaskRef> refs) {
    // Deferred until subscription and run on the subscribing thread; an exception inside is
    // delivered to the subscriber as onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts each ref, updating it on a unique conflict; with an empty list the transaction
          // commits with no writes.
          __upsertionAdapterOfArGameArTaskRef.upsert(refs);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns no converters, since both columns bind straight from strings.
    return Collections.emptyList();
  }
}
