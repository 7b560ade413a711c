/*
 * Loads every useless_apk row through Room, mapping columns 0 and 1 onto each UselessApk's id and
 * file path.
 */
package app.storage.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.solroto.clean.model.path.UselessApk;

import java.util.ArrayList;
import java.util.List;

public final class UselessApkDaoImpl implements UselessApkDao {
    private final RoomDatabase __db;

    public UselessApkDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<UselessApk> getAll() {
        // There is no WHERE or ORDER BY, so the whole table comes back in SQLite's order and is
        // held in memory as one list.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, filePath FROM useless_apk", 0);
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            List<UselessApk> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                UselessApk _item = new UselessApk();
                _item.id = _cursor.getInt(0);
                _item.filePath = _cursor.getString(1);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Freed in finally, so an exception while mapping still closes the cursor.
            _cursor.close();
            _statement.release();
        }
    }
}
