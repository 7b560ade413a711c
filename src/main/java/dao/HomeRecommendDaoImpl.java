/*
 * Implements HomeRecommendDao and keeps the Room database given to its constructor.
 */
package dao;

import androidx.room.RoomDatabase;

public final class HomeRecommendDaoImpl implements HomeRecommendDao {
    private final RoomDatabase __db;

    public HomeRecommendDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }
}
