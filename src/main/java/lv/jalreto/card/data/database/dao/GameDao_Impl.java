/*
 * Implements GameDao against a RoomDatabase. Three entity adapters turn a Game's fields into bound
 * INSERT, DELETE and UPDATE statements, and the read queries map cursor columns back into new Game
 * objects. The Converters field turns the cards list into one string column and back again. Each
 * write method opens its own transaction. deleteNotInAndUpsert wraps the abstract class's sync
 * logic in one outer transaction, so the nested writes and existence checks it calls join that
 * transaction. getAll and getById return Singles that run their query only when subscribed.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import lv.jalreto.card.data.database.Converters;
import lv.jalreto.card.data.model.game.Game;

/**
 * Room DAO implementation for the game table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GameDao_Impl extends GameDao {
  // Database that every statement here runs against; its beginTransaction and endTransaction pairs
  // decide whether each write commits or rolls back.
  private final RoomDatabase __db;

  // Compiles the INSERT once and binds a Game's eleven columns into it; both insert overloads
  // share it.
  private final EntityInsertionAdapter<Game> __insertionAdapterOfGame;

  // Holds the delete-by-id statement used by both delete overloads.
  private final EntityDeletionOrUpdateAdapter<Game> __deletionAdapterOfGame;

  // Holds the update-by-id statement used by both update overloads.
  private final EntityDeletionOrUpdateAdapter<Game> __updateAdapterOfGame;

  // One instance serves both directions: writing the cards list as a string and parsing it back on
  // read.
  private final Converters __converters = new Converters();

  // Pooled DELETE FROM game statement, acquired and released around each deleteAll call so the
  // compiled form is reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GameDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGame = new EntityInsertionAdapter<Game>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE skips, without error, a Game whose insert would break a table constraint, so
        // an existing row is not refreshed here; refreshing goes through update, which is why
        // deleteNotInAndUpsert splits its list.
        return "INSERT OR IGNORE INTO `game` (`id`,`name`,`description`,`product_url`,`image_url`,`new`,`cards`,`rewards_collected`,`activated_headline`,`activated_description`,`remote_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Game entity) {
        // Parameter positions follow the column list above, from 1 for id to 11 for remote_order;
        // each nullable string is checked and bound as NULL when absent.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getProductUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProductUrl());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageUrl());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        final int _tmp = entity.isNew() ? 1 : 0;
        statement.bindLong(6, _tmp);
        // The whole cards list goes into one text column; a null from the converter is written as
        // NULL.
        final String _tmp_1 = __converters.gameCardsToString(entity.getCards());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        statement.bindLong(8, entity.getRewardsCollected());
        if (entity.getActivatedHeadline() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getActivatedHeadline());
        }
        if (entity.getActivatedDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getActivatedDescription());
        }
        statement.bindLong(11, entity.getRemoteOrder());
      }
    };
    this.__deletionAdapterOfGame = new EntityDeletionOrUpdateAdapter<Game>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is bound, so the other fields of the passed Game play no part in which row
        // is removed.
        return "DELETE FROM `game` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Game entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfGame = new EntityDeletionOrUpdateAdapter<Game>(__db) {
      @Override
      protected String createQuery() {
        // The row is found by the Game's id; a Game whose id has no row changes nothing and raises
        // no error.
        return "UPDATE OR ABORT `game` SET `id` = ?,`name` = ?,`description` = ?,`product_url` = ?,`image_url` = ?,`new` = ?,`cards` = ?,`rewards_collected` = ?,`activated_headline` = ?,`activated_description` = ?,`remote_order` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Game entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getProductUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProductUrl());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageUrl());
        }
        final int _tmp = entity.isNew() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final String _tmp_1 = __converters.gameCardsToString(entity.getCards());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        statement.bindLong(8, entity.getRewardsCollected());
        if (entity.getActivatedHeadline() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getActivatedHeadline());
        }
        if (entity.getActivatedDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getActivatedDescription());
        }
        statement.bindLong(11, entity.getRemoteOrder());
        // The twelfth parameter is the WHERE id and repeats position 1, so a Game with id 5 yields
        // SET id = 5 ... WHERE id = 5 and the key stays the same.
        statement.bindLong(12, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM game";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Game item) {
    // Each write opens its own transaction; called from deleteNotInAndUpsert it nests inside that
    // outer one and commits only when the outer one does.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGame.insert(item);
      // If the adapter throws, this mark is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Game> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction; an empty list writes nothing.
      __insertionAdapterOfGame.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Game item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of removed rows that handle returns is dropped, as this method is void.
      __deletionAdapterOfGame.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Game> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction, so a failure partway through removes none of them.
      __deletionAdapterOfGame.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Game item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A Game whose id matches no row leaves the table unchanged.
      __updateAdapterOfGame.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Game> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates share one transaction; this is the call deleteNotInAndUpsert uses for rows it
      // found by id.
      __updateAdapterOfGame.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Game>> getAll() {
    // Ordering by remote_order keeps the server's listing order; rows with equal remote_order come
    // back in no set order.
    final String _sql = "SELECT * FROM game ORDER BY remote_order ASC";
    // No arguments are bound; the query itself runs only when the returned Single is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs on each subscription and emits the mapped list, or an error if mapping
    // throws.
    return RxRoom.createSingle(new Callable<List<Game>>() {
      @Override
      public List<Game> call() throws Exception {
        // The cursor is closed in finally whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once before the loop; a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfProductUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_url");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfNew = CursorUtil.getColumnIndexOrThrow(_cursor, "new");
          final int _cursorIndexOfCards = CursorUtil.getColumnIndexOrThrow(_cursor, "cards");
          final int _cursorIndexOfRewardsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "rewards_collected");
          final int _cursorIndexOfActivatedHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "activated_headline");
          final int _cursorIndexOfActivatedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "activated_description");
          final int _cursorIndexOfRemoteOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_order");
          // Sized to the row count; with no rows the Single emits an empty list rather than an
          // error.
          final List<Game> _result = new ArrayList<Game>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Game _item;
            _item = new Game();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.setDescription(null);
            } else {
              _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            }
            if (_cursor.isNull(_cursorIndexOfProductUrl)) {
              _item.setProductUrl(null);
            } else {
              _item.setProductUrl(_cursor.getString(_cursorIndexOfProductUrl));
            }
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _item.setImageUrl(null);
            } else {
              _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNew);
            // Any nonzero value reads as true, so the stored 1 maps back to true and 0 to false.
            _item.setNew(_tmp != 0);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCards)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCards);
            }
            // A NULL cards column is handed to the converter as null; the value set is whatever
            // stringToGameCards returns for it.
            _item.setCards(__converters.stringToGameCards(_tmp_1));
            _item.setRewardsCollected(_cursor.getInt(_cursorIndexOfRewardsCollected));
            if (_cursor.isNull(_cursorIndexOfActivatedHeadline)) {
              _item.setActivatedHeadline(null);
            } else {
              _item.setActivatedHeadline(_cursor.getString(_cursorIndexOfActivatedHeadline));
            }
            if (_cursor.isNull(_cursorIndexOfActivatedDescription)) {
              _item.setActivatedDescription(null);
            } else {
              _item.setActivatedDescription(_cursor.getString(_cursorIndexOfActivatedDescription));
            }
            _item.setRemoteOrder(_cursor.getInt(_cursorIndexOfRemoteOrder));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released when the callable is finalized rather than after each call, so
        // it stays bound if the Single is subscribed again.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Game> getById(final int id) {
    final String _sql = "SELECT * FROM game WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, so every subscription of the returned Single looks up the same
    // id.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<Game>() {
      @Override
      public Game call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfProductUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_url");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfNew = CursorUtil.getColumnIndexOrThrow(_cursor, "new");
          final int _cursorIndexOfCards = CursorUtil.getColumnIndexOrThrow(_cursor, "cards");
          final int _cursorIndexOfRewardsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "rewards_collected");
          final int _cursorIndexOfActivatedHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "activated_headline");
          final int _cursorIndexOfActivatedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "activated_description");
          final int _cursorIndexOfRemoteOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_order");
          final Game _result;
          // Only the first row is mapped; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            _result = new Game();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.setName(null);
            } else {
              _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _result.setDescription(null);
            } else {
              _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
            }
            if (_cursor.isNull(_cursorIndexOfProductUrl)) {
              _result.setProductUrl(null);
            } else {
              _result.setProductUrl(_cursor.getString(_cursorIndexOfProductUrl));
            }
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _result.setImageUrl(null);
            } else {
              _result.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNew);
            _result.setNew(_tmp_2 != 0);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCards)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCards);
            }
            _result.setCards(__converters.stringToGameCards(_tmp_3));
            _result.setRewardsCollected(_cursor.getInt(_cursorIndexOfRewardsCollected));
            if (_cursor.isNull(_cursorIndexOfActivatedHeadline)) {
              _result.setActivatedHeadline(null);
            } else {
              _result.setActivatedHeadline(_cursor.getString(_cursorIndexOfActivatedHeadline));
            }
            if (_cursor.isNull(_cursorIndexOfActivatedDescription)) {
              _result.setActivatedDescription(null);
            } else {
              _result.setActivatedDescription(_cursor.getString(_cursorIndexOfActivatedDescription));
            }
            _result.setRemoteOrder(_cursor.getInt(_cursorIndexOfRemoteOrder));
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing game becomes an EmptyResultSetException error;
          // getById(7) with no row 7 fails with the SQL text in the message.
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
        // Released at finalization for the same reason as in getAll: later subscriptions still
        // need the bound id.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The pooled statement is returned in the outer finally, even when the delete or the
    // transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row in the table; the affected row count is discarded.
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
    // EXISTS yields 1 when a row with this id is present and 0 otherwise; LIMIT 1 lets the inner
    // scan stop at the first match.
    final String _sql = "SELECT EXISTS (SELECT * FROM game WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // SELECT EXISTS without FROM always yields one row, so the 0 fallback only covers an empty
      // cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Single queries, this statement is released at once because the result is read
      // before returning.
      _statement.release();
    }
  }

  @Override
  public int deleteNotIn(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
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
  public void deleteNotInAndUpsert(final List<Game> items) {
    // One outer transaction covers the existence checks, the delete, the inserts and the updates,
    // so an exception in any step rolls back the whole sync.
    __db.beginTransaction();
    try {
      super.deleteNotInAndUpsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns no classes, since the only converter used here is the Converters instance this class
  // creates itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
