/*
 * Runs the start-up database task directly and checks that it opens the greenDAO session kept in
 * the static AppServices.daoSession. It also checks that the app list DAO exposes six properties
 * and that the app list database file now exists.
 */
package com.solroto.clean.model;

import static org.junit.Assert.*;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.lifecycle.AppServices;
import app.lifecycle.OpenDatabasesTask;

@RunWith(RobolectricTestRunner.class)
public class DaoMasterTest {
    @Test
    public void startUpOpensTheGreenDaoSession() {
        Application app = RuntimeEnvironment.getApplication();
        // run is called on this thread, so the session and file are checked right after it.
        new OpenDatabasesTask(new AppServices(), app).run();
        assertEquals(6, AppServices.daoSession.getAppPackageNameListDBDao().getProperties().length);
        assertTrue(app.getDatabasePath(OpenDatabasesTask.APP_LIST_DB).exists());
    }
}
