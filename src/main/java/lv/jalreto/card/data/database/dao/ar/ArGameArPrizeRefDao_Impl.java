/*
 * Stores game-to-prize links in the `ar_game_ar_prize_ref` table, where each row pairs an
 * `ar_game_id` with an `ar_prize_id`. The constructor builds four statement adapters over one
 * shared database. Every public method opens a transaction, hands its item or list to one adapter,
 * and marks success before ending, so any exception rolls the whole call back. Insert skips
 * conflicting pairs, update aborts on a conflict, and upsert tries a plain insert and falls back
 * to an update. The blocking methods run on the caller's thread, while upsert waits until its
 * Completable is subscribed.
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

import lv.jalreto.card.data.model.ar.ArGameArPrizeRef;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArGameArPrizeRefDao_Impl extends ArGameArPrizeRefDao {
  // Shared by every adapter and by each method's transaction calls, so adapter statements run
  // inside the transactions those methods open.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a pair that breaks a constraint is skipped without error instead of
  // failing the call.
  private final EntityInsertionAdapter<ArGameArPrizeRef> __insertionAdapterOfArGameArPrizeRef;

  private final EntityDeletionOrUpdateAdapter<ArGameArPrizeRef> __deletionAdapterOfArGameArPrizeRef;

  // Uses UPDATE OR ABORT, so a constraint clash throws; setTransactionSuccessful is then never
  // reached and the whole call, including earlier rows of a list, rolls back.
  private final EntityDeletionOrUpdateAdapter<ArGameArPrizeRef> __updateAdapterOfArGameArPrizeRef;

  // Pairs a plain INSERT with a plain UPDATE; Room's upsertion adapter runs the insert for each
  // entity and runs the update instead when the insert fails on a unique constraint.
  private final EntityUpsertionAdapter<ArGameArPrizeRef> __upsertionAdapterOfArGameArPrizeRef;

  public ArGameArPrizeRefDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArGameArPrizeRef = new EntityInsertionAdapter<ArGameArPrizeRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `ar_game_ar_prize_ref` (`ar_game_id`,`ar_prize_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArGameArPrizeRef entity) {
        // A null id is bound as SQL NULL; every binder here does the same, with the game id at
        // position 1 and the prize id at position 2.
        if (entity.getArGameId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getArGameId());
        }
        if (entity.getArPrizeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getArPrizeId());
        }
      }
    };
    this.__deletionAdapterOfArGameArPrizeRef = new EntityDeletionOrUpdateAdapter<ArGameArPrizeRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Both ids must match, and `= NULL` is never true in SQL, so a ref with a null id deletes
        // nothing.
        return "DELETE FROM `ar_game_ar_prize_ref` WHERE `ar_game_id` = ? AND `ar_prize_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArGameArPrizeRef entity) {
        if (entity.getArGameId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getArGameId());
        }
        if (entity.getArPrizeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getArPrizeId());
        }
      }
    };
    this.__updateAdapterOfArGameArPrizeRef = new EntityDeletionOrUpdateAdapter<ArGameArPrizeRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Positions 1–2 hold the new values and 3–4 the key to match, but the same entity fills
        // both pairs: ref (g1, p1) sets g1, p1 where g1, p1, so a matched row keeps its values.
        return "UPDATE OR ABORT `ar_game_ar_prize_ref` SET `ar_game_id` = ?,`ar_prize_id` = ? WHERE `ar_game_id` = ? AND `ar_prize_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArGameArPrizeRef entity) {
        if (entity.getArGameId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getArGameId());
        }
        if (entity.getArPrizeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getArPrizeId());
        }
        if (entity.getArGameId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getArGameId());
        }
        if (entity.getArPrizeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getArPrizeId());
        }
      }
    };
    this.__upsertionAdapterOfArGameArPrizeRef = new EntityUpsertionAdapter<ArGameArPrizeRef>(new EntityInsertionAdapter<ArGameArPrizeRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `ar_game_ar_prize_ref` (`ar_game_id`,`ar_prize_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArGameArPrizeRef entity) {
        if (entity.getArGameId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getArGameId());
        }
        if (entity.getArPrizeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getArPrizeId());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ArGameArPrizeRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Runs only after the insert above fails on a unique conflict; because the key and the new
        // values come from one pair, an existing (g1, p1) row is left as it was.
        return "UPDATE `ar_game_ar_prize_ref` SET `ar_game_id` = ?,`ar_prize_id` = ? WHERE `ar_game_id` = ? AND `ar_prize_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArGameArPrizeRef entity) {
        if (entity.getArGameId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getArGameId());
        }
        if (entity.getArPrizeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getArPrizeId());
        }
        if (entity.getArGameId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getArGameId());
        }
        if (entity.getArPrizeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getArPrizeId());
        }
      }
    });
  }

  @Override
  public void insert(final ArGameArPrizeRef item) {
    // Room's guard against running this blocking call on a context carried over from a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArGameArPrizeRef.insert(item);
      // Reached only when the insert did not throw; endTransaction in the finally block commits
      // when this flag is set and rolls back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ArGameArPrizeRef> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through in one transaction, one row at a time on the same statement,
      // and ignored conflicts don't stop later rows.
      __insertionAdapterOfArGameArPrizeRef.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ArGameArPrizeRef item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfArGameArPrizeRef.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ArGameArPrizeRef> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each item by its id pair; a pair that isn't stored affects zero rows, and the
      // counts Room returns are dropped because the method is void.
      __deletionAdapterOfArGameArPrizeRef.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ArGameArPrizeRef item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfArGameArPrizeRef.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<ArGameArPrizeRef> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If one item hits a constraint under ABORT, the exception stops the loop and also rolls
      // back the updates made earlier in this call.
      __updateAdapterOfArGameArPrizeRef.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable upsert(final List<ArGameArPrizeRef> refs) {
    // Nothing touches the database until the Completable is subscribed, and the work runs on the
    // subscribing thread; an exception thrown inside reaches the subscriber as an error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Each pair is tried as an insert and updated on a unique conflict; an empty list
          // commits an empty transaction.
          __upsertionAdapterOfArGameArPrizeRef.upsert(refs);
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
    // Empty because both columns are bound as plain strings, so no type converters are needed.
    return Collections.emptyList();
  }
}
