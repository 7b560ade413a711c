package com.neighbor.cutin1;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfraTest {
    @Test
    public void appName() {
        assertEquals("Phone Tools", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
