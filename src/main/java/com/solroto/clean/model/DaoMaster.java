/*
 * Registers the single DAO under schema version 1, creates or drops its table, and hands out
 * DaoSession objects. newDevSession opens the named database through DevOpenHelper, wraps it in a
 * DaoMaster, and starts a session with Session identity scope. OpenHelper creates the table the
 * first time a database file is opened. DevOpenHelper handles a version change by dropping the
 * table and recreating it, which loses the stored rows.
 */
package com.solroto.clean.model;

import org.greenrobot.greendao.database.Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import strings.StringDecoder;

import org.greenrobot.greendao.AbstractDaoMaster;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the master and the open helpers. Raising it makes existing databases go
     * through onUpgrade, and under DevOpenHelper that wipes their data.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AppPackageNameListDBDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        AppPackageNameListDBDao.dropTable(db, ifExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the named file and runs onCreate or onUpgrade first when
        // needed.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration builds the DaoConfig that DaoSession later copies; an unregistered DAO
        // would have no config in daoConfigMap.
        registerDaoClass(AppPackageNameListDBDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches entities by key, so reading the same row twice in one session
        // returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * WARNING: Drops all table on Upgrade!
     * Convenience subclass of {@link DaoMaster.OpenHelper} that will drop all tables on database
     * upgrade.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i(StringDecoder.decode(""), StringDecoder.decode("") +
                    oldVersion + StringDecoder.decode("") + newVersion + StringDecoder.decode(""));
            // Dropping with ifExists true lets the upgrade go ahead even if the table is missing,
            // and onCreate then rebuilds it at the current schema.
            dropAllTables(db, true);
            onCreate(db);
        }

    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
            // Passes ifNotExists false, since onCreate runs only for a database that has no tables
            // yet.
            createAllTables(db, false);
        }
    }
}
