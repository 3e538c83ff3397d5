/*
 * Tells Room how to build, drop, open and check the single dopef_master table of this database.
 * Room's open helper calls createAllTables on a fresh file, dropAllTables on destructive
 * migration, onPreMigrate before migrations and onValidateSchema to compare the live table with
 * the expected columns. The create, open and destructive-migration hooks forward to the callbacks
 * registered on the database passed to the constructor, read through its static accessors, so that
 * database object is state shared by every hook.
 */
package app.binding;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zensavio.dope_f.DopefDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class DopefOpenHelperDelegate extends RoomOpenHelper.Delegate {

    public final DopefDatabase_Impl database;

    public DopefOpenHelperDelegate(DopefDatabase_Impl impl) {
        // The 1 is the schema version Room compares with the stored database version to decide
        // whether a migration runs.
        super(1);
        this.database = impl;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // All fourteen columns are NOT NULL and primaryIndex is the integer primary key; this DDL
        // must match the column map in onValidateSchema or validation fails.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `dopef_master` (`primaryIndex` INTEGER NOT NULL, `master_name` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `artist_name` TEXT NOT NULL, `full_name` TEXT NOT NULL, `short_name` TEXT NOT NULL, `mc_name` TEXT NOT NULL, `order_no` TEXT NOT NULL, `team_id` TEXT NOT NULL, `tag_id` TEXT NOT NULL, `tab_label` TEXT NOT NULL, `color_code` TEXT NOT NULL, `cell_label` TEXT NOT NULL, PRIMARY KEY(`primaryIndex`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room stores the schema identity hash in its master table under id 42, so a later open
        // can detect a schema change made without a version bump.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e6d5e93d1770a444ed68641d3b2d0f9')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `dopef_master`");
        // Callbacks are notified only when the database has a callback list; each receives
        // onDestructiveMigration after the table is gone.
        if (DopefDatabase_Impl.getCallbacks(database) != null) {
            int size = DopefDatabase_Impl.getCallbackList(database).size();
            for (int i = 0; i < size; i++) {
                RoomDatabase.Callback callback = (RoomDatabase.Callback) DopefDatabase_Impl.getCallbackQueue(database).get(i);
                callback.onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Runs after createAllTables on a new database and passes the event to each registered
        // callback's onCreate.
        if (DopefDatabase_Impl.getCallbackBuffer(database) != null) {
            int size = DopefDatabase_Impl.getCallbackStore(database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) DopefDatabase_Impl.getCallbackHolder(database).get(i)).onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The handle is stored and the invalidation tracker set up before callbacks run, so
        // callbacks that query or observe tables see a ready database.
        DopefDatabase_Impl.setDatabase(database, supportSQLiteDatabase);
        database.internalInitInvalidationTracker(supportSQLiteDatabase);
        if (DopefDatabase_Impl.getCallbackSnapshot(database) != null) {
            int size = DopefDatabase_Impl.getCallbackCache(database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) DopefDatabase_Impl.getCallbackItems(database).get(i)).onOpen(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Removes Room's full-text-search sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportsqlitedatabase) {
        // Expected columns keyed by name; the capacity matches the fourteen columns, and the int
        // after the not-null flag is the primary-key position, 1 only for primaryIndex and 0 for
        // the rest.
        HashMap hashMap = new HashMap(14);
        hashMap.put("primaryIndex", new TableInfo.Column("primaryIndex", "INTEGER", true, 1, null, 1));
        hashMap.put("master_name", new TableInfo.Column("master_name", "TEXT", true, 0, null, 1));
        hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashMap.put("artist_name", new TableInfo.Column("artist_name", "TEXT", true, 0, null, 1));
        hashMap.put("full_name", new TableInfo.Column("full_name", "TEXT", true, 0, null, 1));
        hashMap.put("short_name", new TableInfo.Column("short_name", "TEXT", true, 0, null, 1));
        hashMap.put("mc_name", new TableInfo.Column("mc_name", "TEXT", true, 0, null, 1));
        hashMap.put("order_no", new TableInfo.Column("order_no", "TEXT", true, 0, null, 1));
        hashMap.put("team_id", new TableInfo.Column("team_id", "TEXT", true, 0, null, 1));
        hashMap.put("tag_id", new TableInfo.Column("tag_id", "TEXT", true, 0, null, 1));
        hashMap.put("tab_label", new TableInfo.Column("tab_label", "TEXT", true, 0, null, 1));
        hashMap.put("color_code", new TableInfo.Column("color_code", "TEXT", true, 0, null, 1));
        hashMap.put("cell_label", new TableInfo.Column("cell_label", "TEXT", true, 0, null, 1));
        // No foreign keys and no indices are expected, so both sets are empty.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo = new TableInfo("dopef_master", hashMap, hashSet, hashSet2);
        // The live table is read from SQLite; any difference in column names, types, nullability
        // or key positions makes the two TableInfo objects unequal.
        TableInfo tableInfo2 = TableInfo.read(supportsqlitedatabase, "dopef_master");
        if (tableInfo.equals(tableInfo2)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        // Room puts this message, naming the table and entity class and printing both schemas,
        // into the exception it throws when validation fails.
        return new RoomOpenHelper.ValidationResult(false, "dopef_master(com.zensavio.dope_f.model.entity.MasterData).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfo2);
    }
}
