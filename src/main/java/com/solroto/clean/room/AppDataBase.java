/*
 * Room database with two entity tables at schema version 2 and one DAO per table; exportSchema is
 * off, so no schema file is written when building.
 */
package com.solroto.clean.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.solroto.clean.ui.main.bean.GameSelectEntity;
import com.solroto.clean.ui.main.bean.HomeRecommendListEntity;

import dao.GameSelectDao;
import dao.HomeRecommendDao;

@Database(entities = {HomeRecommendListEntity.class, GameSelectEntity.class}, exportSchema = false, version = 2)
public abstract class AppDataBase extends RoomDatabase {

    public abstract HomeRecommendDao homeRecommendDao();
    public abstract GameSelectDao gameSelectDao();
}
