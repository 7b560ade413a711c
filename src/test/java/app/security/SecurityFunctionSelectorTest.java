package app.security;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// the recommend bar offers account, pay, Wi-Fi only while they are due
@RunWith(RobolectricTestRunner.class)
public class SecurityFunctionSelectorTest {

    @Test
    public void checksDoneJustNowAreNotOffered() {
        // the three gates read one timestamp (its name is hidden)
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().putLong("", System.currentTimeMillis()).commit();
        assertNull(new SecurityFunctionSelector(null).nextFunction());
    }
}
