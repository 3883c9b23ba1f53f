/*
 * Stores MassOffer objects in the mass_offer table through Room and reads them back. The
 * constructor builds three statement adapters. Each binds an entity's fields to numbered
 * parameters for insert, for delete by id, or for a full-row update, and the public insert, delete
 * and update methods run those adapters inside a database transaction. Reads go the other way:
 * each cursor row is mapped column by column into a new MassOffer, the tag id list passes through
 * the shared Converters instance, and the five availability columns are folded into one
 * LocalizedString. upsert and deleteNotInAndUpsert wrap the superclass's own logic in a
 * transaction, and every query method closes its cursor in a finally block.
 */
package lv.jalreto.card.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lv.jalreto.card.data.database.Converters;
import lv.jalreto.card.data.model.LocalizedString;
import lv.jalreto.card.data.model.MassOffer;

/**
 * Room DAO whose methods share one database handle, one converter instance, three statement
 * adapters and one statement for deleting every row.
 */
public final class MassOfferDao_Impl extends MassOfferDao {
  /**
   * Database that every method begins and ends transactions on and runs its queries against.
   */
  private final RoomDatabase __db;

  /**
   * Converts the tag id list to one string column and back, so the binding code and all three read
   * paths must go through this same instance for the column to round-trip.
   */
  private final Converters __converters = new Converters();

  /**
   * Binds all 18 columns for INSERT OR IGNORE, so inserting an id that is already stored leaves
   * the existing row as it was.
   */
  private final EntityInsertionAdapter<MassOffer> __insertionAdapterOfMassOffer;

  /**
   * Binds only the id, so a delete removes the row with that id whatever the entity's other fields
   * hold.
   */
  private final EntityDeletionOrUpdateAdapter<MassOffer> __deletionAdapterOfMassOffer;

  /**
   * Binds all 18 columns and then the id again for the WHERE clause, overwriting every column of
   * the matching row.
   */
  private final EntityDeletionOrUpdateAdapter<MassOffer> __updateAdapterOfMassOffer;

  /**
   * Shared statement that deleteAll acquires and releases around each use, instead of building the
   * DELETE text on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Creates the adapters against the given database; the queries they hold are only run when one
   * of the public methods calls them.
   */
  public MassOfferDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMassOffer = new EntityInsertionAdapter<MassOffer>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final MassOffer entity) {
        // Parameter numbers follow the column order in createQuery below, so adding or moving a
        // column means renumbering every bind that comes after it.
        statement.bindLong(1, entity.getId());
        // Nullable text fields are bound as SQL NULL rather than an empty string, and the readers
        // turn NULL back into a Java null.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageUrl());
        }
        if (entity.getValidFrom() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getValidFrom());
        }
        if (entity.getValidTo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getValidTo());
        }
        if (entity.getValidFromTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getValidFromTime());
        }
        if (entity.getValidToTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getValidToTime());
        }
        if (entity.getEcomLink() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEcomLink());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; the readers treat any non-zero value as true.
        _tmp = entity.isFixedPrice() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final String _tmp_1;
        // The tag id list becomes a single string through Converters; if the converter yields
        // null, the column is stored as NULL.
        _tmp_1 = __converters.longsToString(entity.getTagIds());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = entity.isAlcohol() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isShowValidityPeriod() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        // The availability object is flattened into columns 14 to 18, one per language field, in
        // the order en, lv, lt, et, ru.
        final LocalizedString _tmpAvailability = entity.getAvailability();
        if (_tmpAvailability != null) {
          if (_tmpAvailability.getEn() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpAvailability.getEn());
          }
          if (_tmpAvailability.getLv() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpAvailability.getLv());
          }
          if (_tmpAvailability.getLt() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpAvailability.getLt());
          }
          if (_tmpAvailability.getEt() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpAvailability.getEt());
          }
          if (_tmpAvailability.getRu() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpAvailability.getRu());
          }
        } else {
          // A null availability writes NULL into all five columns. The readers turn that all-NULL
          // case back into a null availability, so null round-trips as null.
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
      }

      @Override
      protected String createQuery() {
        // OR IGNORE makes a conflicting row get skipped without an exception, so insert cannot be
        // used to refresh an offer that is already stored.
        return "INSERT OR IGNORE INTO `mass_offer` (`id`,`title`,`description`,`image_url`,`valid_from`,`valid_to`,`valid_from_time`,`valid_to_time`,`ecom_link`,`fixed_price`,`tag_ids`,`alcohol`,`showValidityPeriod`,`availability_en`,`availability_lv`,`availability_lt`,`availability_et`,`availability_ru`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfMassOffer = new EntityDeletionOrUpdateAdapter<MassOffer>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final MassOffer entity) {
        // The only parameter is the id matched by the WHERE clause of this adapter's query.
        statement.bindLong(1, entity.getId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `mass_offer` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfMassOffer = new EntityDeletionOrUpdateAdapter<MassOffer>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final MassOffer entity) {
        // Parameters 1 to 18 mirror the insert binding exactly, so any change to one binding must
        // be copied to the other.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageUrl());
        }
        if (entity.getValidFrom() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getValidFrom());
        }
        if (entity.getValidTo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getValidTo());
        }
        if (entity.getValidFromTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getValidFromTime());
        }
        if (entity.getValidToTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getValidToTime());
        }
        if (entity.getEcomLink() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEcomLink());
        }
        final int _tmp;
        _tmp = entity.isFixedPrice() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final String _tmp_1;
        _tmp_1 = __converters.longsToString(entity.getTagIds());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = entity.isAlcohol() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isShowValidityPeriod() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        final LocalizedString _tmpAvailability = entity.getAvailability();
        if (_tmpAvailability != null) {
          if (_tmpAvailability.getEn() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpAvailability.getEn());
          }
          if (_tmpAvailability.getLv() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpAvailability.getLv());
          }
          if (_tmpAvailability.getLt() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpAvailability.getLt());
          }
          if (_tmpAvailability.getEt() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpAvailability.getEt());
          }
          if (_tmpAvailability.getRu() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpAvailability.getRu());
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        // Parameter 19 selects the row to update by the entity's own id. Because SET `id` receives
        // the same value, the row keeps its key.
        statement.bindLong(19, entity.getId());
      }

      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement with an exception. An id that
        // matches no row simply changes nothing.
        return "UPDATE OR ABORT `mass_offer` SET `id` = ?,`title` = ?,`description` = ?,`image_url` = ?,`valid_from` = ?,`valid_to` = ?,`valid_from_time` = ?,`valid_to_time` = ?,`ecom_link` = ?,`fixed_price` = ?,`tag_ids` = ?,`alcohol` = ?,`showValidityPeriod` = ?,`availability_en` = ?,`availability_lv` = ?,`availability_lt` = ?,`availability_et` = ?,`availability_ru` = ? WHERE `id` = ?";
      }
    };
    // The statement text holds no parameters, so one acquired statement can be reused on every
    // deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mass_offer";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MassOffer item) {
    // Room's check that this blocking call is not made from inside a suspending transaction; each
    // mutating method starts with it.
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached, so
    // an exception from the adapter rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMassOffer.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MassOffer> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure partway rolls back the items
      // already written, while ids that already exist are skipped by OR IGNORE.
      __insertionAdapterOfMassOffer.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MassOffer item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter returns the number of rows removed, but this method discards it; deleting an
      // offer that is not stored does nothing.
      __deletionAdapterOfMassOffer.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MassOffer> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each item by id inside the same transaction, so either all the deletions commit or
      // none do.
      __deletionAdapterOfMassOffer.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MassOffer item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rewrites the stored row that has this item's id; the count of changed rows that the
      // adapter returns is discarded.
      __updateAdapterOfMassOffer.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<MassOffer> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item is updated inside one transaction, so a conflict on any item aborts the
      // statement and the rollback undoes the earlier items too.
      __updateAdapterOfMassOffer.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MassOffer> deleteNotInAndUpsert(final List<MassOffer> offers) {
    // Runs the superclass logic in one transaction. If that logic calls this DAO's other methods,
    // their begin and end pairs nest inside this one, and a failure in any of them rolls back the
    // whole call.
    __db.beginTransaction();
    try {
      // The result is returned only after the transaction is marked successful, so a caller never
      // receives a list whose writes were rolled back.
      List<MassOffer> _result = super.deleteNotInAndUpsert(offers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MassOffer upsert(final MassOffer offer) {
    // Same pattern as deleteNotInAndUpsert: whatever reads and writes the superclass performs for
    // one offer commit together or not at all.
    __db.beginTransaction();
    try {
      MassOffer _result = super.upsert(offer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the shared slot even if beginning or ending the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row in mass_offer; the returned row count is not used.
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
  public List<MassOffer> getAll() {
    // SELECT * must return all 18 mapped columns, because the index lookups below throw if any of
    // them is missing.
    final String _sql = "SELECT * FROM mass_offer";
    // Borrows a query object from Room's pool with zero arguments; it is released in the finally
    // block once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The two trailing arguments ask for no copy of the cursor and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop and reused for every row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
      final int _cursorIndexOfValidFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from_time");
      final int _cursorIndexOfValidToTime = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to_time");
      final int _cursorIndexOfEcomLink = CursorUtil.getColumnIndexOrThrow(_cursor, "ecom_link");
      final int _cursorIndexOfFixedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fixed_price");
      final int _cursorIndexOfTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_ids");
      final int _cursorIndexOfAlcohol = CursorUtil.getColumnIndexOrThrow(_cursor, "alcohol");
      final int _cursorIndexOfShowValidityPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "showValidityPeriod");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_en");
      final int _cursorIndexOfLv = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_lv");
      final int _cursorIndexOfLt = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_lt");
      final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_et");
      final int _cursorIndexOfRu = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_ru");
      // The list is sized to the row count, and an empty table yields an empty list rather than
      // null.
      final List<MassOffer> _result = new ArrayList<MassOffer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalizedString _tmpAvailability;
        // The availability is built unless all five language columns are NULL. For example, en =
        // "a" with the other four NULL gives a LocalizedString with en "a" and lv, lt, et and ru
        // null. A stored object whose five values were all null reads back as a null availability.
        if (!(_cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfLv) && _cursor.isNull(_cursorIndexOfLt) && _cursor.isNull(_cursorIndexOfEt) && _cursor.isNull(_cursorIndexOfRu))) {
          _tmpAvailability = new LocalizedString();
          final String _tmpEn;
          if (_cursor.isNull(_cursorIndexOfEn)) {
            _tmpEn = null;
          } else {
            _tmpEn = _cursor.getString(_cursorIndexOfEn);
          }
          _tmpAvailability.setEn(_tmpEn);
          final String _tmpLv;
          if (_cursor.isNull(_cursorIndexOfLv)) {
            _tmpLv = null;
          } else {
            _tmpLv = _cursor.getString(_cursorIndexOfLv);
          }
          _tmpAvailability.setLv(_tmpLv);
          final String _tmpLt;
          if (_cursor.isNull(_cursorIndexOfLt)) {
            _tmpLt = null;
          } else {
            _tmpLt = _cursor.getString(_cursorIndexOfLt);
          }
          _tmpAvailability.setLt(_tmpLt);
          final String _tmpEt;
          if (_cursor.isNull(_cursorIndexOfEt)) {
            _tmpEt = null;
          } else {
            _tmpEt = _cursor.getString(_cursorIndexOfEt);
          }
          _tmpAvailability.setEt(_tmpEt);
          final String _tmpRu;
          if (_cursor.isNull(_cursorIndexOfRu)) {
            _tmpRu = null;
          } else {
            _tmpRu = _cursor.getString(_cursorIndexOfRu);
          }
          _tmpAvailability.setRu(_tmpRu);
        } else {
          _tmpAvailability = null;
        }
        // Each row gets a fresh MassOffer filled through setters, so the entity type needs a
        // no-argument constructor and a setter for every mapped column.
        final MassOffer _item = new MassOffer();
        final long _tmpId;
        // The id is read directly with getLong, without the null check the text columns get.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpValidFrom;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmpValidFrom = null;
        } else {
          _tmpValidFrom = _cursor.getString(_cursorIndexOfValidFrom);
        }
        _item.setValidFrom(_tmpValidFrom);
        final String _tmpValidTo;
        if (_cursor.isNull(_cursorIndexOfValidTo)) {
          _tmpValidTo = null;
        } else {
          _tmpValidTo = _cursor.getString(_cursorIndexOfValidTo);
        }
        _item.setValidTo(_tmpValidTo);
        final String _tmpValidFromTime;
        if (_cursor.isNull(_cursorIndexOfValidFromTime)) {
          _tmpValidFromTime = null;
        } else {
          _tmpValidFromTime = _cursor.getString(_cursorIndexOfValidFromTime);
        }
        _item.setValidFromTime(_tmpValidFromTime);
        final String _tmpValidToTime;
        if (_cursor.isNull(_cursorIndexOfValidToTime)) {
          _tmpValidToTime = null;
        } else {
          _tmpValidToTime = _cursor.getString(_cursorIndexOfValidToTime);
        }
        _item.setValidToTime(_tmpValidToTime);
        final String _tmpEcomLink;
        if (_cursor.isNull(_cursorIndexOfEcomLink)) {
          _tmpEcomLink = null;
        } else {
          _tmpEcomLink = _cursor.getString(_cursorIndexOfEcomLink);
        }
        _item.setEcomLink(_tmpEcomLink);
        final boolean _tmpFixedPrice;
        final int _tmp;
        // The column holds 1 or 0 as written by the binders; a value of 2 written by other code
        // would also read as true.
        _tmp = _cursor.getInt(_cursorIndexOfFixedPrice);
        _tmpFixedPrice = _tmp != 0;
        _item.setFixedPrice(_tmpFixedPrice);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTagIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTagIds);
        }
        // The raw string, or null when the column is NULL, goes to Converters, which decides what
        // list, if any, a null becomes.
        _item.setTagIds(__converters.stringToLongs(_tmp_1));
        final boolean _tmpAlcohol;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAlcohol);
        _tmpAlcohol = _tmp_2 != 0;
        _item.setAlcohol(_tmpAlcohol);
        final boolean _tmpShowValidityPeriod;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfShowValidityPeriod);
        _tmpShowValidityPeriod = _tmp_3 != 0;
        _item.setShowValidityPeriod(_tmpShowValidityPeriod);
        // The availability was built first, from the same row, and is attached last.
        _item.setAvailability(_tmpAvailability);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MassOffer getById(final long id) {
    // The bound id is compared with the id column; writing the parameter on the left does not
    // change the match.
    final String _sql = "SELECT * FROM mass_offer WHERE ? = id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Argument positions start at 1, matching the single placeholder in the SQL.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
      final int _cursorIndexOfValidFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from_time");
      final int _cursorIndexOfValidToTime = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to_time");
      final int _cursorIndexOfEcomLink = CursorUtil.getColumnIndexOrThrow(_cursor, "ecom_link");
      final int _cursorIndexOfFixedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fixed_price");
      final int _cursorIndexOfTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_ids");
      final int _cursorIndexOfAlcohol = CursorUtil.getColumnIndexOrThrow(_cursor, "alcohol");
      final int _cursorIndexOfShowValidityPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "showValidityPeriod");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_en");
      final int _cursorIndexOfLv = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_lv");
      final int _cursorIndexOfLt = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_lt");
      final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_et");
      final int _cursorIndexOfRu = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_ru");
      final MassOffer _result;
      // Only the first row is read. If several rows shared an id, the rest would be ignored.
      if (_cursor.moveToFirst()) {
        final LocalizedString _tmpAvailability;
        if (!(_cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfLv) && _cursor.isNull(_cursorIndexOfLt) && _cursor.isNull(_cursorIndexOfEt) && _cursor.isNull(_cursorIndexOfRu))) {
          _tmpAvailability = new LocalizedString();
          final String _tmpEn;
          if (_cursor.isNull(_cursorIndexOfEn)) {
            _tmpEn = null;
          } else {
            _tmpEn = _cursor.getString(_cursorIndexOfEn);
          }
          _tmpAvailability.setEn(_tmpEn);
          final String _tmpLv;
          if (_cursor.isNull(_cursorIndexOfLv)) {
            _tmpLv = null;
          } else {
            _tmpLv = _cursor.getString(_cursorIndexOfLv);
          }
          _tmpAvailability.setLv(_tmpLv);
          final String _tmpLt;
          if (_cursor.isNull(_cursorIndexOfLt)) {
            _tmpLt = null;
          } else {
            _tmpLt = _cursor.getString(_cursorIndexOfLt);
          }
          _tmpAvailability.setLt(_tmpLt);
          final String _tmpEt;
          if (_cursor.isNull(_cursorIndexOfEt)) {
            _tmpEt = null;
          } else {
            _tmpEt = _cursor.getString(_cursorIndexOfEt);
          }
          _tmpAvailability.setEt(_tmpEt);
          final String _tmpRu;
          if (_cursor.isNull(_cursorIndexOfRu)) {
            _tmpRu = null;
          } else {
            _tmpRu = _cursor.getString(_cursorIndexOfRu);
          }
          _tmpAvailability.setRu(_tmpRu);
        } else {
          _tmpAvailability = null;
        }
        _result = new MassOffer();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _result.setImageUrl(_tmpImageUrl);
        final String _tmpValidFrom;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmpValidFrom = null;
        } else {
          _tmpValidFrom = _cursor.getString(_cursorIndexOfValidFrom);
        }
        _result.setValidFrom(_tmpValidFrom);
        final String _tmpValidTo;
        if (_cursor.isNull(_cursorIndexOfValidTo)) {
          _tmpValidTo = null;
        } else {
          _tmpValidTo = _cursor.getString(_cursorIndexOfValidTo);
        }
        _result.setValidTo(_tmpValidTo);
        final String _tmpValidFromTime;
        if (_cursor.isNull(_cursorIndexOfValidFromTime)) {
          _tmpValidFromTime = null;
        } else {
          _tmpValidFromTime = _cursor.getString(_cursorIndexOfValidFromTime);
        }
        _result.setValidFromTime(_tmpValidFromTime);
        final String _tmpValidToTime;
        if (_cursor.isNull(_cursorIndexOfValidToTime)) {
          _tmpValidToTime = null;
        } else {
          _tmpValidToTime = _cursor.getString(_cursorIndexOfValidToTime);
        }
        _result.setValidToTime(_tmpValidToTime);
        final String _tmpEcomLink;
        if (_cursor.isNull(_cursorIndexOfEcomLink)) {
          _tmpEcomLink = null;
        } else {
          _tmpEcomLink = _cursor.getString(_cursorIndexOfEcomLink);
        }
        _result.setEcomLink(_tmpEcomLink);
        final boolean _tmpFixedPrice;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFixedPrice);
        _tmpFixedPrice = _tmp != 0;
        _result.setFixedPrice(_tmpFixedPrice);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTagIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTagIds);
        }
        _result.setTagIds(__converters.stringToLongs(_tmp_1));
        final boolean _tmpAlcohol;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAlcohol);
        _tmpAlcohol = _tmp_2 != 0;
        _result.setAlcohol(_tmpAlcohol);
        final boolean _tmpShowValidityPeriod;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfShowValidityPeriod);
        _tmpShowValidityPeriod = _tmp_3 != 0;
        _result.setShowValidityPeriod(_tmpShowValidityPeriod);
        _result.setAvailability(_tmpAvailability);
      } else {
        // No row for the id gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int exists(final long id) {
    // EXISTS yields exactly one row holding 1 or 0. For example, if id 7 is stored, exists(7)
    // returns 1; otherwise it returns 0.
    final String _sql = "SELECT EXISTS (SELECT * FROM mass_offer WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The value is read from column 0 because the EXISTS expression has no column name to look
      // up.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Fallback for a cursor with no rows; the EXISTS query always returns one row, so this
        // branch covers only that theoretical case.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteNotIn(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // The caller's query object is not pooled here, so only the cursor needs closing afterwards.
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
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
  public List<MassOffer> getByIds(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // An empty result gives an empty list; row order is whatever the caller's query produces.
      final List<MassOffer> _result = new ArrayList<MassOffer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MassOffer _item;
        _item = __entityCursorConverter_lvRimiCardDataModelMassOffer(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reports no converter classes for Room to supply; the Converters instance used here is created
   * directly in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps the cursor's current row without requiring any column. getColumnIndex returns -1 for an
   * absent column, and the setter for that field is then skipped, so the field keeps whatever
   * value a new MassOffer starts with. For example, a query that selects only id and title gives
   * an entity with those two set and a null availability.
   */
  private MassOffer __entityCursorConverter_lvRimiCardDataModelMassOffer(final Cursor cursor) {
    final int columnIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int columnIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int columnIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int columnIndexOfImageUrl = CursorUtil.getColumnIndex(cursor, "image_url");
    final int columnIndexOfValidFrom = CursorUtil.getColumnIndex(cursor, "valid_from");
    final int columnIndexOfValidTo = CursorUtil.getColumnIndex(cursor, "valid_to");
    final int columnIndexOfValidFromTime = CursorUtil.getColumnIndex(cursor, "valid_from_time");
    final int columnIndexOfValidToTime = CursorUtil.getColumnIndex(cursor, "valid_to_time");
    final int columnIndexOfEcomLink = CursorUtil.getColumnIndex(cursor, "ecom_link");
    final int columnIndexOfFixedPrice = CursorUtil.getColumnIndex(cursor, "fixed_price");
    final int columnIndexOfTagIds = CursorUtil.getColumnIndex(cursor, "tag_ids");
    final int columnIndexOfAlcohol = CursorUtil.getColumnIndex(cursor, "alcohol");
    final int columnIndexOfShowValidityPeriod = CursorUtil.getColumnIndex(cursor, "showValidityPeriod");
    final int columnIndexOfEn = CursorUtil.getColumnIndex(cursor, "availability_en");
    final int columnIndexOfLv = CursorUtil.getColumnIndex(cursor, "availability_lv");
    final int columnIndexOfLt = CursorUtil.getColumnIndex(cursor, "availability_lt");
    final int columnIndexOfEt = CursorUtil.getColumnIndex(cursor, "availability_et");
    final int columnIndexOfRu = CursorUtil.getColumnIndex(cursor, "availability_ru");
    // Unlike getAll and getById, an availability column that is absent counts the same as one that
    // is NULL, so the object is built only if at least one present column holds a value.
    final LocalizedString _tmpAvailability;
    // -1 marks a column missing from the cursor
    if ((columnIndexOfEn != -1 && !cursor.isNull(columnIndexOfEn)) || (columnIndexOfLv != -1 && !cursor.isNull(columnIndexOfLv)) || (columnIndexOfLt != -1 && !cursor.isNull(columnIndexOfLt)) || (columnIndexOfEt != -1 && !cursor.isNull(columnIndexOfEt)) || (columnIndexOfRu != -1 && !cursor.isNull(columnIndexOfRu))) {
      _tmpAvailability = new LocalizedString();
      // Inside the built object, only the language fields whose column exists are set; absent ones
      // stay at LocalizedString's initial values.
      if (columnIndexOfEn != -1) {
        final String _tmpEn;
        if (cursor.isNull(columnIndexOfEn)) {
          _tmpEn = null;
        } else {
          _tmpEn = cursor.getString(columnIndexOfEn);
        }
        _tmpAvailability.setEn(_tmpEn);
      }
      if (columnIndexOfLv != -1) {
        final String _tmpLv;
        if (cursor.isNull(columnIndexOfLv)) {
          _tmpLv = null;
        } else {
          _tmpLv = cursor.getString(columnIndexOfLv);
        }
        _tmpAvailability.setLv(_tmpLv);
      }
      if (columnIndexOfLt != -1) {
        final String _tmpLt;
        if (cursor.isNull(columnIndexOfLt)) {
          _tmpLt = null;
        } else {
          _tmpLt = cursor.getString(columnIndexOfLt);
        }
        _tmpAvailability.setLt(_tmpLt);
      }
      if (columnIndexOfEt != -1) {
        final String _tmpEt;
        if (cursor.isNull(columnIndexOfEt)) {
          _tmpEt = null;
        } else {
          _tmpEt = cursor.getString(columnIndexOfEt);
        }
        _tmpAvailability.setEt(_tmpEt);
      }
      if (columnIndexOfRu != -1) {
        final String _tmpRu;
        if (cursor.isNull(columnIndexOfRu)) {
          _tmpRu = null;
        } else {
          _tmpRu = cursor.getString(columnIndexOfRu);
        }
        _tmpAvailability.setRu(_tmpRu);
      }
    } else {
      _tmpAvailability = null;
    }
    final MassOffer _entity = new MassOffer();
    // The id is set only when the query selected it, so an entity from a query without the id
    // column keeps MassOffer's initial id.
    if (columnIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(columnIndexOfId);
      _entity.setId(_tmpId);
    }
    if (columnIndexOfTitle != -1) {
      final String _tmpTitle;
      if (cursor.isNull(columnIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = cursor.getString(columnIndexOfTitle);
      }
      _entity.setTitle(_tmpTitle);
    }
    if (columnIndexOfDescription != -1) {
      final String _tmpDescription;
      if (cursor.isNull(columnIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(columnIndexOfDescription);
      }
      _entity.setDescription(_tmpDescription);
    }
    if (columnIndexOfImageUrl != -1) {
      final String _tmpImageUrl;
      if (cursor.isNull(columnIndexOfImageUrl)) {
        _tmpImageUrl = null;
      } else {
        _tmpImageUrl = cursor.getString(columnIndexOfImageUrl);
      }
      _entity.setImageUrl(_tmpImageUrl);
    }
    if (columnIndexOfValidFrom != -1) {
      final String _tmpValidFrom;
      if (cursor.isNull(columnIndexOfValidFrom)) {
        _tmpValidFrom = null;
      } else {
        _tmpValidFrom = cursor.getString(columnIndexOfValidFrom);
      }
      _entity.setValidFrom(_tmpValidFrom);
    }
    if (columnIndexOfValidTo != -1) {
      final String _tmpValidTo;
      if (cursor.isNull(columnIndexOfValidTo)) {
        _tmpValidTo = null;
      } else {
        _tmpValidTo = cursor.getString(columnIndexOfValidTo);
      }
      _entity.setValidTo(_tmpValidTo);
    }
    if (columnIndexOfValidFromTime != -1) {
      final String _tmpValidFromTime;
      if (cursor.isNull(columnIndexOfValidFromTime)) {
        _tmpValidFromTime = null;
      } else {
        _tmpValidFromTime = cursor.getString(columnIndexOfValidFromTime);
      }
      _entity.setValidFromTime(_tmpValidFromTime);
    }
    if (columnIndexOfValidToTime != -1) {
      final String _tmpValidToTime;
      if (cursor.isNull(columnIndexOfValidToTime)) {
        _tmpValidToTime = null;
      } else {
        _tmpValidToTime = cursor.getString(columnIndexOfValidToTime);
      }
      _entity.setValidToTime(_tmpValidToTime);
    }
    if (columnIndexOfEcomLink != -1) {
      final String _tmpEcomLink;
      if (cursor.isNull(columnIndexOfEcomLink)) {
        _tmpEcomLink = null;
      } else {
        _tmpEcomLink = cursor.getString(columnIndexOfEcomLink);
      }
      _entity.setEcomLink(_tmpEcomLink);
    }
    if (columnIndexOfFixedPrice != -1) {
      final boolean _tmpFixedPrice;
      final int _tmp;
      _tmp = cursor.getInt(columnIndexOfFixedPrice);
      // The same non-zero-is-true rule as the strict readers, applied only when the column is
      // present.
      _tmpFixedPrice = _tmp != 0;
      _entity.setFixedPrice(_tmpFixedPrice);
    }
    if (columnIndexOfTagIds != -1) {
      final String _tmp_1;
      if (cursor.isNull(columnIndexOfTagIds)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(columnIndexOfTagIds);
      }
      // Converters is called only when the tag id column exists. When it is absent, the converter
      // is never called and the tag list is left as MassOffer sets it.
      _entity.setTagIds(__converters.stringToLongs(_tmp_1));
    }
    if (columnIndexOfAlcohol != -1) {
      final boolean _tmpAlcohol;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(columnIndexOfAlcohol);
      _tmpAlcohol = _tmp_2 != 0;
      _entity.setAlcohol(_tmpAlcohol);
    }
    if (columnIndexOfShowValidityPeriod != -1) {
      final boolean _tmpShowValidityPeriod;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(columnIndexOfShowValidityPeriod);
      _tmpShowValidityPeriod = _tmp_3 != 0;
      _entity.setShowValidityPeriod(_tmpShowValidityPeriod);
    }
    // Set even when no availability column was present, in which case it is null.
    _entity.setAvailability(_tmpAvailability);
    return _entity;
  }
}
