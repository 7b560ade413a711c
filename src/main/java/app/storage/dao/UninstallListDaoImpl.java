/*
 * Reads uninstall_list through Room with two raw queries. One collects the distinct package names;
 * the other maps the rows of one package into UninstallList objects by column position.
 */
package app.storage.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.solroto.clean.model.path.UninstallList;

import java.util.ArrayList;
import java.util.List;

public final class UninstallListDaoImpl implements UninstallListDao {
    private final RoomDatabase __db;

    public UninstallListDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<String> findAllPackageNames() {
        // DISTINCT collapses repeated names. With no ORDER BY, the list comes back in whatever
        // order SQLite returns, and a null column value becomes a null element.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT packageName FROM uninstall_list", 0);
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // getCount sizes the list up front, and an empty table gives an empty list.
            List<String> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(_cursor.getString(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<UninstallList> findEntriesByPackage(String packageName) {
        // Column indexes 0 to 3 below follow this SELECT order, so adding or moving a column means
        // updating the reads too.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, packageName, nameZh, filePath FROM uninstall_list WHERE packageName = ?", 1);
        _statement.bindString(1, packageName);
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            List<UninstallList> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                UninstallList _item = new UninstallList();
                _item.id = _cursor.getInt(0);
                _item.packageName = _cursor.getString(1);
                _item.nameZh = _cursor.getString(2);
                _item.filePath = _cursor.getString(3);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and statement are freed on every exit path, including an exception thrown
            // while mapping.
            _cursor.close();
            _statement.release();
        }
    }
}
