/*
 * Supplies the schema handling and DAO instances behind AppPathDataBase. createOpenHelper wraps a
 * RoomOpenHelper delegate whose callbacks create, drop, validate and open the three tables, and
 * Room calls them when the file is created, migrated or opened. onOpen stores the database in
 * mDatabase and starts the invalidation tracker before user callbacks run. clearAllTables works on
 * the same helper and must run off the main thread. All SQL text and table names come from
 * StringDecoder.decode calls.
 */
package com.solroto.clean.room.clean;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.storage.dao.AppPathDao;
import app.storage.dao.AppPathDaoImpl;
import app.storage.dao.UninstallListDao;
import app.storage.dao.UninstallListDaoImpl;
import app.storage.dao.UselessApkDao;
import app.storage.dao.UselessApkDaoImpl;
import strings.StringDecoder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public final class AppPathDataBase_Impl extends AppPathDataBase {
  /**
   * Cached DAO instances, created on first request; volatile so the unlocked read in each getter
   * sees a fully built object.
   */
  private volatile AppPathDao _cleanPathDao;

  private volatile UninstallListDao _uninstallListDao;

  private volatile UselessApkDao _uselessApkDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 given to the delegate is the schema version and matches version = 2 on @Database; the
    // two decoded strings after the delegate are the identity and legacy hash arguments
    // RoomOpenHelper takes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs five statements in order on a database being created, while the drop and clear
        // steps below run three, one per entity.
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The drops run before any listener hears onDestructiveMigration, so each callback
        // receives the already emptied database.
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        // mCallbacks can be null, so each callback loop in this delegate is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and its invalidation tracking started before any callback
        // receives it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Called ahead of migration steps, so FTS sync triggers are dropped before they run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns of the first table; TableInfo.Column takes name, type, notNull,
        // primary-key position and default, so position 1 on the first column alone makes it the
        // sole primary key, and the first, fourth and fifth columns are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCleanPath = new HashMap<String, TableInfo.Column>(5);
        _columnsCleanPath.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCleanPath.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCleanPath.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCleanPath.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCleanPath.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: the expected table has no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCleanPath = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCleanPath = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCleanPath = new TableInfo(StringDecoder.decode(""), _columnsCleanPath, _foreignKeysCleanPath, _indicesCleanPath);
        // TableInfo.read describes the table as it exists on disk; a mismatch ends validation at
        // this table, and the message carries both the expected and the found description.
        final TableInfo _existingCleanPath = TableInfo.read(_db, StringDecoder.decode(""));
        if (! _infoCleanPath.equals(_existingCleanPath)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("")
                  + _infoCleanPath + StringDecoder.decode("") + _existingCleanPath);
        }
        // Second table has five columns; only the first is NOT NULL, and it alone forms the
        // primary key.
        final HashMap<String, TableInfo.Column> _columnsUninstallList = new HashMap<String, TableInfo.Column>(5);
        _columnsUninstallList.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUninstallList.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUninstallList.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUninstallList.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUninstallList.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUninstallList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUninstallList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUninstallList = new TableInfo(StringDecoder.decode(""), _columnsUninstallList, _foreignKeysUninstallList, _indicesUninstallList);
        final TableInfo _existingUninstallList = TableInfo.read(_db, StringDecoder.decode(""));
        if (! _infoUninstallList.equals(_existingUninstallList)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("")
                  + _infoUninstallList + StringDecoder.decode("") + _existingUninstallList);
        }
        // Third table has two columns; the first is the NOT NULL single-column primary key.
        final HashMap<String, TableInfo.Column> _columnsUselessApk = new HashMap<String, TableInfo.Column>(2);
        _columnsUselessApk.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUselessApk.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUselessApk = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUselessApk = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUselessApk = new TableInfo(StringDecoder.decode(""), _columnsUselessApk, _foreignKeysUselessApk, _indicesUselessApk);
        final TableInfo _existingUselessApk = TableInfo.read(_db, StringDecoder.decode(""));
        if (! _infoUselessApk.equals(_existingUselessApk)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("")
                  + _infoUselessApk + StringDecoder.decode("") + _existingUselessApk);
        }
        // Reached only when all three tables match, since each mismatch returns at once and later
        // tables go unchecked.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode(""), StringDecoder.decode(""));
    // The helper gets the context, file name and the callback built above; the configured factory
    // chooses the SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so change tracking covers just the three named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread before touching the writable database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three statements share one transaction; if any throws, setTransactionSuccessful is
      // skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL(StringDecoder.decode(""));
      _db.execSQL(StringDecoder.decode(""));
      _db.execSQL(StringDecoder.decode(""));
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // In finally, so it runs after success or failure; the query's cursor is closed at once
      // because its rows are never read.
      _db.query(StringDecoder.decode("")).close();
      // If the caller already holds a transaction, endTransaction leaves that outer one open and
      // this last statement is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecoder.decode(""));
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list, so none of them requires a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppPathDao.class, Collections.emptyList());
    _typeConvertersMap.put(UninstallListDao.class, Collections.emptyList());
    _typeConvertersMap.put(UselessApkDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking: the unlocked read serves later calls, and the second null check inside
   * the lock stops two threads that both saw null from building two instances.
   */
  @Override
  public AppPathDao cleanPathDao() {
    if (_cleanPathDao != null) {
      return _cleanPathDao;
    } else {
      synchronized(this) {
        if(_cleanPathDao == null) {
          _cleanPathDao = new AppPathDaoImpl(this);
        }
        return _cleanPathDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern as cleanPathDao, locking on this database object.
   */
  @Override
  public UninstallListDao uninstallListDao() {
    if (_uninstallListDao != null) {
      return _uninstallListDao;
    } else {
      synchronized(this) {
        if(_uninstallListDao == null) {
          _uninstallListDao = new UninstallListDaoImpl(this);
        }
        return _uninstallListDao;
      }
    }
  }

  /**
   * Same pattern again, sharing the lock on this object.
   */
  @Override
  public UselessApkDao uselessApkDao() {
    if (_uselessApkDao != null) {
      return _uselessApkDao;
    } else {
      synchronized(this) {
        if(_uselessApkDao == null) {
          _uselessApkDao = new UselessApkDaoImpl(this);
        }
        return _uselessApkDao;
      }
    }
  }
}
