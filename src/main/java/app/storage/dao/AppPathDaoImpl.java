/*
 * Runs one parameterised Room query over clean_path and maps each row into an AppPath by column
 * position. It releases the cursor and the pooled statement before returning.
 */
package app.storage.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.solroto.clean.model.path.AppPath;

import java.util.ArrayList;
import java.util.List;

public final class AppPathDaoImpl implements AppPathDao {
    private final RoomDatabase __db;

    public AppPathDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<AppPath> findPathsByPackage(String packageName) {
        // Acquires a pooled statement with one bind slot. The column order in this SELECT fixes
        // the cursor indexes read below.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, package_name, file_path, file_type, clean_type FROM clean_path WHERE package_name = ?", 1);
        _statement.bindString(1, packageName);
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // Closing and releasing in finally frees both even when mapping throws. When no rows
        // match, the result is an empty list.
        try {
            List<AppPath> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                AppPath _item = new AppPath();
                _item.id = _cursor.getInt(0);
                _item.package_name = _cursor.getString(1);
                _item.file_path = _cursor.getString(2);
                _item.file_type = _cursor.getInt(3);
                _item.clean_type = _cursor.getInt(4);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
