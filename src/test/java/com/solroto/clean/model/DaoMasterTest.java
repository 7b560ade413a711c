package com.solroto.clean.model;

import static org.junit.Assert.*;

import android.app.Application;

import androidx.constraintlayout.motion.widget.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.lifecycle.AppServices;

@RunWith(RobolectricTestRunner.class)
public class DaoMasterTest {
    @Test
    public void startUpOpensTheGreenDaoSession() {
        Application app = RuntimeEnvironment.getApplication();
        new b_2(new AppServices(), app).run();
        assertEquals(6, AppServices.daoSession.getAppPackageNameListDBDao().getProperties().length);
        assertTrue(app.getDatabasePath(b_2.APP_LIST_DB).exists());
    }
}
