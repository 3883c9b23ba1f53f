/*
 * Stores and reads AppPromotion rows in the SQLite table app_promotion through Room, as the
 * implementation of the abstract AppPromotionDao. The constructor builds one insert adapter, one
 * delete adapter, one update adapter and a shared delete-all statement. The write methods wrap
 * those in a transaction that commits only if no exception escapes. The reads map each cursor row
 * back into an AppPromotion, rebuild the nested AppPromotionPage from four prefixed columns, and
 * use Converters to turn the stored shops and promotion-code strings back into objects. deleteAll,
 * getAllValidOrdered and getById return RxJava types whose database work runs at subscription
 * time; every other method runs at once on the calling thread.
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

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import lv.jalreto.card.data.database.Converters;
import lv.jalreto.card.data.model.apppromotion.AppPromotion;
import lv.jalreto.card.data.model.apppromotion.AppPromotionPage;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppPromotionDao_Impl extends AppPromotionDao {
  // Database that every statement here runs against. Its beginTransaction,
  // setTransactionSuccessful and endTransaction calls frame each write, so an exception rolls that
  // write back.
  private final RoomDatabase __db;

  // Adapter for the INSERT OR IGNORE statement. It reuses one compiled statement and calls the
  // bind override below once per entity.
  private final EntityInsertionAdapter<AppPromotion> __insertionAdapterOfAppPromotion;

  private final EntityDeletionOrUpdateAdapter<AppPromotion> __deletionAdapterOfAppPromotion;

  private final EntityDeletionOrUpdateAdapter<AppPromotion> __updateAdapterOfAppPromotion;

  // Compiled once and lent out per call. Every acquire must be matched by a release, or later
  // calls cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One Converters instance shared by inserts, updates and reads. It turns the shops list and the
  // page's promotion codes into single text columns and back, so the to-string and from-string
  // directions must stay in step.
  private final Converters __converters = new Converters();

  public AppPromotionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Uses the IGNORE conflict clause. A row that breaks a UNIQUE, PRIMARY KEY, NOT NULL or CHECK
    // constraint is skipped without error. Inserting a promotion whose id is already stored
    // therefore leaves the old row as it was rather than replacing it.
    this.__insertionAdapterOfAppPromotion = new EntityInsertionAdapter<AppPromotion>(__db) {
      @Override
      protected String createQuery() {
        // The order of the sixteen column names fixes the placeholder numbers used in bind. Adding
        // or moving a column means renumbering every bind call after it.
        return "INSERT OR IGNORE INTO `app_promotion` (`id`,`text`,`offer_value`,`url_type`,`url`,`image_file_url`,`background_color`,`text_color`,`starts_at`,`ends_at`,`position`,`shops`,`app_promotion_page_title`,`app_promotion_page_description`,`app_promotion_page_image_file_url`,`app_promotion_page_promotion_codes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, AppPromotion value) {
        // Placeholders are 1-based and follow the column list. id, url_type, starts_at, ends_at
        // and position are bound as integers without a null check. Every text field becomes SQL
        // NULL when its getter returns null.
        statement.bindLong(1, value.getId());
        if (value.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getText());
        }
        if (value.getOfferValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getOfferValue());
        }
        statement.bindLong(4, value.getUrlType());
        if (value.getUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getUrl());
        }
        if (value.getImageFileUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getImageFileUrl());
        }
        if (value.getBackgroundColor() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getBackgroundColor());
        }
        if (value.getTextColor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getTextColor());
        }
        statement.bindLong(9, value.getStartsAt());
        statement.bindLong(10, value.getEndsAt());
        statement.bindLong(11, value.getPosition());
        final String _tmp;
        // The shops collection is flattened to one text column by Converters. If the converter
        // returns null, the column is stored as SQL NULL.
        _tmp = __converters.appPromotionShopsToString(value.getShops());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp);
        }
        // The embedded page is spread over columns 13 to 16. When there is no page, all four are
        // set to NULL, which is exactly the pattern the readers turn back into a null page. A page
        // whose four values are all null is stored the same way, so it also reads back as null.
        final AppPromotionPage _tmpPromotionPage = value.getPromotionPage();
        if (_tmpPromotionPage != null) {
          if (_tmpPromotionPage.getTitle() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpPromotionPage.getTitle());
          }
          if (_tmpPromotionPage.getDescription() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpPromotionPage.getDescription());
          }
          if (_tmpPromotionPage.getImageFileUrl() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpPromotionPage.getImageFileUrl());
          }
          final String _tmp_1;
          _tmp_1 = __converters.appPromotionCodesToString(_tmpPromotionPage.getPromotionCodes());
          if (_tmp_1 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_1);
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }
    };
    // Deletes by id alone; the other fields of the passed object play no part in matching.
    this.__deletionAdapterOfAppPromotion = new EntityDeletionOrUpdateAdapter<AppPromotion>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `app_promotion` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, AppPromotion value) {
        statement.bindLong(1, value.getId());
      }
    };
    // Uses the ABORT conflict clause. A constraint violation makes the statement throw, and the
    // enclosing transaction in update is then rolled back.
    this.__updateAdapterOfAppPromotion = new EntityDeletionOrUpdateAdapter<AppPromotion>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `app_promotion` SET `id` = ?,`text` = ?,`offer_value` = ?,`url_type` = ?,`url` = ?,`image_file_url` = ?,`background_color` = ?,`text_color` = ?,`starts_at` = ?,`ends_at` = ?,`position` = ?,`shops` = ?,`app_promotion_page_title` = ?,`app_promotion_page_description` = ?,`app_promotion_page_image_file_url` = ?,`app_promotion_page_promotion_codes` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, AppPromotion value) {
        // Binds the same getId() value as the WHERE placeholder 17, so an update never changes a
        // row's id. It rewrites every other column, including setting the four page columns to
        // NULL when the object has no page.
        statement.bindLong(1, value.getId());
        if (value.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getText());
        }
        if (value.getOfferValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getOfferValue());
        }
        statement.bindLong(4, value.getUrlType());
        if (value.getUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getUrl());
        }
        if (value.getImageFileUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getImageFileUrl());
        }
        if (value.getBackgroundColor() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getBackgroundColor());
        }
        if (value.getTextColor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getTextColor());
        }
        statement.bindLong(9, value.getStartsAt());
        statement.bindLong(10, value.getEndsAt());
        statement.bindLong(11, value.getPosition());
        final String _tmp;
        _tmp = __converters.appPromotionShopsToString(value.getShops());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp);
        }
        final AppPromotionPage _tmpPromotionPage = value.getPromotionPage();
        if (_tmpPromotionPage != null) {
          if (_tmpPromotionPage.getTitle() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpPromotionPage.getTitle());
          }
          if (_tmpPromotionPage.getDescription() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpPromotionPage.getDescription());
          }
          if (_tmpPromotionPage.getImageFileUrl() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpPromotionPage.getImageFileUrl());
          }
          final String _tmp_1;
          _tmp_1 = __converters.appPromotionCodesToString(_tmpPromotionPage.getPromotionCodes());
          if (_tmp_1 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_1);
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // Selects the row to rewrite. If no row has this id, nothing changes and no error is
        // raised.
        statement.bindLong(17, value.getId());
      }
    };
    // Deletes every row with no WHERE clause; it is used only by deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM app_promotion";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AppPromotion item) {
    // Guards against calling this blocking write from inside a suspending Room transaction. It
    // then runs the insert in its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppPromotion.insert(item);
      // Marking success before endTransaction is what commits the write. If the adapter throws,
      // this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<AppPromotion> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in one transaction, so an exception partway rolls back the whole batch. Rows
      // skipped by OR IGNORE do not count as failures and do not stop the rest.
      __insertionAdapterOfAppPromotion.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppPromotion item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, and this method discards it. Deleting an id
      // that is not stored is not an error.
      __deletionAdapterOfAppPromotion.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<AppPromotion> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is deleted by id inside the single surrounding transaction, so either all the
      // deletions commit or none do.
      __deletionAdapterOfAppPromotion.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppPromotion item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the UPDATE OR ABORT statement throws, endTransaction runs without the success mark and
      // the row keeps its old values.
      __updateAdapterOfAppPromotion.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<AppPromotion> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The items are updated one by one in a single transaction. A constraint failure on any item
      // rolls back the updates already made to the earlier ones.
      __updateAdapterOfAppPromotion.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNotInAndUpsert(final List<AppPromotion> items) {
    // Runs the inherited AppPromotionDao logic inside one transaction, so all of its database
    // steps commit together or not at all.
    __db.beginTransaction();
    try {
      AppPromotionDao_Impl.super.deleteNotInAndUpsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteAll() {
    // Nothing is deleted when this method returns. The table is cleared only when the Completable
    // is subscribed, and each further subscription clears it again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction starts and released in the outer
        // finally. That way it goes back to the shared pool even if beginTransaction or the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is discarded; the Completable only signals completion or
            // error.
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

  @Override
  public Single<List<AppPromotion>> getAllValidOrdered(final long now) {
    // Keeps a row only when starts_at <= now <= ends_at, with both ends inclusive, and text and
    // offer_value are both non-null and non-empty. Example: with starts_at 100 and ends_at 200,
    // now 200 is kept and now 201 is dropped. A row with offer_value '' is also dropped. Results
    // are sorted by position, smallest first.
    final String _sql = "SELECT * FROM app_promotion WHERE ? >= starts_at AND ? <= ends_at AND text NOT NULL AND LENGTH(text) > 0 AND offer_value NOT NULL AND LENGTH(offer_value) > 0 ORDER BY `position` ASC";
    // Two arguments, because now fills both the start and the end comparison.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, now);
    _argIndex = 2;
    _statement.bindLong(_argIndex, now);
    // The query runs each time the Single is subscribed, not here, and it reads the database state
    // at that moment.
    return RxRoom.createSingle(new Callable<List<AppPromotion>>() {
      @Override
      public List<AppPromotion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query. getColumnIndexOrThrow fails if a
          // name is missing, so renaming a column in the table without changing these strings
          // breaks this read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfOfferValue = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_value");
          final int _cursorIndexOfUrlType = CursorUtil.getColumnIndexOrThrow(_cursor, "url_type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImageFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_file_url");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
          final int _cursorIndexOfStartsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "starts_at");
          final int _cursorIndexOfEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ends_at");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfShops = CursorUtil.getColumnIndexOrThrow(_cursor, "shops");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "app_promotion_page_title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "app_promotion_page_description");
          final int _cursorIndexOfImageFileUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "app_promotion_page_image_file_url");
          final int _cursorIndexOfPromotionCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "app_promotion_page_promotion_codes");
          // The list is sized up front to the number of rows the cursor reports.
          final List<AppPromotion> _result = new ArrayList<AppPromotion>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AppPromotionPage _tmpPromotionPage;
            // A page is created only if at least one of its four columns is non-null. Example:
            // title 'A' with the other three NULL gives a page with only the title set. All four
            // NULL gives a promotion with a null page.
            if ((_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfImageFileUrl_1) && _cursor.isNull(_cursorIndexOfPromotionCodes))) {
              _tmpPromotionPage = null;
            } else {
              _tmpPromotionPage = new AppPromotionPage();
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpPromotionPage.setTitle(_tmpTitle);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _tmpPromotionPage.setDescription(_tmpDescription);
              final String _tmpImageFileUrl;
              if (_cursor.isNull(_cursorIndexOfImageFileUrl_1)) {
                _tmpImageFileUrl = null;
              } else {
                _tmpImageFileUrl = _cursor.getString(_cursorIndexOfImageFileUrl_1);
              }
              _tmpPromotionPage.setImageFileUrl(_tmpImageFileUrl);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfPromotionCodes)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfPromotionCodes);
              }
              // The stored code string, or null, is passed to Converters to rebuild the page's
              // promotion codes.
              _tmpPromotionPage.setPromotionCodes(__converters.stringToAppPromotionCodes(_tmp));
            }
            final AppPromotion _item;
            _item = new AppPromotion();
            final int _tmpId;
            // id, url_type and position are read as int, and starts_at and ends_at as long,
            // matching the setters of AppPromotion.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final String _tmpOfferValue;
            if (_cursor.isNull(_cursorIndexOfOfferValue)) {
              _tmpOfferValue = null;
            } else {
              _tmpOfferValue = _cursor.getString(_cursorIndexOfOfferValue);
            }
            _item.setOfferValue(_tmpOfferValue);
            final int _tmpUrlType;
            _tmpUrlType = _cursor.getInt(_cursorIndexOfUrlType);
            _item.setUrlType(_tmpUrlType);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpImageFileUrl_1;
            if (_cursor.isNull(_cursorIndexOfImageFileUrl)) {
              _tmpImageFileUrl_1 = null;
            } else {
              _tmpImageFileUrl_1 = _cursor.getString(_cursorIndexOfImageFileUrl);
            }
            _item.setImageFileUrl(_tmpImageFileUrl_1);
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            _item.setBackgroundColor(_tmpBackgroundColor);
            final String _tmpTextColor;
            if (_cursor.isNull(_cursorIndexOfTextColor)) {
              _tmpTextColor = null;
            } else {
              _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
            }
            _item.setTextColor(_tmpTextColor);
            final long _tmpStartsAt;
            _tmpStartsAt = _cursor.getLong(_cursorIndexOfStartsAt);
            _item.setStartsAt(_tmpStartsAt);
            final long _tmpEndsAt;
            _tmpEndsAt = _cursor.getLong(_cursorIndexOfEndsAt);
            _item.setEndsAt(_tmpEndsAt);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShops)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfShops);
            }
            // The stored shops string, or null, is rebuilt into the shops value through
            // Converters, the reverse of the conversion used on insert and update.
            _item.setShops(__converters.stringToAppPromotionShops(_tmp_1));
            _item.setPromotionPage(_tmpPromotionPage);
            _result.add(_item);
          }
          // When no row passes the filter, the Single emits an empty list, not null and not an
          // error.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is returned to Room's pool only when this callable is garbage collected.
      // Until then every subscription re-runs the same query with the same now.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<AppPromotion> getById(final int id) {
    // Matches a single id. Only the first row of the cursor is read, and any extra rows are
    // ignored.
    final String _sql = "SELECT * FROM app_promotion WHERE ? == id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<AppPromotion>() {
      @Override
      public AppPromotion call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfOfferValue = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_value");
          final int _cursorIndexOfUrlType = CursorUtil.getColumnIndexOrThrow(_cursor, "url_type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImageFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_file_url");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
          final int _cursorIndexOfStartsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "starts_at");
          final int _cursorIndexOfEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ends_at");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfShops = CursorUtil.getColumnIndexOrThrow(_cursor, "shops");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "app_promotion_page_title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "app_promotion_page_description");
          final int _cursorIndexOfImageFileUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "app_promotion_page_image_file_url");
          final int _cursorIndexOfPromotionCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "app_promotion_page_promotion_codes");
          final AppPromotion _result;
          // An empty cursor leaves _result null, which the check below turns into an error.
          if (_cursor.moveToFirst()) {
            final AppPromotionPage _tmpPromotionPage;
            if ((_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfImageFileUrl_1) && _cursor.isNull(_cursorIndexOfPromotionCodes))) {
              _tmpPromotionPage = null;
            } else {
              _tmpPromotionPage = new AppPromotionPage();
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpPromotionPage.setTitle(_tmpTitle);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _tmpPromotionPage.setDescription(_tmpDescription);
              final String _tmpImageFileUrl;
              if (_cursor.isNull(_cursorIndexOfImageFileUrl_1)) {
                _tmpImageFileUrl = null;
              } else {
                _tmpImageFileUrl = _cursor.getString(_cursorIndexOfImageFileUrl_1);
              }
              _tmpPromotionPage.setImageFileUrl(_tmpImageFileUrl);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfPromotionCodes)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfPromotionCodes);
              }
              _tmpPromotionPage.setPromotionCodes(__converters.stringToAppPromotionCodes(_tmp));
            }
            _result = new AppPromotion();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _result.setText(_tmpText);
            final String _tmpOfferValue;
            if (_cursor.isNull(_cursorIndexOfOfferValue)) {
              _tmpOfferValue = null;
            } else {
              _tmpOfferValue = _cursor.getString(_cursorIndexOfOfferValue);
            }
            _result.setOfferValue(_tmpOfferValue);
            final int _tmpUrlType;
            _tmpUrlType = _cursor.getInt(_cursorIndexOfUrlType);
            _result.setUrlType(_tmpUrlType);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _result.setUrl(_tmpUrl);
            final String _tmpImageFileUrl_1;
            if (_cursor.isNull(_cursorIndexOfImageFileUrl)) {
              _tmpImageFileUrl_1 = null;
            } else {
              _tmpImageFileUrl_1 = _cursor.getString(_cursorIndexOfImageFileUrl);
            }
            _result.setImageFileUrl(_tmpImageFileUrl_1);
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            _result.setBackgroundColor(_tmpBackgroundColor);
            final String _tmpTextColor;
            if (_cursor.isNull(_cursorIndexOfTextColor)) {
              _tmpTextColor = null;
            } else {
              _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
            }
            _result.setTextColor(_tmpTextColor);
            final long _tmpStartsAt;
            _tmpStartsAt = _cursor.getLong(_cursorIndexOfStartsAt);
            _result.setStartsAt(_tmpStartsAt);
            final long _tmpEndsAt;
            _tmpEndsAt = _cursor.getLong(_cursorIndexOfEndsAt);
            _result.setEndsAt(_tmpEndsAt);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _result.setPosition(_tmpPosition);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShops)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfShops);
            }
            _result.setShops(__converters.stringToAppPromotionShops(_tmp_1));
            _result.setPromotionPage(_tmpPromotionPage);
          } else {
            _result = null;
          }
          // The Single fails with EmptyResultSetException when no row has this id, because a
          // Single cannot emit null. Callers must handle that error rather than test the result
          // for null.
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
        _statement.release();
      }
    });
  }

  @Override
  public int exists(final int id) {
    // SELECT EXISTS always yields one row holding 1 if a row with this id is stored and 0
    // otherwise.
    final String _sql = "SELECT EXISTS (SELECT * FROM app_promotion WHERE id == ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // This read is blocking and runs on the caller's thread, unlike the Rx-returning queries
    // above.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Returns 0 when the cursor has no row, matching the 'not found' answer of EXISTS.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right away in finally, because the result is already computed and no deferred
      // work still needs the statement.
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

  // Returns an empty list because this DAO creates its own Converters in the field above and needs
  // none supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
