/*
 * Creates and opens the app's SQLite database through Room and hands out one instance of each of
 * the three DAOs. createOpenHelper builds the tables and the FTS4 index on first creation and
 * records the identity hash. On every open it stores the database and starts invalidation tracking
 * before the registered callbacks run. Migrations run with the FTS sync triggers removed, and the
 * triggers are recreated afterwards. clearAllTables empties the three ordinary tables in one
 * transaction, and each DAO accessor creates its DAO lazily under the instance lock.
 */
package com.fm.smilefinder.sources.base;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fm.smilefinder.sources.cases.CandidatesPhotoDao;
import com.fm.smilefinder.sources.cases.CandidatesPhotoDao_Impl;
import com.fm.smilefinder.sources.resources.ResourcesLocalDao;
import com.fm.smilefinder.sources.resources.ResourcesLocalDao_Impl;
import com.fm.smilefinder.sources.tc.TreatmentCentersDao;
import com.fm.smilefinder.sources.tc.TreatmentCentersDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase, version 1: the tables TreatmentCenterEntity (with its FTS4
 * index TreatmentCenterEntityFts, kept in step by triggers), CandidatePhotoEntity and resources.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile lets the unlocked fast path in the accessor see a DAO published by another thread
  // inside the synchronized block.
  private volatile TreatmentCentersDao _treatmentCentersDao;

  private volatile CandidatesPhotoDao _candidatesPhotoDao;

  private volatile ResourcesLocalDao _resourcesLocalDao;

  // Used by the insert and update triggers: the FTS table's columns, each of which also exists in
  // TreatmentCenterEntity under the same name.
  private static final String FTS_COLUMNS = "`ID`, `Treatment_Center`, `Umbrella_Organization`, `Address_Country`, `Address_Country_ISO`, `Address_Province`, `Address_City`, `Address_Street1`, `Address_Street2`, `Address_Street3`, `Address_Zip`, `Contact`";

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) gives schema version 1. The two strings after the delegate are the identity hash
    // and the legacy hash that RoomOpenHelper checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `TreatmentCenterEntity` (`ID` TEXT NOT NULL, `Region` TEXT, `Treatment_Center` TEXT NOT NULL, `Umbrella_Organization` TEXT, `Address_Country` TEXT, `Address_Country_ISO` TEXT, `Address_Country_ISO3` TEXT, `Address_Province` TEXT, `Address_City` TEXT, `Address_Street1` TEXT, `Address_Street2` TEXT, `Address_Street3` TEXT, `Address_Zip` TEXT, `Contact` TEXT, `Phone` TEXT, `Website` TEXT, `Care_Surgery` INTEGER, `Care_Speech` INTEGER, `Care_Ortho` INTEGER, `Care_Nutrition` INTEGER, `Address_Latitude` REAL, `Address_Longitude` REAL, PRIMARY KEY(`ID`))");
        // content=TreatmentCenterEntity makes this an external-content index: it reads column
        // values from the content table by rowid, and it stays correct only while the triggers
        // keep docid equal to that rowid.
        db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `TreatmentCenterEntityFts` USING FTS4(`ID` TEXT NOT NULL, `Treatment_Center` TEXT NOT NULL, `Umbrella_Organization` TEXT, `Address_Country` TEXT NOT NULL, `Address_Country_ISO` TEXT, `Address_Province` TEXT, `Address_City` TEXT, `Address_Street1` TEXT, `Address_Street2` TEXT, `Address_Street3` TEXT, `Address_Zip` TEXT, `Contact` TEXT, content=`TreatmentCenterEntity`)");
        createFtsSyncTriggers(db);
        db.execSQL("CREATE TABLE IF NOT EXISTS `CandidatePhotoEntity` (`candidateId` TEXT NOT NULL, `createdBy` TEXT NOT NULL, `localUrl` TEXT, `remoteUrl` TEXT, PRIMARY KEY(`candidateId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `resources` (`id` INTEGER NOT NULL, `eid` TEXT NOT NULL, `type` TEXT NOT NULL, `version` INTEGER NOT NULL, `updateVersion` INTEGER, `status` TEXT NOT NULL, `downloadId` INTEGER NOT NULL, `localPath` TEXT, PRIMARY KEY(`eid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id, so creating the tables again
        // rewrites the stored hash instead of adding a row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b41e7d2a9c0f4b5e8d3a6c1f7e2b9d40')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `TreatmentCenterEntity`");
        db.execSQL("DROP TABLE IF EXISTS `TreatmentCenterEntityFts`");
        db.execSQL("DROP TABLE IF EXISTS `CandidatePhotoEntity`");
        db.execSQL("DROP TABLE IF EXISTS `resources`");
        // Registered callbacks hear of the destructive migration only after all four tables are
        // dropped.
        if (mCallbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before invalidation tracking starts and before the onOpen callbacks, so
        // both of them work on the opened database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Migrations run with the FTS sync triggers removed; onPostMigrate recreates them with the
        // current column list.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
        createFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Validation always passes, so an existing file is opened without its columns being
        // compared to the entities.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b41e7d2a9c0f4b5e8d3a6c1f7e2b9d40", "5e0b7c1d9a3f4e6b8c2d0a1f3e5b7c9d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // The external-content FTS index follows TreatmentCenterEntity: a row leaves the index before
  // it is updated or deleted, and enters it again after it is inserted or updated.
  private static void createFtsSyncTriggers(final SupportSQLiteDatabase db) {
    for (String _when : new String[] {"BEFORE_UPDATE", "BEFORE_DELETE"}) {
      // _when.replace turns BEFORE_UPDATE into the SQL timing BEFORE UPDATE, while the underscore
      // form stays in the trigger name. For example,
      // room_fts_content_sync_TreatmentCenterEntityFts_BEFORE_DELETE fires BEFORE DELETE and
      // removes the index entry whose docid is the old rowid.
      db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_TreatmentCenterEntityFts_" + _when + " " + _when.replace('_', ' ') + " ON `TreatmentCenterEntity` BEGIN DELETE FROM `TreatmentCenterEntityFts` WHERE `docid`=OLD.`rowid`; END");
    }
    for (String _when : new String[] {"AFTER_UPDATE", "AFTER_INSERT"}) {
      // The value list is FTS_COLUMNS with NEW. in front of each name: the first replace handles
      // `ID` and the second every name after a comma. This gives NEW.`ID`, NEW.`Treatment_Center`
      // and so on, and docid takes NEW.`rowid`.
      db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_TreatmentCenterEntityFts_" + _when + " " + _when.replace('_', ' ') + " ON `TreatmentCenterEntity` BEGIN INSERT INTO `TreatmentCenterEntityFts`(`docid`, " + FTS_COLUMNS + ") VALUES (NEW.`rowid`, " + FTS_COLUMNS.replace("`ID`", "NEW.`ID`").replace(", `", ", NEW.`") + "); END");
    }
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    // Registering the FTS table as a shadow of TreatmentCenterEntity means observers of the index
    // are also told when the content table changes.
    _shadowTablesMap.put("TreatmentCenterEntityFts", "TreatmentCenterEntity");
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TreatmentCenterEntity","TreatmentCenterEntityFts","CandidatePhotoEntity","resources");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database allows main-thread queries,
    // because it runs deletes and a VACUUM synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The FTS table needs no delete of its own, because the BEFORE DELETE trigger removes each
      // row's index entry.
      _db.execSQL("DELETE FROM `TreatmentCenterEntity`");
      _db.execSQL("DELETE FROM `CandidatePhotoEntity`");
      _db.execSQL("DELETE FROM `resources`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes committed pages into the main file before VACUUM rebuilds it.
      // VACUUM is skipped while an outer transaction is still open, since SQLite cannot vacuum
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TreatmentCentersDao.class, TreatmentCentersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CandidatesPhotoDao.class, CandidatesPhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResourcesLocalDao.class, ResourcesLocalDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations, so both the spec set and the migration list are empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public TreatmentCentersDao localTreatmentCentersDao() {
    // Double-checked lazy creation: the unlocked read returns an already built DAO, and the second
    // check under the lock ensures that two threads never build two DAOs. The other two accessors
    // below work the same way.
    if (_treatmentCentersDao != null) {
      return _treatmentCentersDao;
    } else {
      synchronized(this) {
        if(_treatmentCentersDao == null) {
          _treatmentCentersDao = new TreatmentCentersDao_Impl(this);
        }
        return _treatmentCentersDao;
      }
    }
  }

  @Override
  public CandidatesPhotoDao localCandidatesPhotoDao() {
    if (_candidatesPhotoDao != null) {
      return _candidatesPhotoDao;
    } else {
      synchronized(this) {
        if(_candidatesPhotoDao == null) {
          _candidatesPhotoDao = new CandidatesPhotoDao_Impl(this);
        }
        return _candidatesPhotoDao;
      }
    }
  }

  @Override
  public ResourcesLocalDao localResourcesDao() {
    if (_resourcesLocalDao != null) {
      return _resourcesLocalDao;
    } else {
      synchronized(this) {
        if(_resourcesLocalDao == null) {
          _resourcesLocalDao = new ResourcesLocalDao_Impl(this);
        }
        return _resourcesLocalDao;
      }
    }
  }
}
