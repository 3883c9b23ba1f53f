/*
 * Stores and reads ar_game rows through Room on Android, and builds each game together with its
 * prizes and tasks, which are linked through two junction tables. All write adapters are built
 * once in the constructor and reused: the blocking insert, delete and update methods each wrap
 * their call in a transaction, while deleteAll and upsert return RxJava Completables that do
 * nothing until subscribed. The two lookups, getCurrent and getById, bind their arguments at once
 * but run the query lazily inside a Maybe. Each reads the game row first, then fills prize and
 * task lists keyed by game id through the two private relation fetchers. Some task and prize
 * columns are decoded by converters that are fetched from the database on first use and then
 * cached in fields.
 */
package lv.jalreto.card.data.database.dao.ar;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

import lv.jalreto.card.data.database.CategoryTypeConverter;
import lv.jalreto.card.data.database.PeriodTypeConverter;
import lv.jalreto.card.data.database.TypeTypeConverter;
import lv.jalreto.card.data.model.ar.ArGame;
import lv.jalreto.card.data.model.ar.ArGameWithRefs;
import lv.jalreto.card.data.model.ar.ArPrize;
import lv.jalreto.card.data.model.ar.ArTask;
import lv.jalreto.card.data.model.ar.ArTaskCoordinates;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArGameDao_Impl extends ArGameDao {
  // The database that every statement, transaction and converter lookup in this class goes
  // through. All adapters below are created against it, so they share its connection and
  // transaction state.
  private final RoomDatabase __db;

  // Backs both insert overloads. Its SQL uses INSERT OR IGNORE, so a row that breaks a constraint,
  // such as a duplicate key, is skipped without an exception and the stored row keeps its old
  // values.
  private final EntityInsertionAdapter<ArGame> __insertionAdapterOfArGame;

  // Backs both delete overloads. Rows are matched on id alone, so the other fields of the passed
  // game play no part, and a game whose id is not stored deletes nothing.
  private final EntityDeletionOrUpdateAdapter<ArGame> __deletionAdapterOfArGame;

  // Backs both update overloads. It rewrites every column of the row whose id equals the game's
  // id, and UPDATE OR ABORT makes a constraint conflict throw and undo that statement.
  private final EntityDeletionOrUpdateAdapter<ArGame> __updateAdapterOfArGame;

  // One compiled DELETE statement shared by every deleteAll run. It must be acquired before use
  // and released afterwards so the next caller can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Pairs a plain INSERT with a plain UPDATE for upsert. Room's upsertion adapter tries the insert
  // first and runs the update only when the insert fails on a unique or primary key conflict.
  private final EntityUpsertionAdapter<ArGame> __upsertionAdapterOfArGame;

  // Null until __categoryTypeConverter() first asks the database for it; task category text is
  // decoded only through that getter, which caches the instance here.
  private CategoryTypeConverter __categoryTypeConverter;

  // Lazily filled cache for the converter that turns a prize's min_checkins_period text into the
  // prize's period value; read only through __periodTypeConverter().
  private PeriodTypeConverter __periodTypeConverter;

  // Lazily filled cache for the converter that decodes a task's type column; read only through
  // __typeTypeConverter().
  private TypeTypeConverter __typeTypeConverter;

  // Builds every adapter once, so each later write reuses the same SQL text and binding logic.
  // Nothing touches the database here; statements are compiled only when a method first runs them.
  public ArGameDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insert half of the blocking insert path. The column list, the 21 placeholders and the
    // bind indexes in bind() must stay in step: position 15, for example, is show_as_icon in the
    // list and is filled by bindLong(15, ...) below.
    this.__insertionAdapterOfArGame = new EntityInsertionAdapter<ArGame>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `ar_game` (`id`,`title`,`deeplink_value`,`image_url`,`image_alt_text`,`game_description`,`game_video_url`,`prizes_description`,`prizes_image_url`,`prizes_image_alt_text`,`rules_description`,`rules_url`,`header_font_color`,`header_background_color`,`show_as_icon`,`icon_name`,`icon_url`,`icon_alt_text`,`starts_at`,`ends_at`,`visible_till`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders by 1-based position in the column order above. Each nullable string is
      // bound as SQL NULL when absent instead of being passed through as a Java null.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArGame entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDeeplinkValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeeplinkValue());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageUrl());
        }
        if (entity.getImageAltText() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageAltText());
        }
        if (entity.getGameDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getGameDescription());
        }
        if (entity.getGameVideoUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGameVideoUrl());
        }
        if (entity.getPrizesDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPrizesDescription());
        }
        if (entity.getPrizesImageUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPrizesImageUrl());
        }
        if (entity.getPrizesImageAltText() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPrizesImageAltText());
        }
        if (entity.getRulesDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRulesDescription());
        }
        if (entity.getRulesUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getRulesUrl());
        }
        if (entity.getHeaderFontColor() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getHeaderFontColor());
        }
        if (entity.getHeaderBackgroundColor() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getHeaderBackgroundColor());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers below treat any non-zero value as true.
        final int _tmp = entity.isShowAsIcon() ? 1 : 0;
        statement.bindLong(15, _tmp);
        if (entity.getIconName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getIconName());
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getIconUrl());
        }
        if (entity.getIconAltText() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getIconAltText());
        }
        // The three time fields are primitive longs and bind directly with no null case. Their
        // unit is whatever callers store, and getCurrent compares them against its now argument in
        // that same unit.
        statement.bindLong(19, entity.getStartsAt());
        statement.bindLong(20, entity.getEndsAt());
        statement.bindLong(21, entity.getVisibleTill());
      }
    };
    // The delete adapter binds only the id, so the WHERE clause depends on nothing else in the
    // passed game.
    this.__deletionAdapterOfArGame = new EntityDeletionOrUpdateAdapter<ArGame>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ar_game` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArGame entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    // The update adapter used by both update overloads; unlike the update half of the upsert
    // adapter, its SQL carries OR ABORT.
    this.__updateAdapterOfArGame = new EntityDeletionOrUpdateAdapter<ArGame>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id appears twice: once in SET as placeholder 1 and once in WHERE as placeholder 22.
        // The row is located by the game's id and its id column is written back with the same
        // value.
        return "UPDATE OR ABORT `ar_game` SET `id` = ?,`title` = ?,`deeplink_value` = ?,`image_url` = ?,`image_alt_text` = ?,`game_description` = ?,`game_video_url` = ?,`prizes_description` = ?,`prizes_image_url` = ?,`prizes_image_alt_text` = ?,`rules_description` = ?,`rules_url` = ?,`header_font_color` = ?,`header_background_color` = ?,`show_as_icon` = ?,`icon_name` = ?,`icon_url` = ?,`icon_alt_text` = ?,`starts_at` = ?,`ends_at` = ?,`visible_till` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArGame entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDeeplinkValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeeplinkValue());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageUrl());
        }
        if (entity.getImageAltText() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageAltText());
        }
        if (entity.getGameDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getGameDescription());
        }
        if (entity.getGameVideoUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGameVideoUrl());
        }
        if (entity.getPrizesDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPrizesDescription());
        }
        if (entity.getPrizesImageUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPrizesImageUrl());
        }
        if (entity.getPrizesImageAltText() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPrizesImageAltText());
        }
        if (entity.getRulesDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRulesDescription());
        }
        if (entity.getRulesUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getRulesUrl());
        }
        if (entity.getHeaderFontColor() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getHeaderFontColor());
        }
        if (entity.getHeaderBackgroundColor() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getHeaderBackgroundColor());
        }
        // Same 1 or 0 encoding of the flag as in the insert adapter, so updated rows read back the
        // same way as inserted ones.
        final int _tmp = entity.isShowAsIcon() ? 1 : 0;
        statement.bindLong(15, _tmp);
        if (entity.getIconName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getIconName());
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getIconUrl());
        }
        if (entity.getIconAltText() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getIconAltText());
        }
        statement.bindLong(19, entity.getStartsAt());
        statement.bindLong(20, entity.getEndsAt());
        statement.bindLong(21, entity.getVisibleTill());
        // Placeholder 22 feeds the WHERE clause. Binding NULL here matches no row, since NULL = id
        // is never true in SQL, so updating a game with no id changes nothing.
        if (entity.getId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getId());
        }
      }
    };
    // SharedSQLiteStatement compiles this text once and hands out the same statement while it is
    // not in use by another caller.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ar_game";
        return _query;
      }
    };
    // The insert half of upsert is a plain INSERT without OR IGNORE, so a key conflict throws;
    // that exception is what lets the upsertion adapter switch to the update half below.
    this.__upsertionAdapterOfArGame = new EntityUpsertionAdapter<ArGame>(new EntityInsertionAdapter<ArGame>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `ar_game` (`id`,`title`,`deeplink_value`,`image_url`,`image_alt_text`,`game_description`,`game_video_url`,`prizes_description`,`prizes_image_url`,`prizes_image_alt_text`,`rules_description`,`rules_url`,`header_font_color`,`header_background_color`,`show_as_icon`,`icon_name`,`icon_url`,`icon_alt_text`,`starts_at`,`ends_at`,`visible_till`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArGame entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDeeplinkValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeeplinkValue());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageUrl());
        }
        if (entity.getImageAltText() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageAltText());
        }
        if (entity.getGameDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getGameDescription());
        }
        if (entity.getGameVideoUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGameVideoUrl());
        }
        if (entity.getPrizesDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPrizesDescription());
        }
        if (entity.getPrizesImageUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPrizesImageUrl());
        }
        if (entity.getPrizesImageAltText() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPrizesImageAltText());
        }
        if (entity.getRulesDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRulesDescription());
        }
        if (entity.getRulesUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getRulesUrl());
        }
        if (entity.getHeaderFontColor() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getHeaderFontColor());
        }
        if (entity.getHeaderBackgroundColor() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getHeaderBackgroundColor());
        }
        // Same 1 or 0 flag encoding as the other adapters, so a row written by upsert reads back
        // identically to one written by insert.
        final int _tmp = entity.isShowAsIcon() ? 1 : 0;
        statement.bindLong(15, _tmp);
        if (entity.getIconName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getIconName());
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getIconUrl());
        }
        if (entity.getIconAltText() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getIconAltText());
        }
        statement.bindLong(19, entity.getStartsAt());
        statement.bindLong(20, entity.getEndsAt());
        statement.bindLong(21, entity.getVisibleTill());
      }
    }, new EntityDeletionOrUpdateAdapter<ArGame>(__db) {
      // The update half of upsert, run only after the insert half hit a conflict. It is a plain
      // UPDATE keyed on id, with the same 22-placeholder layout as the update adapter above.
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `ar_game` SET `id` = ?,`title` = ?,`deeplink_value` = ?,`image_url` = ?,`image_alt_text` = ?,`game_description` = ?,`game_video_url` = ?,`prizes_description` = ?,`prizes_image_url` = ?,`prizes_image_alt_text` = ?,`rules_description` = ?,`rules_url` = ?,`header_font_color` = ?,`header_background_color` = ?,`show_as_icon` = ?,`icon_name` = ?,`icon_url` = ?,`icon_alt_text` = ?,`starts_at` = ?,`ends_at` = ?,`visible_till` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArGame entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDeeplinkValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeeplinkValue());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageUrl());
        }
        if (entity.getImageAltText() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageAltText());
        }
        if (entity.getGameDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getGameDescription());
        }
        if (entity.getGameVideoUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGameVideoUrl());
        }
        if (entity.getPrizesDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPrizesDescription());
        }
        if (entity.getPrizesImageUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPrizesImageUrl());
        }
        if (entity.getPrizesImageAltText() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPrizesImageAltText());
        }
        if (entity.getRulesDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRulesDescription());
        }
        if (entity.getRulesUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getRulesUrl());
        }
        if (entity.getHeaderFontColor() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getHeaderFontColor());
        }
        if (entity.getHeaderBackgroundColor() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getHeaderBackgroundColor());
        }
        final int _tmp = entity.isShowAsIcon() ? 1 : 0;
        statement.bindLong(15, _tmp);
        if (entity.getIconName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getIconName());
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getIconUrl());
        }
        if (entity.getIconAltText() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getIconAltText());
        }
        statement.bindLong(19, entity.getStartsAt());
        statement.bindLong(20, entity.getEndsAt());
        statement.bindLong(21, entity.getVisibleTill());
        // Placeholder 22 again selects the row by the game's id, matching the id that made the
        // insert half conflict.
        if (entity.getId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getId());
        }
      }
    });
  }

  // Blocking insert of one game on the calling thread. The assertion guards against being called
  // from inside a suspending Room transaction, and the begin, mark successful, end pattern means
  // an exception skips setTransactionSuccessful so endTransaction rolls the write back.
  @Override
  public void insert(final ArGame item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArGame.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction. A row skipped by OR IGNORE is not a failure, but
  // any exception rolls back every row of the batch; an empty list just opens and commits an empty
  // transaction.
  @Override
  public void insert(final List<ArGame> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArGame.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking delete of one game by its id, inside its own transaction so an exception leaves the
  // table as it was.
  @Override
  public void delete(final ArGame item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfArGame.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple deletes the items one by one inside the single transaction, so either all of
  // the listed ids are removed or, on an exception, none are.
  @Override
  public void delete(final List<ArGame> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfArGame.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking update of one game. When no stored row has its id the statement changes nothing and
  // no error is raised.
  @Override
  public void update(final ArGame item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfArGame.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every listed game in one transaction; an ABORT conflict on any item throws out of
  // handleMultiple and rolls back the updates already made in the batch.
  @Override
  public void update(final List<ArGame> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfArGame.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a deferred action: the table is cleared only when the Completable is subscribed, and
  // every further subscription clears it again. The Callable returns null only to satisfy its Void
  // type.
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back to the shared holder even when the delete or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of deleted rows, which is dropped here; an
            // already empty table still completes normally.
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

  // Deferred like deleteAll. The game is captured by reference, so changes made to the same object
  // before subscription are what get written, and each subscription writes it again.
  @Override
  public Completable upsert(final ArGame arGame) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // Insert-or-update runs inside one transaction; if the fallback update also throws, the
        // transaction is not marked successful, nothing is kept, and the Completable ends with
        // that error.
        __db.beginTransaction();
        try {
          __upsertionAdapterOfArGame.upsert(arGame);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Finds the game whose start and end times enclose now, together with its prizes and tasks. For
  // example, a row with starts_at 1000 and ends_at 2000 matches now values 1000 through 2000
  // inclusive, but not 999 or 2001.
  @Override
  public Maybe<ArGameWithRefs> getCurrent(final long now) {
    // SQL keywords are case-insensitive, so LiMIT acts as LIMIT. Both placeholders carry the same
    // now value. With no ORDER BY, when several stored games enclose now, which one comes back is
    // left to SQLite.
    final String _sql = "SELECT * FROM ar_game WHERE ? >= starts_at AND ? <= ends_at LiMIT 1";
    // The statement is taken from Room's pool and bound now, at call time, not at subscription;
    // every subscription of the returned Maybe reuses this same bound statement and the same now
    // value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, now);
    _argIndex = 2;
    _statement.bindLong(_argIndex, now);
    // Maybe.fromCallable completes empty, without an error, when the callable returns null, so
    // having no current game shows up as an empty Maybe rather than a failure.
    return Maybe.fromCallable(new Callable<ArGameWithRefs>() {
      @Override
      @Nullable
      public ArGameWithRefs call() throws Exception {
        // The game query and the two relation queries run inside one transaction so they all read
        // the same state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column indexes are looked up by name from SELECT *, so the order of the table's
            // columns does not matter, but a column missing from the table makes this throw.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDeeplinkValue = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink_value");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfImageAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "image_alt_text");
            final int _cursorIndexOfGameDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "game_description");
            final int _cursorIndexOfGameVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "game_video_url");
            final int _cursorIndexOfPrizesDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "prizes_description");
            final int _cursorIndexOfPrizesImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "prizes_image_url");
            final int _cursorIndexOfPrizesImageAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "prizes_image_alt_text");
            final int _cursorIndexOfRulesDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_description");
            final int _cursorIndexOfRulesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_url");
            final int _cursorIndexOfHeaderFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "header_font_color");
            final int _cursorIndexOfHeaderBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "header_background_color");
            final int _cursorIndexOfShowAsIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "show_as_icon");
            final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_name");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
            final int _cursorIndexOfIconAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_alt_text");
            final int _cursorIndexOfStartsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "starts_at");
            final int _cursorIndexOfEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ends_at");
            final int _cursorIndexOfVisibleTill = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_till");
            // Maps from game id to the list each relation fetcher appends to. Each distinct id is
            // entered once with an empty list before any relation query runs.
            final ArrayMap<String, ArrayList<ArPrize>> _collectionPrizes = new ArrayMap<String, ArrayList<ArPrize>>();
            final ArrayMap<String, ArrayList<ArTask>> _collectionTasks = new ArrayMap<String, ArrayList<ArTask>>();
            // The first pass over the cursor only collects keys. With LIMIT 1 there is at most one
            // row here, so each map ends up with zero or one entry.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              // Rows with a null id get no map entry, so no prize can be attached to them; the
              // result building below gives them a fresh empty list instead.
              if (_tmpKey != null && !_collectionPrizes.containsKey(_tmpKey)) {
                _collectionPrizes.put(_tmpKey, new ArrayList<ArPrize>());
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null && !_collectionTasks.containsKey(_tmpKey_1)) {
                _collectionTasks.put(_tmpKey_1, new ArrayList<ArTask>());
              }
            }
            // Moves back before the first row after the key pass reached the end; moveToFirst
            // below then reads the same row again to build the result.
            _cursor.moveToPosition(-1);
            // The lists are filled before the result is built so the wrapper receives complete
            // lists. Both fetchers run their own queries on the same database inside the
            // transaction opened above.
            __fetchRelationshiparPrizeAslvRimiCardDataModelArArPrize(_collectionPrizes);
            __fetchRelationshiparTaskAslvRimiCardDataModelArArTask(_collectionTasks);
            final ArGameWithRefs _resultObject;
            // No matching row leaves the result null, which the Maybe turns into empty completion.
            if (_cursor.moveToFirst()) {
              final ArGame _result;
              // Only when all 21 columns read NULL is the game left null; the wrapper below is
              // still built, holding a null game and two empty lists because the id key is null
              // too.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDeeplinkValue) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfImageAltText) && _cursor.isNull(_cursorIndexOfGameDescription) && _cursor.isNull(_cursorIndexOfGameVideoUrl) && _cursor.isNull(_cursorIndexOfPrizesDescription) && _cursor.isNull(_cursorIndexOfPrizesImageUrl) && _cursor.isNull(_cursorIndexOfPrizesImageAltText) && _cursor.isNull(_cursorIndexOfRulesDescription) && _cursor.isNull(_cursorIndexOfRulesUrl) && _cursor.isNull(_cursorIndexOfHeaderFontColor) && _cursor.isNull(_cursorIndexOfHeaderBackgroundColor) && _cursor.isNull(_cursorIndexOfShowAsIcon) && _cursor.isNull(_cursorIndexOfIconName) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfIconAltText) && _cursor.isNull(_cursorIndexOfStartsAt) && _cursor.isNull(_cursorIndexOfEndsAt) && _cursor.isNull(_cursorIndexOfVisibleTill)) {
                _result = null;
              } else {
                _result = new ArGame();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.setTitle(_tmpTitle);
                final String _tmpDeeplinkValue;
                if (_cursor.isNull(_cursorIndexOfDeeplinkValue)) {
                  _tmpDeeplinkValue = null;
                } else {
                  _tmpDeeplinkValue = _cursor.getString(_cursorIndexOfDeeplinkValue);
                }
                _result.setDeeplinkValue(_tmpDeeplinkValue);
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                  _tmpImageUrl = null;
                } else {
                  _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                _result.setImageUrl(_tmpImageUrl);
                final String _tmpImageAltText;
                if (_cursor.isNull(_cursorIndexOfImageAltText)) {
                  _tmpImageAltText = null;
                } else {
                  _tmpImageAltText = _cursor.getString(_cursorIndexOfImageAltText);
                }
                _result.setImageAltText(_tmpImageAltText);
                final String _tmpGameDescription;
                if (_cursor.isNull(_cursorIndexOfGameDescription)) {
                  _tmpGameDescription = null;
                } else {
                  _tmpGameDescription = _cursor.getString(_cursorIndexOfGameDescription);
                }
                _result.setGameDescription(_tmpGameDescription);
                final String _tmpGameVideoUrl;
                if (_cursor.isNull(_cursorIndexOfGameVideoUrl)) {
                  _tmpGameVideoUrl = null;
                } else {
                  _tmpGameVideoUrl = _cursor.getString(_cursorIndexOfGameVideoUrl);
                }
                _result.setGameVideoUrl(_tmpGameVideoUrl);
                final String _tmpPrizesDescription;
                if (_cursor.isNull(_cursorIndexOfPrizesDescription)) {
                  _tmpPrizesDescription = null;
                } else {
                  _tmpPrizesDescription = _cursor.getString(_cursorIndexOfPrizesDescription);
                }
                _result.setPrizesDescription(_tmpPrizesDescription);
                final String _tmpPrizesImageUrl;
                if (_cursor.isNull(_cursorIndexOfPrizesImageUrl)) {
                  _tmpPrizesImageUrl = null;
                } else {
                  _tmpPrizesImageUrl = _cursor.getString(_cursorIndexOfPrizesImageUrl);
                }
                _result.setPrizesImageUrl(_tmpPrizesImageUrl);
                final String _tmpPrizesImageAltText;
                if (_cursor.isNull(_cursorIndexOfPrizesImageAltText)) {
                  _tmpPrizesImageAltText = null;
                } else {
                  _tmpPrizesImageAltText = _cursor.getString(_cursorIndexOfPrizesImageAltText);
                }
                _result.setPrizesImageAltText(_tmpPrizesImageAltText);
                final String _tmpRulesDescription;
                if (_cursor.isNull(_cursorIndexOfRulesDescription)) {
                  _tmpRulesDescription = null;
                } else {
                  _tmpRulesDescription = _cursor.getString(_cursorIndexOfRulesDescription);
                }
                _result.setRulesDescription(_tmpRulesDescription);
                final String _tmpRulesUrl;
                if (_cursor.isNull(_cursorIndexOfRulesUrl)) {
                  _tmpRulesUrl = null;
                } else {
                  _tmpRulesUrl = _cursor.getString(_cursorIndexOfRulesUrl);
                }
                _result.setRulesUrl(_tmpRulesUrl);
                final String _tmpHeaderFontColor;
                if (_cursor.isNull(_cursorIndexOfHeaderFontColor)) {
                  _tmpHeaderFontColor = null;
                } else {
                  _tmpHeaderFontColor = _cursor.getString(_cursorIndexOfHeaderFontColor);
                }
                _result.setHeaderFontColor(_tmpHeaderFontColor);
                final String _tmpHeaderBackgroundColor;
                if (_cursor.isNull(_cursorIndexOfHeaderBackgroundColor)) {
                  _tmpHeaderBackgroundColor = null;
                } else {
                  _tmpHeaderBackgroundColor = _cursor.getString(_cursorIndexOfHeaderBackgroundColor);
                }
                _result.setHeaderBackgroundColor(_tmpHeaderBackgroundColor);
                final boolean _tmpShowAsIcon;
                final int _tmp;
                // The stored flag is read as an int and any non-zero value becomes true, mirroring
                // the 1 or 0 written by the adapters.
                _tmp = _cursor.getInt(_cursorIndexOfShowAsIcon);
                _tmpShowAsIcon = _tmp != 0;
                _result.setShowAsIcon(_tmpShowAsIcon);
                final String _tmpIconName;
                if (_cursor.isNull(_cursorIndexOfIconName)) {
                  _tmpIconName = null;
                } else {
                  _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
                }
                _result.setIconName(_tmpIconName);
                final String _tmpIconUrl;
                if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                  _tmpIconUrl = null;
                } else {
                  _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                }
                _result.setIconUrl(_tmpIconUrl);
                final String _tmpIconAltText;
                if (_cursor.isNull(_cursorIndexOfIconAltText)) {
                  _tmpIconAltText = null;
                } else {
                  _tmpIconAltText = _cursor.getString(_cursorIndexOfIconAltText);
                }
                _result.setIconAltText(_tmpIconAltText);
                final long _tmpStartsAt;
                // The three times are read as primitive longs with no null check, so they always
                // produce a number.
                _tmpStartsAt = _cursor.getLong(_cursorIndexOfStartsAt);
                _result.setStartsAt(_tmpStartsAt);
                final long _tmpEndsAt;
                _tmpEndsAt = _cursor.getLong(_cursorIndexOfEndsAt);
                _result.setEndsAt(_tmpEndsAt);
                final long _tmpVisibleTill;
                _tmpVisibleTill = _cursor.getLong(_cursorIndexOfVisibleTill);
                _result.setVisibleTill(_tmpVisibleTill);
              }
              // The id is read again to pick the prize list. A non-null id always has an entry,
              // put in during the key pass over this same row, holding whatever the fetcher
              // appended, possibly nothing; a null id gets a new empty list, so the prize list is
              // never null.
              final ArrayList<ArPrize> _tmpPrizesCollection;
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_2 != null) {
                _tmpPrizesCollection = _collectionPrizes.get(_tmpKey_2);
              } else {
                _tmpPrizesCollection = new ArrayList<ArPrize>();
              }
              // Task list chosen by the same rule as the prize list, so it is never null either.
              final ArrayList<ArTask> _tmpTasksCollection;
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                _tmpTasksCollection = _collectionTasks.get(_tmpKey_3);
              } else {
                _tmpTasksCollection = new ArrayList<ArTask>();
              }
              // The wrapper is built only for the first row, so getCurrent returns at most one
              // game even if more rows were read.
              _resultObject = new ArGameWithRefs();
              _resultObject.setArGame(_result);
              _resultObject.setPrizes(_tmpPrizesCollection);
              _resultObject.setTasks(_tmpTasksCollection);
            } else {
              _resultObject = null;
            }
            // Marked successful only after the wrapper is fully built. The transaction reads and
            // changes no data, but an exception still ends it in the finally below.
            __db.setTransactionSuccessful();
            return _resultObject;
          } finally {
            // The cursor is closed before the transaction ends, whether the read succeeded or
            // threw.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled statement only when this callable is garbage-collected, not after each
      // run; this is why repeated subscriptions can keep reusing the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one game by id with its prizes and tasks. SQLite treats == like =, so a null id binds
  // NULL, NULL == id is never true, no row comes back and the Maybe completes empty.
  @Override
  public Maybe<ArGameWithRefs> getById(final String id) {
    final String _sql = "SELECT * FROM ar_game WHERE ? == id";
    // One placeholder, bound at call time; as in getCurrent, every subscription reruns the query
    // with this same bound id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<ArGameWithRefs>() {
      @Override
      @Nullable
      public ArGameWithRefs call() throws Exception {
        // Same read-in-one-transaction shape as getCurrent; only the SQL and its single bound
        // argument differ.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Indexes are looked up by name from SELECT *, the same way and with the same throw on
            // a missing column as in getCurrent.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDeeplinkValue = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink_value");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfImageAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "image_alt_text");
            final int _cursorIndexOfGameDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "game_description");
            final int _cursorIndexOfGameVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "game_video_url");
            final int _cursorIndexOfPrizesDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "prizes_description");
            final int _cursorIndexOfPrizesImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "prizes_image_url");
            final int _cursorIndexOfPrizesImageAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "prizes_image_alt_text");
            final int _cursorIndexOfRulesDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_description");
            final int _cursorIndexOfRulesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_url");
            final int _cursorIndexOfHeaderFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "header_font_color");
            final int _cursorIndexOfHeaderBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "header_background_color");
            final int _cursorIndexOfShowAsIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "show_as_icon");
            final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_name");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
            final int _cursorIndexOfIconAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_alt_text");
            final int _cursorIndexOfStartsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "starts_at");
            final int _cursorIndexOfEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ends_at");
            final int _cursorIndexOfVisibleTill = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_till");
            final ArrayMap<String, ArrayList<ArPrize>> _collectionPrizes = new ArrayMap<String, ArrayList<ArPrize>>();
            final ArrayMap<String, ArrayList<ArTask>> _collectionTasks = new ArrayMap<String, ArrayList<ArTask>>();
            // There is no LIMIT here, so every matching row adds its id to the maps, although only
            // the first row below becomes the result.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null && !_collectionPrizes.containsKey(_tmpKey)) {
                _collectionPrizes.put(_tmpKey, new ArrayList<ArPrize>());
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null && !_collectionTasks.containsKey(_tmpKey_1)) {
                _collectionTasks.put(_tmpKey_1, new ArrayList<ArTask>());
              }
            }
            // Rewinds after the key pass so moveToFirst can read the first row again once the
            // relations are loaded.
            _cursor.moveToPosition(-1);
            // Prize and task lists are filled for every collected id before the result is built
            // from the first row.
            __fetchRelationshiparPrizeAslvRimiCardDataModelArArPrize(_collectionPrizes);
            __fetchRelationshiparTaskAslvRimiCardDataModelArArTask(_collectionTasks);
            final ArGameWithRefs _resultObject;
            // No row for the id leaves the result null and the Maybe empty.
            if (_cursor.moveToFirst()) {
              final ArGame _result;
              // As in getCurrent, a row whose 21 columns are all NULL yields a wrapper with a null
              // game rather than no wrapper.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDeeplinkValue) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfImageAltText) && _cursor.isNull(_cursorIndexOfGameDescription) && _cursor.isNull(_cursorIndexOfGameVideoUrl) && _cursor.isNull(_cursorIndexOfPrizesDescription) && _cursor.isNull(_cursorIndexOfPrizesImageUrl) && _cursor.isNull(_cursorIndexOfPrizesImageAltText) && _cursor.isNull(_cursorIndexOfRulesDescription) && _cursor.isNull(_cursorIndexOfRulesUrl) && _cursor.isNull(_cursorIndexOfHeaderFontColor) && _cursor.isNull(_cursorIndexOfHeaderBackgroundColor) && _cursor.isNull(_cursorIndexOfShowAsIcon) && _cursor.isNull(_cursorIndexOfIconName) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfIconAltText) && _cursor.isNull(_cursorIndexOfStartsAt) && _cursor.isNull(_cursorIndexOfEndsAt) && _cursor.isNull(_cursorIndexOfVisibleTill)) {
                _result = null;
              } else {
                _result = new ArGame();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.setTitle(_tmpTitle);
                final String _tmpDeeplinkValue;
                if (_cursor.isNull(_cursorIndexOfDeeplinkValue)) {
                  _tmpDeeplinkValue = null;
                } else {
                  _tmpDeeplinkValue = _cursor.getString(_cursorIndexOfDeeplinkValue);
                }
                _result.setDeeplinkValue(_tmpDeeplinkValue);
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                  _tmpImageUrl = null;
                } else {
                  _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                _result.setImageUrl(_tmpImageUrl);
                final String _tmpImageAltText;
                if (_cursor.isNull(_cursorIndexOfImageAltText)) {
                  _tmpImageAltText = null;
                } else {
                  _tmpImageAltText = _cursor.getString(_cursorIndexOfImageAltText);
                }
                _result.setImageAltText(_tmpImageAltText);
                final String _tmpGameDescription;
                if (_cursor.isNull(_cursorIndexOfGameDescription)) {
                  _tmpGameDescription = null;
                } else {
                  _tmpGameDescription = _cursor.getString(_cursorIndexOfGameDescription);
                }
                _result.setGameDescription(_tmpGameDescription);
                final String _tmpGameVideoUrl;
                if (_cursor.isNull(_cursorIndexOfGameVideoUrl)) {
                  _tmpGameVideoUrl = null;
                } else {
                  _tmpGameVideoUrl = _cursor.getString(_cursorIndexOfGameVideoUrl);
                }
                _result.setGameVideoUrl(_tmpGameVideoUrl);
                final String _tmpPrizesDescription;
                if (_cursor.isNull(_cursorIndexOfPrizesDescription)) {
                  _tmpPrizesDescription = null;
                } else {
                  _tmpPrizesDescription = _cursor.getString(_cursorIndexOfPrizesDescription);
                }
                _result.setPrizesDescription(_tmpPrizesDescription);
                final String _tmpPrizesImageUrl;
                if (_cursor.isNull(_cursorIndexOfPrizesImageUrl)) {
                  _tmpPrizesImageUrl = null;
                } else {
                  _tmpPrizesImageUrl = _cursor.getString(_cursorIndexOfPrizesImageUrl);
                }
                _result.setPrizesImageUrl(_tmpPrizesImageUrl);
                final String _tmpPrizesImageAltText;
                if (_cursor.isNull(_cursorIndexOfPrizesImageAltText)) {
                  _tmpPrizesImageAltText = null;
                } else {
                  _tmpPrizesImageAltText = _cursor.getString(_cursorIndexOfPrizesImageAltText);
                }
                _result.setPrizesImageAltText(_tmpPrizesImageAltText);
                final String _tmpRulesDescription;
                if (_cursor.isNull(_cursorIndexOfRulesDescription)) {
                  _tmpRulesDescription = null;
                } else {
                  _tmpRulesDescription = _cursor.getString(_cursorIndexOfRulesDescription);
                }
                _result.setRulesDescription(_tmpRulesDescription);
                final String _tmpRulesUrl;
                if (_cursor.isNull(_cursorIndexOfRulesUrl)) {
                  _tmpRulesUrl = null;
                } else {
                  _tmpRulesUrl = _cursor.getString(_cursorIndexOfRulesUrl);
                }
                _result.setRulesUrl(_tmpRulesUrl);
                final String _tmpHeaderFontColor;
                if (_cursor.isNull(_cursorIndexOfHeaderFontColor)) {
                  _tmpHeaderFontColor = null;
                } else {
                  _tmpHeaderFontColor = _cursor.getString(_cursorIndexOfHeaderFontColor);
                }
                _result.setHeaderFontColor(_tmpHeaderFontColor);
                final String _tmpHeaderBackgroundColor;
                if (_cursor.isNull(_cursorIndexOfHeaderBackgroundColor)) {
                  _tmpHeaderBackgroundColor = null;
                } else {
                  _tmpHeaderBackgroundColor = _cursor.getString(_cursorIndexOfHeaderBackgroundColor);
                }
                _result.setHeaderBackgroundColor(_tmpHeaderBackgroundColor);
                final boolean _tmpShowAsIcon;
                final int _tmp;
                // Any non-zero stored flag becomes true.
                _tmp = _cursor.getInt(_cursorIndexOfShowAsIcon);
                _tmpShowAsIcon = _tmp != 0;
                _result.setShowAsIcon(_tmpShowAsIcon);
                final String _tmpIconName;
                if (_cursor.isNull(_cursorIndexOfIconName)) {
                  _tmpIconName = null;
                } else {
                  _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
                }
                _result.setIconName(_tmpIconName);
                final String _tmpIconUrl;
                if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                  _tmpIconUrl = null;
                } else {
                  _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                }
                _result.setIconUrl(_tmpIconUrl);
                final String _tmpIconAltText;
                if (_cursor.isNull(_cursorIndexOfIconAltText)) {
                  _tmpIconAltText = null;
                } else {
                  _tmpIconAltText = _cursor.getString(_cursorIndexOfIconAltText);
                }
                _result.setIconAltText(_tmpIconAltText);
                final long _tmpStartsAt;
                _tmpStartsAt = _cursor.getLong(_cursorIndexOfStartsAt);
                _result.setStartsAt(_tmpStartsAt);
                final long _tmpEndsAt;
                _tmpEndsAt = _cursor.getLong(_cursorIndexOfEndsAt);
                _result.setEndsAt(_tmpEndsAt);
                final long _tmpVisibleTill;
                _tmpVisibleTill = _cursor.getLong(_cursorIndexOfVisibleTill);
                _result.setVisibleTill(_tmpVisibleTill);
              }
              // Same list choice as in getCurrent: the fetched list for a non-null id, a new empty
              // list for a null one, so neither list is ever null.
              final ArrayList<ArPrize> _tmpPrizesCollection;
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_2 != null) {
                _tmpPrizesCollection = _collectionPrizes.get(_tmpKey_2);
              } else {
                _tmpPrizesCollection = new ArrayList<ArPrize>();
              }
              final ArrayList<ArTask> _tmpTasksCollection;
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                _tmpTasksCollection = _collectionTasks.get(_tmpKey_3);
              } else {
                _tmpTasksCollection = new ArrayList<ArTask>();
              }
              // Only the first matching row is wrapped and returned.
              _resultObject = new ArGameWithRefs();
              _resultObject.setArGame(_result);
              _resultObject.setPrizes(_tmpPrizesCollection);
              _resultObject.setTasks(_tmpTasksCollection);
            } else {
              _resultObject = null;
            }
            // Committing here changes no data; the finally below ends the transaction on every
            // path.
            __db.setTransactionSuccessful();
            return _resultObject;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled statement when the callable is collected, so it stays bound for every
      // re-subscription until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the caller-supplied query as a read on the calling thread, with no transaction of its
  // own, and returns the int in the first column of the first row, or 0 when the query gives no
  // rows. What else the query does depends entirely on the SQL passed in.
  @Override
  public int deleteNotIn(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query object is used as given; any arguments must already be bound in it before this
    // call.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Reads column 0 of the first row only; further rows and columns are ignored.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed on every path, including when getInt throws.
      _cursor.close();
    }
  }

  // For every game id in the map, appends the prizes linked to it through ar_game_ar_prize_ref.
  // The map's lists are changed in place and nothing is returned; an empty map returns at once
  // without a query.
  private void __fetchRelationshiparPrizeAslvRimiCardDataModelArArPrize(
      @NonNull final ArrayMap<String, ArrayList<ArPrize>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // A single IN list cannot hold more keys than Room's bind-parameter limit. Above it,
    // recursiveFetchArrayMap splits the keys into smaller batches and calls this method for each,
    // and the early return keeps the oversized query below from ever being built.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshiparPrizeAslvRimiCardDataModelArArPrize(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The inner join keeps only prizes that exist in ar_prize, and the junction's ar_game_id is
    // added as the last column so each row can be routed to its game. A prize linked to two
    // requested games comes back once per link, each time as a separate ArPrize object.
    _stringBuilder.append("SELECT `ar_prize`.`id` AS `id`,`ar_prize`.`name` AS `name`,`ar_prize`.`image_url` AS `image_url`,`ar_prize`.`image_alt_text` AS `image_alt_text`,`ar_prize`.`short_description` AS `short_description`,`ar_prize`.`description` AS `description`,`ar_prize`.`min_checkins` AS `min_checkins`,`ar_prize`.`min_checkins_per_week` AS `min_checkins_per_week`,`ar_prize`.`order` AS `order`,`ar_prize`.`featured` AS `featured`,`ar_prize`.`min_checkins_period` AS `min_checkins_period`,_junction.`ar_game_id` FROM `ar_game_ar_prize_ref` AS _junction INNER JOIN `ar_prize` ON (_junction.`ar_prize_id` = `ar_prize`.`id`) WHERE _junction.`ar_game_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Writes one placeholder per key; for example 3 keys give ?,?,? and the closing parenthesis
    // finishes the IN list, so the argument count below equals the key count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No placeholders come before the IN list, so the argument count is exactly the number of
    // keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the set's iteration order; any order works, because IN membership does not
    // depend on position.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.`ar_game_id`
      final int _itemKeyIndex = 11;
      // Positions are fixed by the order of the SELECT list above, not looked up by name: id is 0
      // through min_checkins_period at 10, with the game id at 11. Changing the select list means
      // changing these constants to match.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfImageUrl = 2;
      final int _cursorIndexOfImageAltText = 3;
      final int _cursorIndexOfShortDescription = 4;
      final int _cursorIndexOfDescription = 5;
      final int _cursorIndexOfMinCheckins = 6;
      final int _cursorIndexOfMinCheckinsPerWeek = 7;
      final int _cursorIndexOfOrder = 8;
      final int _cursorIndexOfFeatured = 9;
      final int _cursorIndexOfMinCheckinsPeriod = 10;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // A row is used only when its game id has a list in the map; a null key or a key outside
        // the map is skipped.
        if (_tmpKey != null) {
          final ArrayList<ArPrize> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ArPrize _item_1 = new ArPrize();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item_1.setImageUrl(_tmpImageUrl);
            final String _tmpImageAltText;
            if (_cursor.isNull(_cursorIndexOfImageAltText)) {
              _tmpImageAltText = null;
            } else {
              _tmpImageAltText = _cursor.getString(_cursorIndexOfImageAltText);
            }
            _item_1.setImageAltText(_tmpImageAltText);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _item_1.setShortDescription(_tmpShortDescription);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item_1.setDescription(_tmpDescription);
            final int _tmpMinCheckins;
            // The three int columns are read with no null check, so each always yields a number.
            _tmpMinCheckins = _cursor.getInt(_cursorIndexOfMinCheckins);
            _item_1.setMinCheckins(_tmpMinCheckins);
            final int _tmpMinCheckinsPerWeek;
            _tmpMinCheckinsPerWeek = _cursor.getInt(_cursorIndexOfMinCheckinsPerWeek);
            _item_1.setMinCheckinsPerWeek(_tmpMinCheckinsPerWeek);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item_1.setOrder(_tmpOrder);
            final boolean _tmpFeatured;
            final int _tmp;
            // featured is stored as an int and any non-zero value becomes true.
            _tmp = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp != 0;
            _item_1.setFeatured(_tmpFeatured);
            final java.lang.String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMinCheckinsPeriod)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMinCheckinsPeriod);
            }
            // The period text, which may be null, goes to the lazily obtained converter as is; the
            // resulting value is whatever that converter returns for it.
            _item_1.setMinCheckinsPeriod(__periodTypeConverter().from(_tmp_1));
            // Prizes are appended in the order the query returns them. With no ORDER BY the list
            // order is left to SQLite, and the order column is only stored on each prize, not used
            // for sorting here.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same batching and routing scheme as the prize fetcher, but joined through ar_game_ar_task_ref
  // and reading 18 task columns plus the game id; an empty map returns without a query.
  private void __fetchRelationshiparTaskAslvRimiCardDataModelArArTask(
      @NonNull final ArrayMap<String, ArrayList<ArTask>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Over the bind-parameter limit, the keys are split into batches and this method runs once per
    // batch, just as for prizes.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshiparTaskAslvRimiCardDataModelArArTask(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's ar_game_id is selected last, as column 18, so every task row carries the game
    // it belongs to. A task linked to two requested games is built twice.
    _stringBuilder.append("SELECT `ar_task`.`id` AS `id`,`ar_task`.`name` AS `name`,`ar_task`.`type` AS `type`,`ar_task`.`category` AS `category`,`ar_task`.`deeplink_value` AS `deeplink_value`,`ar_task`.`image_url` AS `image_url`,`ar_task`.`image_alt_text` AS `image_alt_text`,`ar_task`.`small_image_url` AS `small_image_url`,`ar_task`.`small_image_alt_text` AS `small_image_alt_text`,`ar_task`.`short_description` AS `short_description`,`ar_task`.`description` AS `description`,`ar_task`.`external_url` AS `external_url`,`ar_task`.`store_code` AS `store_code`,`ar_task`.`radius` AS `radius`,`ar_task`.`order` AS `order`,`ar_task`.`address` AS `address`,`ar_task`.`coordinates_lat` AS `coordinates_lat`,`ar_task`.`coordinates_lng` AS `coordinates_lng`,_junction.`ar_game_id` FROM `ar_game_ar_task_ref` AS _junction INNER JOIN `ar_task` ON (_junction.`ar_task_id` = `ar_task`.`id`) WHERE _junction.`ar_game_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key, so the bound argument count always equals the number of keys.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Null keys are bound as NULL, which can never match in an IN list, so they add no rows.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.`ar_game_id`
      final int _itemKeyIndex = 18;
      // Positions follow the SELECT list order: id at 0 through coordinates_lng at 17, with the
      // key at 18. Reordering the select list requires renumbering these.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfCategory = 3;
      final int _cursorIndexOfDeeplinkValue = 4;
      final int _cursorIndexOfImageUrl = 5;
      final int _cursorIndexOfImageAltText = 6;
      final int _cursorIndexOfSmallImageUrl = 7;
      final int _cursorIndexOfSmallImageAltText = 8;
      final int _cursorIndexOfShortDescription = 9;
      final int _cursorIndexOfDescription = 10;
      final int _cursorIndexOfExternalUrl = 11;
      final int _cursorIndexOfStoreCode = 12;
      final int _cursorIndexOfRadius = 13;
      final int _cursorIndexOfOrder = 14;
      final int _cursorIndexOfAddress = 15;
      final int _cursorIndexOfCoordinatesLat = 16;
      final int _cursorIndexOfCoordinatesLng = 17;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Only rows whose game id has a list in the map are turned into tasks; all others are
        // skipped.
        if (_tmpKey != null) {
          final ArrayList<ArTask> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ArTaskCoordinates _tmpCoordinates;
            final Double _tmpLat;
            // The coordinates object is left null only when both lat and lng are NULL. For
            // example, lat stored as 1.5 with lng NULL gives an object with lat 1.5 and lng null.
            if (_cursor.isNull(_cursorIndexOfCoordinatesLat) && _cursor.isNull(_cursorIndexOfCoordinatesLng)) {
              _tmpCoordinates = null;
            } else {
              _tmpCoordinates = new ArTaskCoordinates();
              if (_cursor.isNull(_cursorIndexOfCoordinatesLat)) {
                _tmpLat = null;
              } else {
                _tmpLat = _cursor.getDouble(_cursorIndexOfCoordinatesLat);
              }
              _tmpCoordinates.setLat(_tmpLat);
              final Double _tmpLng;
              if (_cursor.isNull(_cursorIndexOfCoordinatesLng)) {
                _tmpLng = null;
              } else {
                _tmpLng = _cursor.getDouble(_cursorIndexOfCoordinatesLng);
              }
              _tmpCoordinates.setLng(_tmpLng);
            }
            final ArTask _item_1 = new ArTask();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final java.lang.String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // Type and category are read as text and passed, possibly null, through their lazily
            // obtained converters.
            _item_1.setType(__typeTypeConverter().from(_tmp));
            final java.lang.String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategory);
            }
            _item_1.setCategory(__categoryTypeConverter().from(_tmp_1));
            final String _tmpDeeplinkValue;
            if (_cursor.isNull(_cursorIndexOfDeeplinkValue)) {
              _tmpDeeplinkValue = null;
            } else {
              _tmpDeeplinkValue = _cursor.getString(_cursorIndexOfDeeplinkValue);
            }
            _item_1.setDeeplinkValue(_tmpDeeplinkValue);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item_1.setImageUrl(_tmpImageUrl);
            final String _tmpImageAltText;
            if (_cursor.isNull(_cursorIndexOfImageAltText)) {
              _tmpImageAltText = null;
            } else {
              _tmpImageAltText = _cursor.getString(_cursorIndexOfImageAltText);
            }
            _item_1.setImageAltText(_tmpImageAltText);
            final String _tmpSmallImageUrl;
            if (_cursor.isNull(_cursorIndexOfSmallImageUrl)) {
              _tmpSmallImageUrl = null;
            } else {
              _tmpSmallImageUrl = _cursor.getString(_cursorIndexOfSmallImageUrl);
            }
            _item_1.setSmallImageUrl(_tmpSmallImageUrl);
            final String _tmpSmallImageAltText;
            if (_cursor.isNull(_cursorIndexOfSmallImageAltText)) {
              _tmpSmallImageAltText = null;
            } else {
              _tmpSmallImageAltText = _cursor.getString(_cursorIndexOfSmallImageAltText);
            }
            _item_1.setSmallImageAltText(_tmpSmallImageAltText);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _item_1.setShortDescription(_tmpShortDescription);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item_1.setDescription(_tmpDescription);
            final String _tmpExternalUrl;
            if (_cursor.isNull(_cursorIndexOfExternalUrl)) {
              _tmpExternalUrl = null;
            } else {
              _tmpExternalUrl = _cursor.getString(_cursorIndexOfExternalUrl);
            }
            _item_1.setExternalUrl(_tmpExternalUrl);
            final String _tmpStoreCode;
            if (_cursor.isNull(_cursorIndexOfStoreCode)) {
              _tmpStoreCode = null;
            } else {
              _tmpStoreCode = _cursor.getString(_cursorIndexOfStoreCode);
            }
            _item_1.setStoreCode(_tmpStoreCode);
            final int _tmpRadius;
            // radius and order are read as ints with no null check, so each always yields a
            // number.
            _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
            _item_1.setRadius(_tmpRadius);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item_1.setOrder(_tmpOrder);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item_1.setAddress(_tmpAddress);
            // The coordinates were built before the task object and are attached last; a null here
            // means both coordinate columns were NULL.
            _item_1.setCoordinates(_tmpCoordinates);
            // Tasks are appended in query order, which, without ORDER BY, is left to SQLite; the
            // order column is stored, not used for sorting.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Asks the database for its PeriodTypeConverter instance on first use and caches it in the
  // field. Being synchronized, concurrent first calls from different threads cannot both run the
  // lookup.
  private synchronized PeriodTypeConverter __periodTypeConverter() {
    if (__periodTypeConverter == null) {
      __periodTypeConverter = __db.getTypeConverter(PeriodTypeConverter.class);
    }
    return __periodTypeConverter;
  }

  // Same lazy, synchronized lookup and caching for the converter used when decoding a task's type
  // column.
  private synchronized TypeTypeConverter __typeTypeConverter() {
    if (__typeTypeConverter == null) {
      __typeTypeConverter = __db.getTypeConverter(TypeTypeConverter.class);
    }
    return __typeTypeConverter;
  }

  // Same lazy, synchronized lookup and caching for the converter used when decoding a task's
  // category column.
  private synchronized CategoryTypeConverter __categoryTypeConverter() {
    if (__categoryTypeConverter == null) {
      __categoryTypeConverter = __db.getTypeConverter(CategoryTypeConverter.class);
    }
    return __categoryTypeConverter;
  }

  // Lists the three converter classes this class asks the database for. It must match the lazy
  // getters above, so adding a converter getter means adding its class here too.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(PeriodTypeConverter.class, TypeTypeConverter.class, CategoryTypeConverter.class);
  }
}
