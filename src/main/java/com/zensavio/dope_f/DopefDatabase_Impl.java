/*
 * Implements DopefDatabase for Room. It builds the SQLite open helper around a
 * DopefOpenHelperDelegate, and it registers dopef_master as the one table the invalidation tracker
 * watches. It also creates a single MasterDataDao_Impl on first request and shares it with all
 * later callers. Room calls createOpenHelper and createInvalidationTracker while it sets the
 * database up. The public static accessors let the delegate read the callback list and store the
 * opened database. No migrations or auto-migration specs are declared; the only type-converter
 * entry is the DAO's own list.
 */
package com.zensavio.dope_f;

import app.binding.DopefOpenHelperDelegate;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zensavio.dope_f.model.dao.MasterDataDao;
import com.zensavio.dope_f.model.dao.MasterDataDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DopefDatabase_Impl extends DopefDatabase {
  /**
   * Volatile so that a DAO published inside the synchronized block of getMasterDataDao is seen
   * fully built by threads that read it without the lock.
   */
  public volatile MasterDataDao_Impl masterDataDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper routes create, open and upgrade through the delegate; the two fixed hash
    // strings are what it checks against the schema identity stored in the database file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new DopefOpenHelperDelegate(this), "3e6d5e93d1770a444ed68641d3b2d0f9", "b9c96836c1923b51d30e1ec66b9d9735");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides the concrete helper, so a custom factory given to
    // the Room builder takes effect here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only dopef_master is observed, with no shadow tables or views, so observing queries on it
    // re-run after writes to that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dopef_master");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete, checkpoint and VACUUM below block
    // on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `dopef_master`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether or not the delete succeeded; the full checkpoint
      // flushes the write-ahead log into the main file before any VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to the converter classes its implementation reports, for Room to
    // match against converters added on the builder.
    _typeConvertersMap.put(MasterDataDao.class, MasterDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The database is at version 1 with no auto-migrations, so this list and the spec set above
    // are both empty.
    return Arrays.asList();
  }

  @Override
  public MasterDataDao getMasterDataDao() {
    // Double-checked locking: the unlocked read serves every call after the first. The second
    // check inside the lock stops two threads racing on the first call from each building a DAO.
    if (masterDataDao != null) {
      return masterDataDao;
    } else {
      synchronized(this) {
        if(masterDataDao == null) {
          masterDataDao = new MasterDataDao_Impl(this);
        }
        return masterDataDao;
      }
    }
  }

  // Accessors for DopefOpenHelperDelegate, which lives outside androidx.room and cannot reach the
  // protected fields directly.
  public static List<? extends RoomDatabase.Callback> getCallbacks(DopefDatabase_Impl db) { return db.mCallbacks; }
  /**
   * This accessor and the seven after it return the same mCallbacks list object as getCallbacks;
   * none of them copies it.
   */
  public static List<? extends RoomDatabase.Callback> getCallbackList(DopefDatabase_Impl db) { return db.mCallbacks; }
  public static List<? extends RoomDatabase.Callback> getCallbackQueue(DopefDatabase_Impl db) { return db.mCallbacks; }
  public static List<? extends RoomDatabase.Callback> getCallbackBuffer(DopefDatabase_Impl db) { return db.mCallbacks; }
  public static List<? extends RoomDatabase.Callback> getCallbackStore(DopefDatabase_Impl db) { return db.mCallbacks; }
  public static List<? extends RoomDatabase.Callback> getCallbackHolder(DopefDatabase_Impl db) { return db.mCallbacks; }
  public static List<? extends RoomDatabase.Callback> getCallbackSnapshot(DopefDatabase_Impl db) { return db.mCallbacks; }
  public static List<? extends RoomDatabase.Callback> getCallbackCache(DopefDatabase_Impl db) { return db.mCallbacks; }
  public static List<? extends RoomDatabase.Callback> getCallbackItems(DopefDatabase_Impl db) { return db.mCallbacks; }

  public static void setDatabase(DopefDatabase_Impl db, SupportSQLiteDatabase database) { db.mDatabase = database; }

  /**
   * Widens the inherited method to public so code outside the package can call it; it adds no
   * behavior of its own.
   */
  @Override
  public void internalInitInvalidationTracker(SupportSQLiteDatabase database) {
    super.internalInitInvalidationTracker(database);
  }
}
