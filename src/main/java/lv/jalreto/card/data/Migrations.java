/*
 * Upgrades the app's SQLite schema one version at a time, through consecutive single-step Room
 * migrations from version 4 up to 111 with no gaps. Each constant is an anonymous Migration whose
 * migrate method only issues raw SQL through SupportSQLiteDatabase.execSQL; no step reads rows
 * back or branches on what the database holds. When these constants are registered with Room, Room
 * chains the steps that join the stored version to the target version and calls them in ascending
 * order, so each step may assume every earlier step has already run. The constants share no state;
 * their only coupling is that later steps alter, drop or recreate tables made by earlier ones, so
 * edits to one step can change what a later step finds.
 */
package lv.jalreto.card.data;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Holds only static Migration constants; the class is final and has no usable constructor, so it
 * serves purely as a named holder for the version chain.
 */
public final class Migrations {
    /**
     * Throwing AssertionError makes instantiation fail even if the private constructor is reached
     * through reflection.
     */
    private Migrations() {
        throw new AssertionError();
    }

    /**
     * Start of the chain: no constant here starts below version 4, so a database older than that
     * has no upgrade path in this class. SQLite only allows ALTER TABLE ADD COLUMN with NOT NULL
     * when a non-null DEFAULT is given, which is why every NOT NULL column added in this class
     * carries a DEFAULT. Existing client rows receive 0 here.
     */
    public static final Migration V_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE client " +
                    "ADD COLUMN accept_lotteries " +
                    "INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * A database opened at version 5 reaches 6 only through this step. Client rows stored before
     * it read accept_social as 0 afterwards.
     */
    public static final Migration V_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE client " +
                    "ADD COLUMN accept_social " +
                    "INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Every existing town row gets country_id 0. Nothing in the step looks up a real value for old
     * rows, so 0 is what later code sees for towns stored before version 7.
     */
    public static final Migration V_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE town " +
                    "ADD COLUMN country_id " +
                    "INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Two separate ALTER statements, because SQLite's ALTER TABLE adds exactly one column per
     * statement; every multi-column step below follows the same rule.
     */
    public static final Migration V_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE client " +
                    "ADD COLUMN in_kids_club " +
                    "INTEGER NOT NULL DEFAULT 0");

            database.execSQL("ALTER TABLE client " +
                    "ADD COLUMN in_wine_club " +
                    "INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Both added columns default to 0, so a client row stored at version 8 reads 0 for each of
     * them after the upgrade, until the app writes the row again.
     */
    public static final Migration V_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE client " +
                    "ADD COLUMN accepted_privacy_policy " +
                    "INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE client " +
                    "ADD COLUMN accepted_terms_and_conditions " +
                    "INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration V_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // IF NOT EXISTS turns the statement into a no-op when a table named kid is already
            // present. In that case the existing column layout is kept as it is, and any mismatch
            // only shows up when Room checks the schema after the chain finishes.
            database.execSQL("CREATE TABLE IF NOT EXISTS `kid` (" +
                    "`id` TEXT NOT NULL, " +
                    "`name` TEXT, " +
                    "`birthDay` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))");
        }
    };

    /**
     * Creates offer with a TEXT primary key. Later steps keep adding columns to it rather than
     * recreating it, so rows stored here survive every later upgrade.
     */
    public static final Migration V_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // badges and category are plain TEXT columns, so any structured value they carry is
            // serialized by code outside SQL, and SQLite does not check its shape.
            database.execSQL("CREATE TABLE IF NOT EXISTS `offer` (" +
                    "`id` TEXT NOT NULL, " +
                    "`title` TEXT, " +
                    "`description` TEXT, " +
                    "`category` TEXT, " +
                    "`imageUrl` TEXT, " +
                    "`badges` TEXT, " +
                    "PRIMARY KEY(`id`))");
        }
    };

    /**
     * Creates three tables in one step. tag_ids and mass_offer_ids are plain TEXT with no foreign
     * keys, so the database enforces no link between mass_offer, tag and mass_offer_group. The
     * localized names are kept as one nullable column per language suffix instead of a separate
     * table. All three tables are dropped again at V_93_94.
     */
    public static final Migration V_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `tag` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`offers_count` INTEGER NOT NULL, " +
                    "`name_en` TEXT, " +
                    "`name_lv` TEXT, " +
                    "`name_lt` TEXT, " +
                    "`name_et` TEXT, " +
                    "`name_ru` TEXT, " +
                    "PRIMARY KEY(`id`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `mass_offer` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`title` TEXT, " +
                    "`description` TEXT, " +
                    "`image_url` TEXT, " +
                    "`tag_ids` TEXT, " +
                    "PRIMARY KEY(`id`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `mass_offer_group` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`position` INTEGER NOT NULL, " +
                    "`mass_offer_ids` TEXT, " +
                    "`name_en` TEXT, " +
                    "`name_lv` TEXT, " +
                    "`name_lt` TEXT, " +
                    "`name_et` TEXT, " +
                    "`name_ru` TEXT, " +
                    "PRIMARY KEY(`id`))");
        }
    };

    /**
     * Seven nullable TEXT columns with no DEFAULT, so every existing mass_offer row holds NULL in
     * each until it is rewritten. Room's schema check therefore expects the matching entity fields
     * to be nullable.
     */
    public static final Migration V_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE mass_offer " +
                    "ADD COLUMN valid_from " +
                    "TEXT");

            database.execSQL("ALTER TABLE mass_offer " +
                    "ADD COLUMN valid_to " +
                    "TEXT");

            database.execSQL("ALTER TABLE mass_offer " +
                    "ADD COLUMN availability_en " +
                    "TEXT");
            database.execSQL("ALTER TABLE mass_offer " +
                    "ADD COLUMN availability_lv " +
                    "TEXT");
            database.execSQL("ALTER TABLE mass_offer " +
                    "ADD COLUMN availability_lt " +
                    "TEXT");
            database.execSQL("ALTER TABLE mass_offer " +
                    "ADD COLUMN availability_et " +
                    "TEXT");
            database.execSQL("ALTER TABLE mass_offer " +
                    "ADD COLUMN availability_ru " +
                    "TEXT");
        }
    };

    /**
     * Adds the same column to two tables. SQLiteOpenHelper runs the upgrade inside one
     * transaction, so if the second ALTER throws, the first is rolled back too, and the database
     * stays at its previous version.
     */
    public static final Migration V_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE offer " +
                    "ADD COLUMN alcohol " +
                    "INTEGER NOT NULL DEFAULT 0");

            database.execSQL("ALTER TABLE mass_offer " +
                    "ADD COLUMN alcohol " +
                    "INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * loyalty_store created here with an INTEGER id is dropped at V_90_91 and recreated at
     * V_101_102 with a TEXT id and a code column in place of store_code. A database that passes
     * through both steps ends with the later shape and none of the rows stored here.
     */
    public static final Migration V_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_store` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "`store_code` TEXT, " +
                    "PRIMARY KEY(`id`))");

            // Nullable with no default, so store_code is NULL for existing clients, while
            // favourite_store_id on the next line starts at 0.
            database.execSQL("ALTER TABLE client ADD COLUMN store_code TEXT");
            database.execSQL("ALTER TABLE client ADD COLUMN favourite_store_id INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Nullable TEXT column, so every existing client holds NULL in default_store_code after this
     * step.
     */
    public static final Migration V_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE client " +
                    "ADD COLUMN default_store_code TEXT");
        }
    };

    /**
     * ALTER TABLE throws if account is absent, and no step in this class creates that table. Any
     * database upgraded through here must therefore already contain account at its starting
     * version.
     */
    public static final Migration V_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE account " +
                    "ADD COLUMN expired_date INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * feedback lives only between this step and V_90_91, which drops it. A database upgraded
     * across both steps never keeps rows from this table.
     */
    public static final Migration V_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `feedback` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "`type` INTEGER NOT NULL, " +
                    "`priority` INTEGER NOT NULL, " +
                    "`placements` TEXT, " +
                    "`questions` TEXT, " +
                    "`startsAt` INTEGER NOT NULL, " +
                    "`endsAt` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))");
        }
    };

    /**
     * Existing mass_offer rows get NULL in both time columns, alongside the NULL date columns
     * added at V_12_13.
     */
    public static final Migration V_18_19 = new Migration(18, 19) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE mass_offer " +
                    "ADD COLUMN valid_from_time " +
                    "TEXT");

            database.execSQL("ALTER TABLE mass_offer " +
                    "ADD COLUMN valid_to_time " +
                    "TEXT");
        }
    };

    /**
     * The column name is camelCase, unlike most mass_offer columns. It has to match exactly the
     * column name Room expects for the mapped field, or schema validation fails after the upgrade.
     */
    public static final Migration V_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE mass_offer " +
                    "ADD COLUMN showValidityPeriod " +
                    "INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * DROP TABLE IF EXISTS succeeds whether or not loyalty_card is present. Its rows are discarded
     * rather than copied into the new client column, so loyalty_card_token starts NULL for every
     * client.
     */
    public static final Migration V_20_21 = new Migration(20, 21) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS loyalty_card");
            database.execSQL("ALTER TABLE client ADD COLUMN loyalty_card_token TEXT");
        }
    };

    /**
     * Creates the list and item tables with TEXT ids. The link from a list to its items is the
     * item_ids TEXT column, not a foreign key, so SQLite does not stop an item row from being
     * deleted while a list still names it.
     */
    public static final Migration V_21_22 = new Migration(21, 22) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list_item` (" +
                    "`id` TEXT NOT NULL, " +
                    "`name` TEXT, " +
                    "`quantity` INTEGER NOT NULL, " +
                    "`completed` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list` (" +
                    "`id` TEXT NOT NULL, " +
                    "`name` TEXT, " +
                    "`item_ids` TEXT, " +
                    "PRIMARY KEY(`id`))");
        }
    };

    /**
     * Both time columns default to 0 for items created before version 23. Code that reads them has
     * to treat 0 as "no value stored", since no real time was ever written for those rows.
     */
    public static final Migration V_22_23 = new Migration(22, 23) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE shopping_list_item " +
                    "ADD COLUMN creation_time " +
                    "INTEGER NOT NULL DEFAULT 0");

            database.execSQL("ALTER TABLE shopping_list_item " +
                    "ADD COLUMN completed_time " +
                    "INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration V_23_24 = new Migration(23, 24) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `recommendation` (" +
                    "`id` TEXT NOT NULL, " +
                    "`name` TEXT, " +
                    "`last_usage_time` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))");
        }
    };

    /**
     * Every existing item gets position 0, so old items all tie on this column until something
     * rewrites their positions.
     */
    public static final Migration V_24_25 = new Migration(24, 25) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE shopping_list_item " +
                    "ADD COLUMN position " +
                    "INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Creates store_type, then widens store with ten columns and fills the new coordinate pair
     * from the old one. The order matters: the UPDATE at the end can only run once both coordinate
     * columns exist.
     */
    public static final Migration V_25_26 = new Migration(25, 26) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `store_type` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "`imageUrl` TEXT, " +
                    "PRIMARY KEY(`id`))");

            database.execSQL("ALTER TABLE `store` " +
                    "ADD COLUMN " +
                    "`country` TEXT");

            database.execSQL("ALTER TABLE `store` " +
                    "ADD COLUMN " +
                    "`phone` TEXT");

            database.execSQL("ALTER TABLE `store` " +
                    "ADD COLUMN " +
                    "`emailReport` TEXT");

            database.execSQL("ALTER TABLE `store` " +
                    "ADD COLUMN " +
                    "`keywords` TEXT");

            database.execSQL("ALTER TABLE `store` " +
                    "ADD COLUMN " +
                    "`hours_work_days` TEXT");

            database.execSQL("ALTER TABLE `store` " +
                    "ADD COLUMN " +
                    "`hours_special_work_days` TEXT");

            database.execSQL("ALTER TABLE `store` " +
                    "ADD COLUMN " +
                    "`type_id` INTEGER NOT NULL DEFAULT 0");

            database.execSQL("ALTER TABLE `store` " +
                    "ADD COLUMN " +
                    "`parking` INTEGER NOT NULL DEFAULT 0");

            // Declared nullable with DEFAULT 0, so before the UPDATE below runs, every existing
            // row briefly holds 0.0 in both coordinate columns.
            database.execSQL("ALTER TABLE `store` " +
                    "ADD COLUMN " +
                    "`coordinates_latitude` " +
                    "REAL DEFAULT 0");

            database.execSQL("ALTER TABLE `store` " +
                    "ADD COLUMN " +
                    "`coordinates_longitude` " +
                    "REAL DEFAULT 0");

            // Copies every row's existing latitude and longitude into the new columns, so store
            // must still have those two columns at version 25, or execSQL throws. There is no
            // WHERE clause: every row is rewritten, and a row whose latitude is NULL ends with
            // NULL rather than the default 0. The old columns are left in place, because this step
            // only adds columns.
            database.execSQL("UPDATE `store` SET " +
                    "`coordinates_latitude` = `latitude`, " +
                    "`coordinates_longitude` = `longitude`");
        }
    };

    /**
     * startAt and endsAt are NOT NULL with no default, so every insert into promotion has to
     * supply both values. A position column is added later, at V_70_71.
     */
    public static final Migration V_26_27 = new Migration(26, 27) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `promotion` (`id` INTEGER NOT NULL," +
                    " `name` TEXT," +
                    " `url` TEXT," +
                    " `image` TEXT," +
                    " `startAt` INTEGER NOT NULL," +
                    " `endsAt` INTEGER NOT NULL," +
                    " `featured` INTEGER NOT NULL," +
                    " PRIMARY KEY(`id`))");
        }
    };

    public static final Migration V_27_28 = new Migration(27, 28) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // The first coupon table has an INTEGER id and an INTEGER discount. Both go away at
            // V_68_69, which drops and recreates the table with a TEXT id and no discount column.
            database.execSQL("CREATE TABLE IF NOT EXISTS `coupon` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`title` TEXT, " +
                    "`description` TEXT, " +
                    "`information` TEXT, " +
                    "`image_url` TEXT, " +
                    "`design` TEXT, " +
                    "`discount` INTEGER NOT NULL, " +
                    "`activated` INTEGER NOT NULL, " +
                    "`valid_from` TEXT, " +
                    "`valid_to` TEXT, " +
                    "PRIMARY KEY(`id`))");
        }
    };

    /**
     * banner later gains order_index at V_45_46 and digital_coupon_banner at V_71_72, and the
     * whole table is dropped at V_93_94.
     */
    public static final Migration V_28_29 = new Migration(28, 29) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `banner` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "`url` TEXT, " +
                    "`image` TEXT, " +
                    "`starts_at` INTEGER NOT NULL, " +
                    "`ends_at` INTEGER NOT NULL, " +
                    "`show_in_menu` INTEGER NOT NULL, " +
                    "`show_in_home` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))");
        }
    };

    /**
     * in_pets_club defaults to 0 for existing clients, while clubs is nullable TEXT and starts
     * NULL.
     */
    public static final Migration V_29_30 = new Migration(29, 30) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `client` ADD COLUMN `in_pets_club` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `client` ADD COLUMN `clubs` TEXT");
        }
    };

    /**
     * pet_species is keyed by its TEXT code, but pet.code has no foreign key to it, so a pet row
     * may hold a code with no matching species row.
     */
    public static final Migration V_30_31 = new Migration(30, 31) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `pet` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "`code` TEXT, " +
                    "`birth_day` TEXT, " +
                    "PRIMARY KEY(`id`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `pet_species` (" +
                    "`code` TEXT NOT NULL, " +
                    "`name` TEXT, " +
                    "PRIMARY KEY(`code`))");
        }
    };

    /**
     * points is REAL NOT NULL with no default, so every insert into pet_offers has to supply it.
     */
    public static final Migration V_31_32 = new Migration(31, 32) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `pet_offers` (`id` INTEGER NOT NULL," +
                    " `title` TEXT," +
                    " `points` REAL NOT NULL," +
                    " `valid_from` TEXT," +
                    " `valid_to` TEXT," +
                    " PRIMARY KEY(`id`))");
        }
    };

    /**
     * Both columns are added to the INTEGER-id coupon table. The recreated table at V_68_69
     * declares them again from scratch, so values written to them here do not survive that step.
     */
    public static final Migration V_32_33 = new Migration(32, 33) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `coupon` ADD COLUMN `validity_type` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `coupon` ADD COLUMN `discount_text` TEXT");
        }
    };

    /**
     * Adds a REAL balance to client, defaulting to 0.0 for existing rows, and creates two tables
     * that are both dropped again at V_93_94. Unlike coupon, reward_coupon stores discount as
     * TEXT.
     */
    public static final Migration V_33_34 = new Migration(33, 34) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `client` ADD COLUMN `reward_points` REAL NOT NULL DEFAULT 0");
            database.execSQL("CREATE TABLE IF NOT EXISTS `reward` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "`url` TEXT, " +
                    "`image` TEXT, " +
                    "`starts_at` INTEGER NOT NULL, " +
                    "`ends_at` INTEGER NOT NULL, " +
                    "`colors_bubble` TEXT, " +
                    "`colors_bubble_text` TEXT, " +
                    "`colors_progress_bar` TEXT, " +
                    "PRIMARY KEY(`id`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `reward_coupon` (`id` INTEGER NOT NULL," +
                    " `title` TEXT," +
                    " `description` TEXT," +
                    " `information` TEXT," +
                    " `image_url` TEXT," +
                    " `design` TEXT," +
                    " `discount` TEXT," +
                    " `activated` INTEGER NOT NULL," +
                    " `valid_from` TEXT," +
                    " `valid_to` TEXT," +
                    " `validity_type` INTEGER NOT NULL," +
                    " `selected` INTEGER NOT NULL," +
                    " `available` INTEGER NOT NULL," +
                    " `points_from` REAL NOT NULL," +
                    " `points_to` REAL NOT NULL," +
                    " `thumb_url` TEXT," +
                    " PRIMARY KEY(`id`))");
        }
    };

    public static final Migration V_34_35 = new Migration(34, 35) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // transaction is an SQL keyword, so the table name is backquoted in every statement
            // that touches it. AUTOINCREMENT makes SQLite record the highest id in sqlite_sequence
            // and never reuse the id of a deleted row.
            database.execSQL("CREATE TABLE IF NOT EXISTS `transaction` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`date` INTEGER NOT NULL, " +
                    "`card_or_account_number` TEXT, " +
                    "`store_name` TEXT, " +
                    "`amount` REAL NOT NULL, " +
                    "`credit_amount` REAL NOT NULL, " +
                    "`discount_amount` REAL NOT NULL, " +
                    "`debit_amount` REAL NOT NULL, " +
                    "`type` TEXT" +
                    ")");
        }
    };

    public static final Migration V_35_36 = new Migration(35, 36) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // order is an SQL keyword, hence the backquotes here and in every later ALTER on this
            // table. The primary key is the TEXT number, so inserting a second row with the same
            // number conflicts.
            database.execSQL("CREATE TABLE IF NOT EXISTS `order` (" +
                    "`number` TEXT NOT NULL, " +
                    "`bag_code` TEXT, " +
                    "`age_check` INTEGER NOT NULL, " +
                    "`store_name` TEXT, " +
                    "`store_address` TEXT, " +
                    "`store_hours` TEXT, " +
                    "`slot` INTEGER NOT NULL, " +
                    "`location_id` INTEGER NOT NULL, " +
                    "`locations` TEXT, " +
                    "PRIMARY KEY(`number`)" +
                    ")");
        }
    };

    public static final Migration V_36_37 = new Migration(36, 37) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing offers get show_raw_image 0.
            database.execSQL("ALTER TABLE `offer` ADD COLUMN `show_raw_image` INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration V_37_38 = new Migration(37, 38) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The only added NOT NULL column in this class whose default is 1, so every existing
            // store_type row reads 1 here, while the two order columns below start at 0.
            database.execSQL("ALTER TABLE `store_type` ADD COLUMN `show_in_filter` INTEGER NOT NULL DEFAULT 1");
            database.execSQL("ALTER TABLE `order` ADD COLUMN `start_time` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `order` ADD COLUMN `end_time` INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration V_38_39 = new Migration(38, 39) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both flags start at 0 for existing stores, until the rows are rewritten.
            database.execSQL("ALTER TABLE `store` ADD COLUMN `has_drive_in` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `store` ADD COLUMN `has_pick_up` INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration V_39_40 = new Migration(39, 40) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // shared defaults to 0 for existing lists; accessed_role stays NULL.
            database.execSQL("ALTER TABLE `shopping_list` ADD COLUMN `shared` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `shopping_list` ADD COLUMN `accessed_role` TEXT");
        }
    };

    public static final Migration V_40_41 = new Migration(40, 41) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing items get deleted 0, and entry_id (next statement) NULL. An item stored
            // before version 41 therefore reads as not marked deleted.
            database.execSQL("ALTER TABLE `shopping_list_item`" +
                    " ADD COLUMN `deleted` INTEGER NOT NULL DEFAULT 0");

            database.execSQL("ALTER TABLE `shopping_list_item`" +
                    " ADD COLUMN `entry_id` TEXT");
        }
    };

    public static final Migration V_41_42 = new Migration(41, 42) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both sync tables use AUTOINCREMENT ids, so a row's id grows with insertion order and
            // is never reused after deletion. The list and item references are plain TEXT with no
            // foreign keys, so SQLite does not check that the referenced lists or items still
            // exist.
            database.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list_item_sync_item` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`shopping_list_id` TEXT, " +
                "`shopping_list_item_id` TEXT, " +
                "`sync_action` TEXT" +
                ")");

            database.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list_sync_item` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`shopping_list_id` TEXT, " +
                "`sync_action` TEXT" +
                ")");
        }
    };

    public static final Migration V_42_43 = new Migration(42, 43) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Sync rows queued before version 43 keep NULL payloads in both tables after this
            // step.
            database.execSQL("ALTER TABLE `shopping_list_item_sync_item`" +
                " ADD COLUMN `payload` TEXT");

            database.execSQL("ALTER TABLE `shopping_list_sync_item`" +
                " ADD COLUMN `payload` TEXT");
        }
    };

    public static final Migration V_43_44 = new Migration(43, 44) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // list_id is plain TEXT with no foreign key, so users are tied to lists only by code
            // that matches ids. accepted is NOT NULL with no default, so every insert must supply
            // it.
            database.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list_user` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`nickname` TEXT, " +
                "`share_url` TEXT, " +
                "`role` TEXT, " +
                "`accepted` INTEGER NOT NULL, " +
                "`share_key` TEXT, " +
                "`list_id` TEXT" +
                ")");
        }
    };

    public static final Migration V_44_45 = new Migration(44, 45) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both columns are nullable, so users stored earlier read NULL for owner_name and
            // clients_id.
            database.execSQL("ALTER TABLE `shopping_list_user`" +
                " ADD COLUMN `owner_name` TEXT");
            database.execSQL("ALTER TABLE `shopping_list_user`" +
                " ADD COLUMN `clients_id` TEXT");
        }
    };

    public static final Migration V_45_46 = new Migration(45, 46) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Every existing banner gets order_index 0, so old banners tie on it until they are
            // rewritten.
            database.execSQL("ALTER TABLE `banner`" +
                " ADD COLUMN `order_index` INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration V_46_47 = new Migration(46, 47) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nullable link column; existing mass offers read NULL.
            database.execSQL("ALTER TABLE `mass_offer`" +
                " ADD COLUMN `ecom_link` TEXT");
        }
    };

    public static final Migration V_47_48 = new Migration(47, 48) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing transaction rows read NULL for image_url; the keyword table name stays
            // backquoted.
            database.execSQL("ALTER TABLE `transaction`" +
                " ADD COLUMN `image_url` TEXT");
        }
    };

    public static final Migration V_48_49 = new Migration(48, 49) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Touches two tables in one step: offer gets a 0-default flag and reward a nullable
            // title.
            database.execSQL("ALTER TABLE `offer` ADD COLUMN `household` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `reward` ADD COLUMN `card_title` TEXT");
        }
    };

    public static final Migration V_49_50 = new Migration(49, 50) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nullable; every earlier transaction row reads NULL for pdf_url.
            database.execSQL("ALTER TABLE `transaction` ADD COLUMN `pdf_url` TEXT");
        }
    };

    public static final Migration V_50_51 = new Migration(50, 51) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both digital receipt flags start at 0 for existing clients.
            database.execSQL("ALTER TABLE `client` ADD COLUMN `digital_receipt` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `client` ADD COLUMN `email_digital_receipt` INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration V_51_52 = new Migration(51, 52) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Two camelCase NOT NULL flags defaulting to 0. Their names must match the column
            // names Room expects exactly, including case-sensitive spelling in the mapped entity.
            database.execSQL("ALTER TABLE `client` ADD COLUMN `mobileScanCustomer` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `client` ADD COLUMN `mobileScanSuspended` INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration V_52_53 = new Migration(52, 53) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Same column name as the one added to mass_offer at V_46_47, now on offer, nullable
            // with no default.
            database.execSQL("ALTER TABLE `offer`" +
                " ADD COLUMN `ecom_link` TEXT");
        }
    };

    public static final Migration V_53_54 = new Migration(53, 54) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // id is declared INTEGER PRIMARY KEY directly on the column, which makes it an alias
            // of SQLite's rowid. Inserting a row with an id that already exists conflicts instead
            // of adding a duplicate. This table is dropped at V_93_94.
            database.execSQL("CREATE TABLE IF NOT EXISTS `self_scan_recent_store` (" +
                "`id` INTEGER PRIMARY KEY NOT NULL, " +
                "`timestamp` INTEGER NOT NULL" +
                ")");
        }
    };

    public static final Migration V_54_55 = new Migration(54, 55) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Same rowid-alias id as above. position is NOT NULL with no default, so each insert
            // has to supply it.
            database.execSQL("CREATE TABLE IF NOT EXISTS `leaflet` (" +
                "`id` INTEGER PRIMARY KEY NOT NULL, " +
                " `name` TEXT, " +
                "`date` TEXT, " +
                "`image` TEXT, " +
                "`pdf` TEXT, " +
                "`web_link` TEXT, " +
                "`position` INTEGER NOT NULL" +
                ")");
        }
    };

    public static final Migration V_55_56 = new Migration(55, 56) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // type, startAt and endsAt are NOT NULL with no defaults, so every popup_banner insert
            // must supply all three. fullscreen_url joins at V_67_68.
            database.execSQL("CREATE TABLE IF NOT EXISTS `popup_banner` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "`type` INTEGER NOT NULL, " +
                    "`url` TEXT, " +
                    "`image` TEXT, " +
                    "`startAt` INTEGER NOT NULL, " +
                    "`endsAt` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))");
        }
    };

    public static final Migration V_56_57 = new Migration(56, 57) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Later steps add remote_order, rewards_collected and the two activated_* columns to
            // game; cards is plain TEXT.
            database.execSQL("CREATE TABLE IF NOT EXISTS `game` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "`description` TEXT, " +
                    "`product_url` TEXT, " +
                    "`image_url` TEXT, " +
                    "`new` INTEGER NOT NULL, " +
                    "`cards` TEXT, " +
                    "PRIMARY KEY(`id`))");
        }
    };

    public static final Migration V_57_58 = new Migration(57, 58) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing clients get gamification 0.
            database.execSQL("ALTER TABLE `client` ADD COLUMN `gamification` INTEGER NOT NULL DEFAULT 0");

        }
    };

    public static final Migration V_58_59 = new Migration(58, 59) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Every existing game gets remote_order 0, so old games tie on it.
            database.execSQL("ALTER TABLE `game` ADD COLUMN `remote_order` INTEGER NOT NULL DEFAULT 0");

        }
    };

    public static final Migration V_59_60 = new Migration(59, 60) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing games read rewards_collected 0.
            database.execSQL("ALTER TABLE `game` ADD COLUMN `rewards_collected` INTEGER NOT NULL DEFAULT 0");

        }
    };

    public static final Migration V_60_61 = new Migration(60, 61) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both order columns default to 0 for existing orders.
            database.execSQL("ALTER TABLE `order` ADD COLUMN `show_timer` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `order` ADD COLUMN `wait_time` INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration V_61_62 = new Migration(61, 62) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // key is backquoted as in Room's generated SQL. The key and url columns are nullable
            // and not unique, so SQLite allows several asset rows with the same key.
            database.execSQL("CREATE TABLE IF NOT EXISTS `asset` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`key` TEXT, " +
                    "`url` TEXT, " +
                    "PRIMARY KEY(`id`))");
        }
    };

    public static final Migration V_62_63 = new Migration(62, 63) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nullable; every existing client reads NULL for this token until it is written.
            database.execSQL("ALTER TABLE `client` ADD COLUMN `check_in_loyalty_card_token` TEXT");
        }
    };

    public static final Migration V_63_64 = new Migration(63, 64) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nullable; existing clients read NULL for language.
            database.execSQL("ALTER TABLE `client` ADD COLUMN `language` TEXT");
        }
    };

    public static final Migration V_64_65 = new Migration(64, 65) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing mass offers get fixed_price 0. The table is dropped at V_93_94 anyway.
            database.execSQL("ALTER TABLE `mass_offer` ADD COLUMN `fixed_price` INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration V_65_66 = new Migration(65, 66) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // markdown_offer is keyed by an INTEGER id and carries store_code only as data.
            // markdown_offers is keyed by store_code, so it holds at most one row per store code,
            // and inserting a second row for the same code conflicts.
            database.execSQL("CREATE TABLE IF NOT EXISTS `markdown_offer` (" +
                "`id` INTEGER NOT NULL, " +
                "`store_code` TEXT, " +
                "`name` TEXT, " +
                "`description` TEXT, " +
                "`image_url` TEXT, " +
                "`price` REAL NOT NULL, " +
                "`old_price` REAL NOT NULL, " +
                "`current` TEXT, " +
                "`discount` INTEGER NOT NULL, " +
                "`quantity` REAL NOT NULL, " +
                "`unit` TEXT, " +
                "`start_at` INTEGER NOT NULL, " +
                "`ends_at` INTEGER NOT NULL, " +
                "`updated_at` INTEGER NOT NULL, " +
                "PRIMARY KEY(`id`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `markdown_offers` (" +
                "`store_code` TEXT NOT NULL, " +
                "`offers_count` INTEGER NOT NULL, " +
                "PRIMARY KEY(`store_code`))");
        }
    };

    public static final Migration V_66_67 = new Migration(66, 67) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nullable; existing stores read NULL for code, alongside the country, phone and other
            // columns added at V_25_26.
            database.execSQL("ALTER TABLE `store` ADD COLUMN `code` TEXT");
        }
    };

    public static final Migration V_67_68 = new Migration(67, 68) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nullable; popup banners stored earlier have no fullscreen_url.
            database.execSQL("ALTER TABLE `popup_banner` ADD COLUMN `fullscreen_url` TEXT");
        }
    };

    public static final Migration V_68_69 = new Migration(68, 69) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Written without IF EXISTS, so coupon has to exist at version 68, which it does once
            // V_27_28 has run; otherwise execSQL throws and the whole upgrade rolls back. Dropping
            // discards every stored coupon. The id type moves from INTEGER to TEXT, and ALTER
            // TABLE cannot change a column's type.
            database.execSQL("DROP TABLE `coupon`");

            // Right after the drop, IF NOT EXISTS always creates the table here. validity_type and
            // discount_text come back, while discount does not, so the new table starts empty with
            // eleven columns.
            database.execSQL("CREATE TABLE IF NOT EXISTS `coupon` (" +
                    "`id` TEXT NOT NULL, " +
                    "`title` TEXT, " +
                    "`description` TEXT, " +
                    "`information` TEXT, " +
                    "`image_url` TEXT, " +
                    "`design` TEXT, " +
                    "`activated` INTEGER NOT NULL, " +
                    "`valid_from` TEXT, " +
                    "`valid_to` TEXT, " +
                    "`validity_type` INTEGER NOT NULL, " +
                    "`discount_text` TEXT, " +
                    "PRIMARY KEY(`id`))");
        }
    };

    public static final Migration V_69_70 = new Migration(69, 70) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both image columns are nullable, so existing offers read NULL for each.
            database.execSQL("ALTER TABLE `offer` ADD COLUMN `small_image_url` TEXT");
            database.execSQL("ALTER TABLE `offer` ADD COLUMN `wide_image_url` TEXT");
        }
    };

    public static final Migration V_70_71 = new Migration(70, 71) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Every existing promotion gets position 0.
            database.execSQL("ALTER TABLE `promotion` ADD COLUMN `position` INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration V_71_72 = new Migration(71, 72) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing banners read 0 for the new flag.
            database.execSQL("ALTER TABLE `banner` ADD COLUMN `digital_coupon_banner` INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration V_72_73 = new Migration(72, 73) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // offer gets its own nullable validity columns, as TEXT like those on mass_offer;
            // earlier offers read NULL.
            database.execSQL("ALTER TABLE `offer` ADD COLUMN `valid_from` TEXT");
            database.execSQL("ALTER TABLE `offer` ADD COLUMN `valid_to` TEXT");
        }
    };

    public static final Migration V_73_74 = new Migration(73, 74) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nullable; markdown offers stored earlier have no category_id.
            database.execSQL("ALTER TABLE `markdown_offer` ADD COLUMN `category_id` TEXT");
        }
    };

    public static final Migration V_74_75 = new Migration(74, 75) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // shopping_list_category is dropped again at V_96_97. The item_category and
            // category_id columns added in this same step stay behind after that drop, still
            // holding whatever values were written.
            database.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list_category` (" +
                    "`id` TEXT NOT NULL, " +
                    "`image_url` TEXT, " +
                    "`position` INTEGER NOT NULL, " +
                    "`name_en` TEXT, " +
                    "`name_lv` TEXT, " +
                    "`name_lt` TEXT, " +
                    "`name_et` TEXT, " +
                    "`name_ru` TEXT, " +
                    "PRIMARY KEY(`id`))");

            database.execSQL("ALTER TABLE `shopping_list_item` ADD COLUMN `item_category` TEXT");
            // Runs after the category table is created, although nothing ties the two:
            // recommendation.category_id is plain TEXT with no foreign key.
            database.execSQL("ALTER TABLE `recommendation` ADD COLUMN `category_id` TEXT");
        }
    };

    public static final Migration V_75_76 = new Migration(75, 76) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nullable; existing recommendations read NULL for language.
            database.execSQL("ALTER TABLE `recommendation` ADD COLUMN `language` TEXT");
        }
    };

    public static final Migration V_76_77 = new Migration(76, 77) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // level is dropped at V_93_94. The four customer_level_* client columns added below
            // are nullable INTEGER or TEXT without defaults, so they start NULL for every client
            // and survive that drop.
            database.execSQL("CREATE TABLE IF NOT EXISTS `level` (" +
                    "`id` TEXT NOT NULL, " +
                    "`name` TEXT, " +
                    "`benefit` TEXT, " +
                    "`level` INTEGER NOT NULL, " +
                    "`amount_required` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))");
            database.execSQL("ALTER TABLE client ADD COLUMN customer_level_amount_spent INTEGER");
            database.execSQL("ALTER TABLE client ADD COLUMN customer_level_active_till TEXT");
            database.execSQL("ALTER TABLE client ADD COLUMN customer_level_next_level INTEGER");
            database.execSQL("ALTER TABLE client ADD COLUMN customer_level_active_level INTEGER");
        }
    };

    public static final Migration V_77_78 = new Migration(77, 78) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // REAL NOT NULL DEFAULT 0, so every existing account reads 0.0 for month_earning.
            database.execSQL("ALTER TABLE `account` ADD COLUMN `month_earning` REAL NOT NULL DEFAULT 0");
        }
    };

    public static final Migration V_78_79 = new Migration(78, 79) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // order is an SQL keyword, so this column name needs backquotes in any SQL that names
            // it. data_url_type is nullable INTEGER, unlike the NOT NULL flags before it.
            database.execSQL("CREATE TABLE IF NOT EXISTS `widget` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`type` TEXT, " +
                    "`starts_at` INTEGER NOT NULL, " +
                    "`ends_at` INTEGER NOT NULL, " +
                    "`is_new` INTEGER NOT NULL, " +
                    "`order` INTEGER NOT NULL, " +
                    "`data_url_type` INTEGER, " +
                    "`data_url` TEXT, " +
                    "`data_image_url` TEXT, " +
                    "`data_background_color` TEXT, " +
                    "PRIMARY KEY(`id`))");
        }
    };

    public static final Migration V_79_80 = new Migration(79, 80) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // recipe has its own backquoted order column, NOT NULL with no default, so each insert
            // must supply it.
            database.execSQL("CREATE TABLE IF NOT EXISTS `recipe` (" +
                    "`id` TEXT NOT NULL, " +
                    "`name` TEXT, " +
                    "`url` TEXT, " +
                    "`image` TEXT, " +
                    "`order` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))");
        }
    };

    public static final Migration V_80_81 = new Migration(80, 81) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // news_banner's type, starts_at, ends_at and order columns are NOT NULL with no
            // defaults, so each insert supplies all four.
            database.execSQL("CREATE TABLE IF NOT EXISTS `news_banner` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`type` INTEGER NOT NULL, " +
                    "`url` TEXT, " +
                    "`image_url` TEXT, " +
                    "`starts_at` INTEGER NOT NULL, " +
                    "`ends_at` INTEGER NOT NULL, " +
                    "`order` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))");
        }
    };

    public static final Migration V_81_82 = new Migration(81, 82) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // Four nullable columns; the first is INTEGER and the other three TEXT. All start NULL
            // for existing clients.
            database.execSQL("ALTER TABLE client ADD COLUMN `customer_level_active_till_date` INTEGER");
            database.execSQL("ALTER TABLE client ADD COLUMN `customer_level_attainment_date` TEXT");
            database.execSQL("ALTER TABLE client ADD COLUMN `customer_level_attainment_start_date` TEXT");
            database.execSQL("ALTER TABLE client ADD COLUMN `customer_level_attainment_end_date` TEXT");
        }
    };

    public static final Migration V_82_83 = new Migration(82, 83) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // Three NOT NULL price columns with DEFAULT 0. SQL keywords are case-insensitive, so
            // the mixed-case spelling still parses as NOT NULL. Existing offers read 0.0, 0.0 and
            // 0.
            database.execSQL("ALTER TABLE `offer` ADD COLUMN `price` REAL NOT NULl DEFAULT 0");
            database.execSQL("ALTER TABLE `offer` ADD COLUMN `promo_price` REAL NOT NULl DEFAULT 0");
            database.execSQL("ALTER TABLE `offer` ADD COLUMN `promo_percent` INTEGER NOT NULl DEFAULT 0");
        }
    };

    public static final Migration V_83_84 = new Migration(83, 84) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // Nullable INTEGER; NULL for every existing client.
            database.execSQL("ALTER TABLE client ADD COLUMN `customer_level_active_level_amount_spent` INTEGER");
        }
    };

    public static final Migration V_84_85 = new Migration(84, 85) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // The coordinates are nullable REAL here, unlike the DEFAULT 0 pair on store. disable
            // and disabled_until are NOT NULL with no default, so inserts must supply both.
            database.execSQL("CREATE TABLE IF NOT EXISTS `self_scan_store` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`name` TEXT, " +
                        "`address` TEXT, " +
                        "`code` TEXT, " +
                        "`icon` TEXT, " +
                        "`disable` INTEGER NOT NULL, " +
                        "`disabled_until` INTEGER NOT NULL, " +
                        "`coordinates_latitude` REAL, " +
                        "`coordinates_longitude` REAL, " +
                        "PRIMARY KEY(`id`))");
        }
    };

    public static final Migration V_85_86 = new Migration(85, 86) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // kid rows stored before version 86 read namedayDate 0.
            database.execSQL("ALTER TABLE kid ADD COLUMN `namedayDate` INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration V_86_87 = new Migration(86, 87) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // Nullable INTEGER, so the existing widgets hold NULL rather than 0 for
            // data_fullscreen_mode.
            database.execSQL("ALTER TABLE widget ADD COLUMN `data_fullscreen_mode` INTEGER");
        }
    };

    public static final Migration V_87_88 = new Migration(87, 88) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // Two tables in one step. The offer column is named order and so stays backquoted even
            // though the table name is bare; existing offers get 0.
            database.execSQL("ALTER TABLE widget ADD COLUMN `data_gif_image_url` TEXT");
            database.execSQL("ALTER TABLE offer ADD COLUMN `order` INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration V_88_89 = new Migration(88, 89) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // Nullable TEXT; existing widgets read NULL for data_shops.
            database.execSQL("ALTER TABLE widget ADD COLUMN `data_shops` TEXT");
        }
    };

    public static final Migration V_89_90 = new Migration(89, 90) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nested page fields are flattened into app_promotion_page_* columns of the same
            // table. url_type, starts_at, ends_at and position are NOT NULL with no defaults, so
            // every insert must supply them.
            database.execSQL("CREATE TABLE IF NOT EXISTS `app_promotion` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`text` TEXT, " +
                    "`offer_value` TEXT, " +
                    "`url_type` INTEGER NOT NULL, " +
                    "`url` TEXT, " +
                    "`image_file_url` TEXT, " +
                    "`background_color` TEXT, " +
                    "`text_color` TEXT, " +
                    "`starts_at` INTEGER NOT NULL, " +
                    "`ends_at` INTEGER NOT NULL, " +
                    "`position` INTEGER NOT NULL, " +
                    "`shops` TEXT, " +
                    "`app_promotion_page_title` TEXT, " +
                    "`app_promotion_page_description` TEXT, " +
                    "`app_promotion_page_image_file_url` TEXT, " +
                    "`app_promotion_page_promotion_codes` TEXT, " +
                    "PRIMARY KEY(`id`))");
        }
    };

    public static final Migration V_90_91 = new Migration(90, 91) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF EXISTS lets both drops succeed even if a table is missing. All rows in feedback
            // and loyalty_store are discarded, and V_101_102 later recreates loyalty_store with a
            // different shape.
            database.execSQL("DROP TABLE IF EXISTS feedback");
            database.execSQL("DROP TABLE IF EXISTS loyalty_store");
        }
    };

    public static final Migration V_91_92 = new Migration(91, 92) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // Existing orders get home_delivery 0; the keyword table name stays backquoted.
            database.execSQL("ALTER TABLE `order` ADD COLUMN home_delivery INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration V_92_93 = new Migration(92, 93) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // Thirteen nullable columns in one step, five on coupon and eight on widget. None has
            // a default, so every existing row reads NULL in each.
            database.execSQL("ALTER TABLE `coupon` ADD COLUMN `turkey_campaign_selected` INTEGER");
            database.execSQL("ALTER TABLE `coupon` ADD COLUMN `turkey_campaign_points_from` REAL");
            database.execSQL("ALTER TABLE `coupon` ADD COLUMN `turkey_campaign_text_color` TEXT");
            database.execSQL("ALTER TABLE `coupon` ADD COLUMN `turkey_campaign_background_color` TEXT");
            database.execSQL("ALTER TABLE `coupon` ADD COLUMN `turkey_campaign_image_url` TEXT");
            database.execSQL("ALTER TABLE `widget` ADD COLUMN `data_days_left_color` TEXT");
            database.execSQL("ALTER TABLE `widget` ADD COLUMN `data_reached_level_color` TEXT");
            database.execSQL("ALTER TABLE `widget` ADD COLUMN `data_next_level_color` TEXT");
            database.execSQL("ALTER TABLE `widget` ADD COLUMN `data_spent_money_color` TEXT");
            database.execSQL("ALTER TABLE `widget` ADD COLUMN `data_coupon_text_color` TEXT");
            database.execSQL("ALTER TABLE `widget` ADD COLUMN `data_progress_color` TEXT");
            database.execSQL("ALTER TABLE `widget` ADD COLUMN `data_progress_background_color` TEXT");
            database.execSQL("ALTER TABLE `widget` ADD COLUMN `data_progress_icon_color` TEXT");
        }
    };

    public static final Migration V_93_94 = new Migration(93, 94) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // Drops nine tables with IF EXISTS, discarding all their rows. campaign is not created
            // by any earlier step in this class, and IF EXISTS tolerates its absence. Columns
            // elsewhere that held related values, such as client.customer_level_*, are not
            // touched.
            database.execSQL("DROP TABLE IF EXISTS `level`");
            database.execSQL("DROP TABLE IF EXISTS `campaign`");
            database.execSQL("DROP TABLE IF EXISTS `mass_offer`");
            database.execSQL("DROP TABLE IF EXISTS `tag`");
            database.execSQL("DROP TABLE IF EXISTS `mass_offer_group`");
            database.execSQL("DROP TABLE IF EXISTS `banner`");
            database.execSQL("DROP TABLE IF EXISTS `reward`");
            database.execSQL("DROP TABLE IF EXISTS `reward_coupon`");
            database.execSQL("DROP TABLE IF EXISTS `self_scan_recent_store`");
        }
    };

    public static final Migration V_94_95 = new Migration(94, 95) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // Existing widgets get 0 for visible_once_per_user.
            database.execSQL("ALTER TABLE `widget` ADD COLUMN visible_once_per_user INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration V_95_96 = new Migration(95, 96) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // starts_at and ends_at are NOT NULL with no defaults, so each start_animation insert
            // supplies both.
            database.execSQL("CREATE TABLE IF NOT EXISTS `start_animation` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`image_url` TEXT, " +
                    "`starts_at` INTEGER NOT NULL, " +
                    "`ends_at` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))");
        }
    };

    public static final Migration V_96_97 = new Migration(96, 97) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // Only the category table goes; shopping_list_item.item_category and
            // recommendation.category_id keep their stored values.
            database.execSQL("DROP TABLE IF EXISTS `shopping_list_category`");
        }
    };

    public static final Migration V_97_98 = new Migration(97, 98) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // Because V_93_94 already dropped any campaign table, IF NOT EXISTS creates this shape
            // for every database upgraded through both steps. The AUTOINCREMENT id is never reused
            // after deletion.
            database.execSQL("CREATE TABLE IF NOT EXISTS `campaign` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`start_date` TEXT, " +
                "`end_date` TEXT, " +
                "`stickers` INTEGER NOT NULL, " +
                "`visible` INTEGER NOT NULL, " +
                "`primary_text` TEXT, " +
                "`secondary_text` TEXT, " +
                "`banner_url` TEXT, " +
                "`banner_web_url` TEXT, " +
                "`sticker_image_url` TEXT" +
                ")");
        }
    };

    public static final Migration V_98_99 = new Migration(98, 99) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // Both normalized columns are nullable with no default, so rows stored earlier read
            // NULL until the app writes them again.
            database.execSQL("ALTER TABLE offer ADD COLUMN normalized_title TEXT");
            database.execSQL("ALTER TABLE markdown_offer ADD COLUMN normalized_name TEXT");
        }
    };

    public static final Migration V_99_100 = new Migration(99, 100) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // Nullable; existing clients read NULL for consents_html.
            database.execSQL("ALTER TABLE client ADD COLUMN consents_html TEXT");
        }
    };

    public static final Migration V_100_101 = new Migration(100, 101) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // Two small id-and-name tables with INTEGER keys, created together with no link
            // between them.
            database.execSQL("CREATE TABLE IF NOT EXISTS `deal_category` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "PRIMARY KEY(`id`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `deal_badge` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "PRIMARY KEY(`id`))");
        }
    };

    public static final Migration V_101_102 = new Migration(101, 102) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // Recreates loyalty_store with a TEXT id and a code column. For a database at version
            // 95, V_90_91 already ran and removed the old INTEGER-id table, so this statement
            // builds the new shape and starts empty.
            database.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_store` (" +
                "`id` TEXT NOT NULL, " +
                "`name` TEXT, " +
                "`code` TEXT, " +
                "PRIMARY KEY(`id`))");
        }
    };

    public static final Migration V_102_103 = new Migration(102, 103) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // recommendation gets its own nullable normalized_name, matching the columns added at
            // V_98_99; existing rows read NULL.
            database.execSQL("ALTER TABLE recommendation ADD COLUMN normalized_name TEXT");
        }
    };

    public static final Migration V_103_104 = new Migration(103, 104) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both texts are nullable; existing games read NULL.
            database.execSQL("ALTER TABLE `game` ADD COLUMN `activated_headline` TEXT");
            database.execSQL("ALTER TABLE `game` ADD COLUMN `activated_description` TEXT");
        }
    };

    public static final Migration V_104_105 = new Migration(104, 105) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Creates three entity tables, then two link tables, then their indexes. The indexes
            // come last because CREATE INDEX needs its table to exist already.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ar_game` (" +
                    "`id` TEXT NOT NULL, " +
                    "`title` TEXT, " +
                    "`deeplink_value` TEXT, " +
                    "`image_url` TEXT, " +
                    "`image_alt_text` TEXT, " +
                    "`game_description` TEXT, " +
                    "`game_video_url` TEXT, " +
                    "`prizes_description` TEXT, " +
                    "`prizes_image_url` TEXT, " +
                    "`prizes_image_alt_text` TEXT, " +
                    "`rules_description` TEXT, " +
                    "`rules_url` TEXT, " +
                    "`header_font_color` TEXT, " +
                    "`header_background_color` TEXT, " +
                    "`show_as_icon` INTEGER NOT NULL, " +
                    "`icon_name` TEXT, " +
                    "`icon_url` TEXT, " +
                    "`icon_alt_text` TEXT, " +
                    "`starts_at` INTEGER NOT NULL, " +
                    "`ends_at` INTEGER NOT NULL, " +
                    "`visible_till` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ar_prize` (" +
                    "`id` TEXT NOT NULL, " +
                    "`name` TEXT, " +
                    "`image_url` TEXT, " +
                    "`image_alt_text` TEXT, " +
                    "`short_description` TEXT, " +
                    "`description` TEXT, " +
                    "`min_checkins` INTEGER NOT NULL, " +
                    "`min_checkins_per_week` INTEGER NOT NULL, " +
                    "`order` INTEGER NOT NULL, " +
                    "`featured` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ar_task` (" +
                    "`id` TEXT NOT NULL, " +
                    "`name` TEXT, " +
                    "`type` TEXT, " +
                    "`category` TEXT, " +
                    "`deeplink_value` TEXT, " +
                    "`image_url` TEXT, " +
                    "`image_alt_text` TEXT, " +
                    "`short_description` TEXT, " +
                    "`description` TEXT, " +
                    "`external_url` TEXT, " +
                    "`store_code` TEXT, " +
                    "`radius` INTEGER NOT NULL, " +
                    "`order` INTEGER NOT NULL, " +
                    "`coordinates_lat` REAL, " +
                    "`coordinates_lng` REAL, " +
                    "PRIMARY KEY(`id`))");

            // Composite primary key on the pair, so each game-task link can be stored only once.
            // With foreign key enforcement on for the connection, deleting an ar_game or ar_task
            // row also deletes its link rows through ON DELETE CASCADE.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ar_game_ar_task_ref` (" +
                    "`ar_game_id` TEXT NOT NULL, " +
                    "`ar_task_id` TEXT NOT NULL, " +
                    "PRIMARY KEY(`ar_game_id`, `ar_task_id`), " +
                    "FOREIGN KEY(`ar_game_id`) REFERENCES `ar_game`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE ," +
                    " FOREIGN KEY(`ar_task_id`) REFERENCES `ar_task`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )");

            // Same layout as the task link table, for prizes: a game-prize pair can appear once,
            // and deleting either side cascades to the link rows.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ar_game_ar_prize_ref` (" +
                    "`ar_game_id` TEXT NOT NULL, " +
                    "`ar_prize_id` TEXT NOT NULL, " +
                    "PRIMARY KEY(`ar_game_id`, `ar_prize_id`), " +
                    "FOREIGN KEY(`ar_game_id`) REFERENCES `ar_game`(`id`) ON UPDATE NO ACTION " +
                    "ON DELETE CASCADE , FOREIGN KEY(`ar_prize_id`) REFERENCES `ar_prize`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE " +
                    ")");

            // One index per link column, named in Room's default index_<table>_<column> form. They
            // let lookups and cascade deletes by either id avoid scanning the whole link table.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ar_game_ar_task_ref_ar_game_id` ON `ar_game_ar_task_ref` (`ar_game_id`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ar_game_ar_task_ref_ar_task_id` ON `ar_game_ar_task_ref` (`ar_task_id`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ar_game_ar_prize_ref_ar_game_id` ON `ar_game_ar_prize_ref` (`ar_game_id`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ar_game_ar_prize_ref_ar_prize_id` ON `ar_game_ar_prize_ref` (`ar_prize_id`)");
        }
    };

    public static final Migration V_105_106 = new Migration(105, 106) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both columns are nullable, so tasks stored earlier read NULL.
            database.execSQL("ALTER TABLE `ar_task` ADD COLUMN `small_image_url` TEXT");
            database.execSQL("ALTER TABLE `ar_task` ADD COLUMN `small_image_alt_text` TEXT");
        }
    };

    public static final Migration V_106_107 = new Migration(106, 107) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nullable TEXT; existing prizes read NULL for min_checkins_period.
            database.execSQL("ALTER TABLE `ar_prize` ADD COLUMN `min_checkins_period` TEXT");
        }
    };

    public static final Migration V_107_108 = new Migration(107, 108) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // Nullable; tasks stored before version 108 have no address.
            database.execSQL("ALTER TABLE `ar_task` ADD COLUMN `address` TEXT");
        }
    };

    public static final Migration V_108_109 = new Migration(108, 109) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // Both reminder columns are nullable, the second as INTEGER with no default, so
            // existing clients read NULL for each.
            database.execSQL("ALTER TABLE client ADD COLUMN `ar_game_reminder_language` TEXT");
            database.execSQL("ALTER TABLE client ADD COLUMN `ar_game_reminder_enabled` INTEGER");
        }
    };

    public static final Migration V_109_110 = new Migration(109, 110) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // NOT NULL DEFAULT 0; every existing client reads 0 for smart_id_linked.
            database.execSQL("ALTER TABLE client ADD COLUMN smart_id_linked INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration V_110_111 = new Migration(110, 111) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // Three NOT NULL columns defaulting to 0 on the backquoted order table, so every order
            // stored before version 111 reads 0 for status and both barcode flags.
            database.execSQL("ALTER TABLE `order` ADD COLUMN `status` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `order` ADD COLUMN `has_barcode` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `order` ADD COLUMN `has_last_status_barcode` INTEGER NOT NULL DEFAULT 0");
        }
    };
}
