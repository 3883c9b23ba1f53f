/*
 * Stores Client records in one SQLite table named client through Room. Each Client and its nested
 * Country, Phone, Location (with Subtown and Town), CustomerLevel and ArGameReminder are flattened
 * into sixty columns and rebuilt on read. Writes go through statement holders built in the
 * constructor: one inserts, one deletes by id, one updates by id, and a shared statement clears
 * the table. Each write runs in a database transaction that commits only if the statement returns
 * normally. Reads map cursor columns back to fields, and the clubs list passes through one shared
 * Converters instance. getFirst defers its query until an RxJava Single is subscribed, while
 * getById, getAll and deleteNotIn run at once on the calling thread.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import lv.jalreto.card.data.database.Converters;
import lv.jalreto.card.data.model.ArGameReminder;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.Club;
import lv.jalreto.card.data.model.Country;
import lv.jalreto.card.data.model.CustomerLevel;
import lv.jalreto.card.data.model.Location;
import lv.jalreto.card.data.model.Phone;
import lv.jalreto.card.data.model.Subtown;
import lv.jalreto.card.data.model.Town;

/**
 * Implements the abstract operations of ClientDao against the Room database. upsert and upsertAll
 * call back into the base class bodies but wrap them in a transaction here, so a maintainer
 * changing either side must keep both in step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientDao_Impl extends ClientDao {
  // Database that every statement here is compiled against. Its beginTransaction,
  // setTransactionSuccessful and endTransaction calls bracket each write, so this instance decides
  // whether a write commits or rolls back.
  private final RoomDatabase __db;

  // Holder for the INSERT OR IGNORE statement; its bind method fills all sixty columns of one
  // Client, and the insert methods reuse it for single items and for lists.
  private final EntityInsertionAdapter<Client> __insertionAdapterOfClient;

  // Holder for the delete-by-id statement; only the Client's id is read when deleting, so every
  // other field of the passed object is ignored.
  private final EntityDeletionOrUpdateAdapter<Client> __deletionAdapterOfClient;

  // Holder for the full-row update statement keyed on id; it rewrites all sixty columns of the
  // matching row from the passed Client.
  private final EntityDeletionOrUpdateAdapter<Client> __updateAdapterOfClient;

  // Parameterless DELETE FROM client statement shared across calls; deleteAll must pair each
  // acquire with a release so the shared statement is returned for the next caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Single Converters instance used by the insert binder, the update binder and all three read
  // paths to turn the clubs list into one text value and back, so a change to its format affects
  // every stored row.
  private final Converters converters = new Converters();

  // Records the database and builds the four statement holders. Each holder supplies its SQL text
  // through createQuery and, where it has parameters, fills them through bind, so the placeholder
  // order in the SQL and the index order in bind must stay aligned.
  public ClientDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClient = new EntityInsertionAdapter<Client>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE makes SQLite skip, without raising an error, any row that would break a table
        // constraint, so inserting a Client whose key already exists leaves the stored row as it
        // was. The sixty backticked columns map one to one, in order, to parameter indexes 1 to 60
        // in bind below.
        return "INSERT OR IGNORE INTO `client` (`id`,`first_name`,`last_name`,`gender`,`email`,`accept_lotteries`,`accept_social`,`birth_date`,`digital_stamp`,`accept_mail`,`accept_sms`,`accept_sms_mail_email`,`accept_targeted_email`,`card_or_account_number`,`address_confirmed`,`email_confirmed`,`phone_confirmed`,`in_kids_club`,`in_wine_club`,`accepted_privacy_policy`,`accepted_terms_and_conditions`,`store_code`,`favourite_store_id`,`default_store_code`,`loyalty_card_token`,`clubs`,`in_pets_club`,`reward_points`,`mobileScanCustomer`,`mobileScanSuspended`,`digital_receipt`,`email_digital_receipt`,`gamification`,`check_in_loyalty_card_token`,`language`,`consents_html`,`smart_id_linked`,`country_id`,`country_name`,`phone_number`,`phone_prefix`,`location_address`,`location_zip`,`location_subtown_id`,`location_subtown_name`,`location_subtown_townId`,`location_town_id`,`location_town_name`,`location_town_country_id`,`customer_level_active_level`,`customer_level_next_level`,`customer_level_active_till`,`customer_level_amount_spent`,`customer_level_active_till_date`,`customer_level_attainment_date`,`customer_level_attainment_start_date`,`customer_level_attainment_end_date`,`customer_level_active_level_amount_spent`,`ar_game_reminder_language`,`ar_game_reminder_enabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Writes one Client into parameters 1 to 60 in the same order as the column list. Strings
      // that are null become SQL NULL. Booleans become 1 or 0. Primitive numbers are bound
      // directly and so are never NULL. Each nested object fills a fixed block of indexes, or NULL
      // for the whole block when the object is absent.
      @Override
      protected void bind(SupportSQLiteStatement stmt, Client value) {
        // The id can be bound as NULL here. Whether such a row is stored or skipped depends on the
        // table's constraints under OR IGNORE.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getGender() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGender());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        // SQLite has no boolean type, so flags are written as integers: for example,
        // accept_lotteries true binds 1 and false binds 0. The read paths turn any non-zero value
        // back into true.
        final int _tmp;
        _tmp = value.isAcceptLotteries() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAcceptSocial() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getBirthDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBirthDate());
        }
        final int _tmp_2;
        _tmp_2 = value.isDigitalStamp() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isAcceptMail() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isAcceptSms() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isAcceptSmsMailEmail() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isAcceptTargetedEmail() ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
        if (value.getCardOrAccountNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCardOrAccountNumber());
        }
        final int _tmp_7;
        _tmp_7 = value.isAddressConfirmed() ? 1 : 0;
        stmt.bindLong(15, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isEmailConfirmed() ? 1 : 0;
        stmt.bindLong(16, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isPhoneConfirmed() ? 1 : 0;
        stmt.bindLong(17, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isInKidsClub() ? 1 : 0;
        stmt.bindLong(18, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isInWineClub() ? 1 : 0;
        stmt.bindLong(19, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.isAcceptedPrivacyPolicy() ? 1 : 0;
        stmt.bindLong(20, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.isAcceptedTermsAndConditions() ? 1 : 0;
        stmt.bindLong(21, _tmp_13);
        if (value.getStoreCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStoreCode());
        }
        // favourite_store_id is a primitive long, so it is always bound as a number and never as
        // NULL; an unset value is stored as whatever default the Client holds.
        stmt.bindLong(23, value.getFavouriteStoreId());
        if (value.getDefaultStoreCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDefaultStoreCode());
        }
        if (value.getLoyaltyCardToken() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLoyaltyCardToken());
        }
        // The clubs list goes through the shared converter into one text column. If the converter
        // returns null, the column is written as NULL; the read paths hand that NULL straight back
        // to stringToClubs.
        final String _tmp_14 = converters.clubsToString(value.getClubs());
        if (_tmp_14 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_14);
        }
        final int _tmp_15;
        _tmp_15 = value.isInPetsClub() ? 1 : 0;
        stmt.bindLong(27, _tmp_15);
        // Reward points are stored as a double, so fractional values survive the round trip
        // through reward_points.
        stmt.bindDouble(28, value.getRewardPoints());
        final int _tmp_16;
        _tmp_16 = value.isMobileScanCustomer() ? 1 : 0;
        stmt.bindLong(29, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.isMobileScanSuspended() ? 1 : 0;
        stmt.bindLong(30, _tmp_17);
        final int _tmp_18;
        _tmp_18 = value.isDigitalReceipt() ? 1 : 0;
        stmt.bindLong(31, _tmp_18);
        final int _tmp_19;
        _tmp_19 = value.isEmailDigitalReceipt() ? 1 : 0;
        stmt.bindLong(32, _tmp_19);
        final int _tmp_20;
        _tmp_20 = value.isGamification() ? 1 : 0;
        stmt.bindLong(33, _tmp_20);
        if (value.getCheckInLoyaltyCardToken() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCheckInLoyaltyCardToken());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getLanguage());
        }
        if (value.getConsentsHtml() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getConsentsHtml());
        }
        final int _tmp_21;
        _tmp_21 = value.isSmartIdLinked() ? 1 : 0;
        stmt.bindLong(37, _tmp_21);
        // Country fills indexes 38 and 39. When a Country is present, its id is always bound as a
        // number, so country_id is never NULL for it. Only a missing Country writes NULL to both
        // columns, which is exactly the pattern the readers treat as "no Country".
        final Country _tmpCountry = value.getCountry();
        if (_tmpCountry != null) {
          stmt.bindLong(38, _tmpCountry.getId());
          if (_tmpCountry.getName() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpCountry.getName());
          }
        } else {
          stmt.bindNull(38);
          stmt.bindNull(39);
        }
        // Phone fills indexes 40 and 41. A Phone whose number and prefix are both null writes two
        // NULLs, the same as a missing Phone, so on read it comes back as a null Phone rather than
        // an empty one.
        final Phone _tmpPhone = value.getPhone();
        if (_tmpPhone != null) {
          if (_tmpPhone.getNumber() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpPhone.getNumber());
          }
          if (_tmpPhone.getPrefix() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpPhone.getPrefix());
          }
        } else {
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
        // Location covers indexes 42 to 49: address and zip, then the three Subtown columns, then
        // the three Town columns. A missing Location nulls all eight, and the readers then rebuild
        // a null Location.
        final Location _tmpLocation = value.getLocation();
        if (_tmpLocation != null) {
          if (_tmpLocation.getAddress() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpLocation.getAddress());
          }
          if (_tmpLocation.getZip() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpLocation.getZip());
          }
          // Subtown fills 44 to 46. A present Subtown always writes numeric id and townId, so the
          // readers can tell it apart from an absent one even when its name is null.
          final Subtown _tmpSubtown = _tmpLocation.getSubtown();
          if (_tmpSubtown != null) {
            stmt.bindLong(44, _tmpSubtown.getId());
            if (_tmpSubtown.getName() == null) {
              stmt.bindNull(45);
            } else {
              stmt.bindString(45, _tmpSubtown.getName());
            }
            stmt.bindLong(46, _tmpSubtown.getTownId());
          } else {
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
          }
          // Town fills 47 to 49 with the same rule as Subtown. A present Town always writes
          // numeric id and country id, and a missing one writes three NULLs.
          final Town _tmpTown = _tmpLocation.getTown();
          if (_tmpTown != null) {
            stmt.bindLong(47, _tmpTown.getId());
            if (_tmpTown.getName() == null) {
              stmt.bindNull(48);
            } else {
              stmt.bindString(48, _tmpTown.getName());
            }
            stmt.bindLong(49, _tmpTown.getCountryId());
          } else {
            stmt.bindNull(47);
            stmt.bindNull(48);
            stmt.bindNull(49);
          }
        } else {
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
        }
        // CustomerLevel fills indexes 50 to 58. Its numeric members are always written as numbers
        // when the object exists, and the string dates may be NULL individually. A missing
        // CustomerLevel nulls all nine columns, which the readers map back to null.
        final CustomerLevel _tmpCustomerLevel = value.getCustomerLevel();
        if (_tmpCustomerLevel != null) {
          stmt.bindLong(50, _tmpCustomerLevel.getActiveLevel());
          stmt.bindLong(51, _tmpCustomerLevel.getNextLevel());
          if (_tmpCustomerLevel.getActiveTill() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpCustomerLevel.getActiveTill());
          }
          stmt.bindLong(53, _tmpCustomerLevel.getAmountSpent());
          stmt.bindLong(54, _tmpCustomerLevel.getActiveTillDate());
          if (_tmpCustomerLevel.getAttainmentDate() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpCustomerLevel.getAttainmentDate());
          }
          if (_tmpCustomerLevel.getAttainmentStartDate() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpCustomerLevel.getAttainmentStartDate());
          }
          if (_tmpCustomerLevel.getAttainmentEndDate() == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindString(57, _tmpCustomerLevel.getAttainmentEndDate());
          }
          stmt.bindLong(58, _tmpCustomerLevel.getActiveLevelAmountSpent());
        } else {
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
        }
        // ArGameReminder fills 59 and 60. The enabled flag is always written as 1 or 0 when the
        // reminder exists, so a present reminder never reads back as null.
        final ArGameReminder _tmpArGameReminder = value.getArGameReminder();
        if (_tmpArGameReminder != null) {
          if (_tmpArGameReminder.getLanguage() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindString(59, _tmpArGameReminder.getLanguage());
          }
          final int _tmp_22;
          _tmp_22 = _tmpArGameReminder.isEnabled() ? 1 : 0;
          stmt.bindLong(60, _tmp_22);
        } else {
          stmt.bindNull(59);
          stmt.bindNull(60);
        }
      }
    };
    // Deletes by id only. handle returns the number of rows removed, so a Client whose id is not
    // stored removes nothing. A null id binds NULL, and id = NULL is never true in SQL, so no row
    // matches.
    this.__deletionAdapterOfClient = new EntityDeletionOrUpdateAdapter<Client>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `client` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Client value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Update holder whose statement sets every column, including id, from the passed object and
    // selects the target row by that same id.
    this.__updateAdapterOfClient = new EntityDeletionOrUpdateAdapter<Client>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes SQLite stop this statement and raise an error on a constraint violation;
        // the update methods then skip setTransactionSuccessful and the transaction rolls back.
        // The statement has sixty-one placeholders: sixty for the SET list and a final one for the
        // WHERE id.
        return "UPDATE OR ABORT `client` SET `id` = ?,`first_name` = ?,`last_name` = ?,`gender` = ?,`email` = ?,`accept_lotteries` = ?,`accept_social` = ?,`birth_date` = ?,`digital_stamp` = ?,`accept_mail` = ?,`accept_sms` = ?,`accept_sms_mail_email` = ?,`accept_targeted_email` = ?,`card_or_account_number` = ?,`address_confirmed` = ?,`email_confirmed` = ?,`phone_confirmed` = ?,`in_kids_club` = ?,`in_wine_club` = ?,`accepted_privacy_policy` = ?,`accepted_terms_and_conditions` = ?,`store_code` = ?,`favourite_store_id` = ?,`default_store_code` = ?,`loyalty_card_token` = ?,`clubs` = ?,`in_pets_club` = ?,`reward_points` = ?,`mobileScanCustomer` = ?,`mobileScanSuspended` = ?,`digital_receipt` = ?,`email_digital_receipt` = ?,`gamification` = ?,`check_in_loyalty_card_token` = ?,`language` = ?,`consents_html` = ?,`smart_id_linked` = ?,`country_id` = ?,`country_name` = ?,`phone_number` = ?,`phone_prefix` = ?,`location_address` = ?,`location_zip` = ?,`location_subtown_id` = ?,`location_subtown_name` = ?,`location_subtown_townId` = ?,`location_town_id` = ?,`location_town_name` = ?,`location_town_country_id` = ?,`customer_level_active_level` = ?,`customer_level_next_level` = ?,`customer_level_active_till` = ?,`customer_level_amount_spent` = ?,`customer_level_active_till_date` = ?,`customer_level_attainment_date` = ?,`customer_level_attainment_start_date` = ?,`customer_level_attainment_end_date` = ?,`customer_level_active_level_amount_spent` = ?,`ar_game_reminder_language` = ?,`ar_game_reminder_enabled` = ? WHERE `id` = ?";
      }

      // Parameters 1 to 60 are bound exactly as in the insert binder, and parameter 61 carries the
      // id for the WHERE clause. Any column added to one binder must be added to the other at the
      // same index.
      @Override
      protected void bind(SupportSQLiteStatement stmt, Client value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getGender() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGender());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        final int _tmp;
        _tmp = value.isAcceptLotteries() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAcceptSocial() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getBirthDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBirthDate());
        }
        final int _tmp_2;
        _tmp_2 = value.isDigitalStamp() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isAcceptMail() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isAcceptSms() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isAcceptSmsMailEmail() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isAcceptTargetedEmail() ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
        if (value.getCardOrAccountNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCardOrAccountNumber());
        }
        final int _tmp_7;
        _tmp_7 = value.isAddressConfirmed() ? 1 : 0;
        stmt.bindLong(15, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isEmailConfirmed() ? 1 : 0;
        stmt.bindLong(16, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isPhoneConfirmed() ? 1 : 0;
        stmt.bindLong(17, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isInKidsClub() ? 1 : 0;
        stmt.bindLong(18, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isInWineClub() ? 1 : 0;
        stmt.bindLong(19, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.isAcceptedPrivacyPolicy() ? 1 : 0;
        stmt.bindLong(20, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.isAcceptedTermsAndConditions() ? 1 : 0;
        stmt.bindLong(21, _tmp_13);
        if (value.getStoreCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStoreCode());
        }
        stmt.bindLong(23, value.getFavouriteStoreId());
        if (value.getDefaultStoreCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDefaultStoreCode());
        }
        if (value.getLoyaltyCardToken() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLoyaltyCardToken());
        }
        final String _tmp_14 = converters.clubsToString(value.getClubs());
        if (_tmp_14 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_14);
        }
        final int _tmp_15;
        _tmp_15 = value.isInPetsClub() ? 1 : 0;
        stmt.bindLong(27, _tmp_15);
        stmt.bindDouble(28, value.getRewardPoints());
        final int _tmp_16;
        _tmp_16 = value.isMobileScanCustomer() ? 1 : 0;
        stmt.bindLong(29, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.isMobileScanSuspended() ? 1 : 0;
        stmt.bindLong(30, _tmp_17);
        final int _tmp_18;
        _tmp_18 = value.isDigitalReceipt() ? 1 : 0;
        stmt.bindLong(31, _tmp_18);
        final int _tmp_19;
        _tmp_19 = value.isEmailDigitalReceipt() ? 1 : 0;
        stmt.bindLong(32, _tmp_19);
        final int _tmp_20;
        _tmp_20 = value.isGamification() ? 1 : 0;
        stmt.bindLong(33, _tmp_20);
        if (value.getCheckInLoyaltyCardToken() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCheckInLoyaltyCardToken());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getLanguage());
        }
        if (value.getConsentsHtml() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getConsentsHtml());
        }
        final int _tmp_21;
        _tmp_21 = value.isSmartIdLinked() ? 1 : 0;
        stmt.bindLong(37, _tmp_21);
        final Country _tmpCountry = value.getCountry();
        if (_tmpCountry != null) {
          stmt.bindLong(38, _tmpCountry.getId());
          if (_tmpCountry.getName() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpCountry.getName());
          }
        } else {
          stmt.bindNull(38);
          stmt.bindNull(39);
        }
        final Phone _tmpPhone = value.getPhone();
        if (_tmpPhone != null) {
          if (_tmpPhone.getNumber() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpPhone.getNumber());
          }
          if (_tmpPhone.getPrefix() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpPhone.getPrefix());
          }
        } else {
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
        final Location _tmpLocation = value.getLocation();
        if (_tmpLocation != null) {
          if (_tmpLocation.getAddress() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpLocation.getAddress());
          }
          if (_tmpLocation.getZip() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpLocation.getZip());
          }
          final Subtown _tmpSubtown = _tmpLocation.getSubtown();
          if (_tmpSubtown != null) {
            stmt.bindLong(44, _tmpSubtown.getId());
            if (_tmpSubtown.getName() == null) {
              stmt.bindNull(45);
            } else {
              stmt.bindString(45, _tmpSubtown.getName());
            }
            stmt.bindLong(46, _tmpSubtown.getTownId());
          } else {
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
          }
          final Town _tmpTown = _tmpLocation.getTown();
          if (_tmpTown != null) {
            stmt.bindLong(47, _tmpTown.getId());
            if (_tmpTown.getName() == null) {
              stmt.bindNull(48);
            } else {
              stmt.bindString(48, _tmpTown.getName());
            }
            stmt.bindLong(49, _tmpTown.getCountryId());
          } else {
            stmt.bindNull(47);
            stmt.bindNull(48);
            stmt.bindNull(49);
          }
        } else {
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
        }
        final CustomerLevel _tmpCustomerLevel = value.getCustomerLevel();
        if (_tmpCustomerLevel != null) {
          stmt.bindLong(50, _tmpCustomerLevel.getActiveLevel());
          stmt.bindLong(51, _tmpCustomerLevel.getNextLevel());
          if (_tmpCustomerLevel.getActiveTill() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpCustomerLevel.getActiveTill());
          }
          stmt.bindLong(53, _tmpCustomerLevel.getAmountSpent());
          stmt.bindLong(54, _tmpCustomerLevel.getActiveTillDate());
          if (_tmpCustomerLevel.getAttainmentDate() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpCustomerLevel.getAttainmentDate());
          }
          if (_tmpCustomerLevel.getAttainmentStartDate() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpCustomerLevel.getAttainmentStartDate());
          }
          if (_tmpCustomerLevel.getAttainmentEndDate() == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindString(57, _tmpCustomerLevel.getAttainmentEndDate());
          }
          stmt.bindLong(58, _tmpCustomerLevel.getActiveLevelAmountSpent());
        } else {
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
        }
        final ArGameReminder _tmpArGameReminder = value.getArGameReminder();
        if (_tmpArGameReminder != null) {
          if (_tmpArGameReminder.getLanguage() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindString(59, _tmpArGameReminder.getLanguage());
          }
          final int _tmp_22;
          _tmp_22 = _tmpArGameReminder.isEnabled() ? 1 : 0;
          stmt.bindLong(60, _tmp_22);
        } else {
          stmt.bindNull(59);
          stmt.bindNull(60);
        }
        // The WHERE id value comes from the same getId as the SET id value, so an update rewrites
        // the row in place: a Client with id "A" updates row "A" and sets its id to "A" again. A
        // Client whose id is not stored updates no row and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getId());
        }
      }
    };
    // Holder for the statement with no WHERE clause, which removes every row of client each time
    // deleteAll runs it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM client";
        return _query;
      }
    };
  }

  // Inserts one Client through the OR IGNORE statement. A constraint conflict is skipped silently,
  // so the call returns normally even when nothing was stored.
  @Override
  public void insert(final Client item) {
    // Room's guard that throws if this blocking call is made from inside a suspending transaction,
    // before any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfClient.insert(item);
      // setTransactionSuccessful is reached only if the insert returned; if it throws,
      // endTransaction in the finally block rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list inside one transaction, so either every row that does not conflict is
  // committed together or, if any bind or insert throws, none are. Rows ignored for conflicts do
  // not throw and do not stop the batch.
  @Override
  public void insert(final List<Client> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfClient.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches item's id inside a transaction; how many rows were removed is
  // not reported back to the caller.
  @Override
  public void delete(final Client item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfClient.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each item's row by id in one transaction; handleMultiple runs the delete once per
  // element, and a failure on any element rolls back the deletions already made in this call.
  @Override
  public void delete(final List<Client> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfClient.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row matching item's id. If OR ABORT raises an error, the missing
  // setTransactionSuccessful causes endTransaction to roll back.
  @Override
  public void update(final Client item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfClient.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every item in one transaction. An abort on any item rolls back the updates already
  // applied to earlier items, so the table never keeps a half-applied batch.
  @Override
  public void update(final List<Client> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfClient.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base class upsert inside one transaction, so whatever reads and writes it makes are
  // committed together, or rolled back together if it throws. Unlike the other writes here, it
  // calls no suspending-transaction guard before starting.
  @Override
  public void upsert(final Client client) {
    __db.beginTransaction();
    try {
      super.upsert(client);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base class upsertAll inside one transaction, so the whole list is committed or rolled
  // back as a unit when it throws partway through.
  @Override
  public void upsertAll(final List<Client> clients) {
    __db.beginTransaction();
    try {
      super.upsertAll(clients);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the client table. The shared statement is acquired outside the transaction and released
  // in the outer finally, so it is returned for reuse even when the delete or the transaction
  // handling throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement for this call; it must not be used again after release
    // below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns how many rows were removed; the count is not passed back to
        // the caller.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns a Single that, when subscribed, reads one row and emits it as a Client. If the table
  // is empty, it signals an EmptyResultSetException instead of emitting null.
  @Override
  public Single<Client> getFirst() {
    // Without ORDER BY, LIMIT 1 lets SQLite return any one row, so with several clients stored,
    // which one is emitted is not fixed by this query.
    final String _sql = "SELECT * FROM client LIMIT 1";
    // The query is acquired once, with zero bound arguments, when getFirst is called; the Callable
    // reuses this same object on every subscription to the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs call() only on subscription, so the database is read at subscribe
    // time, and a second subscription reads it again and may see different data.
    return RxRoom.createSingle(new Callable<Client>() {
      @Override
      public Client call() throws Exception {
        // The false flag asks Room not to copy the cursor into memory, and the null means no
        // cancellation signal is passed, so the query cannot be cancelled midway.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All sixty column indexes are resolved once, up front. getColumnIndexOrThrow throws if
          // a column is missing, so a table lacking any expected column fails before any field is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAcceptLotteries = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_lotteries");
          final int _cursorIndexOfAcceptSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_social");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
          final int _cursorIndexOfDigitalStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "digital_stamp");
          final int _cursorIndexOfAcceptMail = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_mail");
          final int _cursorIndexOfAcceptSms = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_sms");
          final int _cursorIndexOfAcceptSmsMailEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_sms_mail_email");
          final int _cursorIndexOfAcceptTargetedEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_targeted_email");
          final int _cursorIndexOfCardOrAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_or_account_number");
          final int _cursorIndexOfAddressConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "address_confirmed");
          final int _cursorIndexOfEmailConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "email_confirmed");
          final int _cursorIndexOfPhoneConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_confirmed");
          final int _cursorIndexOfInKidsClub = CursorUtil.getColumnIndexOrThrow(_cursor, "in_kids_club");
          final int _cursorIndexOfInWineClub = CursorUtil.getColumnIndexOrThrow(_cursor, "in_wine_club");
          final int _cursorIndexOfAcceptedPrivacyPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "accepted_privacy_policy");
          final int _cursorIndexOfAcceptedTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "accepted_terms_and_conditions");
          final int _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_code");
          final int _cursorIndexOfFavouriteStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_store_id");
          final int _cursorIndexOfDefaultStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "default_store_code");
          final int _cursorIndexOfLoyaltyCardToken = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty_card_token");
          final int _cursorIndexOfClubs = CursorUtil.getColumnIndexOrThrow(_cursor, "clubs");
          final int _cursorIndexOfInPetsClub = CursorUtil.getColumnIndexOrThrow(_cursor, "in_pets_club");
          final int _cursorIndexOfRewardPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_points");
          final int _cursorIndexOfIsMobileScanCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileScanCustomer");
          final int _cursorIndexOfIsMobileScanSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileScanSuspended");
          final int _cursorIndexOfDigitalReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "digital_receipt");
          final int _cursorIndexOfEmailDigitalReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "email_digital_receipt");
          final int _cursorIndexOfGamification = CursorUtil.getColumnIndexOrThrow(_cursor, "gamification");
          final int _cursorIndexOfCheckInLoyaltyCardToken = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_loyalty_card_token");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfConsentsHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "consents_html");
          final int _cursorIndexOfSmartIdLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_id_linked");
          // Columns of nested objects are looked up by their prefixed names. The numbered suffixes
          // keep same-named members apart: _1 is the country id, _2 the subtown id and _3 the town
          // id, and the name and language suffixes follow the same pattern.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_prefix");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "location_address");
          final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "location_zip");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_subtown_id");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_subtown_name");
          final int _cursorIndexOfTownId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_subtown_townId");
          final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_town_id");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_town_name");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_town_country_id");
          final int _cursorIndexOfActiveLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level_active_level");
          final int _cursorIndexOfNextLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level_next_level");
          final int _cursorIndexOfActiveTill = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level_active_till");
          final int _cursorIndexOfAmountSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level_amount_spent");
          final int _cursorIndexOfActiveTillDate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level_active_till_date");
          final int _cursorIndexOfAttainmentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level_attainment_date");
          final int _cursorIndexOfAttainmentStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level_attainment_start_date");
          final int _cursorIndexOfAttainmentEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level_attainment_end_date");
          final int _cursorIndexOfActiveLevelAmountSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level_active_level_amount_spent");
          final int _cursorIndexOfLanguage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_game_reminder_language");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_game_reminder_enabled");
          final Client _result;
          // moveToFirst returns false on an empty result, which takes the else branch, leaves
          // _result null and leads to the exception below.
          if (_cursor.moveToFirst()) {
            final Country _tmpCountry;
            // Country is treated as absent only when both of its columns are NULL; if either has a
            // value, a Country is built. This matches the writer, which nulls both columns only
            // for a missing Country.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = new Country();
              final int _tmpId;
              // The id is read without a null check because the writer always stores a number for
              // a present Country; only country_name is checked for NULL.
              _tmpId = _cursor.getInt(_cursorIndexOfId_1);
              _tmpCountry.setId(_tmpId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpCountry.setName(_tmpName);
            }
            final Phone _tmpPhone;
            // Phone follows the same all-NULL rule. A row with number "123" and a NULL prefix
            // yields a Phone with number "123" and prefix null.
            if (_cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfPrefix)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = new Phone();
              final String _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
              }
              _tmpPhone.setNumber(_tmpNumber);
              final String _tmpPrefix;
              if (_cursor.isNull(_cursorIndexOfPrefix)) {
                _tmpPrefix = null;
              } else {
                _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
              }
              _tmpPhone.setPrefix(_tmpPrefix);
            }
            final Location _tmpLocation;
            // Location is null only if all eight of its columns, its own and those of its Subtown
            // and Town, are NULL. For example, a row with only location_town_name set still
            // produces a Location with null address and zip, no Subtown, and a Town holding that
            // name.
            if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfTownId) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpLocation = null;
            } else {
              final Subtown _tmpSubtown;
              // Subtown is built before its parent Location because Location needs the finished
              // object; it is null only when its id, name and townId columns are all NULL.
              if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfTownId)) {
                _tmpSubtown = null;
              } else {
                _tmpSubtown = new Subtown();
                final int _tmpId_1;
                _tmpId_1 = _cursor.getInt(_cursorIndexOfId_2);
                _tmpSubtown.setId(_tmpId_1);
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName_1)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                }
                _tmpSubtown.setName(_tmpName_1);
                final int _tmpTownId;
                _tmpTownId = _cursor.getInt(_cursorIndexOfTownId);
                _tmpSubtown.setTownId(_tmpTownId);
              }
              final Town _tmpTown;
              // Town uses the same three-column rule as Subtown; its numeric id and country id are
              // read without null checks, as the writer always fills them for a present Town.
              if (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfCountryId)) {
                _tmpTown = null;
              } else {
                _tmpTown = new Town();
                final int _tmpId_2;
                _tmpId_2 = _cursor.getInt(_cursorIndexOfId_3);
                _tmpTown.setId(_tmpId_2);
                final String _tmpName_2;
                if (_cursor.isNull(_cursorIndexOfName_2)) {
                  _tmpName_2 = null;
                } else {
                  _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
                }
                _tmpTown.setName(_tmpName_2);
                final int _tmpCountryId;
                _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
                _tmpTown.setCountryId(_tmpCountryId);
              }
              // The Location is created only after its Subtown and Town are resolved, then
              // receives the address, the zip and both nested objects, any of which may be null.
              _tmpLocation = new Location();
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              _tmpLocation.setAddress(_tmpAddress);
              final String _tmpZip;
              if (_cursor.isNull(_cursorIndexOfZip)) {
                _tmpZip = null;
              } else {
                _tmpZip = _cursor.getString(_cursorIndexOfZip);
              }
              _tmpLocation.setZip(_tmpZip);
              _tmpLocation.setSubtown(_tmpSubtown);
              _tmpLocation.setTown(_tmpTown);
            }
            final CustomerLevel _tmpCustomerLevel;
            // CustomerLevel is null only when all nine of its columns are NULL; any single
            // non-NULL value, such as an attainment date alone, produces a CustomerLevel with the
            // remaining numbers read as numbers and the remaining strings left null.
            if (_cursor.isNull(_cursorIndexOfActiveLevel) && _cursor.isNull(_cursorIndexOfNextLevel) && _cursor.isNull(_cursorIndexOfActiveTill) && _cursor.isNull(_cursorIndexOfAmountSpent) && _cursor.isNull(_cursorIndexOfActiveTillDate) && _cursor.isNull(_cursorIndexOfAttainmentDate) && _cursor.isNull(_cursorIndexOfAttainmentStartDate) && _cursor.isNull(_cursorIndexOfAttainmentEndDate) && _cursor.isNull(_cursorIndexOfActiveLevelAmountSpent)) {
              _tmpCustomerLevel = null;
            } else {
              _tmpCustomerLevel = new CustomerLevel();
              final int _tmpActiveLevel;
              _tmpActiveLevel = _cursor.getInt(_cursorIndexOfActiveLevel);
              _tmpCustomerLevel.setActiveLevel(_tmpActiveLevel);
              final int _tmpNextLevel;
              _tmpNextLevel = _cursor.getInt(_cursorIndexOfNextLevel);
              _tmpCustomerLevel.setNextLevel(_tmpNextLevel);
              final String _tmpActiveTill;
              if (_cursor.isNull(_cursorIndexOfActiveTill)) {
                _tmpActiveTill = null;
              } else {
                _tmpActiveTill = _cursor.getString(_cursorIndexOfActiveTill);
              }
              _tmpCustomerLevel.setActiveTill(_tmpActiveTill);
              final int _tmpAmountSpent;
              _tmpAmountSpent = _cursor.getInt(_cursorIndexOfAmountSpent);
              _tmpCustomerLevel.setAmountSpent(_tmpAmountSpent);
              final long _tmpActiveTillDate;
              // active_till_date is read as a long, and amount_spent as an int, matching the types
              // the setters take; both were stored with bindLong.
              _tmpActiveTillDate = _cursor.getLong(_cursorIndexOfActiveTillDate);
              _tmpCustomerLevel.setActiveTillDate(_tmpActiveTillDate);
              final String _tmpAttainmentDate;
              if (_cursor.isNull(_cursorIndexOfAttainmentDate)) {
                _tmpAttainmentDate = null;
              } else {
                _tmpAttainmentDate = _cursor.getString(_cursorIndexOfAttainmentDate);
              }
              _tmpCustomerLevel.setAttainmentDate(_tmpAttainmentDate);
              final String _tmpAttainmentStartDate;
              if (_cursor.isNull(_cursorIndexOfAttainmentStartDate)) {
                _tmpAttainmentStartDate = null;
              } else {
                _tmpAttainmentStartDate = _cursor.getString(_cursorIndexOfAttainmentStartDate);
              }
              _tmpCustomerLevel.setAttainmentStartDate(_tmpAttainmentStartDate);
              final String _tmpAttainmentEndDate;
              if (_cursor.isNull(_cursorIndexOfAttainmentEndDate)) {
                _tmpAttainmentEndDate = null;
              } else {
                _tmpAttainmentEndDate = _cursor.getString(_cursorIndexOfAttainmentEndDate);
              }
              _tmpCustomerLevel.setAttainmentEndDate(_tmpAttainmentEndDate);
              final int _tmpActiveLevelAmountSpent;
              _tmpActiveLevelAmountSpent = _cursor.getInt(_cursorIndexOfActiveLevelAmountSpent);
              _tmpCustomerLevel.setActiveLevelAmountSpent(_tmpActiveLevelAmountSpent);
            }
            final ArGameReminder _tmpArGameReminder;
            // ArGameReminder is null only when both its language and enabled columns are NULL;
            // since the writer always stores 1 or 0 for a present reminder, a saved reminder comes
            // back non-null.
            if (_cursor.isNull(_cursorIndexOfLanguage_1) && _cursor.isNull(_cursorIndexOfIsEnabled)) {
              _tmpArGameReminder = null;
            } else {
              _tmpArGameReminder = new ArGameReminder();
              final String _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfLanguage_1)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage_1);
              }
              _tmpArGameReminder.setLanguage(_tmpLanguage);
              final boolean _tmpIsEnabled;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
              // Any non-zero integer counts as enabled, so a stored 1, or any other non-zero
              // value, reads back as true, and only 0 reads back as false.
              _tmpIsEnabled = _tmp != 0;
              _tmpArGameReminder.setEnabled(_tmpIsEnabled);
            }
            // Top-level fields are copied after all nested objects are built, and the nested
            // objects are attached at the end, so each Client is fully filled before it leaves
            // this method.
            _result = new Client();
            final String _tmpId_3;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_3 = null;
            } else {
              _tmpId_3 = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId_3);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _result.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _result.setLastName(_tmpLastName);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _result.setGender(_tmpGender);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final boolean _tmpAcceptLotteries;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAcceptLotteries);
            _tmpAcceptLotteries = _tmp_1 != 0;
            _result.setAcceptLotteries(_tmpAcceptLotteries);
            final boolean _tmpAcceptSocial;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAcceptSocial);
            _tmpAcceptSocial = _tmp_2 != 0;
            _result.setAcceptSocial(_tmpAcceptSocial);
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            _result.setBirthDate(_tmpBirthDate);
            final boolean _tmpDigitalStamp;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDigitalStamp);
            _tmpDigitalStamp = _tmp_3 != 0;
            _result.setDigitalStamp(_tmpDigitalStamp);
            final boolean _tmpAcceptMail;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAcceptMail);
            _tmpAcceptMail = _tmp_4 != 0;
            _result.setAcceptMail(_tmpAcceptMail);
            final boolean _tmpAcceptSms;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfAcceptSms);
            _tmpAcceptSms = _tmp_5 != 0;
            _result.setAcceptSms(_tmpAcceptSms);
            final boolean _tmpAcceptSmsMailEmail;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfAcceptSmsMailEmail);
            _tmpAcceptSmsMailEmail = _tmp_6 != 0;
            _result.setAcceptSmsMailEmail(_tmpAcceptSmsMailEmail);
            final boolean _tmpAcceptTargetedEmail;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfAcceptTargetedEmail);
            _tmpAcceptTargetedEmail = _tmp_7 != 0;
            _result.setAcceptTargetedEmail(_tmpAcceptTargetedEmail);
            final String _tmpCardOrAccountNumber;
            if (_cursor.isNull(_cursorIndexOfCardOrAccountNumber)) {
              _tmpCardOrAccountNumber = null;
            } else {
              _tmpCardOrAccountNumber = _cursor.getString(_cursorIndexOfCardOrAccountNumber);
            }
            _result.setCardOrAccountNumber(_tmpCardOrAccountNumber);
            final boolean _tmpAddressConfirmed;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfAddressConfirmed);
            _tmpAddressConfirmed = _tmp_8 != 0;
            _result.setAddressConfirmed(_tmpAddressConfirmed);
            final boolean _tmpEmailConfirmed;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfEmailConfirmed);
            _tmpEmailConfirmed = _tmp_9 != 0;
            _result.setEmailConfirmed(_tmpEmailConfirmed);
            final boolean _tmpPhoneConfirmed;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfPhoneConfirmed);
            _tmpPhoneConfirmed = _tmp_10 != 0;
            _result.setPhoneConfirmed(_tmpPhoneConfirmed);
            final boolean _tmpInKidsClub;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfInKidsClub);
            _tmpInKidsClub = _tmp_11 != 0;
            _result.setInKidsClub(_tmpInKidsClub);
            final boolean _tmpInWineClub;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfInWineClub);
            _tmpInWineClub = _tmp_12 != 0;
            _result.setInWineClub(_tmpInWineClub);
            final boolean _tmpAcceptedPrivacyPolicy;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfAcceptedPrivacyPolicy);
            _tmpAcceptedPrivacyPolicy = _tmp_13 != 0;
            _result.setAcceptedPrivacyPolicy(_tmpAcceptedPrivacyPolicy);
            final boolean _tmpAcceptedTermsAndConditions;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfAcceptedTermsAndConditions);
            _tmpAcceptedTermsAndConditions = _tmp_14 != 0;
            _result.setAcceptedTermsAndConditions(_tmpAcceptedTermsAndConditions);
            final String _tmpStoreCode;
            if (_cursor.isNull(_cursorIndexOfStoreCode)) {
              _tmpStoreCode = null;
            } else {
              _tmpStoreCode = _cursor.getString(_cursorIndexOfStoreCode);
            }
            _result.setStoreCode(_tmpStoreCode);
            final long _tmpFavouriteStoreId;
            _tmpFavouriteStoreId = _cursor.getLong(_cursorIndexOfFavouriteStoreId);
            _result.setFavouriteStoreId(_tmpFavouriteStoreId);
            final String _tmpDefaultStoreCode;
            if (_cursor.isNull(_cursorIndexOfDefaultStoreCode)) {
              _tmpDefaultStoreCode = null;
            } else {
              _tmpDefaultStoreCode = _cursor.getString(_cursorIndexOfDefaultStoreCode);
            }
            _result.setDefaultStoreCode(_tmpDefaultStoreCode);
            final String _tmpLoyaltyCardToken;
            if (_cursor.isNull(_cursorIndexOfLoyaltyCardToken)) {
              _tmpLoyaltyCardToken = null;
            } else {
              _tmpLoyaltyCardToken = _cursor.getString(_cursorIndexOfLoyaltyCardToken);
            }
            _result.setLoyaltyCardToken(_tmpLoyaltyCardToken);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfClubs)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfClubs);
            }
            final List<Club> _tmpClubs;
            // stringToClubs is called even when clubs is NULL, so the converter alone decides
            // whether a missing value becomes null or some other list.
            _tmpClubs = converters.stringToClubs(_tmp_15);
            _result.setClubs(_tmpClubs);
            final boolean _tmpInPetsClub;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfInPetsClub);
            _tmpInPetsClub = _tmp_16 != 0;
            _result.setInPetsClub(_tmpInPetsClub);
            final double _tmpRewardPoints;
            _tmpRewardPoints = _cursor.getDouble(_cursorIndexOfRewardPoints);
            _result.setRewardPoints(_tmpRewardPoints);
            final boolean _tmpIsMobileScanCustomer;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfIsMobileScanCustomer);
            _tmpIsMobileScanCustomer = _tmp_17 != 0;
            _result.setMobileScanCustomer(_tmpIsMobileScanCustomer);
            final boolean _tmpIsMobileScanSuspended;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsMobileScanSuspended);
            _tmpIsMobileScanSuspended = _tmp_18 != 0;
            _result.setMobileScanSuspended(_tmpIsMobileScanSuspended);
            final boolean _tmpDigitalReceipt;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfDigitalReceipt);
            _tmpDigitalReceipt = _tmp_19 != 0;
            _result.setDigitalReceipt(_tmpDigitalReceipt);
            final boolean _tmpEmailDigitalReceipt;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfEmailDigitalReceipt);
            _tmpEmailDigitalReceipt = _tmp_20 != 0;
            _result.setEmailDigitalReceipt(_tmpEmailDigitalReceipt);
            final boolean _tmpGamification;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfGamification);
            _tmpGamification = _tmp_21 != 0;
            _result.setGamification(_tmpGamification);
            final String _tmpCheckInLoyaltyCardToken;
            if (_cursor.isNull(_cursorIndexOfCheckInLoyaltyCardToken)) {
              _tmpCheckInLoyaltyCardToken = null;
            } else {
              _tmpCheckInLoyaltyCardToken = _cursor.getString(_cursorIndexOfCheckInLoyaltyCardToken);
            }
            _result.setCheckInLoyaltyCardToken(_tmpCheckInLoyaltyCardToken);
            final String _tmpLanguage_1;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage_1 = null;
            } else {
              _tmpLanguage_1 = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result.setLanguage(_tmpLanguage_1);
            final String _tmpConsentsHtml;
            if (_cursor.isNull(_cursorIndexOfConsentsHtml)) {
              _tmpConsentsHtml = null;
            } else {
              _tmpConsentsHtml = _cursor.getString(_cursorIndexOfConsentsHtml);
            }
            _result.setConsentsHtml(_tmpConsentsHtml);
            final boolean _tmpSmartIdLinked;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfSmartIdLinked);
            _tmpSmartIdLinked = _tmp_22 != 0;
            _result.setSmartIdLinked(_tmpSmartIdLinked);
            // The nested objects built above are attached last; any of them may be null according
            // to the all-columns-NULL rules.
            _result.setCountry(_tmpCountry);
            _result.setPhone(_tmpPhone);
            _result.setLocation(_tmpLocation);
            _result.setCustomerLevel(_tmpCustomerLevel);
            _result.setArGameReminder(_tmpArGameReminder);
          } else {
            _result = null;
          }
          // An empty table makes the Single fail with EmptyResultSetException, whose message
          // includes the SQL text, rather than emit a null, which RxJava does not allow as a
          // Single value.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including the exception path, but the statement is
          // kept for later subscriptions.
          _cursor.close();
        }
      }

      // The acquired query is returned to Room's pool only when this Callable object is garbage
      // collected, since it must outlive any single subscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one Client by id on the calling thread and returns null when no row matches.
  @Override
  public Client getById(final String id) {
    final String _sql = "SELECT * FROM client WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id is bound as NULL, and id = NULL is never true in SQL, so getById(null) always
    // returns null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // The suspending-transaction guard runs after binding but before the query, so a guarded call
    // fails without touching the cursor.
    __db.assertNotSuspendingTransaction();
    // Unlike getFirst, this runs the query right away on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfAcceptLotteries = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_lotteries");
      final int _cursorIndexOfAcceptSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_social");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
      final int _cursorIndexOfDigitalStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "digital_stamp");
      final int _cursorIndexOfAcceptMail = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_mail");
      final int _cursorIndexOfAcceptSms = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_sms");
      final int _cursorIndexOfAcceptSmsMailEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_sms_mail_email");
      final int _cursorIndexOfAcceptTargetedEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_targeted_email");
      final int _cursorIndexOfCardOrAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_or_account_number");
      final int _cursorIndexOfAddressConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "address_confirmed");
      final int _cursorIndexOfEmailConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "email_confirmed");
      final int _cursorIndexOfPhoneConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_confirmed");
      final int _cursorIndexOfInKidsClub = CursorUtil.getColumnIndexOrThrow(_cursor, "in_kids_club");
      final int _cursorIndexOfInWineClub = CursorUtil.getColumnIndexOrThrow(_cursor, "in_wine_club");
      final int _cursorIndexOfAcceptedPrivacyPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "accepted_privacy_policy");
      final int _cursorIndexOfAcceptedTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "accepted_terms_and_conditions");
      final int _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_code");
      final int _cursorIndexOfFavouriteStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_store_id");
      final int _cursorIndexOfDefaultStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "default_store_code");
      final int _cursorIndexOfLoyaltyCardToken = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty_card_token");
      final int _cursorIndexOfClubs = CursorUtil.getColumnIndexOrThrow(_cursor, "clubs");
      final int _cursorIndexOfInPetsClub = CursorUtil.getColumnIndexOrThrow(_cursor, "in_pets_club");
      final int _cursorIndexOfRewardPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_points");
      final int _cursorIndexOfIsMobileScanCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileScanCustomer");
      final int _cursorIndexOfIsMobileScanSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileScanSuspended");
      final int _cursorIndexOfDigitalReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "digital_receipt");
      final int _cursorIndexOfEmailDigitalReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "email_digital_receipt");
      final int _cursorIndexOfGamification = CursorUtil.getColumnIndexOrThrow(_cursor, "gamification");
      final int _cursorIndexOfCheckInLoyaltyCardToken = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_loyalty_card_token");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfConsentsHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "consents_html");
      final int _cursorIndexOfSmartIdLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_id_linked");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_prefix");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "location_address");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "location_zip");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_subtown_id");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_subtown_name");
      final int _cursorIndexOfTownId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_subtown_townId");
      final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_town_id");
      final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_town_name");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_town_country_id");
      final int _cursorIndexOfActiveLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level_active_level");
      final int _cursorIndexOfNextLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level_next_level");
      final int _cursorIndexOfActiveTill = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level_active_till");
      final int _cursorIndexOfAmountSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level_amount_spent");
      final int _cursorIndexOfActiveTillDate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level_active_till_date");
      final int _cursorIndexOfAttainmentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level_attainment_date");
      final int _cursorIndexOfAttainmentStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level_attainment_start_date");
      final int _cursorIndexOfAttainmentEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level_attainment_end_date");
      final int _cursorIndexOfActiveLevelAmountSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level_active_level_amount_spent");
      final int _cursorIndexOfLanguage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_game_reminder_language");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_game_reminder_enabled");
      final Client _result;
      // Only the first returned row is read; if several rows shared the id, the rest would be
      // ignored.
      if (_cursor.moveToFirst()) {
        final Country _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = new Country();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId_1);
          _tmpCountry.setId(_tmpId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpCountry.setName(_tmpName);
        }
        final Phone _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfPrefix)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = new Phone();
          final String _tmpNumber;
          if (_cursor.isNull(_cursorIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
          }
          _tmpPhone.setNumber(_tmpNumber);
          final String _tmpPrefix;
          if (_cursor.isNull(_cursorIndexOfPrefix)) {
            _tmpPrefix = null;
          } else {
            _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
          }
          _tmpPhone.setPrefix(_tmpPrefix);
        }
        final Location _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfTownId) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpLocation = null;
        } else {
          final Subtown _tmpSubtown;
          if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfTownId)) {
            _tmpSubtown = null;
          } else {
            _tmpSubtown = new Subtown();
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_2);
            _tmpSubtown.setId(_tmpId_1);
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfName_1)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
            }
            _tmpSubtown.setName(_tmpName_1);
            final int _tmpTownId;
            _tmpTownId = _cursor.getInt(_cursorIndexOfTownId);
            _tmpSubtown.setTownId(_tmpTownId);
          }
          final Town _tmpTown;
          if (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfCountryId)) {
            _tmpTown = null;
          } else {
            _tmpTown = new Town();
            final int _tmpId_2;
            _tmpId_2 = _cursor.getInt(_cursorIndexOfId_3);
            _tmpTown.setId(_tmpId_2);
            final String _tmpName_2;
            if (_cursor.isNull(_cursorIndexOfName_2)) {
              _tmpName_2 = null;
            } else {
              _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
            }
            _tmpTown.setName(_tmpName_2);
            final int _tmpCountryId;
            _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
            _tmpTown.setCountryId(_tmpCountryId);
          }
          _tmpLocation = new Location();
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          _tmpLocation.setAddress(_tmpAddress);
          final String _tmpZip;
          if (_cursor.isNull(_cursorIndexOfZip)) {
            _tmpZip = null;
          } else {
            _tmpZip = _cursor.getString(_cursorIndexOfZip);
          }
          _tmpLocation.setZip(_tmpZip);
          _tmpLocation.setSubtown(_tmpSubtown);
          _tmpLocation.setTown(_tmpTown);
        }
        final CustomerLevel _tmpCustomerLevel;
        if (_cursor.isNull(_cursorIndexOfActiveLevel) && _cursor.isNull(_cursorIndexOfNextLevel) && _cursor.isNull(_cursorIndexOfActiveTill) && _cursor.isNull(_cursorIndexOfAmountSpent) && _cursor.isNull(_cursorIndexOfActiveTillDate) && _cursor.isNull(_cursorIndexOfAttainmentDate) && _cursor.isNull(_cursorIndexOfAttainmentStartDate) && _cursor.isNull(_cursorIndexOfAttainmentEndDate) && _cursor.isNull(_cursorIndexOfActiveLevelAmountSpent)) {
          _tmpCustomerLevel = null;
        } else {
          _tmpCustomerLevel = new CustomerLevel();
          final int _tmpActiveLevel;
          _tmpActiveLevel = _cursor.getInt(_cursorIndexOfActiveLevel);
          _tmpCustomerLevel.setActiveLevel(_tmpActiveLevel);
          final int _tmpNextLevel;
          _tmpNextLevel = _cursor.getInt(_cursorIndexOfNextLevel);
          _tmpCustomerLevel.setNextLevel(_tmpNextLevel);
          final String _tmpActiveTill;
          if (_cursor.isNull(_cursorIndexOfActiveTill)) {
            _tmpActiveTill = null;
          } else {
            _tmpActiveTill = _cursor.getString(_cursorIndexOfActiveTill);
          }
          _tmpCustomerLevel.setActiveTill(_tmpActiveTill);
          final int _tmpAmountSpent;
          _tmpAmountSpent = _cursor.getInt(_cursorIndexOfAmountSpent);
          _tmpCustomerLevel.setAmountSpent(_tmpAmountSpent);
          final long _tmpActiveTillDate;
          _tmpActiveTillDate = _cursor.getLong(_cursorIndexOfActiveTillDate);
          _tmpCustomerLevel.setActiveTillDate(_tmpActiveTillDate);
          final String _tmpAttainmentDate;
          if (_cursor.isNull(_cursorIndexOfAttainmentDate)) {
            _tmpAttainmentDate = null;
          } else {
            _tmpAttainmentDate = _cursor.getString(_cursorIndexOfAttainmentDate);
          }
          _tmpCustomerLevel.setAttainmentDate(_tmpAttainmentDate);
          final String _tmpAttainmentStartDate;
          if (_cursor.isNull(_cursorIndexOfAttainmentStartDate)) {
            _tmpAttainmentStartDate = null;
          } else {
            _tmpAttainmentStartDate = _cursor.getString(_cursorIndexOfAttainmentStartDate);
          }
          _tmpCustomerLevel.setAttainmentStartDate(_tmpAttainmentStartDate);
          final String _tmpAttainmentEndDate;
          if (_cursor.isNull(_cursorIndexOfAttainmentEndDate)) {
            _tmpAttainmentEndDate = null;
          } else {
            _tmpAttainmentEndDate = _cursor.getString(_cursorIndexOfAttainmentEndDate);
          }
          _tmpCustomerLevel.setAttainmentEndDate(_tmpAttainmentEndDate);
          final int _tmpActiveLevelAmountSpent;
          _tmpActiveLevelAmountSpent = _cursor.getInt(_cursorIndexOfActiveLevelAmountSpent);
          _tmpCustomerLevel.setActiveLevelAmountSpent(_tmpActiveLevelAmountSpent);
        }
        final ArGameReminder _tmpArGameReminder;
        if (_cursor.isNull(_cursorIndexOfLanguage_1) && _cursor.isNull(_cursorIndexOfIsEnabled)) {
          _tmpArGameReminder = null;
        } else {
          _tmpArGameReminder = new ArGameReminder();
          final String _tmpLanguage;
          if (_cursor.isNull(_cursorIndexOfLanguage_1)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage_1);
          }
          _tmpArGameReminder.setLanguage(_tmpLanguage);
          final boolean _tmpIsEnabled;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
          _tmpIsEnabled = _tmp != 0;
          _tmpArGameReminder.setEnabled(_tmpIsEnabled);
        }
        _result = new Client();
        final String _tmpId_3;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_3 = null;
        } else {
          _tmpId_3 = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId_3);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _result.setLastName(_tmpLastName);
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        _result.setGender(_tmpGender);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final boolean _tmpAcceptLotteries;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAcceptLotteries);
        _tmpAcceptLotteries = _tmp_1 != 0;
        _result.setAcceptLotteries(_tmpAcceptLotteries);
        final boolean _tmpAcceptSocial;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAcceptSocial);
        _tmpAcceptSocial = _tmp_2 != 0;
        _result.setAcceptSocial(_tmpAcceptSocial);
        final String _tmpBirthDate;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmpBirthDate = null;
        } else {
          _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
        }
        _result.setBirthDate(_tmpBirthDate);
        final boolean _tmpDigitalStamp;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDigitalStamp);
        _tmpDigitalStamp = _tmp_3 != 0;
        _result.setDigitalStamp(_tmpDigitalStamp);
        final boolean _tmpAcceptMail;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAcceptMail);
        _tmpAcceptMail = _tmp_4 != 0;
        _result.setAcceptMail(_tmpAcceptMail);
        final boolean _tmpAcceptSms;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAcceptSms);
        _tmpAcceptSms = _tmp_5 != 0;
        _result.setAcceptSms(_tmpAcceptSms);
        final boolean _tmpAcceptSmsMailEmail;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAcceptSmsMailEmail);
        _tmpAcceptSmsMailEmail = _tmp_6 != 0;
        _result.setAcceptSmsMailEmail(_tmpAcceptSmsMailEmail);
        final boolean _tmpAcceptTargetedEmail;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAcceptTargetedEmail);
        _tmpAcceptTargetedEmail = _tmp_7 != 0;
        _result.setAcceptTargetedEmail(_tmpAcceptTargetedEmail);
        final String _tmpCardOrAccountNumber;
        if (_cursor.isNull(_cursorIndexOfCardOrAccountNumber)) {
          _tmpCardOrAccountNumber = null;
        } else {
          _tmpCardOrAccountNumber = _cursor.getString(_cursorIndexOfCardOrAccountNumber);
        }
        _result.setCardOrAccountNumber(_tmpCardOrAccountNumber);
        final boolean _tmpAddressConfirmed;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAddressConfirmed);
        _tmpAddressConfirmed = _tmp_8 != 0;
        _result.setAddressConfirmed(_tmpAddressConfirmed);
        final boolean _tmpEmailConfirmed;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfEmailConfirmed);
        _tmpEmailConfirmed = _tmp_9 != 0;
        _result.setEmailConfirmed(_tmpEmailConfirmed);
        final boolean _tmpPhoneConfirmed;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPhoneConfirmed);
        _tmpPhoneConfirmed = _tmp_10 != 0;
        _result.setPhoneConfirmed(_tmpPhoneConfirmed);
        final boolean _tmpInKidsClub;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfInKidsClub);
        _tmpInKidsClub = _tmp_11 != 0;
        _result.setInKidsClub(_tmpInKidsClub);
        final boolean _tmpInWineClub;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfInWineClub);
        _tmpInWineClub = _tmp_12 != 0;
        _result.setInWineClub(_tmpInWineClub);
        final boolean _tmpAcceptedPrivacyPolicy;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAcceptedPrivacyPolicy);
        _tmpAcceptedPrivacyPolicy = _tmp_13 != 0;
        _result.setAcceptedPrivacyPolicy(_tmpAcceptedPrivacyPolicy);
        final boolean _tmpAcceptedTermsAndConditions;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfAcceptedTermsAndConditions);
        _tmpAcceptedTermsAndConditions = _tmp_14 != 0;
        _result.setAcceptedTermsAndConditions(_tmpAcceptedTermsAndConditions);
        final String _tmpStoreCode;
        if (_cursor.isNull(_cursorIndexOfStoreCode)) {
          _tmpStoreCode = null;
        } else {
          _tmpStoreCode = _cursor.getString(_cursorIndexOfStoreCode);
        }
        _result.setStoreCode(_tmpStoreCode);
        final long _tmpFavouriteStoreId;
        _tmpFavouriteStoreId = _cursor.getLong(_cursorIndexOfFavouriteStoreId);
        _result.setFavouriteStoreId(_tmpFavouriteStoreId);
        final String _tmpDefaultStoreCode;
        if (_cursor.isNull(_cursorIndexOfDefaultStoreCode)) {
          _tmpDefaultStoreCode = null;
        } else {
          _tmpDefaultStoreCode = _cursor.getString(_cursorIndexOfDefaultStoreCode);
        }
        _result.setDefaultStoreCode(_tmpDefaultStoreCode);
        final String _tmpLoyaltyCardToken;
        if (_cursor.isNull(_cursorIndexOfLoyaltyCardToken)) {
          _tmpLoyaltyCardToken = null;
        } else {
          _tmpLoyaltyCardToken = _cursor.getString(_cursorIndexOfLoyaltyCardToken);
        }
        _result.setLoyaltyCardToken(_tmpLoyaltyCardToken);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfClubs)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfClubs);
        }
        final List<Club> _tmpClubs;
        _tmpClubs = converters.stringToClubs(_tmp_15);
        _result.setClubs(_tmpClubs);
        final boolean _tmpInPetsClub;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfInPetsClub);
        _tmpInPetsClub = _tmp_16 != 0;
        _result.setInPetsClub(_tmpInPetsClub);
        final double _tmpRewardPoints;
        _tmpRewardPoints = _cursor.getDouble(_cursorIndexOfRewardPoints);
        _result.setRewardPoints(_tmpRewardPoints);
        final boolean _tmpIsMobileScanCustomer;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfIsMobileScanCustomer);
        _tmpIsMobileScanCustomer = _tmp_17 != 0;
        _result.setMobileScanCustomer(_tmpIsMobileScanCustomer);
        final boolean _tmpIsMobileScanSuspended;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfIsMobileScanSuspended);
        _tmpIsMobileScanSuspended = _tmp_18 != 0;
        _result.setMobileScanSuspended(_tmpIsMobileScanSuspended);
        final boolean _tmpDigitalReceipt;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfDigitalReceipt);
        _tmpDigitalReceipt = _tmp_19 != 0;
        _result.setDigitalReceipt(_tmpDigitalReceipt);
        final boolean _tmpEmailDigitalReceipt;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfEmailDigitalReceipt);
        _tmpEmailDigitalReceipt = _tmp_20 != 0;
        _result.setEmailDigitalReceipt(_tmpEmailDigitalReceipt);
        final boolean _tmpGamification;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfGamification);
        _tmpGamification = _tmp_21 != 0;
        _result.setGamification(_tmpGamification);
        final String _tmpCheckInLoyaltyCardToken;
        if (_cursor.isNull(_cursorIndexOfCheckInLoyaltyCardToken)) {
          _tmpCheckInLoyaltyCardToken = null;
        } else {
          _tmpCheckInLoyaltyCardToken = _cursor.getString(_cursorIndexOfCheckInLoyaltyCardToken);
        }
        _result.setCheckInLoyaltyCardToken(_tmpCheckInLoyaltyCardToken);
        final String _tmpLanguage_1;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage_1 = null;
        } else {
          _tmpLanguage_1 = _cursor.getString(_cursorIndexOfLanguage);
        }
        _result.setLanguage(_tmpLanguage_1);
        final String _tmpConsentsHtml;
        if (_cursor.isNull(_cursorIndexOfConsentsHtml)) {
          _tmpConsentsHtml = null;
        } else {
          _tmpConsentsHtml = _cursor.getString(_cursorIndexOfConsentsHtml);
        }
        _result.setConsentsHtml(_tmpConsentsHtml);
        final boolean _tmpSmartIdLinked;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfSmartIdLinked);
        _tmpSmartIdLinked = _tmp_22 != 0;
        _result.setSmartIdLinked(_tmpSmartIdLinked);
        _result.setCountry(_tmpCountry);
        _result.setPhone(_tmpPhone);
        _result.setLocation(_tmpLocation);
        _result.setCustomerLevel(_tmpCustomerLevel);
        _result.setArGameReminder(_tmpArGameReminder);
      } else {
        // A missing row yields null here, whereas getFirst signals an exception for the same case,
        // so callers of getById must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to Room's pool. Both happen in
      // finally, so they also run when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every row of client into a new list on the calling thread, rebuilding each Client with
  // the same nesting rules as getFirst and getById.
  @Override
  public List<Client> getAll() {
    final String _sql = "SELECT * FROM client";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfAcceptLotteries = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_lotteries");
      final int _cursorIndexOfAcceptSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_social");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
      final int _cursorIndexOfDigitalStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "digital_stamp");
      final int _cursorIndexOfAcceptMail = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_mail");
      final int _cursorIndexOfAcceptSms = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_sms");
      final int _cursorIndexOfAcceptSmsMailEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_sms_mail_email");
      final int _cursorIndexOfAcceptTargetedEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_targeted_email");
      final int _cursorIndexOfCardOrAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_or_account_number");
      final int _cursorIndexOfAddressConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "address_confirmed");
      final int _cursorIndexOfEmailConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "email_confirmed");
      final int _cursorIndexOfPhoneConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_confirmed");
      final int _cursorIndexOfInKidsClub = CursorUtil.getColumnIndexOrThrow(_cursor, "in_kids_club");
      final int _cursorIndexOfInWineClub = CursorUtil.getColumnIndexOrThrow(_cursor, "in_wine_club");
      final int _cursorIndexOfAcceptedPrivacyPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "accepted_privacy_policy");
      final int _cursorIndexOfAcceptedTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "accepted_terms_and_conditions");
      final int _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_code");
      final int _cursorIndexOfFavouriteStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_store_id");
      final int _cursorIndexOfDefaultStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "default_store_code");
      final int _cursorIndexOfLoyaltyCardToken = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty_card_token");
      final int _cursorIndexOfClubs = CursorUtil.getColumnIndexOrThrow(_cursor, "clubs");
      final int _cursorIndexOfInPetsClub = CursorUtil.getColumnIndexOrThrow(_cursor, "in_pets_club");
      final int _cursorIndexOfRewardPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_points");
      final int _cursorIndexOfIsMobileScanCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileScanCustomer");
      final int _cursorIndexOfIsMobileScanSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileScanSuspended");
      final int _cursorIndexOfDigitalReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "digital_receipt");
      final int _cursorIndexOfEmailDigitalReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "email_digital_receipt");
      final int _cursorIndexOfGamification = CursorUtil.getColumnIndexOrThrow(_cursor, "gamification");
      final int _cursorIndexOfCheckInLoyaltyCardToken = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_loyalty_card_token");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfConsentsHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "consents_html");
      final int _cursorIndexOfSmartIdLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_id_linked");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_prefix");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "location_address");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "location_zip");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_subtown_id");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_subtown_name");
      final int _cursorIndexOfTownId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_subtown_townId");
      final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_town_id");
      final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_town_name");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_town_country_id");
      final int _cursorIndexOfActiveLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level_active_level");
      final int _cursorIndexOfNextLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level_next_level");
      final int _cursorIndexOfActiveTill = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level_active_till");
      final int _cursorIndexOfAmountSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level_amount_spent");
      final int _cursorIndexOfActiveTillDate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level_active_till_date");
      final int _cursorIndexOfAttainmentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level_attainment_date");
      final int _cursorIndexOfAttainmentStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level_attainment_start_date");
      final int _cursorIndexOfAttainmentEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level_attainment_end_date");
      final int _cursorIndexOfActiveLevelAmountSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_level_active_level_amount_spent");
      final int _cursorIndexOfLanguage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_game_reminder_language");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_game_reminder_enabled");
      // The list is sized from the cursor's row count up front; an empty table gives an empty
      // list, never null.
      final List<Client> _result = new ArrayList<Client>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and stops after
      // the last.
      while(_cursor.moveToNext()) {
        final Client _item;
        final Country _tmpCountry;
        // Each row gets its own new Country, Phone, Location, CustomerLevel and ArGameReminder
        // objects, so no nested object is shared between Client items in the result.
        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = new Country();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId_1);
          _tmpCountry.setId(_tmpId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpCountry.setName(_tmpName);
        }
        final Phone _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfPrefix)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = new Phone();
          final String _tmpNumber;
          if (_cursor.isNull(_cursorIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
          }
          _tmpPhone.setNumber(_tmpNumber);
          final String _tmpPrefix;
          if (_cursor.isNull(_cursorIndexOfPrefix)) {
            _tmpPrefix = null;
          } else {
            _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
          }
          _tmpPhone.setPrefix(_tmpPrefix);
        }
        final Location _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfTownId) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpLocation = null;
        } else {
          final Subtown _tmpSubtown;
          if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfTownId)) {
            _tmpSubtown = null;
          } else {
            _tmpSubtown = new Subtown();
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_2);
            _tmpSubtown.setId(_tmpId_1);
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfName_1)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
            }
            _tmpSubtown.setName(_tmpName_1);
            final int _tmpTownId;
            _tmpTownId = _cursor.getInt(_cursorIndexOfTownId);
            _tmpSubtown.setTownId(_tmpTownId);
          }
          final Town _tmpTown;
          if (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfCountryId)) {
            _tmpTown = null;
          } else {
            _tmpTown = new Town();
            final int _tmpId_2;
            _tmpId_2 = _cursor.getInt(_cursorIndexOfId_3);
            _tmpTown.setId(_tmpId_2);
            final String _tmpName_2;
            if (_cursor.isNull(_cursorIndexOfName_2)) {
              _tmpName_2 = null;
            } else {
              _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
            }
            _tmpTown.setName(_tmpName_2);
            final int _tmpCountryId;
            _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
            _tmpTown.setCountryId(_tmpCountryId);
          }
          _tmpLocation = new Location();
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          _tmpLocation.setAddress(_tmpAddress);
          final String _tmpZip;
          if (_cursor.isNull(_cursorIndexOfZip)) {
            _tmpZip = null;
          } else {
            _tmpZip = _cursor.getString(_cursorIndexOfZip);
          }
          _tmpLocation.setZip(_tmpZip);
          _tmpLocation.setSubtown(_tmpSubtown);
          _tmpLocation.setTown(_tmpTown);
        }
        final CustomerLevel _tmpCustomerLevel;
        if (_cursor.isNull(_cursorIndexOfActiveLevel) && _cursor.isNull(_cursorIndexOfNextLevel) && _cursor.isNull(_cursorIndexOfActiveTill) && _cursor.isNull(_cursorIndexOfAmountSpent) && _cursor.isNull(_cursorIndexOfActiveTillDate) && _cursor.isNull(_cursorIndexOfAttainmentDate) && _cursor.isNull(_cursorIndexOfAttainmentStartDate) && _cursor.isNull(_cursorIndexOfAttainmentEndDate) && _cursor.isNull(_cursorIndexOfActiveLevelAmountSpent)) {
          _tmpCustomerLevel = null;
        } else {
          _tmpCustomerLevel = new CustomerLevel();
          final int _tmpActiveLevel;
          _tmpActiveLevel = _cursor.getInt(_cursorIndexOfActiveLevel);
          _tmpCustomerLevel.setActiveLevel(_tmpActiveLevel);
          final int _tmpNextLevel;
          _tmpNextLevel = _cursor.getInt(_cursorIndexOfNextLevel);
          _tmpCustomerLevel.setNextLevel(_tmpNextLevel);
          final String _tmpActiveTill;
          if (_cursor.isNull(_cursorIndexOfActiveTill)) {
            _tmpActiveTill = null;
          } else {
            _tmpActiveTill = _cursor.getString(_cursorIndexOfActiveTill);
          }
          _tmpCustomerLevel.setActiveTill(_tmpActiveTill);
          final int _tmpAmountSpent;
          _tmpAmountSpent = _cursor.getInt(_cursorIndexOfAmountSpent);
          _tmpCustomerLevel.setAmountSpent(_tmpAmountSpent);
          final long _tmpActiveTillDate;
          _tmpActiveTillDate = _cursor.getLong(_cursorIndexOfActiveTillDate);
          _tmpCustomerLevel.setActiveTillDate(_tmpActiveTillDate);
          final String _tmpAttainmentDate;
          if (_cursor.isNull(_cursorIndexOfAttainmentDate)) {
            _tmpAttainmentDate = null;
          } else {
            _tmpAttainmentDate = _cursor.getString(_cursorIndexOfAttainmentDate);
          }
          _tmpCustomerLevel.setAttainmentDate(_tmpAttainmentDate);
          final String _tmpAttainmentStartDate;
          if (_cursor.isNull(_cursorIndexOfAttainmentStartDate)) {
            _tmpAttainmentStartDate = null;
          } else {
            _tmpAttainmentStartDate = _cursor.getString(_cursorIndexOfAttainmentStartDate);
          }
          _tmpCustomerLevel.setAttainmentStartDate(_tmpAttainmentStartDate);
          final String _tmpAttainmentEndDate;
          if (_cursor.isNull(_cursorIndexOfAttainmentEndDate)) {
            _tmpAttainmentEndDate = null;
          } else {
            _tmpAttainmentEndDate = _cursor.getString(_cursorIndexOfAttainmentEndDate);
          }
          _tmpCustomerLevel.setAttainmentEndDate(_tmpAttainmentEndDate);
          final int _tmpActiveLevelAmountSpent;
          _tmpActiveLevelAmountSpent = _cursor.getInt(_cursorIndexOfActiveLevelAmountSpent);
          _tmpCustomerLevel.setActiveLevelAmountSpent(_tmpActiveLevelAmountSpent);
        }
        final ArGameReminder _tmpArGameReminder;
        if (_cursor.isNull(_cursorIndexOfLanguage_1) && _cursor.isNull(_cursorIndexOfIsEnabled)) {
          _tmpArGameReminder = null;
        } else {
          _tmpArGameReminder = new ArGameReminder();
          final String _tmpLanguage;
          if (_cursor.isNull(_cursorIndexOfLanguage_1)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage_1);
          }
          _tmpArGameReminder.setLanguage(_tmpLanguage);
          final boolean _tmpIsEnabled;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
          _tmpIsEnabled = _tmp != 0;
          _tmpArGameReminder.setEnabled(_tmpIsEnabled);
        }
        _item = new Client();
        final String _tmpId_3;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_3 = null;
        } else {
          _tmpId_3 = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId_3);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _item.setLastName(_tmpLastName);
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        _item.setGender(_tmpGender);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final boolean _tmpAcceptLotteries;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAcceptLotteries);
        _tmpAcceptLotteries = _tmp_1 != 0;
        _item.setAcceptLotteries(_tmpAcceptLotteries);
        final boolean _tmpAcceptSocial;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAcceptSocial);
        _tmpAcceptSocial = _tmp_2 != 0;
        _item.setAcceptSocial(_tmpAcceptSocial);
        final String _tmpBirthDate;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmpBirthDate = null;
        } else {
          _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
        }
        _item.setBirthDate(_tmpBirthDate);
        final boolean _tmpDigitalStamp;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDigitalStamp);
        _tmpDigitalStamp = _tmp_3 != 0;
        _item.setDigitalStamp(_tmpDigitalStamp);
        final boolean _tmpAcceptMail;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAcceptMail);
        _tmpAcceptMail = _tmp_4 != 0;
        _item.setAcceptMail(_tmpAcceptMail);
        final boolean _tmpAcceptSms;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAcceptSms);
        _tmpAcceptSms = _tmp_5 != 0;
        _item.setAcceptSms(_tmpAcceptSms);
        final boolean _tmpAcceptSmsMailEmail;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAcceptSmsMailEmail);
        _tmpAcceptSmsMailEmail = _tmp_6 != 0;
        _item.setAcceptSmsMailEmail(_tmpAcceptSmsMailEmail);
        final boolean _tmpAcceptTargetedEmail;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAcceptTargetedEmail);
        _tmpAcceptTargetedEmail = _tmp_7 != 0;
        _item.setAcceptTargetedEmail(_tmpAcceptTargetedEmail);
        final String _tmpCardOrAccountNumber;
        if (_cursor.isNull(_cursorIndexOfCardOrAccountNumber)) {
          _tmpCardOrAccountNumber = null;
        } else {
          _tmpCardOrAccountNumber = _cursor.getString(_cursorIndexOfCardOrAccountNumber);
        }
        _item.setCardOrAccountNumber(_tmpCardOrAccountNumber);
        final boolean _tmpAddressConfirmed;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAddressConfirmed);
        _tmpAddressConfirmed = _tmp_8 != 0;
        _item.setAddressConfirmed(_tmpAddressConfirmed);
        final boolean _tmpEmailConfirmed;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfEmailConfirmed);
        _tmpEmailConfirmed = _tmp_9 != 0;
        _item.setEmailConfirmed(_tmpEmailConfirmed);
        final boolean _tmpPhoneConfirmed;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPhoneConfirmed);
        _tmpPhoneConfirmed = _tmp_10 != 0;
        _item.setPhoneConfirmed(_tmpPhoneConfirmed);
        final boolean _tmpInKidsClub;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfInKidsClub);
        _tmpInKidsClub = _tmp_11 != 0;
        _item.setInKidsClub(_tmpInKidsClub);
        final boolean _tmpInWineClub;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfInWineClub);
        _tmpInWineClub = _tmp_12 != 0;
        _item.setInWineClub(_tmpInWineClub);
        final boolean _tmpAcceptedPrivacyPolicy;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAcceptedPrivacyPolicy);
        _tmpAcceptedPrivacyPolicy = _tmp_13 != 0;
        _item.setAcceptedPrivacyPolicy(_tmpAcceptedPrivacyPolicy);
        final boolean _tmpAcceptedTermsAndConditions;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfAcceptedTermsAndConditions);
        _tmpAcceptedTermsAndConditions = _tmp_14 != 0;
        _item.setAcceptedTermsAndConditions(_tmpAcceptedTermsAndConditions);
        final String _tmpStoreCode;
        if (_cursor.isNull(_cursorIndexOfStoreCode)) {
          _tmpStoreCode = null;
        } else {
          _tmpStoreCode = _cursor.getString(_cursorIndexOfStoreCode);
        }
        _item.setStoreCode(_tmpStoreCode);
        final long _tmpFavouriteStoreId;
        _tmpFavouriteStoreId = _cursor.getLong(_cursorIndexOfFavouriteStoreId);
        _item.setFavouriteStoreId(_tmpFavouriteStoreId);
        final String _tmpDefaultStoreCode;
        if (_cursor.isNull(_cursorIndexOfDefaultStoreCode)) {
          _tmpDefaultStoreCode = null;
        } else {
          _tmpDefaultStoreCode = _cursor.getString(_cursorIndexOfDefaultStoreCode);
        }
        _item.setDefaultStoreCode(_tmpDefaultStoreCode);
        final String _tmpLoyaltyCardToken;
        if (_cursor.isNull(_cursorIndexOfLoyaltyCardToken)) {
          _tmpLoyaltyCardToken = null;
        } else {
          _tmpLoyaltyCardToken = _cursor.getString(_cursorIndexOfLoyaltyCardToken);
        }
        _item.setLoyaltyCardToken(_tmpLoyaltyCardToken);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfClubs)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfClubs);
        }
        final List<Club> _tmpClubs;
        _tmpClubs = converters.stringToClubs(_tmp_15);
        _item.setClubs(_tmpClubs);
        final boolean _tmpInPetsClub;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfInPetsClub);
        _tmpInPetsClub = _tmp_16 != 0;
        _item.setInPetsClub(_tmpInPetsClub);
        final double _tmpRewardPoints;
        _tmpRewardPoints = _cursor.getDouble(_cursorIndexOfRewardPoints);
        _item.setRewardPoints(_tmpRewardPoints);
        final boolean _tmpIsMobileScanCustomer;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfIsMobileScanCustomer);
        _tmpIsMobileScanCustomer = _tmp_17 != 0;
        _item.setMobileScanCustomer(_tmpIsMobileScanCustomer);
        final boolean _tmpIsMobileScanSuspended;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfIsMobileScanSuspended);
        _tmpIsMobileScanSuspended = _tmp_18 != 0;
        _item.setMobileScanSuspended(_tmpIsMobileScanSuspended);
        final boolean _tmpDigitalReceipt;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfDigitalReceipt);
        _tmpDigitalReceipt = _tmp_19 != 0;
        _item.setDigitalReceipt(_tmpDigitalReceipt);
        final boolean _tmpEmailDigitalReceipt;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfEmailDigitalReceipt);
        _tmpEmailDigitalReceipt = _tmp_20 != 0;
        _item.setEmailDigitalReceipt(_tmpEmailDigitalReceipt);
        final boolean _tmpGamification;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfGamification);
        _tmpGamification = _tmp_21 != 0;
        _item.setGamification(_tmpGamification);
        final String _tmpCheckInLoyaltyCardToken;
        if (_cursor.isNull(_cursorIndexOfCheckInLoyaltyCardToken)) {
          _tmpCheckInLoyaltyCardToken = null;
        } else {
          _tmpCheckInLoyaltyCardToken = _cursor.getString(_cursorIndexOfCheckInLoyaltyCardToken);
        }
        _item.setCheckInLoyaltyCardToken(_tmpCheckInLoyaltyCardToken);
        final String _tmpLanguage_1;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage_1 = null;
        } else {
          _tmpLanguage_1 = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage_1);
        final String _tmpConsentsHtml;
        if (_cursor.isNull(_cursorIndexOfConsentsHtml)) {
          _tmpConsentsHtml = null;
        } else {
          _tmpConsentsHtml = _cursor.getString(_cursorIndexOfConsentsHtml);
        }
        _item.setConsentsHtml(_tmpConsentsHtml);
        final boolean _tmpSmartIdLinked;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfSmartIdLinked);
        _tmpSmartIdLinked = _tmp_22 != 0;
        _item.setSmartIdLinked(_tmpSmartIdLinked);
        _item.setCountry(_tmpCountry);
        _item.setPhone(_tmpPhone);
        _item.setLocation(_tmpLocation);
        _item.setCustomerLevel(_tmpCustomerLevel);
        _item.setArGameReminder(_tmpArGameReminder);
        // Rows are added in the order the cursor returns them; the query has no ORDER BY, so that
        // order is not fixed.
        _result.add(_item);
      }
      // The returned list is freshly built and owned by the caller; changing it does not affect
      // the database.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every client whose id is not in ids, keeping only the listed ones. The SQL is rebuilt
  // per call because the number of placeholders depends on the list size.
  @Override
  public void deleteNotIn(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The statement text grows with the list: for three ids it becomes DELETE FROM client WHERE id
    // NOT IN(?,?,?).
    _stringBuilder.append("DELETE FROM client WHERE id NOT IN(");
    // A null list is given a single placeholder bound to NULL. Since id NOT IN (NULL) is never
    // true in SQL, a null list deletes nothing. An empty list writes no placeholders, and SQLite
    // treats NOT IN over an empty list as true, so every row is deleted.
    final int _inputSize = ids == null ? 1 : ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // This statement is compiled fresh for each call, not taken from a shared pool, because its
    // text changes with the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (ids == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // Ids are bound from index 1 in list order. A null entry is bound as NULL, and one NULL in a
      // NOT IN list makes the test never true, so such a list deletes no rows at all.
      for (String _item : ids) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // The transaction starts only after all parameters are bound, so a binding failure leaves the
    // database untouched.
    __db.beginTransaction();
    try {
      // The delete runs as one statement, so SQLite removes the matching rows in a single pass;
      // the removed-row count is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Room asks for this list to learn which type converters the database must supply to this class.
  // It is empty because the Converters instance used here is created directly in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
