/*
 * Runs OpenDatabasesTask to open the path database into the static AppServices.pathDatabase,
 * inserts one rule into clean_path with raw SQL, then reads it back through the database's DAOs.
 * The checks cover a package match, a package with no rules and two tables that start empty.
 */
package app.storage.dao;

import static org.junit.Assert.*;

import android.app.Application;

import com.solroto.clean.model.path.AppPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.lifecycle.AppServices;
import app.lifecycle.OpenDatabasesTask;

@RunWith(RobolectricTestRunner.class)
public class AppPathDaoTest {
    @Test
    public void startUpOpensThePathRulesAndFindsThemByPackage() {
        Application app = RuntimeEnvironment.getApplication();
        // run() is called on the test thread, so the databases are open and
        // AppServices.pathDatabase is set before the insert below.
        new OpenDatabasesTask(new AppServices(), app).run();
        // The row goes in through bound parameters, so the DAO query must map package_name,
        // file_path and file_type back onto AppPath.
        AppServices.pathDatabase.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO clean_path (package_name, file_path, file_type, clean_type) VALUES (?, ?, ?, ?)",
                new Object[]{"com.example.a", "0a0b", 1, 0});
        List<AppPath> rules = AppServices.pathDatabase.cleanPathDao().findPathsByPackage("com.example.a");
        assertEquals(1, rules.size());
        assertEquals("0a0b", rules.get(0).getFile_path());
        assertEquals(1, rules.get(0).getFile_type());
        // Another package name yields an empty list, not null.
        assertTrue(AppServices.pathDatabase.cleanPathDao().findPathsByPackage("com.example.b").isEmpty());
        // These tables get no rows from this test, so both queries come back empty.
        assertTrue(AppServices.pathDatabase.uninstallListDao().findAllPackageNames().isEmpty());
        assertTrue(AppServices.pathDatabase.uselessApkDao().getAll().isEmpty());
    }
}
