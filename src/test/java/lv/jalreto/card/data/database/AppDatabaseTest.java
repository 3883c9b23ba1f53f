/*
 * Opens the app's Room database by file name with its migrations and converters, allowing
 * main-thread queries so each test runs synchronously. One test rewinds a freshly created schema
 * to version 109 by hand and reopens the file so the migrations run; the other exercises the store
 * DAO's replace-all operation. setUp and tearDown open and close around each test, and the
 * migration test swaps the database field to the reopened instance so tearDown closes the one
 * still open.
 */
package lv.jalreto.card.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lv.jalreto.card.data.Migrations;
import lv.jalreto.card.data.model.store.Coordinates;
import lv.jalreto.card.data.model.store.Store;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /**
     * Every open uses this name, so reopening reaches the same file on disk.
     */
    private static final String NAME = "rimi.sqlite";

    private Application context;
    private AppDatabase database;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        database = open();
    }

    @After
    public void tearDown() {
        database.close();
    }

    /**
     * Built the way DataModule builds it: AppDatabase_Impl found by Room, the three provided
     * converters, the migrations.
     */
    private AppDatabase open() {
        // The migrations chain 108 to 109, 109 to 110 and 110 to 111, so a file marked 109 can
        // reach 111; Room fails to open a file it has no migration path for.
        return Room.databaseBuilder(context, AppDatabase.class, NAME)
                .addMigrations(Migrations.V_108_109, Migrations.V_109_110, Migrations.V_110_111)
                .allowMainThreadQueries()
                .addTypeConverter(new TypeTypeConverter())
                .addTypeConverter(new CategoryTypeConverter())
                .addTypeConverter(new PeriodTypeConverter())
                .build();
    }

    @Test
    public void upgradeFrom109AddsSmartIdColumnAndPassesValidation() {
        // Getting the writable database creates the file at the current schema, whose DDL is read
        // next.
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        String clientSql;
        // sqlite_master holds the CREATE statement for the client table.
        try (Cursor cursor = db.query("SELECT sql FROM sqlite_master WHERE name = 'client'")) {
            cursor.moveToFirst();
            clientSql = cursor.getString(0);
        }
        db.execSQL("DROP TABLE client");
        // Recreates client without smart_id_linked; this relies on the generated statement
        // containing exactly that text, otherwise replace changes nothing and the column stays.
        db.execSQL(clientSql.replace(", `smart_id_linked` INTEGER NOT NULL", ""));
        for (String column : new String[] {"status", "has_barcode", "has_last_status_barcode"}) {
            // DROP COLUMN needs SQLite 3.35 or later; the backticks are needed because order is an
            // SQL keyword.
            db.execSQL("ALTER TABLE `order` DROP COLUMN `" + column + "`");
        }
        // Marking the file as 109 makes the next open run V_109_110 and V_110_111.
        db.setVersion(109);
        // Closed before reopening so Room reads the version again.
        database.close();

        database = open();
        db = database.getOpenHelper().getWritableDatabase();
        // Room also validates the migrated schema against the expected one when opening, so
        // reaching this line means the migrations recreated what was dropped.
        assertEquals(111, db.getVersion());
        try (Cursor cursor = db.query("SELECT smart_id_linked FROM client")) {
            // Selecting the columns proves they exist; the tables are empty, hence a count of 0.
            assertEquals(0, cursor.getCount());
        }
        try (Cursor cursor = db.query("SELECT status, has_barcode, has_last_status_barcode FROM `order`")) {
            assertEquals(0, cursor.getCount());
        }
    }

    @Test
    public void deleteNotInAndUpsertMirrorsTheServerList() {
        Store kept = store(1, "Kept", 56.9, 24.1);
        database.storeDao().deleteNotInAndUpsert(Arrays.asList(kept, store(2, "Dropped", 0, 0)));

        Store renamed = store(1, "Renamed", 57.0, 24.2);
        // The second list names ids 1 and 3, so store 2 is deleted, store 1 updated and store 3
        // inserted.
        database.storeDao().deleteNotInAndUpsert(Arrays.asList(renamed, store(3, "New", 0, 0)));

        List<Store> stores = database.storeDao().getAllOrderByNameAsc(null, null);
        assertEquals(2, stores.size());
        // By name ascending, "New" comes before "Renamed".
        assertEquals("New", stores.get(0).getName());
        Store stored = database.storeDao().getById(1);
        assertEquals("Renamed", stored.getName());
        assertEquals(57.0, stored.getCoordinates().getLatitude(), 0);
        assertEquals(Collections.singletonList("kw1"), stored.getKeywords());
        assertNull(database.storeDao().getById(2));

        // An empty list deletes every row.
        database.storeDao().deleteNotInAndUpsert(new ArrayList<>());
        assertEquals(0, database.storeDao().count());
    }

    private static Store store(long id, String name, double latitude, double longitude) {
        Store store = new Store();
        store.setId(id);
        store.setName(name);
        store.setCode("S" + id);
        Coordinates coordinates = new Coordinates();
        coordinates.setLatitude(latitude);
        coordinates.setLongitude(longitude);
        store.setCoordinates(coordinates);
        store.setKeywords(Collections.singletonList("kw" + id));
        return store;
    }
}
