/*
 * Implements GameSelectDao and keeps the Room database given to its constructor.
 */
package dao;

import androidx.room.RoomDatabase;

public final class GameSelectDaoImpl implements GameSelectDao {
    private final RoomDatabase __db;

    public GameSelectDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }
}
