/*
 * Maps AppPackageNameListDB entities to rows of one SQLite table through greenDAO. Properties
 * fixes the column order 0 to 5 (id, packageName, index, name, time, displaytime). bindValues
 * writes those columns as 1-based statement parameters, and readEntity reads them back as cursor
 * offsets, so all three must stay in the same order. The id column is the primary key, and after
 * an insert updateKeyAfterInsert copies the new row id into the entity. The table and column names
 * all come from StringDecoder.decode.
 */
package com.solroto.clean.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.StandardDatabase;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import strings.StringDecoder;

import app.clean.StringBuilderUtil;

public class AppPackageNameListDBDao extends AbstractDao<AppPackageNameListDB, Long> {

    public static final String TABLENAME = StringDecoder.decode("");

    /**
     * Each ordinal is the cursor offset of its column and is one less than its bind parameter
     * index. The boolean argument marks Id as the primary key.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, StringDecoder.decode(""), true, StringDecoder.decode(""));
        public final static Property PackageName = new Property(1, String.class, StringDecoder.decode(""), false, StringDecoder.decode(""));
        public final static Property Index = new Property(2, int.class, StringDecoder.decode(""), false, StringDecoder.decode(""));
        public final static Property Name = new Property(3, String.class, StringDecoder.decode(""), false, StringDecoder.decode(""));
        public final static Property Time = new Property(4, String.class, StringDecoder.decode(""), false, StringDecoder.decode(""));
        /**
         * Index and Displaytime are primitives, so they are always bound and always read without a
         * null check, unlike the object columns.
         */
        public final static Property Displaytime = new Property(5, long.class, StringDecoder.decode(""), false, StringDecoder.decode(""));
    }


    /**
     * Used without a session; the second constructor ties the DAO to a DaoSession.
     */
    public AppPackageNameListDBDao(DaoConfig config) {
        super(config);
    }

    public AppPackageNameListDBDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists only chooses whether an extra clause is placed between the decoded statement
        // start and end; false leaves that gap empty.
        String constraint = ifNotExists ? StringDecoder.decode("") : "";
        ((StandardDatabase) db).execSQL(StringDecoder.decode("") + constraint + StringDecoder.decode(""));
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Appends the optional if-exists clause to the decoded drop statement before running it.
        String sql = StringBuilderUtil.appendAll(new StringBuilder().append(StringDecoder.decode("")),
                ifExists ? StringDecoder.decode("") : "", "");
        ((StandardDatabase) db).execSQL(sql);
    }

    /**
     * Clears bindings first, so a reused statement keeps no value from the previous entity. Null
     * object fields are skipped and stay NULL. For example, an entity with id null and name null
     * binds only parameters 2, 3, 5 and 6 (2 and 5 only if packageName and time are set), and
     * parameter 1 stays NULL.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, AppPackageNameListDB entity) {
        DatabaseStatement statement = stmt;
        statement.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            statement.bindLong(1, id);
        }
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            statement.bindString(2, packageName);
        }
        statement.bindLong(3, entity.getIndex());
 
        String name = entity.getName();
        if (name != null) {
            statement.bindString(4, name);
        }
 
        String time = entity.getTime();
        if (time != null) {
            statement.bindString(5, time);
        }
        statement.bindLong(6, entity.getDisplaytime());
    }

    /**
     * Same mapping as the DatabaseStatement overload but on an Android SQLiteStatement; any column
     * change must be made in both.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, AppPackageNameListDB entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(2, packageName);
        }
        stmt.bindLong(3, entity.getIndex());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }
        stmt.bindLong(6, entity.getDisplaytime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start within the cursor row, so the key is read at
        // that offset and a NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AppPackageNameListDB readEntity(Cursor cursor, int offset) {
        // Builds a new entity from six consecutive columns starting at offset. The object columns
        // become null when NULL, while index and displaytime are read directly as primitives.
        AppPackageNameListDB entity = new AppPackageNameListDB(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // packageName
            cursor.getInt(offset + 2), // index
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // time
            cursor.getLong(offset + 5) // displaytime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AppPackageNameListDB entity, int offset) {
        // Overwrites an existing instance in place, using the same offsets as the constructing
        // overload so both read paths agree.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPackageName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIndex(cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDisplaytime(cursor.getLong(offset + 5));
     }
    
    @Override
    public final Long updateKeyAfterInsert(AppPackageNameListDB entity, long rowId) {
        // Writes the row id SQLite assigned into the entity; for example, row id 42 makes getId
        // return 42, and the same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AppPackageNameListDB entity) {
        // Null-safe: a null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AppPackageNameListDB entity) {
        // An entity counts as having a key only when its id is non-null.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows update and refresh operations on this entity type.
        return true;
    }
    
}
