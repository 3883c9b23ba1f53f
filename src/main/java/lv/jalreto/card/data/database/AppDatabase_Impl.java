/*
 * Defines the app's Room database over SQLite: it creates, drops, validates, clears and tracks 42
 * tables, and hands out DAO objects through lazily built accessors. Room drives the schema through
 * the RoomOpenHelper built in createOpenHelper. A new file gets createAllTables and then onCreate.
 * Each open passes an identity check before onOpen runs. An upgrade runs onPreMigrate, the
 * registered migrations, onValidateSchema and onPostMigrate, in that order. The 42 table names
 * appear, in the same order, in the create, drop, validate, track and clear steps, so adding,
 * renaming or removing a table means editing all five; the DAO fields are written once each, under
 * the instance lock.
 */
package lv.jalreto.card.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lv.jalreto.card.data.database.dao.AccountDao;
import lv.jalreto.card.data.database.dao.AccountDao_Impl;
import lv.jalreto.card.data.database.dao.AppPromotionDao;
import lv.jalreto.card.data.database.dao.AppPromotionDao_Impl;
import lv.jalreto.card.data.database.dao.AssetDao;
import lv.jalreto.card.data.database.dao.AssetDao_Impl;
import lv.jalreto.card.data.database.dao.CampaignDao;
import lv.jalreto.card.data.database.dao.CampaignDao_Impl;
import lv.jalreto.card.data.database.dao.ClientDao;
import lv.jalreto.card.data.database.dao.ClientDao_Impl;
import lv.jalreto.card.data.database.dao.CouponDao;
import lv.jalreto.card.data.database.dao.CouponDao_Impl;
import lv.jalreto.card.data.database.dao.DealBadgeDao;
import lv.jalreto.card.data.database.dao.DealBadgeDao_Impl;
import lv.jalreto.card.data.database.dao.DealCategoryDao;
import lv.jalreto.card.data.database.dao.DealCategoryDao_Impl;
import lv.jalreto.card.data.database.dao.GameDao;
import lv.jalreto.card.data.database.dao.GameDao_Impl;
import lv.jalreto.card.data.database.dao.KidDao;
import lv.jalreto.card.data.database.dao.KidDao_Impl;
import lv.jalreto.card.data.database.dao.LeafletDao;
import lv.jalreto.card.data.database.dao.LeafletDao_Impl;
import lv.jalreto.card.data.database.dao.LoyaltyStoreDao;
import lv.jalreto.card.data.database.dao.LoyaltyStoreDao_Impl;
import lv.jalreto.card.data.database.dao.MarkdownOfferDao;
import lv.jalreto.card.data.database.dao.MarkdownOfferDao_Impl;
import lv.jalreto.card.data.database.dao.MarkdownOffersDao;
import lv.jalreto.card.data.database.dao.MarkdownOffersDao_Impl;
import lv.jalreto.card.data.database.dao.NewsBannerDao;
import lv.jalreto.card.data.database.dao.NewsBannerDao_Impl;
import lv.jalreto.card.data.database.dao.OfferDao;
import lv.jalreto.card.data.database.dao.OfferDao_Impl;
import lv.jalreto.card.data.database.dao.OrderDao;
import lv.jalreto.card.data.database.dao.OrderDao_Impl;
import lv.jalreto.card.data.database.dao.PetDao;
import lv.jalreto.card.data.database.dao.PetDao_Impl;
import lv.jalreto.card.data.database.dao.PetOffersDao;
import lv.jalreto.card.data.database.dao.PetOffersDao_Impl;
import lv.jalreto.card.data.database.dao.PetSpeciesDao;
import lv.jalreto.card.data.database.dao.PetSpeciesDao_Impl;
import lv.jalreto.card.data.database.dao.PopupBannerDao;
import lv.jalreto.card.data.database.dao.PopupBannerDao_Impl;
import lv.jalreto.card.data.database.dao.PromotionDao;
import lv.jalreto.card.data.database.dao.PromotionDao_Impl;
import lv.jalreto.card.data.database.dao.RecipeDao;
import lv.jalreto.card.data.database.dao.RecipeDao_Impl;
import lv.jalreto.card.data.database.dao.RecommendationDao;
import lv.jalreto.card.data.database.dao.RecommendationDao_Impl;
import lv.jalreto.card.data.database.dao.SelfScanStoreDao;
import lv.jalreto.card.data.database.dao.SelfScanStoreDao_Impl;
import lv.jalreto.card.data.database.dao.ShoppingListDao;
import lv.jalreto.card.data.database.dao.ShoppingListDao_Impl;
import lv.jalreto.card.data.database.dao.ShoppingListItemDao;
import lv.jalreto.card.data.database.dao.ShoppingListItemDao_Impl;
import lv.jalreto.card.data.database.dao.ShoppingListItemSyncItemDao;
import lv.jalreto.card.data.database.dao.ShoppingListItemSyncItemDao_Impl;
import lv.jalreto.card.data.database.dao.ShoppingListSyncItemDao;
import lv.jalreto.card.data.database.dao.ShoppingListSyncItemDao_Impl;
import lv.jalreto.card.data.database.dao.ShoppingListUserDao;
import lv.jalreto.card.data.database.dao.ShoppingListUserDao_Impl;
import lv.jalreto.card.data.database.dao.StartAnimationDao;
import lv.jalreto.card.data.database.dao.StartAnimationDao_Impl;
import lv.jalreto.card.data.database.dao.StoreDao;
import lv.jalreto.card.data.database.dao.StoreDao_Impl;
import lv.jalreto.card.data.database.dao.StoreTypeDao;
import lv.jalreto.card.data.database.dao.StoreTypeDao_Impl;
import lv.jalreto.card.data.database.dao.SubtownDao;
import lv.jalreto.card.data.database.dao.SubtownDao_Impl;
import lv.jalreto.card.data.database.dao.TownDao;
import lv.jalreto.card.data.database.dao.TownDao_Impl;
import lv.jalreto.card.data.database.dao.TransactionDao;
import lv.jalreto.card.data.database.dao.TransactionDao_Impl;
import lv.jalreto.card.data.database.dao.WidgetDao;
import lv.jalreto.card.data.database.dao.WidgetDao_Impl;
import lv.jalreto.card.data.database.dao.ar.ArGameArPrizeRefDao;
import lv.jalreto.card.data.database.dao.ar.ArGameArPrizeRefDao_Impl;
import lv.jalreto.card.data.database.dao.ar.ArGameArTaskRefDao;
import lv.jalreto.card.data.database.dao.ar.ArGameArTaskRefDao_Impl;
import lv.jalreto.card.data.database.dao.ar.ArGameDao;
import lv.jalreto.card.data.database.dao.ar.ArGameDao_Impl;
import lv.jalreto.card.data.database.dao.ar.ArPrizeDao;
import lv.jalreto.card.data.database.dao.ar.ArPrizeDao_Impl;
import lv.jalreto.card.data.database.dao.ar.ArTaskDao;
import lv.jalreto.card.data.database.dao.ar.ArTaskDao_Impl;

/**
 * Concrete subclass of AppDatabase that the rest of the app reaches only through the DAO accessors
 * and the RoomDatabase methods overridden here. Deprecation warnings are silenced for the whole
 * class, so any deprecated Room member it touches, such as the inherited mCallbacks or mDatabase,
 * raises no build warning.
 */
@SuppressWarnings("deprecation")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO, null until accountDao() first runs. It is volatile so that the unlocked fast-path
   * read in the accessor sees a fully built object once another thread has stored it under the
   * lock. Every DAO field below follows the same rule and is written at most once.
   */
  private volatile AccountDao _accountDao;

  private volatile ClientDao _clientDao;

  private volatile StoreDao _storeDao;

  private volatile TownDao _townDao;

  private volatile SubtownDao _subtownDao;

  private volatile KidDao _kidDao;

  private volatile OfferDao _offerDao;

  private volatile LeafletDao _leafletDao;

  private volatile ShoppingListDao _shoppingListDao;

  private volatile ShoppingListItemDao _shoppingListItemDao;

  private volatile RecommendationDao _recommendationDao;

  private volatile StoreTypeDao _storeTypeDao;

  private volatile PromotionDao _promotionDao;

  private volatile CouponDao _couponDao;

  private volatile PetDao _petDao;

  private volatile PetSpeciesDao _petSpeciesDao;

  private volatile PetOffersDao _petOffersDao;

  private volatile TransactionDao _transactionDao;

  private volatile OrderDao _orderDao;

  /**
   * This field is returned by shoppingListSyncDao(), not by a method spelled like the field. The
   * next field pairs with shoppingListItemSyncDao() in the same way, so a search by field name
   * will not find the accessor.
   */
  private volatile ShoppingListSyncItemDao _shoppingListSyncItemDao;

  private volatile ShoppingListItemSyncItemDao _shoppingListItemSyncItemDao;

  private volatile ShoppingListUserDao _shoppingListUserDao;

  private volatile PopupBannerDao _popupBannerDao;

  private volatile GameDao _gameDao;

  private volatile AssetDao _assetDao;

  private volatile MarkdownOfferDao _markdownOfferDao;

  private volatile MarkdownOffersDao _markdownOffersDao;

  private volatile WidgetDao _widgetDao;

  private volatile RecipeDao _recipeDao;

  private volatile NewsBannerDao _newsBannerDao;

  private volatile SelfScanStoreDao _selfScanStoreDao;

  private volatile AppPromotionDao _appPromotionDao;

  private volatile StartAnimationDao _startAnimationDao;

  private volatile CampaignDao _campaignDao;

  private volatile DealCategoryDao _dealCategoryDao;

  private volatile DealBadgeDao _dealBadgeDao;

  private volatile LoyaltyStoreDao _loyaltyStoreDao;

  /**
   * The ar_game, ar_prize and ar_task tables are parents of the two reference tables through ON
   * DELETE CASCADE keys. A delete made through the DAO stored here can therefore also remove rows
   * in ar_game_ar_task_ref and ar_game_ar_prize_ref while foreign keys are enforced.
   */
  private volatile ArGameDao _arGameDao;

  private volatile ArPrizeDao _arPrizeDao;

  private volatile ArTaskDao _arTaskDao;

  /**
   * Reference-table DAOs come last, matching the order in which their tables are created after the
   * three AR parent tables.
   */
  private volatile ArGameArTaskRefDao _arGameArTaskRefDao;

  private volatile ArGameArPrizeRefDao _arGameArPrizeRefDao;

  /**
   * Builds the SupportSQLiteOpenHelper that Room keeps for the life of this database object;
   * clearAllTables later reaches the same helper through getOpenHelper(). The anonymous delegate
   * supplies every schema step. The two hash strings passed after it are the identities
   * RoomOpenHelper accepts when it checks room_master_table on open: the first must equal the
   * value createAllTables writes, and the second is an alternate value also accepted. The file
   * name and the helper factory both come from config, so builder settings such as an in-memory
   * database pass through unchanged.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 111 is the schema version passed to Room. Any change to a CREATE statement or to the
    // expected TableInfo must come with a new version and a migration path. Otherwise an upgraded
    // install fails validation on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(111) {
      // Runs on a fresh file, and again right after dropAllTables when Room rebuilds the schema
      // destructively. Each statement uses IF NOT EXISTS, so a table that is already present is
      // skipped rather than raising an error; its shape is then checked only by onValidateSchema.
      // The last two statements record the identity hash that later opens compare against the
      // hashes given to RoomOpenHelper.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The key id is a plain INTEGER PRIMARY KEY without AUTOINCREMENT, unlike account below.
        // The app_promotion_page_ columns form a nullable TEXT group, so a promotion without a
        // detail page stores NULL in all four.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_promotion` (`id` INTEGER NOT NULL, `text` TEXT, `offer_value` TEXT, `url_type` INTEGER NOT NULL, `url` TEXT, `image_file_url` TEXT, `background_color` TEXT, `text_color` TEXT, `starts_at` INTEGER NOT NULL, `ends_at` INTEGER NOT NULL, `position` INTEGER NOT NULL, `shops` TEXT, `app_promotion_page_title` TEXT, `app_promotion_page_description` TEXT, `app_promotion_page_image_file_url` TEXT, `app_promotion_page_promotion_codes` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite keep the highest id in sqlite_sequence and not reuse an id
        // after its row is deleted. The REAL columns such as balance and discount are NOT NULL, so
        // every insert must supply a number for each of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `balance` REAL NOT NULL, `expire_balance` REAL NOT NULL, `discount` REAL NOT NULL, `currency` TEXT, `employee_discount` REAL NOT NULL, `expired_date` INTEGER NOT NULL, `month_earning` REAL NOT NULL, `legal_entity_name` TEXT)");
        // The widest table at 60 columns, keyed by a TEXT id. The consent and membership flags are
        // INTEGER NOT NULL. The location_, customer_level_ and ar_game_reminder_ groups, and
        // country_id with country_name, are all nullable, so a client without that data stores
        // NULLs. The validation map for client must list these same 60 names with the same types
        // and nullability.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `client` (`id` TEXT NOT NULL, `first_name` TEXT, `last_name` TEXT, `gender` TEXT, `email` TEXT, `accept_lotteries` INTEGER NOT NULL, `accept_social` INTEGER NOT NULL, `birth_date` TEXT, `digital_stamp` INTEGER NOT NULL, `accept_mail` INTEGER NOT NULL, `accept_sms` INTEGER NOT NULL, `accept_sms_mail_email` INTEGER NOT NULL, `accept_targeted_email` INTEGER NOT NULL, `card_or_account_number` TEXT, `address_confirmed` INTEGER NOT NULL, `email_confirmed` INTEGER NOT NULL, `phone_confirmed` INTEGER NOT NULL, `in_kids_club` INTEGER NOT NULL, `in_wine_club` INTEGER NOT NULL, `accepted_privacy_policy` INTEGER NOT NULL, `accepted_terms_and_conditions` INTEGER NOT NULL, `store_code` TEXT, `favourite_store_id` INTEGER NOT NULL, `default_store_code` TEXT, `loyalty_card_token` TEXT, `clubs` TEXT, `in_pets_club` INTEGER NOT NULL, `reward_points` REAL NOT NULL, `mobileScanCustomer` INTEGER NOT NULL, `mobileScanSuspended` INTEGER NOT NULL, `digital_receipt` INTEGER NOT NULL, `email_digital_receipt` INTEGER NOT NULL, `gamification` INTEGER NOT NULL, `check_in_loyalty_card_token` TEXT, `language` TEXT, `consents_html` TEXT, `smart_id_linked` INTEGER NOT NULL, `country_id` INTEGER, `country_name` TEXT, `phone_number` TEXT, `phone_prefix` TEXT, `location_address` TEXT, `location_zip` TEXT, `location_subtown_id` INTEGER, `location_subtown_name` TEXT, `location_subtown_townId` INTEGER, `location_town_id` INTEGER, `location_town_name` TEXT, `location_town_country_id` INTEGER, `customer_level_active_level` INTEGER, `customer_level_next_level` INTEGER, `customer_level_active_till` TEXT, `customer_level_amount_spent` INTEGER, `customer_level_active_till_date` INTEGER, `customer_level_attainment_date` TEXT, `customer_level_attainment_start_date` TEXT, `customer_level_attainment_end_date` TEXT, `customer_level_active_level_amount_spent` INTEGER, `ar_game_reminder_language` TEXT, `ar_game_reminder_enabled` INTEGER, PRIMARY KEY(`id`))");
        // Two coordinate pairs live side by side. latitude and longitude are REAL NOT NULL, so
        // they hold a number even when unknown. coordinates_latitude and coordinates_longitude may
        // be NULL. hours_work_days and hours_special_work_days are single TEXT columns, so SQLite
        // cannot look inside them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `store` (`id` INTEGER NOT NULL, `name` TEXT, `address` TEXT, `email` TEXT, `country` TEXT, `type_id` INTEGER NOT NULL, `parking` INTEGER NOT NULL, `phone` TEXT, `emailReport` TEXT, `keywords` TEXT, `has_drive_in` INTEGER NOT NULL, `has_pick_up` INTEGER NOT NULL, `code` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `coordinates_latitude` REAL, `coordinates_longitude` REAL, `hours_special_work_days` TEXT, `hours_work_days` TEXT, PRIMARY KEY(`id`))");
        // country_id is NOT NULL but has no foreign key, so SQLite accepts any integer there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `town` (`id` INTEGER NOT NULL, `name` TEXT, `country_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // townId is NOT NULL but has no foreign key to town, so a subtown whose town row is
        // missing is still accepted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subtown` (`id` INTEGER NOT NULL, `name` TEXT, `townId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by TEXT id. birthDay and namedayDate are INTEGER NOT NULL, so dates here are
        // stored as numbers, unlike the TEXT birth_day column of pet.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kid` (`id` TEXT NOT NULL, `name` TEXT, `birthDay` INTEGER NOT NULL, `namedayDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The `order` column must stay quoted because ORDER is an SQL keyword; a bare order would
        // make the statement fail to parse. The same quoting is needed for the order columns of
        // widget, recipe, news_banner, ar_prize and ar_task. price and promo_price are REAL NOT
        // NULL, while valid_from and valid_to are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offer` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `category` TEXT, `imageUrl` TEXT, `badges` TEXT, `alcohol` INTEGER NOT NULL, `show_raw_image` INTEGER NOT NULL, `household` INTEGER NOT NULL, `ecom_link` TEXT, `small_image_url` TEXT, `wide_image_url` TEXT, `valid_from` TEXT, `valid_to` TEXT, `price` REAL NOT NULL, `promo_price` REAL NOT NULL, `promo_percent` INTEGER NOT NULL, `order` INTEGER NOT NULL, `normalized_title` TEXT, PRIMARY KEY(`id`))");
        // position is INTEGER NOT NULL, so a leaflet without an explicit position is stored with
        // whatever number the insert supplies, which may be zero.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `leaflet` (`id` INTEGER NOT NULL, `name` TEXT, `date` TEXT, `image` TEXT, `pdf` TEXT, `web_link` TEXT, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // item_ids is one TEXT column rather than a link table, so the database cannot check those
        // ids against shopping_list_item, and deleting an item leaves its id in this text until a
        // writer rewrites it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list` (`id` TEXT NOT NULL, `shared` INTEGER NOT NULL, `accessed_role` TEXT, `name` TEXT, `item_ids` TEXT, PRIMARY KEY(`id`))");
        // deleted is a NOT NULL flag column, so removal can be recorded on the row itself while
        // the row stays in the table. creation_time and completed_time are INTEGER NOT NULL, so an
        // item not yet completed still needs a number in completed_time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list_item` (`id` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `entry_id` TEXT, `name` TEXT, `quantity` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `creation_time` INTEGER NOT NULL, `completed_time` INTEGER NOT NULL, `position` INTEGER NOT NULL, `item_category` TEXT, PRIMARY KEY(`id`))");
        // last_usage_time is INTEGER NOT NULL; the remaining columns, including language and
        // normalized_name, are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recommendation` (`id` TEXT NOT NULL, `name` TEXT, `last_usage_time` INTEGER NOT NULL, `category_id` TEXT, `language` TEXT, `normalized_name` TEXT, PRIMARY KEY(`id`))");
        // show_in_filter is a NOT NULL INTEGER flag; every other non-key column is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `store_type` (`id` INTEGER NOT NULL, `name` TEXT, `imageUrl` TEXT, `show_in_filter` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The window columns are spelled startAt and endsAt in camelCase, unlike starts_at and
        // ends_at in other tables; the validation entries must use exactly this spelling because
        // column names are matched as map keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `promotion` (`id` INTEGER NOT NULL, `name` TEXT, `url` TEXT, `image` TEXT, `startAt` INTEGER NOT NULL, `endsAt` INTEGER NOT NULL, `featured` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The turkey_campaign_ group is entirely nullable, including the INTEGER selected flag and
        // the REAL points_from, so a coupon without that campaign stores NULL in all five.
        // activated and validity_type are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `coupon` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `information` TEXT, `image_url` TEXT, `design` TEXT, `activated` INTEGER NOT NULL, `valid_from` TEXT, `valid_to` TEXT, `validity_type` INTEGER NOT NULL, `discount_text` TEXT, `turkey_campaign_selected` INTEGER, `turkey_campaign_points_from` REAL, `turkey_campaign_text_color` TEXT, `turkey_campaign_background_color` TEXT, `turkey_campaign_image_url` TEXT, PRIMARY KEY(`id`))");
        // A single INTEGER key; birth_day is nullable TEXT, so a pet may have no birth date.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pet` (`id` INTEGER NOT NULL, `name` TEXT, `code` TEXT, `birth_day` TEXT, PRIMARY KEY(`id`))");
        // Keyed by a TEXT code rather than a number, so two species rows cannot share a code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pet_species` (`code` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`code`))");
        // points is REAL NOT NULL; valid_from and valid_to are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pet_offers` (`id` INTEGER NOT NULL, `title` TEXT, `points` REAL NOT NULL, `valid_from` TEXT, `valid_to` TEXT, PRIMARY KEY(`id`))");
        // The table name is quoted like every other name here, and must stay quoted in each
        // statement that names it. The key is AUTOINCREMENT, so after a clearAllTables the next id
        // continues from the last one used rather than restarting at 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transaction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `card_or_account_number` TEXT, `store_name` TEXT, `amount` REAL NOT NULL, `credit_amount` REAL NOT NULL, `discount_amount` REAL NOT NULL, `debit_amount` REAL NOT NULL, `type` TEXT, `image_url` TEXT, `pdf_url` TEXT)");
        // Keyed by the TEXT number column instead of an id, and the name must stay quoted because
        // ORDER is a keyword. All timing columns, such as start_time, end_time and wait_time, are
        // INTEGER NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order` (`number` TEXT NOT NULL, `bag_code` TEXT, `age_check` INTEGER NOT NULL, `store_name` TEXT, `store_address` TEXT, `store_hours` TEXT, `slot` INTEGER NOT NULL, `location_id` INTEGER NOT NULL, `locations` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `show_timer` INTEGER NOT NULL, `wait_time` INTEGER NOT NULL, `home_delivery` INTEGER NOT NULL, `status` INTEGER NOT NULL, `has_barcode` INTEGER NOT NULL, `has_last_status_barcode` INTEGER NOT NULL, PRIMARY KEY(`number`))");
        // AUTOINCREMENT ids rise with each insert and are not reused, so ordering by id reproduces
        // insertion order. shopping_list_id and shopping_list_item_id carry no foreign keys, so
        // these rows can outlive the list or item they name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list_item_sync_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shopping_list_id` TEXT, `shopping_list_item_id` TEXT, `sync_action` TEXT, `payload` TEXT)");
        // Same AUTOINCREMENT rule as the previous table, with no item column; shopping_list_id is
        // nullable and unchecked against shopping_list.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list_sync_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shopping_list_id` TEXT, `sync_action` TEXT, `payload` TEXT)");
        // AUTOINCREMENT key. list_id is nullable TEXT with no foreign key, and accepted is the
        // only NOT NULL column besides the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list_user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nickname` TEXT, `role` TEXT, `accepted` INTEGER NOT NULL, `share_key` TEXT, `list_id` TEXT, `share_url` TEXT, `owner_name` TEXT, `clients_id` TEXT)");
        // Uses the camelCase startAt and endsAt spelling, like promotion; fullscreen_url is
        // nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `popup_banner` (`id` INTEGER NOT NULL, `name` TEXT, `type` INTEGER NOT NULL, `url` TEXT, `image` TEXT, `startAt` INTEGER NOT NULL, `endsAt` INTEGER NOT NULL, `fullscreen_url` TEXT, PRIMARY KEY(`id`))");
        // `new` and remote_order are NOT NULL INTEGER columns; cards is a single TEXT column, so
        // any structure inside it is invisible to SQL queries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `game` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `product_url` TEXT, `image_url` TEXT, `new` INTEGER NOT NULL, `cards` TEXT, `rewards_collected` INTEGER NOT NULL, `activated_headline` TEXT, `activated_description` TEXT, `remote_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Three columns; `key` and url are both nullable, so nothing in the schema stops two
        // assets from sharing a key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `asset` (`id` INTEGER NOT NULL, `key` TEXT, `url` TEXT, PRIMARY KEY(`id`))");
        // Keyed by INTEGER id with a nullable store_code. price, old_price and quantity are REAL
        // NOT NULL, while discount is INTEGER NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `markdown_offer` (`id` INTEGER NOT NULL, `store_code` TEXT, `name` TEXT, `description` TEXT, `image_url` TEXT, `price` REAL NOT NULL, `old_price` REAL NOT NULL, `current` TEXT, `discount` INTEGER NOT NULL, `quantity` REAL NOT NULL, `unit` TEXT, `start_at` INTEGER NOT NULL, `ends_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `category_id` TEXT, `normalized_name` TEXT, PRIMARY KEY(`id`))");
        // One row per store_code, the TEXT key. offers_count is a stored number, not a count
        // computed from markdown_offer, so the two stay in agreement only if writers update both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `markdown_offers` (`store_code` TEXT NOT NULL, `offers_count` INTEGER NOT NULL, PRIMARY KEY(`store_code`))");
        // The data_ group of 15 columns is nullable, including the INTEGER data_url_type and
        // data_fullscreen_mode, so a widget type that uses none of them stores NULL throughout.
        // visible_once_per_user and is_new are NOT NULL flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget` (`id` INTEGER NOT NULL, `type` TEXT, `starts_at` INTEGER NOT NULL, `ends_at` INTEGER NOT NULL, `is_new` INTEGER NOT NULL, `order` INTEGER NOT NULL, `visible_once_per_user` INTEGER NOT NULL, `data_url_type` INTEGER, `data_url` TEXT, `data_image_url` TEXT, `data_background_color` TEXT, `data_fullscreen_mode` INTEGER, `data_gif_image_url` TEXT, `data_shops` TEXT, `data_days_left_color` TEXT, `data_reached_level_color` TEXT, `data_next_level_color` TEXT, `data_spent_money_color` TEXT, `data_coupon_text_color` TEXT, `data_progress_color` TEXT, `data_progress_background_color` TEXT, `data_progress_icon_color` TEXT, PRIMARY KEY(`id`))");
        // Keyed by TEXT id; the quoted `order` column is INTEGER NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recipe` (`id` TEXT NOT NULL, `name` TEXT, `url` TEXT, `image` TEXT, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // type and the quoted `order` are NOT NULL; url and image_url are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news_banner` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `url` TEXT, `image_url` TEXT, `starts_at` INTEGER NOT NULL, `ends_at` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // disable and disabled_until are INTEGER NOT NULL, so a store that is not disabled still
        // stores numbers in both; the coordinates pair is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `self_scan_store` (`id` INTEGER NOT NULL, `name` TEXT, `address` TEXT, `code` TEXT, `icon` TEXT, `disable` INTEGER NOT NULL, `disabled_until` INTEGER NOT NULL, `coordinates_latitude` REAL, `coordinates_longitude` REAL, PRIMARY KEY(`id`))");
        // A minimal time-window row: starts_at and ends_at are INTEGER NOT NULL and image_url may
        // be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `start_animation` (`id` INTEGER NOT NULL, `image_url` TEXT, `starts_at` INTEGER NOT NULL, `ends_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT key, so campaign ids are not reused; start_date and end_date are nullable
        // TEXT, not INTEGER like the time columns of most other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `campaign` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_date` TEXT, `end_date` TEXT, `stickers` INTEGER NOT NULL, `visible` INTEGER NOT NULL, `primary_text` TEXT, `secondary_text` TEXT, `banner_url` TEXT, `banner_web_url` TEXT, `sticker_image_url` TEXT)");
        // deal_badge and deal_category share the same two-column shape, an INTEGER key and a
        // nullable name, yet are separate tables with separate validation blocks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `deal_badge` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `deal_category` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // Keyed by TEXT id; name and code may both be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_store` (`id` TEXT NOT NULL, `name` TEXT, `code` TEXT, PRIMARY KEY(`id`))");
        // Parent of both reference tables below. Its TEXT id is the column they point at, and
        // deleting a row here removes the matching reference rows once foreign keys are on.
        // show_as_icon, starts_at, ends_at and visible_till are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ar_game` (`id` TEXT NOT NULL, `title` TEXT, `deeplink_value` TEXT, `image_url` TEXT, `image_alt_text` TEXT, `game_description` TEXT, `game_video_url` TEXT, `prizes_description` TEXT, `prizes_image_url` TEXT, `prizes_image_alt_text` TEXT, `rules_description` TEXT, `rules_url` TEXT, `header_font_color` TEXT, `header_background_color` TEXT, `show_as_icon` INTEGER NOT NULL, `icon_name` TEXT, `icon_url` TEXT, `icon_alt_text` TEXT, `starts_at` INTEGER NOT NULL, `ends_at` INTEGER NOT NULL, `visible_till` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Parent of ar_game_ar_prize_ref through its TEXT id. min_checkins, min_checkins_per_week,
        // the quoted `order` and featured are NOT NULL, while min_checkins_period is nullable
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ar_prize` (`id` TEXT NOT NULL, `name` TEXT, `image_url` TEXT, `image_alt_text` TEXT, `short_description` TEXT, `description` TEXT, `min_checkins` INTEGER NOT NULL, `min_checkins_per_week` INTEGER NOT NULL, `order` INTEGER NOT NULL, `featured` INTEGER NOT NULL, `min_checkins_period` TEXT, PRIMARY KEY(`id`))");
        // Parent of ar_game_ar_task_ref through its TEXT id. radius and the quoted `order` are NOT
        // NULL; coordinates_lat and coordinates_lng may be NULL, so a task without a location is
        // allowed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ar_task` (`id` TEXT NOT NULL, `name` TEXT, `type` TEXT, `category` TEXT, `deeplink_value` TEXT, `image_url` TEXT, `image_alt_text` TEXT, `small_image_url` TEXT, `small_image_alt_text` TEXT, `short_description` TEXT, `description` TEXT, `external_url` TEXT, `store_code` TEXT, `radius` INTEGER NOT NULL, `order` INTEGER NOT NULL, `address` TEXT, `coordinates_lat` REAL, `coordinates_lng` REAL, PRIMARY KEY(`id`))");
        // Join table with a two-column primary key, so one game-task pair can be stored only once.
        // ON DELETE CASCADE removes a pair when either its game or its task is deleted. ON UPDATE
        // NO ACTION makes a change to a referenced id fail while pairs still use it, unless checks
        // are deferred and the pairs are fixed before commit.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ar_game_ar_task_ref` (`ar_game_id` TEXT NOT NULL, `ar_task_id` TEXT NOT NULL, PRIMARY KEY(`ar_game_id`, `ar_task_id`), FOREIGN KEY(`ar_game_id`) REFERENCES `ar_game`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`ar_task_id`) REFERENCES `ar_task`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // A separate index on each key column lets lookups from either side, and the child scans
        // SQLite performs when a parent row is deleted, avoid a full table scan. The ar_game_id
        // index overlaps the leading column of the composite key; both must stay, because
        // validation expects both index names.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ar_game_ar_task_ref_ar_game_id` ON `ar_game_ar_task_ref` (`ar_game_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ar_game_ar_task_ref_ar_task_id` ON `ar_game_ar_task_ref` (`ar_task_id`)");
        // Same layout and rules as the task join table, pairing ar_game with ar_prize; each pair
        // is stored at most once and disappears when either parent row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ar_game_ar_prize_ref` (`ar_game_id` TEXT NOT NULL, `ar_prize_id` TEXT NOT NULL, PRIMARY KEY(`ar_game_id`, `ar_prize_id`), FOREIGN KEY(`ar_game_id`) REFERENCES `ar_game`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`ar_prize_id`) REFERENCES `ar_prize`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index names here must equal the names listed in the validation block for this table, or
        // validation fails even though the index covers the right column.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ar_game_ar_prize_ref_ar_game_id` ON `ar_game_ar_prize_ref` (`ar_game_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ar_game_ar_prize_ref_ar_prize_id` ON `ar_game_ar_prize_ref` (`ar_prize_id`)");
        // Room's bookkeeping table, holding the identity hash that the open-time check reads.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the hash as one row under a fixed id; OR REPLACE overwrites that row when
        // createAllTables runs again after a destructive rebuild. The string must equal the first
        // hash given to RoomOpenHelper, or the identity check on open fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4715e02f497e50dbdcf9a1d9170e0fa9')");
      }

      // Used by Room only for a destructive rebuild, followed by createAllTables, when a version
      // change has no migration path and the configuration permits losing data. Drops run in
      // creation order, so the three AR parents go before their reference tables. IF EXISTS lets
      // the sequence finish even when some tables were never created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `app_promotion`");
        _db.execSQL("DROP TABLE IF EXISTS `account`");
        _db.execSQL("DROP TABLE IF EXISTS `client`");
        _db.execSQL("DROP TABLE IF EXISTS `store`");
        _db.execSQL("DROP TABLE IF EXISTS `town`");
        _db.execSQL("DROP TABLE IF EXISTS `subtown`");
        _db.execSQL("DROP TABLE IF EXISTS `kid`");
        _db.execSQL("DROP TABLE IF EXISTS `offer`");
        _db.execSQL("DROP TABLE IF EXISTS `leaflet`");
        _db.execSQL("DROP TABLE IF EXISTS `shopping_list`");
        _db.execSQL("DROP TABLE IF EXISTS `shopping_list_item`");
        _db.execSQL("DROP TABLE IF EXISTS `recommendation`");
        _db.execSQL("DROP TABLE IF EXISTS `store_type`");
        _db.execSQL("DROP TABLE IF EXISTS `promotion`");
        _db.execSQL("DROP TABLE IF EXISTS `coupon`");
        _db.execSQL("DROP TABLE IF EXISTS `pet`");
        _db.execSQL("DROP TABLE IF EXISTS `pet_species`");
        _db.execSQL("DROP TABLE IF EXISTS `pet_offers`");
        _db.execSQL("DROP TABLE IF EXISTS `transaction`");
        _db.execSQL("DROP TABLE IF EXISTS `order`");
        _db.execSQL("DROP TABLE IF EXISTS `shopping_list_item_sync_item`");
        _db.execSQL("DROP TABLE IF EXISTS `shopping_list_sync_item`");
        _db.execSQL("DROP TABLE IF EXISTS `shopping_list_user`");
        _db.execSQL("DROP TABLE IF EXISTS `popup_banner`");
        _db.execSQL("DROP TABLE IF EXISTS `game`");
        _db.execSQL("DROP TABLE IF EXISTS `asset`");
        _db.execSQL("DROP TABLE IF EXISTS `markdown_offer`");
        _db.execSQL("DROP TABLE IF EXISTS `markdown_offers`");
        _db.execSQL("DROP TABLE IF EXISTS `widget`");
        _db.execSQL("DROP TABLE IF EXISTS `recipe`");
        _db.execSQL("DROP TABLE IF EXISTS `news_banner`");
        _db.execSQL("DROP TABLE IF EXISTS `self_scan_store`");
        _db.execSQL("DROP TABLE IF EXISTS `start_animation`");
        _db.execSQL("DROP TABLE IF EXISTS `campaign`");
        _db.execSQL("DROP TABLE IF EXISTS `deal_badge`");
        _db.execSQL("DROP TABLE IF EXISTS `deal_category`");
        _db.execSQL("DROP TABLE IF EXISTS `loyalty_store`");
        _db.execSQL("DROP TABLE IF EXISTS `ar_game`");
        _db.execSQL("DROP TABLE IF EXISTS `ar_prize`");
        _db.execSQL("DROP TABLE IF EXISTS `ar_task`");
        _db.execSQL("DROP TABLE IF EXISTS `ar_game_ar_task_ref`");
        _db.execSQL("DROP TABLE IF EXISTS `ar_game_ar_prize_ref`");
        // mCallbacks holds the RoomDatabase.Callback objects registered on the builder and is null
        // when none were added. Each one is told about the destructive migration only after every
        // table has been dropped, in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once for a new file, after createAllTables has built the tables and the identity row,
      // so callbacks can insert seed rows into tables that already exist.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after the identity check has passed, and before any DAO query is
      // served on the connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Hands the open database to the RoomDatabase base class first, so the tracker set-up and
        // the callbacks below work against it.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change-tracking state on this connection, so queries observed through the
        // InvalidationTracker are notified when the tracked tables are written.
        internalInitInvalidationTracker(_db);
        // User callbacks run last, after foreign keys and tracking are active, so any writes they
        // make are checked and reported like normal writes.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any Migration step. DBUtil.dropFtsSyncTriggers removes full-text sync triggers
      // left on the file; no table in this schema is declared as FTS, so the call has nothing of
      // its own to remove.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds, one table at each step, the shape its entity expects and compares it with what
      // TableInfo.read finds in the file, returning at the first mismatch. Room calls this after
      // migrations; a false result makes the open fail with the message built here. Each Column
      // gives the name, SQL type, NOT NULL flag, position in the primary key (0 when not a key
      // column), default value (none anywhere here) and the source marker.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 16 equals the number of columns put next; it only sizes the map and has no
        // effect on the comparison.
        final HashMap<String, TableInfo.Column> _columnsAppPromotion = new HashMap<String, TableInfo.Column>(16);
        // Worked example: true and 1 mean id must be NOT NULL and the first primary-key column.
        // The CREATE statement gives `id` INTEGER NOT NULL with PRIMARY KEY(`id`), so the found
        // column matches.
        _columnsAppPromotion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPromotion.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPromotion.put("offer_value", new TableInfo.Column("offer_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // url_type is INTEGER NOT NULL in the CREATE statement, hence true here. If a migration
        // left it nullable, the found column would differ and validation would fail on
        // app_promotion.
        _columnsAppPromotion.put("url_type", new TableInfo.Column("url_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPromotion.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPromotion.put("image_file_url", new TableInfo.Column("image_file_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPromotion.put("background_color", new TableInfo.Column("background_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPromotion.put("text_color", new TableInfo.Column("text_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPromotion.put("starts_at", new TableInfo.Column("starts_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPromotion.put("ends_at", new TableInfo.Column("ends_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPromotion.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPromotion.put("shops", new TableInfo.Column("shops", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPromotion.put("app_promotion_page_title", new TableInfo.Column("app_promotion_page_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPromotion.put("app_promotion_page_description", new TableInfo.Column("app_promotion_page_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPromotion.put("app_promotion_page_image_file_url", new TableInfo.Column("app_promotion_page_image_file_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPromotion.put("app_promotion_page_promotion_codes", new TableInfo.Column("app_promotion_page_promotion_codes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices on this table; these empty sets must match the empty sets
        // read from SQLite.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppPromotion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppPromotion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppPromotion = new TableInfo("app_promotion", _columnsAppPromotion, _foreignKeysAppPromotion, _indicesAppPromotion);
        final TableInfo _existingAppPromotion = TableInfo.read(_db, "app_promotion");
        // Any difference in column names, types, nullability, key positions, foreign keys or
        // indices fails here, and the tables after this one are then not checked.
        if (! _infoAppPromotion.equals(_existingAppPromotion)) {
          // The message names the table and its model class and prints both descriptions, so the
          // failure text shows which column or constraint drifted.
          return new RoomOpenHelper.ValidationResult(false, "app_promotion(lv.jalreto.card.data.model.apppromotion.AppPromotion).\n"
                  + " Expected:\n" + _infoAppPromotion + "\n"
                  + " Found:\n" + _existingAppPromotion);
        }
        // The AUTOINCREMENT on account.id has no counterpart in the expected Column, so this check
        // treats it like any other INTEGER primary key; only its type, nullability and key
        // position are compared.
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(10);
        _columnsAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("expire_balance", new TableInfo.Column("expire_balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("discount", new TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("employee_discount", new TableInfo.Column("employee_discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("expired_date", new TableInfo.Column("expired_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("month_earning", new TableInfo.Column("month_earning", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("legal_entity_name", new TableInfo.Column("legal_entity_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(_db, "account");
        if (! _infoAccount.equals(_existingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "account(lv.jalreto.card.data.model.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // 60 entries, one for each column of the CREATE statement. A column added to the table
        // without an entry here, or an entry with no matching column, fails validation on the
        // first open after a migration.
        final HashMap<String, TableInfo.Column> _columnsClient = new HashMap<String, TableInfo.Column>(60);
        _columnsClient.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("accept_lotteries", new TableInfo.Column("accept_lotteries", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("accept_social", new TableInfo.Column("accept_social", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("birth_date", new TableInfo.Column("birth_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("digital_stamp", new TableInfo.Column("digital_stamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("accept_mail", new TableInfo.Column("accept_mail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("accept_sms", new TableInfo.Column("accept_sms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("accept_sms_mail_email", new TableInfo.Column("accept_sms_mail_email", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("accept_targeted_email", new TableInfo.Column("accept_targeted_email", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("card_or_account_number", new TableInfo.Column("card_or_account_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("address_confirmed", new TableInfo.Column("address_confirmed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("email_confirmed", new TableInfo.Column("email_confirmed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("phone_confirmed", new TableInfo.Column("phone_confirmed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("in_kids_club", new TableInfo.Column("in_kids_club", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("in_wine_club", new TableInfo.Column("in_wine_club", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("accepted_privacy_policy", new TableInfo.Column("accepted_privacy_policy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("accepted_terms_and_conditions", new TableInfo.Column("accepted_terms_and_conditions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("store_code", new TableInfo.Column("store_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // favourite_store_id is NOT NULL, unlike country_id and the location_ ids further down, so
        // a client without a favourite store still stores a number here.
        _columnsClient.put("favourite_store_id", new TableInfo.Column("favourite_store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("default_store_code", new TableInfo.Column("default_store_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("loyalty_card_token", new TableInfo.Column("loyalty_card_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("clubs", new TableInfo.Column("clubs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("in_pets_club", new TableInfo.Column("in_pets_club", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("reward_points", new TableInfo.Column("reward_points", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("mobileScanCustomer", new TableInfo.Column("mobileScanCustomer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("mobileScanSuspended", new TableInfo.Column("mobileScanSuspended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("digital_receipt", new TableInfo.Column("digital_receipt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("email_digital_receipt", new TableInfo.Column("email_digital_receipt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("gamification", new TableInfo.Column("gamification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("check_in_loyalty_card_token", new TableInfo.Column("check_in_loyalty_card_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("consents_html", new TableInfo.Column("consents_html", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("smart_id_linked", new TableInfo.Column("smart_id_linked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // country_id is nullable (false), so migrations must create it without NOT NULL to match.
        _columnsClient.put("country_id", new TableInfo.Column("country_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("phone_prefix", new TableInfo.Column("phone_prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("location_address", new TableInfo.Column("location_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("location_zip", new TableInfo.Column("location_zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The location_ ids are nullable INTEGER while their names are nullable TEXT; a client
        // with no saved location stores NULL in all eight location_ columns.
        _columnsClient.put("location_subtown_id", new TableInfo.Column("location_subtown_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("location_subtown_name", new TableInfo.Column("location_subtown_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("location_subtown_townId", new TableInfo.Column("location_subtown_townId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("location_town_id", new TableInfo.Column("location_town_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("location_town_name", new TableInfo.Column("location_town_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("location_town_country_id", new TableInfo.Column("location_town_country_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The customer_level_ group mixes nullable INTEGER amounts and level numbers with nullable
        // TEXT dates, plus one INTEGER active_till_date; the types must match column by column.
        _columnsClient.put("customer_level_active_level", new TableInfo.Column("customer_level_active_level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("customer_level_next_level", new TableInfo.Column("customer_level_next_level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("customer_level_active_till", new TableInfo.Column("customer_level_active_till", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("customer_level_amount_spent", new TableInfo.Column("customer_level_amount_spent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("customer_level_active_till_date", new TableInfo.Column("customer_level_active_till_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("customer_level_attainment_date", new TableInfo.Column("customer_level_attainment_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("customer_level_attainment_start_date", new TableInfo.Column("customer_level_attainment_start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("customer_level_attainment_end_date", new TableInfo.Column("customer_level_attainment_end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("customer_level_active_level_amount_spent", new TableInfo.Column("customer_level_active_level_amount_spent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The last two entries are the nullable ar_game_reminder_ pair; they close the 60-column
        // count that the CREATE statement also ends with.
        _columnsClient.put("ar_game_reminder_language", new TableInfo.Column("ar_game_reminder_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("ar_game_reminder_enabled", new TableInfo.Column("ar_game_reminder_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClient = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClient = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClient = new TableInfo("client", _columnsClient, _foreignKeysClient, _indicesClient);
        final TableInfo _existingClient = TableInfo.read(_db, "client");
        if (! _infoClient.equals(_existingClient)) {
          return new RoomOpenHelper.ValidationResult(false, "client(lv.jalreto.card.data.model.Client).\n"
                  + " Expected:\n" + _infoClient + "\n"
                  + " Found:\n" + _existingClient);
        }
        // 19 columns. Worked example of a failure: if a migration added coordinates_latitude as
        // REAL NOT NULL, the found column would report NOT NULL against false here and the open
        // would fail, naming the store table.
        final HashMap<String, TableInfo.Column> _columnsStore = new HashMap<String, TableInfo.Column>(19);
        _columnsStore.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("parking", new TableInfo.Column("parking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("emailReport", new TableInfo.Column("emailReport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("keywords", new TableInfo.Column("keywords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("has_drive_in", new TableInfo.Column("has_drive_in", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("has_pick_up", new TableInfo.Column("has_pick_up", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // latitude and longitude are expected NOT NULL, while the coordinates_ pair below is
        // expected nullable, mirroring the CREATE statement.
        _columnsStore.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("coordinates_latitude", new TableInfo.Column("coordinates_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("coordinates_longitude", new TableInfo.Column("coordinates_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("hours_special_work_days", new TableInfo.Column("hours_special_work_days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("hours_work_days", new TableInfo.Column("hours_work_days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStore = new TableInfo("store", _columnsStore, _foreignKeysStore, _indicesStore);
        final TableInfo _existingStore = TableInfo.read(_db, "store");
        if (! _infoStore.equals(_existingStore)) {
          return new RoomOpenHelper.ValidationResult(false, "store(lv.jalreto.card.data.model.store.Store).\n"
                  + " Expected:\n" + _infoStore + "\n"
                  + " Found:\n" + _existingStore);
        }
        // Three columns; the empty foreign-key set below reflects that country_id has no declared
        // reference.
        final HashMap<String, TableInfo.Column> _columnsTown = new HashMap<String, TableInfo.Column>(3);
        _columnsTown.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTown.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTown.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTown = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTown = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTown = new TableInfo("town", _columnsTown, _foreignKeysTown, _indicesTown);
        final TableInfo _existingTown = TableInfo.read(_db, "town");
        if (! _infoTown.equals(_existingTown)) {
          return new RoomOpenHelper.ValidationResult(false, "town(lv.jalreto.card.data.model.Town).\n"
                  + " Expected:\n" + _infoTown + "\n"
                  + " Found:\n" + _existingTown);
        }
        // townId is expected NOT NULL with no foreign key, so the foreign-key set below stays
        // empty.
        final HashMap<String, TableInfo.Column> _columnsSubtown = new HashMap<String, TableInfo.Column>(3);
        _columnsSubtown.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubtown.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubtown.put("townId", new TableInfo.Column("townId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubtown = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubtown = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubtown = new TableInfo("subtown", _columnsSubtown, _foreignKeysSubtown, _indicesSubtown);
        final TableInfo _existingSubtown = TableInfo.read(_db, "subtown");
        if (! _infoSubtown.equals(_existingSubtown)) {
          return new RoomOpenHelper.ValidationResult(false, "subtown(lv.jalreto.card.data.model.Subtown).\n"
                  + " Expected:\n" + _infoSubtown + "\n"
                  + " Found:\n" + _existingSubtown);
        }
        // birthDay and namedayDate are expected as INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsKid = new HashMap<String, TableInfo.Column>(4);
        _columnsKid.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKid.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKid.put("birthDay", new TableInfo.Column("birthDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKid.put("namedayDate", new TableInfo.Column("namedayDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKid = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKid = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKid = new TableInfo("kid", _columnsKid, _foreignKeysKid, _indicesKid);
        final TableInfo _existingKid = TableInfo.read(_db, "kid");
        if (! _infoKid.equals(_existingKid)) {
          return new RoomOpenHelper.ValidationResult(false, "kid(lv.jalreto.card.data.model.Kid).\n"
                  + " Expected:\n" + _infoKid + "\n"
                  + " Found:\n" + _existingKid);
        }
        // 19 columns, keyed by a TEXT id at position 1.
        final HashMap<String, TableInfo.Column> _columnsOffer = new HashMap<String, TableInfo.Column>(19);
        _columnsOffer.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("badges", new TableInfo.Column("badges", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("alcohol", new TableInfo.Column("alcohol", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("show_raw_image", new TableInfo.Column("show_raw_image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("household", new TableInfo.Column("household", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("ecom_link", new TableInfo.Column("ecom_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("small_image_url", new TableInfo.Column("small_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("wide_image_url", new TableInfo.Column("wide_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("valid_from", new TableInfo.Column("valid_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("valid_to", new TableInfo.Column("valid_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("promo_price", new TableInfo.Column("promo_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("promo_percent", new TableInfo.Column("promo_percent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key and Column name are the bare word order; quoting is needed only inside SQL
        // text, not in these descriptions.
        _columnsOffer.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("normalized_title", new TableInfo.Column("normalized_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffer = new TableInfo("offer", _columnsOffer, _foreignKeysOffer, _indicesOffer);
        final TableInfo _existingOffer = TableInfo.read(_db, "offer");
        if (! _infoOffer.equals(_existingOffer)) {
          return new RoomOpenHelper.ValidationResult(false, "offer(lv.jalreto.card.data.model.Offer).\n"
                  + " Expected:\n" + _infoOffer + "\n"
                  + " Found:\n" + _existingOffer);
        }
        // Seven columns; only id and position are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsLeaflet = new HashMap<String, TableInfo.Column>(7);
        _columnsLeaflet.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaflet.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaflet.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaflet.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaflet.put("pdf", new TableInfo.Column("pdf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaflet.put("web_link", new TableInfo.Column("web_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaflet.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeaflet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeaflet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeaflet = new TableInfo("leaflet", _columnsLeaflet, _foreignKeysLeaflet, _indicesLeaflet);
        final TableInfo _existingLeaflet = TableInfo.read(_db, "leaflet");
        if (! _infoLeaflet.equals(_existingLeaflet)) {
          return new RoomOpenHelper.ValidationResult(false, "leaflet(lv.jalreto.card.data.model.Leaflet).\n"
                  + " Expected:\n" + _infoLeaflet + "\n"
                  + " Found:\n" + _existingLeaflet);
        }
        // Five columns; item_ids is expected as nullable TEXT, matching its single-column storage.
        final HashMap<String, TableInfo.Column> _columnsShoppingList = new HashMap<String, TableInfo.Column>(5);
        _columnsShoppingList.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingList.put("shared", new TableInfo.Column("shared", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingList.put("accessed_role", new TableInfo.Column("accessed_role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingList.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingList.put("item_ids", new TableInfo.Column("item_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingList = new TableInfo("shopping_list", _columnsShoppingList, _foreignKeysShoppingList, _indicesShoppingList);
        final TableInfo _existingShoppingList = TableInfo.read(_db, "shopping_list");
        if (! _infoShoppingList.equals(_existingShoppingList)) {
          return new RoomOpenHelper.ValidationResult(false, "shopping_list(lv.jalreto.card.data.model.shoppinglist.ShoppingList).\n"
                  + " Expected:\n" + _infoShoppingList + "\n"
                  + " Found:\n" + _existingShoppingList);
        }
        // Ten columns; deleted, quantity, completed, creation_time, completed_time and position
        // are all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsShoppingListItem = new HashMap<String, TableInfo.Column>(10);
        _columnsShoppingListItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItem.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItem.put("entry_id", new TableInfo.Column("entry_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItem.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItem.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItem.put("creation_time", new TableInfo.Column("creation_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItem.put("completed_time", new TableInfo.Column("completed_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItem.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItem.put("item_category", new TableInfo.Column("item_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingListItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingListItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingListItem = new TableInfo("shopping_list_item", _columnsShoppingListItem, _foreignKeysShoppingListItem, _indicesShoppingListItem);
        final TableInfo _existingShoppingListItem = TableInfo.read(_db, "shopping_list_item");
        if (! _infoShoppingListItem.equals(_existingShoppingListItem)) {
          return new RoomOpenHelper.ValidationResult(false, "shopping_list_item(lv.jalreto.card.data.model.shoppinglist.ShoppingListItem).\n"
                  + " Expected:\n" + _infoShoppingListItem + "\n"
                  + " Found:\n" + _existingShoppingListItem);
        }
        // Six columns keyed by TEXT id; last_usage_time is the only NOT NULL column besides the
        // key.
        final HashMap<String, TableInfo.Column> _columnsRecommendation = new HashMap<String, TableInfo.Column>(6);
        _columnsRecommendation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendation.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendation.put("last_usage_time", new TableInfo.Column("last_usage_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendation.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendation.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendation.put("normalized_name", new TableInfo.Column("normalized_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecommendation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecommendation = new TableInfo("recommendation", _columnsRecommendation, _foreignKeysRecommendation, _indicesRecommendation);
        final TableInfo _existingRecommendation = TableInfo.read(_db, "recommendation");
        if (! _infoRecommendation.equals(_existingRecommendation)) {
          return new RoomOpenHelper.ValidationResult(false, "recommendation(lv.jalreto.card.data.model.shoppinglist.Recommendation).\n"
                  + " Expected:\n" + _infoRecommendation + "\n"
                  + " Found:\n" + _existingRecommendation);
        }
        // Four columns; show_in_filter is the only NOT NULL column besides the key.
        final HashMap<String, TableInfo.Column> _columnsStoreType = new HashMap<String, TableInfo.Column>(4);
        _columnsStoreType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreType.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreType.put("show_in_filter", new TableInfo.Column("show_in_filter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreType = new TableInfo("store_type", _columnsStoreType, _foreignKeysStoreType, _indicesStoreType);
        final TableInfo _existingStoreType = TableInfo.read(_db, "store_type");
        if (! _infoStoreType.equals(_existingStoreType)) {
          return new RoomOpenHelper.ValidationResult(false, "store_type(lv.jalreto.card.data.model.store.StoreType).\n"
                  + " Expected:\n" + _infoStoreType + "\n"
                  + " Found:\n" + _existingStoreType);
        }
        // The camelCase names startAt and endsAt must be spelled exactly as in the CREATE
        // statement, since a name differing only in case would be a different key in this map.
        final HashMap<String, TableInfo.Column> _columnsPromotion = new HashMap<String, TableInfo.Column>(8);
        _columnsPromotion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("startAt", new TableInfo.Column("startAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("endsAt", new TableInfo.Column("endsAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("featured", new TableInfo.Column("featured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromotion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromotion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromotion = new TableInfo("promotion", _columnsPromotion, _foreignKeysPromotion, _indicesPromotion);
        final TableInfo _existingPromotion = TableInfo.read(_db, "promotion");
        if (! _infoPromotion.equals(_existingPromotion)) {
          return new RoomOpenHelper.ValidationResult(false, "promotion(lv.jalreto.card.data.model.Promotion).\n"
                  + " Expected:\n" + _infoPromotion + "\n"
                  + " Found:\n" + _existingPromotion);
        }
        // 16 columns keyed by TEXT id.
        final HashMap<String, TableInfo.Column> _columnsCoupon = new HashMap<String, TableInfo.Column>(16);
        _columnsCoupon.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("information", new TableInfo.Column("information", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("design", new TableInfo.Column("design", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("activated", new TableInfo.Column("activated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("valid_from", new TableInfo.Column("valid_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("valid_to", new TableInfo.Column("valid_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("validity_type", new TableInfo.Column("validity_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("discount_text", new TableInfo.Column("discount_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The five turkey_campaign_ columns are all expected nullable, including the INTEGER flag
        // and the REAL points value.
        _columnsCoupon.put("turkey_campaign_selected", new TableInfo.Column("turkey_campaign_selected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("turkey_campaign_points_from", new TableInfo.Column("turkey_campaign_points_from", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("turkey_campaign_text_color", new TableInfo.Column("turkey_campaign_text_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("turkey_campaign_background_color", new TableInfo.Column("turkey_campaign_background_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("turkey_campaign_image_url", new TableInfo.Column("turkey_campaign_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoupon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoupon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoupon = new TableInfo("coupon", _columnsCoupon, _foreignKeysCoupon, _indicesCoupon);
        final TableInfo _existingCoupon = TableInfo.read(_db, "coupon");
        if (! _infoCoupon.equals(_existingCoupon)) {
          return new RoomOpenHelper.ValidationResult(false, "coupon(lv.jalreto.card.data.model.Coupon).\n"
                  + " Expected:\n" + _infoCoupon + "\n"
                  + " Found:\n" + _existingCoupon);
        }
        // Four columns with an INTEGER key; code and birth_day are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsPet = new HashMap<String, TableInfo.Column>(4);
        _columnsPet.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("birth_day", new TableInfo.Column("birth_day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPet = new TableInfo("pet", _columnsPet, _foreignKeysPet, _indicesPet);
        final TableInfo _existingPet = TableInfo.read(_db, "pet");
        if (! _infoPet.equals(_existingPet)) {
          return new RoomOpenHelper.ValidationResult(false, "pet(lv.jalreto.card.data.model.Pet).\n"
                  + " Expected:\n" + _infoPet + "\n"
                  + " Found:\n" + _existingPet);
        }
        // code is the only key column, at position 1, and is TEXT NOT NULL; no column here is
        // named id.
        final HashMap<String, TableInfo.Column> _columnsPetSpecies = new HashMap<String, TableInfo.Column>(2);
        _columnsPetSpecies.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetSpecies.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPetSpecies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPetSpecies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPetSpecies = new TableInfo("pet_species", _columnsPetSpecies, _foreignKeysPetSpecies, _indicesPetSpecies);
        final TableInfo _existingPetSpecies = TableInfo.read(_db, "pet_species");
        if (! _infoPetSpecies.equals(_existingPetSpecies)) {
          return new RoomOpenHelper.ValidationResult(false, "pet_species(lv.jalreto.card.data.model.PetSpecies).\n"
                  + " Expected:\n" + _infoPetSpecies + "\n"
                  + " Found:\n" + _existingPetSpecies);
        }
        // Five columns; points is expected REAL NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPetOffers = new HashMap<String, TableInfo.Column>(5);
        _columnsPetOffers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetOffers.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetOffers.put("points", new TableInfo.Column("points", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetOffers.put("valid_from", new TableInfo.Column("valid_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetOffers.put("valid_to", new TableInfo.Column("valid_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPetOffers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPetOffers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPetOffers = new TableInfo("pet_offers", _columnsPetOffers, _foreignKeysPetOffers, _indicesPetOffers);
        final TableInfo _existingPetOffers = TableInfo.read(_db, "pet_offers");
        if (! _infoPetOffers.equals(_existingPetOffers)) {
          return new RoomOpenHelper.ValidationResult(false, "pet_offers(lv.jalreto.card.data.model.PetOffers).\n"
                  + " Expected:\n" + _infoPetOffers + "\n"
                  + " Found:\n" + _existingPetOffers);
        }
        // Eleven columns; the four amount columns are REAL NOT NULL. As with account,
        // AUTOINCREMENT on id is not part of what is compared.
        final HashMap<String, TableInfo.Column> _columnsTransaction = new HashMap<String, TableInfo.Column>(11);
        _columnsTransaction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("card_or_account_number", new TableInfo.Column("card_or_account_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("store_name", new TableInfo.Column("store_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("credit_amount", new TableInfo.Column("credit_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("discount_amount", new TableInfo.Column("discount_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("debit_amount", new TableInfo.Column("debit_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("pdf_url", new TableInfo.Column("pdf_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransaction = new TableInfo("transaction", _columnsTransaction, _foreignKeysTransaction, _indicesTransaction);
        final TableInfo _existingTransaction = TableInfo.read(_db, "transaction");
        if (! _infoTransaction.equals(_existingTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "transaction(lv.jalreto.card.data.model.Transaction).\n"
                  + " Expected:\n" + _infoTransaction + "\n"
                  + " Found:\n" + _existingTransaction);
        }
        // Keyed by number, a TEXT column at position 1; 17 columns in all, matching the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsOrder = new HashMap<String, TableInfo.Column>(17);
        _columnsOrder.put("number", new TableInfo.Column("number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("bag_code", new TableInfo.Column("bag_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("age_check", new TableInfo.Column("age_check", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("store_name", new TableInfo.Column("store_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("store_address", new TableInfo.Column("store_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("store_hours", new TableInfo.Column("store_hours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("slot", new TableInfo.Column("slot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("location_id", new TableInfo.Column("location_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("locations", new TableInfo.Column("locations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("show_timer", new TableInfo.Column("show_timer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("wait_time", new TableInfo.Column("wait_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("home_delivery", new TableInfo.Column("home_delivery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("has_barcode", new TableInfo.Column("has_barcode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("has_last_status_barcode", new TableInfo.Column("has_last_status_barcode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrder = new TableInfo("order", _columnsOrder, _foreignKeysOrder, _indicesOrder);
        final TableInfo _existingOrder = TableInfo.read(_db, "order");
        if (! _infoOrder.equals(_existingOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "order(lv.jalreto.card.data.model.order.Order).\n"
                  + " Expected:\n" + _infoOrder + "\n"
                  + " Found:\n" + _existingOrder);
        }
        // Five columns; apart from the AUTOINCREMENT key, all are nullable TEXT, so an empty sync
        // row with only an id is accepted.
        final HashMap<String, TableInfo.Column> _columnsShoppingListItemSyncItem = new HashMap<String, TableInfo.Column>(5);
        _columnsShoppingListItemSyncItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemSyncItem.put("shopping_list_id", new TableInfo.Column("shopping_list_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemSyncItem.put("shopping_list_item_id", new TableInfo.Column("shopping_list_item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemSyncItem.put("sync_action", new TableInfo.Column("sync_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemSyncItem.put("payload", new TableInfo.Column("payload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingListItemSyncItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingListItemSyncItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingListItemSyncItem = new TableInfo("shopping_list_item_sync_item", _columnsShoppingListItemSyncItem, _foreignKeysShoppingListItemSyncItem, _indicesShoppingListItemSyncItem);
        final TableInfo _existingShoppingListItemSyncItem = TableInfo.read(_db, "shopping_list_item_sync_item");
        if (! _infoShoppingListItemSyncItem.equals(_existingShoppingListItemSyncItem)) {
          return new RoomOpenHelper.ValidationResult(false, "shopping_list_item_sync_item(lv.jalreto.card.data.model.shoppinglist.ShoppingListItemSyncItem).\n"
                  + " Expected:\n" + _infoShoppingListItemSyncItem + "\n"
                  + " Found:\n" + _existingShoppingListItemSyncItem);
        }
        // Four columns, the same as the previous table minus shopping_list_item_id.
        final HashMap<String, TableInfo.Column> _columnsShoppingListSyncItem = new HashMap<String, TableInfo.Column>(4);
        _columnsShoppingListSyncItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListSyncItem.put("shopping_list_id", new TableInfo.Column("shopping_list_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListSyncItem.put("sync_action", new TableInfo.Column("sync_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListSyncItem.put("payload", new TableInfo.Column("payload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingListSyncItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingListSyncItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingListSyncItem = new TableInfo("shopping_list_sync_item", _columnsShoppingListSyncItem, _foreignKeysShoppingListSyncItem, _indicesShoppingListSyncItem);
        final TableInfo _existingShoppingListSyncItem = TableInfo.read(_db, "shopping_list_sync_item");
        if (! _infoShoppingListSyncItem.equals(_existingShoppingListSyncItem)) {
          return new RoomOpenHelper.ValidationResult(false, "shopping_list_sync_item(lv.jalreto.card.data.model.shoppinglist.ShoppingListSyncItem).\n"
                  + " Expected:\n" + _infoShoppingListSyncItem + "\n"
                  + " Found:\n" + _existingShoppingListSyncItem);
        }
        // Nine columns; accepted is the only NOT NULL column besides the key.
        final HashMap<String, TableInfo.Column> _columnsShoppingListUser = new HashMap<String, TableInfo.Column>(9);
        _columnsShoppingListUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListUser.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListUser.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListUser.put("accepted", new TableInfo.Column("accepted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListUser.put("share_key", new TableInfo.Column("share_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListUser.put("list_id", new TableInfo.Column("list_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListUser.put("share_url", new TableInfo.Column("share_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListUser.put("owner_name", new TableInfo.Column("owner_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListUser.put("clients_id", new TableInfo.Column("clients_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingListUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingListUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingListUser = new TableInfo("shopping_list_user", _columnsShoppingListUser, _foreignKeysShoppingListUser, _indicesShoppingListUser);
        final TableInfo _existingShoppingListUser = TableInfo.read(_db, "shopping_list_user");
        if (! _infoShoppingListUser.equals(_existingShoppingListUser)) {
          return new RoomOpenHelper.ValidationResult(false, "shopping_list_user(lv.jalreto.card.data.shoppinglist.ShoppingListUser).\n"
                  + " Expected:\n" + _infoShoppingListUser + "\n"
                  + " Found:\n" + _existingShoppingListUser);
        }
        // Eight columns with the camelCase startAt and endsAt spelling.
        final HashMap<String, TableInfo.Column> _columnsPopupBanner = new HashMap<String, TableInfo.Column>(8);
        _columnsPopupBanner.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupBanner.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupBanner.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupBanner.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupBanner.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupBanner.put("startAt", new TableInfo.Column("startAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupBanner.put("endsAt", new TableInfo.Column("endsAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupBanner.put("fullscreen_url", new TableInfo.Column("fullscreen_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPopupBanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPopupBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPopupBanner = new TableInfo("popup_banner", _columnsPopupBanner, _foreignKeysPopupBanner, _indicesPopupBanner);
        final TableInfo _existingPopupBanner = TableInfo.read(_db, "popup_banner");
        if (! _infoPopupBanner.equals(_existingPopupBanner)) {
          return new RoomOpenHelper.ValidationResult(false, "popup_banner(lv.jalreto.card.data.model.PopupBanner).\n"
                  + " Expected:\n" + _infoPopupBanner + "\n"
                  + " Found:\n" + _existingPopupBanner);
        }
        // Eleven columns; the column named new is a plain name in this map.
        final HashMap<String, TableInfo.Column> _columnsGame = new HashMap<String, TableInfo.Column>(11);
        _columnsGame.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("product_url", new TableInfo.Column("product_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("new", new TableInfo.Column("new", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("cards", new TableInfo.Column("cards", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("rewards_collected", new TableInfo.Column("rewards_collected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("activated_headline", new TableInfo.Column("activated_headline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("activated_description", new TableInfo.Column("activated_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("remote_order", new TableInfo.Column("remote_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGame = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGame = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGame = new TableInfo("game", _columnsGame, _foreignKeysGame, _indicesGame);
        final TableInfo _existingGame = TableInfo.read(_db, "game");
        if (! _infoGame.equals(_existingGame)) {
          return new RoomOpenHelper.ValidationResult(false, "game(lv.jalreto.card.data.model.game.Game).\n"
                  + " Expected:\n" + _infoGame + "\n"
                  + " Found:\n" + _existingGame);
        }
        // Three columns; key and url are expected nullable.
        final HashMap<String, TableInfo.Column> _columnsAsset = new HashMap<String, TableInfo.Column>(3);
        _columnsAsset.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsset.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsset.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAsset = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAsset = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAsset = new TableInfo("asset", _columnsAsset, _foreignKeysAsset, _indicesAsset);
        final TableInfo _existingAsset = TableInfo.read(_db, "asset");
        if (! _infoAsset.equals(_existingAsset)) {
          return new RoomOpenHelper.ValidationResult(false, "asset(lv.jalreto.card.data.model.Asset).\n"
                  + " Expected:\n" + _infoAsset + "\n"
                  + " Found:\n" + _existingAsset);
        }
        // 16 columns; price, old_price and quantity are REAL NOT NULL, while discount is INTEGER
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMarkdownOffer = new HashMap<String, TableInfo.Column>(16);
        _columnsMarkdownOffer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkdownOffer.put("store_code", new TableInfo.Column("store_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkdownOffer.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkdownOffer.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkdownOffer.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkdownOffer.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkdownOffer.put("old_price", new TableInfo.Column("old_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkdownOffer.put("current", new TableInfo.Column("current", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkdownOffer.put("discount", new TableInfo.Column("discount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkdownOffer.put("quantity", new TableInfo.Column("quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkdownOffer.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkdownOffer.put("start_at", new TableInfo.Column("start_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkdownOffer.put("ends_at", new TableInfo.Column("ends_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkdownOffer.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkdownOffer.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkdownOffer.put("normalized_name", new TableInfo.Column("normalized_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarkdownOffer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarkdownOffer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarkdownOffer = new TableInfo("markdown_offer", _columnsMarkdownOffer, _foreignKeysMarkdownOffer, _indicesMarkdownOffer);
        final TableInfo _existingMarkdownOffer = TableInfo.read(_db, "markdown_offer");
        if (! _infoMarkdownOffer.equals(_existingMarkdownOffer)) {
          return new RoomOpenHelper.ValidationResult(false, "markdown_offer(lv.jalreto.card.data.model.MarkdownOffer).\n"
                  + " Expected:\n" + _infoMarkdownOffer + "\n"
                  + " Found:\n" + _existingMarkdownOffer);
        }
        // Two columns: the TEXT key store_code at position 1 and the NOT NULL offers_count.
        final HashMap<String, TableInfo.Column> _columnsMarkdownOffers = new HashMap<String, TableInfo.Column>(2);
        _columnsMarkdownOffers.put("store_code", new TableInfo.Column("store_code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkdownOffers.put("offers_count", new TableInfo.Column("offers_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarkdownOffers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarkdownOffers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarkdownOffers = new TableInfo("markdown_offers", _columnsMarkdownOffers, _foreignKeysMarkdownOffers, _indicesMarkdownOffers);
        final TableInfo _existingMarkdownOffers = TableInfo.read(_db, "markdown_offers");
        if (! _infoMarkdownOffers.equals(_existingMarkdownOffers)) {
          return new RoomOpenHelper.ValidationResult(false, "markdown_offers(lv.jalreto.card.data.model.MarkdownOffers).\n"
                  + " Expected:\n" + _infoMarkdownOffers + "\n"
                  + " Found:\n" + _existingMarkdownOffers);
        }
        // 22 columns; the 15 data_ entries are all expected nullable, so a migration that adds one
        // of them with NOT NULL fails here.
        final HashMap<String, TableInfo.Column> _columnsWidget = new HashMap<String, TableInfo.Column>(22);
        _columnsWidget.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("starts_at", new TableInfo.Column("starts_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("ends_at", new TableInfo.Column("ends_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("is_new", new TableInfo.Column("is_new", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("visible_once_per_user", new TableInfo.Column("visible_once_per_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("data_url_type", new TableInfo.Column("data_url_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("data_url", new TableInfo.Column("data_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("data_image_url", new TableInfo.Column("data_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("data_background_color", new TableInfo.Column("data_background_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("data_fullscreen_mode", new TableInfo.Column("data_fullscreen_mode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("data_gif_image_url", new TableInfo.Column("data_gif_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("data_shops", new TableInfo.Column("data_shops", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("data_days_left_color", new TableInfo.Column("data_days_left_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("data_reached_level_color", new TableInfo.Column("data_reached_level_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("data_next_level_color", new TableInfo.Column("data_next_level_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("data_spent_money_color", new TableInfo.Column("data_spent_money_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("data_coupon_text_color", new TableInfo.Column("data_coupon_text_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("data_progress_color", new TableInfo.Column("data_progress_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("data_progress_background_color", new TableInfo.Column("data_progress_background_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("data_progress_icon_color", new TableInfo.Column("data_progress_icon_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidget = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidget = new TableInfo("widget", _columnsWidget, _foreignKeysWidget, _indicesWidget);
        final TableInfo _existingWidget = TableInfo.read(_db, "widget");
        if (! _infoWidget.equals(_existingWidget)) {
          return new RoomOpenHelper.ValidationResult(false, "widget(lv.jalreto.card.data.model.widget.Widget).\n"
                  + " Expected:\n" + _infoWidget + "\n"
                  + " Found:\n" + _existingWidget);
        }
        // Five columns keyed by TEXT id; order is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsRecipe = new HashMap<String, TableInfo.Column>(5);
        _columnsRecipe.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipe = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecipe = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecipe = new TableInfo("recipe", _columnsRecipe, _foreignKeysRecipe, _indicesRecipe);
        final TableInfo _existingRecipe = TableInfo.read(_db, "recipe");
        if (! _infoRecipe.equals(_existingRecipe)) {
          return new RoomOpenHelper.ValidationResult(false, "recipe(lv.jalreto.card.data.model.Recipe).\n"
                  + " Expected:\n" + _infoRecipe + "\n"
                  + " Found:\n" + _existingRecipe);
        }
        // Seven columns; type, starts_at, ends_at and order are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsNewsBanner = new HashMap<String, TableInfo.Column>(7);
        _columnsNewsBanner.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsBanner.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsBanner.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsBanner.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsBanner.put("starts_at", new TableInfo.Column("starts_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsBanner.put("ends_at", new TableInfo.Column("ends_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsBanner.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsBanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsBanner = new TableInfo("news_banner", _columnsNewsBanner, _foreignKeysNewsBanner, _indicesNewsBanner);
        final TableInfo _existingNewsBanner = TableInfo.read(_db, "news_banner");
        if (! _infoNewsBanner.equals(_existingNewsBanner)) {
          return new RoomOpenHelper.ValidationResult(false, "news_banner(lv.jalreto.card.data.model.NewsBanner).\n"
                  + " Expected:\n" + _infoNewsBanner + "\n"
                  + " Found:\n" + _existingNewsBanner);
        }
        // Nine columns; disable and disabled_until are NOT NULL and the coordinates pair is
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsSelfScanStore = new HashMap<String, TableInfo.Column>(9);
        _columnsSelfScanStore.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelfScanStore.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelfScanStore.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelfScanStore.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelfScanStore.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelfScanStore.put("disable", new TableInfo.Column("disable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelfScanStore.put("disabled_until", new TableInfo.Column("disabled_until", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelfScanStore.put("coordinates_latitude", new TableInfo.Column("coordinates_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelfScanStore.put("coordinates_longitude", new TableInfo.Column("coordinates_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelfScanStore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelfScanStore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelfScanStore = new TableInfo("self_scan_store", _columnsSelfScanStore, _foreignKeysSelfScanStore, _indicesSelfScanStore);
        final TableInfo _existingSelfScanStore = TableInfo.read(_db, "self_scan_store");
        if (! _infoSelfScanStore.equals(_existingSelfScanStore)) {
          return new RoomOpenHelper.ValidationResult(false, "self_scan_store(lv.jalreto.card.data.model.selfscan.SelfScanStore).\n"
                  + " Expected:\n" + _infoSelfScanStore + "\n"
                  + " Found:\n" + _existingSelfScanStore);
        }
        // Four columns; only image_url is nullable.
        final HashMap<String, TableInfo.Column> _columnsStartAnimation = new HashMap<String, TableInfo.Column>(4);
        _columnsStartAnimation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStartAnimation.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStartAnimation.put("starts_at", new TableInfo.Column("starts_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStartAnimation.put("ends_at", new TableInfo.Column("ends_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStartAnimation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStartAnimation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStartAnimation = new TableInfo("start_animation", _columnsStartAnimation, _foreignKeysStartAnimation, _indicesStartAnimation);
        final TableInfo _existingStartAnimation = TableInfo.read(_db, "start_animation");
        if (! _infoStartAnimation.equals(_existingStartAnimation)) {
          return new RoomOpenHelper.ValidationResult(false, "start_animation(lv.jalreto.card.data.model.StartAnimation).\n"
                  + " Expected:\n" + _infoStartAnimation + "\n"
                  + " Found:\n" + _existingStartAnimation);
        }
        // Ten columns; stickers and visible are the only NOT NULL columns besides the key.
        final HashMap<String, TableInfo.Column> _columnsCampaign = new HashMap<String, TableInfo.Column>(10);
        _columnsCampaign.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("stickers", new TableInfo.Column("stickers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("primary_text", new TableInfo.Column("primary_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("secondary_text", new TableInfo.Column("secondary_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("banner_url", new TableInfo.Column("banner_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("banner_web_url", new TableInfo.Column("banner_web_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("sticker_image_url", new TableInfo.Column("sticker_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCampaign = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCampaign = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCampaign = new TableInfo("campaign", _columnsCampaign, _foreignKeysCampaign, _indicesCampaign);
        final TableInfo _existingCampaign = TableInfo.read(_db, "campaign");
        if (! _infoCampaign.equals(_existingCampaign)) {
          return new RoomOpenHelper.ValidationResult(false, "campaign(lv.jalreto.card.data.model.Campaign).\n"
                  + " Expected:\n" + _infoCampaign + "\n"
                  + " Found:\n" + _existingCampaign);
        }
        // Two columns. deal_badge and deal_category have identical expected shapes, so a migration
        // that swaps their contents would still pass validation.
        final HashMap<String, TableInfo.Column> _columnsDealBadge = new HashMap<String, TableInfo.Column>(2);
        _columnsDealBadge.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealBadge.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDealBadge = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDealBadge = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDealBadge = new TableInfo("deal_badge", _columnsDealBadge, _foreignKeysDealBadge, _indicesDealBadge);
        final TableInfo _existingDealBadge = TableInfo.read(_db, "deal_badge");
        if (! _infoDealBadge.equals(_existingDealBadge)) {
          return new RoomOpenHelper.ValidationResult(false, "deal_badge(lv.jalreto.card.data.model.deal.DealBadge).\n"
                  + " Expected:\n" + _infoDealBadge + "\n"
                  + " Found:\n" + _existingDealBadge);
        }
        final HashMap<String, TableInfo.Column> _columnsDealCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsDealCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDealCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDealCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDealCategory = new TableInfo("deal_category", _columnsDealCategory, _foreignKeysDealCategory, _indicesDealCategory);
        final TableInfo _existingDealCategory = TableInfo.read(_db, "deal_category");
        if (! _infoDealCategory.equals(_existingDealCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "deal_category(lv.jalreto.card.data.model.deal.DealCategory).\n"
                  + " Expected:\n" + _infoDealCategory + "\n"
                  + " Found:\n" + _existingDealCategory);
        }
        // Three columns keyed by TEXT id.
        final HashMap<String, TableInfo.Column> _columnsLoyaltyStore = new HashMap<String, TableInfo.Column>(3);
        _columnsLoyaltyStore.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyStore.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyStore.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoyaltyStore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoyaltyStore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoyaltyStore = new TableInfo("loyalty_store", _columnsLoyaltyStore, _foreignKeysLoyaltyStore, _indicesLoyaltyStore);
        final TableInfo _existingLoyaltyStore = TableInfo.read(_db, "loyalty_store");
        if (! _infoLoyaltyStore.equals(_existingLoyaltyStore)) {
          return new RoomOpenHelper.ValidationResult(false, "loyalty_store(lv.jalreto.card.data.model.LoyaltyStore).\n"
                  + " Expected:\n" + _infoLoyaltyStore + "\n"
                  + " Found:\n" + _existingLoyaltyStore);
        }
        // 21 columns. As parent of both reference tables, ar_game has no foreign keys or indices
        // of its own; its links appear only in the child tables' descriptions.
        final HashMap<String, TableInfo.Column> _columnsArGame = new HashMap<String, TableInfo.Column>(21);
        _columnsArGame.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArGame.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArGame.put("deeplink_value", new TableInfo.Column("deeplink_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArGame.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArGame.put("image_alt_text", new TableInfo.Column("image_alt_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArGame.put("game_description", new TableInfo.Column("game_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArGame.put("game_video_url", new TableInfo.Column("game_video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArGame.put("prizes_description", new TableInfo.Column("prizes_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArGame.put("prizes_image_url", new TableInfo.Column("prizes_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArGame.put("prizes_image_alt_text", new TableInfo.Column("prizes_image_alt_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArGame.put("rules_description", new TableInfo.Column("rules_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArGame.put("rules_url", new TableInfo.Column("rules_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArGame.put("header_font_color", new TableInfo.Column("header_font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArGame.put("header_background_color", new TableInfo.Column("header_background_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArGame.put("show_as_icon", new TableInfo.Column("show_as_icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArGame.put("icon_name", new TableInfo.Column("icon_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArGame.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArGame.put("icon_alt_text", new TableInfo.Column("icon_alt_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArGame.put("starts_at", new TableInfo.Column("starts_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArGame.put("ends_at", new TableInfo.Column("ends_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArGame.put("visible_till", new TableInfo.Column("visible_till", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArGame = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArGame = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArGame = new TableInfo("ar_game", _columnsArGame, _foreignKeysArGame, _indicesArGame);
        final TableInfo _existingArGame = TableInfo.read(_db, "ar_game");
        if (! _infoArGame.equals(_existingArGame)) {
          return new RoomOpenHelper.ValidationResult(false, "ar_game(lv.jalreto.card.data.model.ar.ArGame).\n"
                  + " Expected:\n" + _infoArGame + "\n"
                  + " Found:\n" + _existingArGame);
        }
        // Eleven columns; min_checkins_period is the only nullable TEXT column after description.
        final HashMap<String, TableInfo.Column> _columnsArPrize = new HashMap<String, TableInfo.Column>(11);
        _columnsArPrize.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArPrize.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArPrize.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArPrize.put("image_alt_text", new TableInfo.Column("image_alt_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArPrize.put("short_description", new TableInfo.Column("short_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArPrize.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArPrize.put("min_checkins", new TableInfo.Column("min_checkins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArPrize.put("min_checkins_per_week", new TableInfo.Column("min_checkins_per_week", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArPrize.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArPrize.put("featured", new TableInfo.Column("featured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArPrize.put("min_checkins_period", new TableInfo.Column("min_checkins_period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArPrize = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArPrize = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArPrize = new TableInfo("ar_prize", _columnsArPrize, _foreignKeysArPrize, _indicesArPrize);
        final TableInfo _existingArPrize = TableInfo.read(_db, "ar_prize");
        if (! _infoArPrize.equals(_existingArPrize)) {
          return new RoomOpenHelper.ValidationResult(false, "ar_prize(lv.jalreto.card.data.model.ar.ArPrize).\n"
                  + " Expected:\n" + _infoArPrize + "\n"
                  + " Found:\n" + _existingArPrize);
        }
        // 18 columns; coordinates_lat and coordinates_lng are expected nullable REAL.
        final HashMap<String, TableInfo.Column> _columnsArTask = new HashMap<String, TableInfo.Column>(18);
        _columnsArTask.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArTask.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArTask.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArTask.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArTask.put("deeplink_value", new TableInfo.Column("deeplink_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArTask.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArTask.put("image_alt_text", new TableInfo.Column("image_alt_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArTask.put("small_image_url", new TableInfo.Column("small_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArTask.put("small_image_alt_text", new TableInfo.Column("small_image_alt_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArTask.put("short_description", new TableInfo.Column("short_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArTask.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArTask.put("external_url", new TableInfo.Column("external_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArTask.put("store_code", new TableInfo.Column("store_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArTask.put("radius", new TableInfo.Column("radius", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArTask.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArTask.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArTask.put("coordinates_lat", new TableInfo.Column("coordinates_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArTask.put("coordinates_lng", new TableInfo.Column("coordinates_lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArTask = new TableInfo("ar_task", _columnsArTask, _foreignKeysArTask, _indicesArTask);
        final TableInfo _existingArTask = TableInfo.read(_db, "ar_task");
        if (! _infoArTask.equals(_existingArTask)) {
          return new RoomOpenHelper.ValidationResult(false, "ar_task(lv.jalreto.card.data.model.ar.ArTask).\n"
                  + " Expected:\n" + _infoArTask + "\n"
                  + " Found:\n" + _existingArTask);
        }
        // Composite key: ar_game_id at position 1 and ar_task_id at position 2, matching PRIMARY
        // KEY(`ar_game_id`, `ar_task_id`). Swapping the two numbers would fail validation even
        // though the same columns are keyed.
        final HashMap<String, TableInfo.Column> _columnsArGameArTaskRef = new HashMap<String, TableInfo.Column>(2);
        _columnsArGameArTaskRef.put("ar_game_id", new TableInfo.Column("ar_game_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArGameArTaskRef.put("ar_task_id", new TableInfo.Column("ar_task_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // Two foreign keys are expected; a database where either reference is missing or has a
        // different action fails the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysArGameArTaskRef = new HashSet<TableInfo.ForeignKey>(2);
        // ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns. Here, deleting an ar_game row cascades to its pairs,
        // while changing its id is not propagated.
        _foreignKeysArGameArTaskRef.add(new TableInfo.ForeignKey("ar_game", "CASCADE", "NO ACTION",Arrays.asList("ar_game_id"),Arrays.asList("id")));
        _foreignKeysArGameArTaskRef.add(new TableInfo.ForeignKey("ar_task", "CASCADE", "NO ACTION",Arrays.asList("ar_task_id"),Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesArGameArTaskRef = new HashSet<TableInfo.Index>(2);
        // Index arguments are name, unique flag (false here), columns and sort orders. The names
        // must equal those in the CREATE INDEX statements, so a renamed index fails validation.
        _indicesArGameArTaskRef.add(new TableInfo.Index("index_ar_game_ar_task_ref_ar_game_id", false, Arrays.asList("ar_game_id"), Arrays.asList("ASC")));
        _indicesArGameArTaskRef.add(new TableInfo.Index("index_ar_game_ar_task_ref_ar_task_id", false, Arrays.asList("ar_task_id"), Arrays.asList("ASC")));
        final TableInfo _infoArGameArTaskRef = new TableInfo("ar_game_ar_task_ref", _columnsArGameArTaskRef, _foreignKeysArGameArTaskRef, _indicesArGameArTaskRef);
        final TableInfo _existingArGameArTaskRef = TableInfo.read(_db, "ar_game_ar_task_ref");
        if (! _infoArGameArTaskRef.equals(_existingArGameArTaskRef)) {
          return new RoomOpenHelper.ValidationResult(false, "ar_game_ar_task_ref(lv.jalreto.card.data.model.ar.ArGameArTaskRef).\n"
                  + " Expected:\n" + _infoArGameArTaskRef + "\n"
                  + " Found:\n" + _existingArGameArTaskRef);
        }
        // Same structure as the task join table, with ar_prize_id at key position 2.
        final HashMap<String, TableInfo.Column> _columnsArGameArPrizeRef = new HashMap<String, TableInfo.Column>(2);
        _columnsArGameArPrizeRef.put("ar_game_id", new TableInfo.Column("ar_game_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArGameArPrizeRef.put("ar_prize_id", new TableInfo.Column("ar_prize_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArGameArPrizeRef = new HashSet<TableInfo.ForeignKey>(2);
        // Mirrors the task join table: CASCADE on delete and NO ACTION on update for both parents.
        _foreignKeysArGameArPrizeRef.add(new TableInfo.ForeignKey("ar_game", "CASCADE", "NO ACTION",Arrays.asList("ar_game_id"),Arrays.asList("id")));
        _foreignKeysArGameArPrizeRef.add(new TableInfo.ForeignKey("ar_prize", "CASCADE", "NO ACTION",Arrays.asList("ar_prize_id"),Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesArGameArPrizeRef = new HashSet<TableInfo.Index>(2);
        // Both indices are non-unique and ascending; uniqueness of a pair comes from the composite
        // primary key, not from these indices.
        _indicesArGameArPrizeRef.add(new TableInfo.Index("index_ar_game_ar_prize_ref_ar_game_id", false, Arrays.asList("ar_game_id"), Arrays.asList("ASC")));
        _indicesArGameArPrizeRef.add(new TableInfo.Index("index_ar_game_ar_prize_ref_ar_prize_id", false, Arrays.asList("ar_prize_id"), Arrays.asList("ASC")));
        final TableInfo _infoArGameArPrizeRef = new TableInfo("ar_game_ar_prize_ref", _columnsArGameArPrizeRef, _foreignKeysArGameArPrizeRef, _indicesArGameArPrizeRef);
        final TableInfo _existingArGameArPrizeRef = TableInfo.read(_db, "ar_game_ar_prize_ref");
        if (! _infoArGameArPrizeRef.equals(_existingArGameArPrizeRef)) {
          return new RoomOpenHelper.ValidationResult(false, "ar_game_ar_prize_ref(lv.jalreto.card.data.model.ar.ArGameArPrizeRef).\n"
                  + " Expected:\n" + _infoArGameArPrizeRef + "\n"
                  + " Found:\n" + _existingArGameArPrizeRef);
        }
        // Reached only after all 42 tables have matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Runs after migrations pass validation; this schema has nothing to restore at that point.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "4715e02f497e50dbdcf9a1d9170e0fa9", "13809afd481cdf32a8b3a8cb929e3f2f");
    // Combines the file name from config with the callback built above; the helper sends create,
    // upgrade and open events to that callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from config builds the helper. The file itself is opened later, when a readable
    // or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Registers every table with the InvalidationTracker, which is what lets observed queries rerun
   * after writes to these tables. A table must appear in this list to be observed, so a new table
   * needs its name added here as well.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because the schema declares no FTS tables whose shadow tables would need mapping.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no database views.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names are passed unquoted and must match the CREATE statements exactly, including order
    // and transaction.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_promotion","account","client","store","town","subtown","kid","offer","leaflet","shopping_list","shopping_list_item","recommendation","store_type","promotion","coupon","pet","pet_species","pet_offers","transaction","order","shopping_list_item_sync_item","shopping_list_sync_item","shopping_list_user","popup_banner","game","asset","markdown_offer","markdown_offers","widget","recipe","news_banner","self_scan_store","start_animation","campaign","deal_badge","deal_category","loyalty_store","ar_game","ar_prize","ar_task","ar_game_ar_task_ref","ar_game_ar_prize_ref");
  }

  /**
   * Deletes every row of all 42 tables in one transaction, keeping tables, indexes and
   * AUTOINCREMENT counters. Example: if the last transaction id was 7, the first insert after
   * clearing still gets 8. assertNotMainThread throws when called on the main thread, unless the
   * builder allowed main-thread queries.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Asking for a writable database here may first create or migrate the file if nothing has
    // opened it yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through RoomDatabase rather than _db, so the invalidation tracker can sync its
      // triggers before the deletes and report them to observers afterwards.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `app_promotion`");
      _db.execSQL("DELETE FROM `account`");
      _db.execSQL("DELETE FROM `client`");
      _db.execSQL("DELETE FROM `store`");
      _db.execSQL("DELETE FROM `town`");
      _db.execSQL("DELETE FROM `subtown`");
      _db.execSQL("DELETE FROM `kid`");
      _db.execSQL("DELETE FROM `offer`");
      _db.execSQL("DELETE FROM `leaflet`");
      _db.execSQL("DELETE FROM `shopping_list`");
      _db.execSQL("DELETE FROM `shopping_list_item`");
      _db.execSQL("DELETE FROM `recommendation`");
      _db.execSQL("DELETE FROM `store_type`");
      _db.execSQL("DELETE FROM `promotion`");
      _db.execSQL("DELETE FROM `coupon`");
      _db.execSQL("DELETE FROM `pet`");
      _db.execSQL("DELETE FROM `pet_species`");
      _db.execSQL("DELETE FROM `pet_offers`");
      _db.execSQL("DELETE FROM `transaction`");
      _db.execSQL("DELETE FROM `order`");
      _db.execSQL("DELETE FROM `shopping_list_item_sync_item`");
      _db.execSQL("DELETE FROM `shopping_list_sync_item`");
      _db.execSQL("DELETE FROM `shopping_list_user`");
      _db.execSQL("DELETE FROM `popup_banner`");
      _db.execSQL("DELETE FROM `game`");
      _db.execSQL("DELETE FROM `asset`");
      _db.execSQL("DELETE FROM `markdown_offer`");
      _db.execSQL("DELETE FROM `markdown_offers`");
      _db.execSQL("DELETE FROM `widget`");
      _db.execSQL("DELETE FROM `recipe`");
      _db.execSQL("DELETE FROM `news_banner`");
      _db.execSQL("DELETE FROM `self_scan_store`");
      _db.execSQL("DELETE FROM `start_animation`");
      _db.execSQL("DELETE FROM `campaign`");
      _db.execSQL("DELETE FROM `deal_badge`");
      _db.execSQL("DELETE FROM `deal_category`");
      _db.execSQL("DELETE FROM `loyalty_store`");
      // Deleting ar_game rows also cascades into both reference tables while foreign keys are on,
      // so the later DELETEs on those tables may find nothing left.
      _db.execSQL("DELETE FROM `ar_game`");
      _db.execSQL("DELETE FROM `ar_prize`");
      _db.execSQL("DELETE FROM `ar_task`");
      _db.execSQL("DELETE FROM `ar_game_ar_task_ref`");
      _db.execSQL("DELETE FROM `ar_game_ar_prize_ref`");
      // Reached only if every DELETE succeeded. An exception skips this line, so endTransaction
      // rolls every delete back and no table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back even on failure. When the caller already holds a transaction, this
      // ends only the nested level, and the rows stay until the outer transaction commits.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the step is skipped when a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the space the deleted rows occupied; this can take
        // noticeable time on a large database.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports through
   * getRequiredConverters. Room reads this while building the database, to match converter
   * instances given to the builder against what each DAO needs. Keys are interfaces, so each DAO
   * appears once; a new DAO needs its own entry here.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AccountDao.class, AccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClientDao.class, ClientDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreDao.class, StoreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TownDao.class, TownDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubtownDao.class, SubtownDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KidDao.class, KidDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfferDao.class, OfferDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LeafletDao.class, LeafletDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShoppingListDao.class, ShoppingListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShoppingListItemDao.class, ShoppingListItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecommendationDao.class, RecommendationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreTypeDao.class, StoreTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PromotionDao.class, PromotionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CouponDao.class, CouponDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PetDao.class, PetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PetSpeciesDao.class, PetSpeciesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PetOffersDao.class, PetOffersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransactionDao.class, TransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShoppingListSyncItemDao.class, ShoppingListSyncItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShoppingListItemSyncItemDao.class, ShoppingListItemSyncItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShoppingListUserDao.class, ShoppingListUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PopupBannerDao.class, PopupBannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameDao.class, GameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssetDao.class, AssetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MarkdownOfferDao.class, MarkdownOfferDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MarkdownOffersDao.class, MarkdownOffersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WidgetDao.class, WidgetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecipeDao.class, RecipeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsBannerDao.class, NewsBannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelfScanStoreDao.class, SelfScanStoreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppPromotionDao.class, AppPromotionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StartAnimationDao.class, StartAnimationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CampaignDao.class, CampaignDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DealCategoryDao.class, DealCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DealBadgeDao.class, DealBadgeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoyaltyStoreDao.class, LoyaltyStoreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArGameDao.class, ArGameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArPrizeDao.class, ArPrizeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArTaskDao.class, ArTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArGameArTaskRefDao.class, ArGameArTaskRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArGameArPrizeRefDao.class, ArGameArPrizeRefDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty set: no AutoMigrationSpec class is required by this schema.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns an empty list and ignores the specs map, so no automatic migrations exist. Each
   * version step needs a Migration supplied through the builder; when none covers a step,
   * RoomOpenHelper either rebuilds through dropAllTables and createAllTables, if destructive
   * migration is allowed, or fails the open.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Lazily creates the DAO with double-checked locking and returns the same instance on every
   * later call. Example: two threads call this while the field is null; both pass the first check,
   * one enters the lock and builds the DAO, and the other then enters, sees it set, and returns
   * that same object.
   */
  @Override
  public AccountDao accountDao() {
    // Lock-free fast path once the DAO exists; the volatile field makes this read see a fully
    // built object.
    if (_accountDao != null) {
      return _accountDao;
    } else {
      // Locks on the database instance. Every accessor here uses the same monitor, so first-time
      // creation of different DAOs is serialized, which happens at most once per accessor.
      synchronized(this) {
        // Second check under the lock: another thread may have built the DAO between the unlocked
        // read and acquiring the lock. Without it two instances could be built and different
        // callers could hold different ones.
        if(_accountDao == null) {
          // The DAO receives this database, so its queries and transactions run through this
          // instance's open helper.
          _accountDao = new AccountDao_Impl(this);
        }
        // Returning inside the lock reads the field after any write made under the same monitor.
        return _accountDao;
      }
    }
  }

  /**
   * Same lazy pattern as accountDao; once built, the instance is shared by all callers for the
   * life of this database object.
   */
  @Override
  public ClientDao clientDao() {
    if (_clientDao != null) {
      return _clientDao;
    } else {
      synchronized(this) {
        if(_clientDao == null) {
          _clientDao = new ClientDao_Impl(this);
        }
        return _clientDao;
      }
    }
  }

  @Override
  public StoreDao storeDao() {
    if (_storeDao != null) {
      return _storeDao;
    } else {
      synchronized(this) {
        if(_storeDao == null) {
          _storeDao = new StoreDao_Impl(this);
        }
        return _storeDao;
      }
    }
  }

  @Override
  public TownDao townDao() {
    if (_townDao != null) {
      return _townDao;
    } else {
      synchronized(this) {
        if(_townDao == null) {
          _townDao = new TownDao_Impl(this);
        }
        return _townDao;
      }
    }
  }

  @Override
  public SubtownDao subtownDao() {
    if (_subtownDao != null) {
      return _subtownDao;
    } else {
      synchronized(this) {
        if(_subtownDao == null) {
          _subtownDao = new SubtownDao_Impl(this);
        }
        return _subtownDao;
      }
    }
  }

  @Override
  public KidDao kidDao() {
    if (_kidDao != null) {
      return _kidDao;
    } else {
      synchronized(this) {
        if(_kidDao == null) {
          _kidDao = new KidDao_Impl(this);
        }
        return _kidDao;
      }
    }
  }

  @Override
  public OfferDao offerDao() {
    if (_offerDao != null) {
      return _offerDao;
    } else {
      synchronized(this) {
        if(_offerDao == null) {
          _offerDao = new OfferDao_Impl(this);
        }
        return _offerDao;
      }
    }
  }

  @Override
  public LeafletDao leafletDao() {
    if (_leafletDao != null) {
      return _leafletDao;
    } else {
      synchronized(this) {
        if(_leafletDao == null) {
          _leafletDao = new LeafletDao_Impl(this);
        }
        return _leafletDao;
      }
    }
  }

  @Override
  public ShoppingListDao shoppingListDao() {
    if (_shoppingListDao != null) {
      return _shoppingListDao;
    } else {
      synchronized(this) {
        if(_shoppingListDao == null) {
          _shoppingListDao = new ShoppingListDao_Impl(this);
        }
        return _shoppingListDao;
      }
    }
  }

  @Override
  public ShoppingListItemDao shoppingListItemDao() {
    if (_shoppingListItemDao != null) {
      return _shoppingListItemDao;
    } else {
      synchronized(this) {
        if(_shoppingListItemDao == null) {
          _shoppingListItemDao = new ShoppingListItemDao_Impl(this);
        }
        return _shoppingListItemDao;
      }
    }
  }

  @Override
  public RecommendationDao recommendationDao() {
    if (_recommendationDao != null) {
      return _recommendationDao;
    } else {
      synchronized(this) {
        if(_recommendationDao == null) {
          _recommendationDao = new RecommendationDao_Impl(this);
        }
        return _recommendationDao;
      }
    }
  }

  @Override
  public StoreTypeDao storeTypeDao() {
    if (_storeTypeDao != null) {
      return _storeTypeDao;
    } else {
      synchronized(this) {
        if(_storeTypeDao == null) {
          _storeTypeDao = new StoreTypeDao_Impl(this);
        }
        return _storeTypeDao;
      }
    }
  }

  @Override
  public PromotionDao promotionDao() {
    if (_promotionDao != null) {
      return _promotionDao;
    } else {
      synchronized(this) {
        if(_promotionDao == null) {
          _promotionDao = new PromotionDao_Impl(this);
        }
        return _promotionDao;
      }
    }
  }

  @Override
  public CouponDao couponDao() {
    if (_couponDao != null) {
      return _couponDao;
    } else {
      synchronized(this) {
        if(_couponDao == null) {
          _couponDao = new CouponDao_Impl(this);
        }
        return _couponDao;
      }
    }
  }

  @Override
  public PetDao petDao() {
    if (_petDao != null) {
      return _petDao;
    } else {
      synchronized(this) {
        if(_petDao == null) {
          _petDao = new PetDao_Impl(this);
        }
        return _petDao;
      }
    }
  }

  @Override
  public PetSpeciesDao petSpeciesDao() {
    if (_petSpeciesDao != null) {
      return _petSpeciesDao;
    } else {
      synchronized(this) {
        if(_petSpeciesDao == null) {
          _petSpeciesDao = new PetSpeciesDao_Impl(this);
        }
        return _petSpeciesDao;
      }
    }
  }

  @Override
  public PetOffersDao petOffersDao() {
    if (_petOffersDao != null) {
      return _petOffersDao;
    } else {
      synchronized(this) {
        if(_petOffersDao == null) {
          _petOffersDao = new PetOffersDao_Impl(this);
        }
        return _petOffersDao;
      }
    }
  }

  @Override
  public TransactionDao transactionDao() {
    if (_transactionDao != null) {
      return _transactionDao;
    } else {
      synchronized(this) {
        if(_transactionDao == null) {
          _transactionDao = new TransactionDao_Impl(this);
        }
        return _transactionDao;
      }
    }
  }

  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  /**
   * The method name differs from the field and type names, but the field it fills is
   * _shoppingListSyncItemDao, created once like the others.
   */
  @Override
  public ShoppingListSyncItemDao shoppingListSyncDao() {
    if (_shoppingListSyncItemDao != null) {
      return _shoppingListSyncItemDao;
    } else {
      synchronized(this) {
        if(_shoppingListSyncItemDao == null) {
          _shoppingListSyncItemDao = new ShoppingListSyncItemDao_Impl(this);
        }
        return _shoppingListSyncItemDao;
      }
    }
  }

  /**
   * Fills _shoppingListItemSyncItemDao under the shared lock; the method name omits the word Item
   * that the type name carries.
   */
  @Override
  public ShoppingListItemSyncItemDao shoppingListItemSyncDao() {
    if (_shoppingListItemSyncItemDao != null) {
      return _shoppingListItemSyncItemDao;
    } else {
      synchronized(this) {
        if(_shoppingListItemSyncItemDao == null) {
          _shoppingListItemSyncItemDao = new ShoppingListItemSyncItemDao_Impl(this);
        }
        return _shoppingListItemSyncItemDao;
      }
    }
  }

  @Override
  public ShoppingListUserDao shoppingListUserDao() {
    if (_shoppingListUserDao != null) {
      return _shoppingListUserDao;
    } else {
      synchronized(this) {
        if(_shoppingListUserDao == null) {
          _shoppingListUserDao = new ShoppingListUserDao_Impl(this);
        }
        return _shoppingListUserDao;
      }
    }
  }

  @Override
  public PopupBannerDao popupBannerDao() {
    if (_popupBannerDao != null) {
      return _popupBannerDao;
    } else {
      synchronized(this) {
        if(_popupBannerDao == null) {
          _popupBannerDao = new PopupBannerDao_Impl(this);
        }
        return _popupBannerDao;
      }
    }
  }

  @Override
  public GameDao gameDao() {
    if (_gameDao != null) {
      return _gameDao;
    } else {
      synchronized(this) {
        if(_gameDao == null) {
          _gameDao = new GameDao_Impl(this);
        }
        return _gameDao;
      }
    }
  }

  @Override
  public AssetDao assetDao() {
    if (_assetDao != null) {
      return _assetDao;
    } else {
      synchronized(this) {
        if(_assetDao == null) {
          _assetDao = new AssetDao_Impl(this);
        }
        return _assetDao;
      }
    }
  }

  @Override
  public MarkdownOfferDao markdownOfferDao() {
    if (_markdownOfferDao != null) {
      return _markdownOfferDao;
    } else {
      synchronized(this) {
        if(_markdownOfferDao == null) {
          _markdownOfferDao = new MarkdownOfferDao_Impl(this);
        }
        return _markdownOfferDao;
      }
    }
  }

  @Override
  public MarkdownOffersDao markdownOffersDao() {
    if (_markdownOffersDao != null) {
      return _markdownOffersDao;
    } else {
      synchronized(this) {
        if(_markdownOffersDao == null) {
          _markdownOffersDao = new MarkdownOffersDao_Impl(this);
        }
        return _markdownOffersDao;
      }
    }
  }

  @Override
  public WidgetDao widgetDao() {
    if (_widgetDao != null) {
      return _widgetDao;
    } else {
      synchronized(this) {
        if(_widgetDao == null) {
          _widgetDao = new WidgetDao_Impl(this);
        }
        return _widgetDao;
      }
    }
  }

  @Override
  public RecipeDao recipeDao() {
    if (_recipeDao != null) {
      return _recipeDao;
    } else {
      synchronized(this) {
        if(_recipeDao == null) {
          _recipeDao = new RecipeDao_Impl(this);
        }
        return _recipeDao;
      }
    }
  }

  @Override
  public NewsBannerDao newsBannerDao() {
    if (_newsBannerDao != null) {
      return _newsBannerDao;
    } else {
      synchronized(this) {
        if(_newsBannerDao == null) {
          _newsBannerDao = new NewsBannerDao_Impl(this);
        }
        return _newsBannerDao;
      }
    }
  }

  @Override
  public SelfScanStoreDao selfScanStoreDao() {
    if (_selfScanStoreDao != null) {
      return _selfScanStoreDao;
    } else {
      synchronized(this) {
        if(_selfScanStoreDao == null) {
          _selfScanStoreDao = new SelfScanStoreDao_Impl(this);
        }
        return _selfScanStoreDao;
      }
    }
  }

  @Override
  public AppPromotionDao appPromotionDao() {
    if (_appPromotionDao != null) {
      return _appPromotionDao;
    } else {
      synchronized(this) {
        if(_appPromotionDao == null) {
          _appPromotionDao = new AppPromotionDao_Impl(this);
        }
        return _appPromotionDao;
      }
    }
  }

  @Override
  public StartAnimationDao startAnimationDao() {
    if (_startAnimationDao != null) {
      return _startAnimationDao;
    } else {
      synchronized(this) {
        if(_startAnimationDao == null) {
          _startAnimationDao = new StartAnimationDao_Impl(this);
        }
        return _startAnimationDao;
      }
    }
  }

  @Override
  public CampaignDao campaignDao() {
    if (_campaignDao != null) {
      return _campaignDao;
    } else {
      synchronized(this) {
        if(_campaignDao == null) {
          _campaignDao = new CampaignDao_Impl(this);
        }
        return _campaignDao;
      }
    }
  }

  @Override
  public DealCategoryDao dealCategoryDao() {
    if (_dealCategoryDao != null) {
      return _dealCategoryDao;
    } else {
      synchronized(this) {
        if(_dealCategoryDao == null) {
          _dealCategoryDao = new DealCategoryDao_Impl(this);
        }
        return _dealCategoryDao;
      }
    }
  }

  @Override
  public DealBadgeDao dealBadgeDao() {
    if (_dealBadgeDao != null) {
      return _dealBadgeDao;
    } else {
      synchronized(this) {
        if(_dealBadgeDao == null) {
          _dealBadgeDao = new DealBadgeDao_Impl(this);
        }
        return _dealBadgeDao;
      }
    }
  }

  @Override
  public LoyaltyStoreDao loyaltyStoreDao() {
    if (_loyaltyStoreDao != null) {
      return _loyaltyStoreDao;
    } else {
      synchronized(this) {
        if(_loyaltyStoreDao == null) {
          _loyaltyStoreDao = new LoyaltyStoreDao_Impl(this);
        }
        return _loyaltyStoreDao;
      }
    }
  }

  /**
   * The DAO built here works with ar_game, whose deletes cascade into both AR reference tables
   * once onOpen has enabled foreign keys.
   */
  @Override
  public ArGameDao arGameDao() {
    if (_arGameDao != null) {
      return _arGameDao;
    } else {
      synchronized(this) {
        if(_arGameDao == null) {
          _arGameDao = new ArGameDao_Impl(this);
        }
        return _arGameDao;
      }
    }
  }

  @Override
  public ArPrizeDao arPrizeDao() {
    if (_arPrizeDao != null) {
      return _arPrizeDao;
    } else {
      synchronized(this) {
        if(_arPrizeDao == null) {
          _arPrizeDao = new ArPrizeDao_Impl(this);
        }
        return _arPrizeDao;
      }
    }
  }

  @Override
  public ArTaskDao arTaskDao() {
    if (_arTaskDao != null) {
      return _arTaskDao;
    } else {
      synchronized(this) {
        if(_arTaskDao == null) {
          _arTaskDao = new ArTaskDao_Impl(this);
        }
        return _arTaskDao;
      }
    }
  }

  /**
   * Created independently of arGameDao and arTaskDao; the composite key and cascades of its table
   * apply however the three DAOs are combined.
   */
  @Override
  public ArGameArTaskRefDao arGameArTaskRefDao() {
    if (_arGameArTaskRefDao != null) {
      return _arGameArTaskRefDao;
    } else {
      synchronized(this) {
        if(_arGameArTaskRefDao == null) {
          _arGameArTaskRefDao = new ArGameArTaskRefDao_Impl(this);
        }
        return _arGameArTaskRefDao;
      }
    }
  }

  /**
   * Last of the lazily created DAOs; like every accessor above, it is built on first call and then
   * served from the volatile field without locking.
   */
  @Override
  public ArGameArPrizeRefDao arGameArPrizeRefDao() {
    if (_arGameArPrizeRefDao != null) {
      return _arGameArPrizeRefDao;
    } else {
      synchronized(this) {
        if(_arGameArPrizeRefDao == null) {
          _arGameArPrizeRefDao = new ArGameArPrizeRefDao_Impl(this);
        }
        return _arGameArPrizeRefDao;
      }
    }
  }
}
