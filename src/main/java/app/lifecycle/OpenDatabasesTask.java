package app.lifecycle;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import com.neighbor.cutin1.R;
import com.solroto.clean.model.DaoMaster;
import com.solroto.clean.room.AppDataBase;
import com.solroto.clean.room.clean.AppPathDataBase;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import kotlin.io.ByteStreamsKt;

// the services' delayed start-up (posted by CleanModuleProvider): opens the app's databases (Room and greenDAO).
// The path rule database is first made from res/raw/clean_path.sql (its tables and rows).
public final class OpenDatabasesTask implements Runnable {
    public static final String PATH_DB = "clean_path.db";
    public static final String APP_LIST_DB = "app_package_list.db";
    public final AppServices services;
    public final Application app;

    public OpenDatabasesTask(AppServices services, Application app) {
        this.services = services;
        this.app = app;
    }

    @Override
    public void run() {
        File pathDb = app.getDatabasePath(PATH_DB);
        if (!pathDb.exists()) {
            pathDb.getParentFile().mkdirs();
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(pathDb, null);
            try (InputStream in = app.getResources().openRawResource(R.raw.clean_path)) {
                for (String sql : new String(ByteStreamsKt.readBytes(in), StandardCharsets.UTF_8).split(";\n")) {
                    if (!sql.trim().isEmpty()) {
                        db.execSQL(sql);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            db.setVersion(2);
            db.close();
        }
        AppServices.database = Room.databaseBuilder(app, AppDataBase.class, "app.db")
                .allowMainThreadQueries().build();
        AppServices.pathDatabase = Room.databaseBuilder(app, AppPathDataBase.class, PATH_DB)
                .allowMainThreadQueries().build();
        // greenDAO: the session over its own database file (its table's SQL is a hidden string, so no table is made here)
        AppServices.daoSession = new DaoMaster(SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(APP_LIST_DB), null)).newSession();
    }
}
