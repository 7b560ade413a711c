/*
 * Static holders for the databases, a DaoSession, a main-looper Handler and a CleanService that
 * getService builds the first time it is asked for.
 */
package app.lifecycle;

import android.os.Handler;
import android.os.Looper;

import com.solroto.clean.model.DaoSession;
import com.solroto.clean.room.AppDataBase;
import com.solroto.clean.room.clean.AppPathDataBase;

import app.inject.CleanService;
import app.inject.JunkCleanTask;

public class AppServices {
    public static AppDataBase database;
    public static AppPathDataBase pathDatabase;
    public static DaoSession daoSession;

    public static Handler mainHandler;

    public static CleanService service;
    static {
        mainHandler = new Handler(Looper.getMainLooper());
    }


    public static CleanService getService() {
        try {
            if (service == null) {
                // If construction throws, the exception is printed, service stays null and null is
                // returned, so the next call tries again.
                service = new JunkCleanTask(null);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

        return service;
    }

}
