package app.storage.dao;

import static org.junit.Assert.*;

import android.app.Application;

import androidx.constraintlayout.motion.widget.b_2;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.lifecycle.AppServices;

@RunWith(RobolectricTestRunner.class)
public class AppPathDaoTest {
    @Test
    public void opens() {
        Application app = RuntimeEnvironment.getApplication();
        new b_2(new AppServices(), app).run();
        assertTrue(AppServices.pathDatabase.cleanPathDao().findPathsByPackage("x").isEmpty());
    }
}
