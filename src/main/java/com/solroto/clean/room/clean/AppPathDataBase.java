/*
 * Declares the Room database over the three entity tables and the abstract getters for their DAOs;
 * AppPathDataBase_Impl supplies the schema work and the DAO instances.
 */
package com.solroto.clean.room.clean;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.solroto.clean.model.path.AppPath;
import com.solroto.clean.model.path.UninstallList;
import com.solroto.clean.model.path.UselessApk;

import app.storage.dao.AppPathDao;
import app.storage.dao.UninstallListDao;
import app.storage.dao.UselessApkDao;

/**
 * Schema version 2 must match the version given to the open-helper delegate in
 * AppPathDataBase_Impl.
 */
@Database(entities = {AppPath.class, UninstallList.class, UselessApk.class}, version = 2, exportSchema = false)
public abstract class AppPathDataBase extends RoomDatabase {
    public abstract AppPathDao cleanPathDao();

    public abstract UninstallListDao uninstallListDao();

    public abstract UselessApkDao uselessApkDao();
}
