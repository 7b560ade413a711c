/*
 * Concrete Room database. createOpenHelper wires a RoomOpenHelper delegate that creates, drops,
 * opens and validates the two tables, then passes that callback to the configured SQLite helper
 * factory. The invalidation tracker, clearAllTables and the DAO getters all work through the
 * resulting open helper. onOpen stores the database and starts invalidation tracking before user
 * callbacks run. Each DAO is built lazily, once per database object, under double-checked locking
 * on this, and all SQL text, table and column names come from StringDecoder.decode.
 */
package com.solroto.clean.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.GameSelectDao;
import dao.GameSelectDaoImpl;
import dao.HomeRecommendDao;
import dao.HomeRecommendDaoImpl;

import strings.StringDecoder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Volatile so that the unlocked read in the getter sees a fully constructed DAO and not a partly
   * published one.
   */
  private volatile HomeRecommendDao _homeRecommendDao;

  private volatile GameSelectDao _gameSelectDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 must match the @Database version, because RoomOpenHelper compares it with the
    // on-disk version to choose between migration and destructive recreation. The two trailing
    // arguments are the identity hashes that Room checks on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs on a brand-new file only. The statements must agree with what onValidateSchema
        // expects, or the next open fails validation.
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs during destructive migration. Every registered callback is then told through
        // onDestructiveMigration, so it can react to the lost data.
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        // mCallbacks stays null when the builder registered no callbacks, so the loop is guarded.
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
        // Stored first so that invalidation tracking and any queries issued from onOpen callbacks
        // use this connection.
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
        // Drops Room's FTS content-sync triggers before migrations run, so altered tables are not
        // blocked by them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected first table: nine columns, where one is the non-null primary key at position 1
        // and the other eight are nullable and not part of a key, with no foreign keys or indices.
        // It is compared with the on-disk layout read by TableInfo.read.
        final HashMap<String, TableInfo.Column> _firstColumns = new HashMap<String, TableInfo.Column>(9);
        _firstColumns.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _firstColumns.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _firstColumns.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _firstColumns.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _firstColumns.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _firstColumns.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _firstColumns.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _firstColumns.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _firstColumns.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _firstForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _firstIndices = new HashSet<TableInfo.Index>(0);
        final TableInfo _firstInfo = new TableInfo(StringDecoder.decode(""), _firstColumns, _firstForeignKeys, _firstIndices);
        final TableInfo _firstExisting = TableInfo.read(_db, StringDecoder.decode(""));
        if (!_firstInfo.equals(_firstExisting)) {
          // An invalid result carries expected and found layouts in its message, and Room then
          // refuses to open the database.
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("") + _firstInfo + StringDecoder.decode("") + _firstExisting);
        }
        // Second table checked the same way: two columns, one non-null primary key and one
        // nullable column.
        final HashMap<String, TableInfo.Column> _secondColumns = new HashMap<String, TableInfo.Column>(2);
        _secondColumns.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _secondColumns.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _secondForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _secondIndices = new HashSet<TableInfo.Index>(0);
        final TableInfo _secondInfo = new TableInfo(StringDecoder.decode(""), _secondColumns, _secondForeignKeys, _secondIndices);
        final TableInfo _secondExisting = TableInfo.read(_db, StringDecoder.decode(""));
        if (!_secondInfo.equals(_secondExisting)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("") + _secondInfo + StringDecoder.decode("") + _secondExisting);
        }
        // Valid only after both tables matched; the first mismatch returns at once and skips later
        // checks.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode(""), StringDecoder.decode(""));
    // The name comes from the Room configuration, and a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty maps mean no FTS shadow tables and no views; only the two named tables are watched for
    // changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(""), StringDecoder.decode(""));
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL(StringDecoder.decode(""));
      _db.execSQL(StringDecoder.decode(""));
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // In finally, so it runs even when a delete throws. The cursor is closed at once because
      // only the query's side effect is used, and the follow-up statement runs only when no outer
      // transaction is still open.
      _db.query(StringDecoder.decode("")).close();
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecoder.decode(""));
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list, meaning neither needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HomeRecommendDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GameSelectDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public HomeRecommendDao homeRecommendDao() {
    // The fast path reads without locking. The second check inside synchronized(this) stops two
    // racing threads from each creating an instance, so one DAO serves every caller.
    if (_homeRecommendDao != null) {
      return _homeRecommendDao;
    } else {
      synchronized(this) {
        if(_homeRecommendDao == null) {
          _homeRecommendDao = new HomeRecommendDaoImpl(this);
        }
        return _homeRecommendDao;
      }
    }
  }

  @Override
  public GameSelectDao gameSelectDao() {
    // Same double-checked creation as homeRecommendDao, locking on the same database object.
    if (_gameSelectDao != null) {
      return _gameSelectDao;
    } else {
      synchronized(this) {
        if(_gameSelectDao == null) {
          _gameSelectDao = new GameSelectDaoImpl(this);
        }
        return _gameSelectDao;
      }
    }
  }
}
