/*
 * Reports a mocked location with 1002, first from a nonzero secure setting flag, then from whether
 * the last known location came from a mock provider; otherwise it returns 0.
 */
package app.security;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import strings.StringDecoder;

public class MockLocationDetector {

    @SuppressLint("MissingPermission")
    public static int checkMockLocation(Context context) {
        // 1. Check a global setting flag
        boolean settingEnabled = Settings.Secure.getInt(context.getContentResolver(),
                StringDecoder.decode(""), 0) != 0;
        // getInt defaults to 0, so an absent setting counts as disabled.
        if (settingEnabled) {
            return 1002;
        }

        // 2. Check if the last known location is mocked (if available)
        try {
            LocationManager locationManager = (LocationManager) context
                    .getSystemService(StringDecoder.decode(""));
            Location location = null;
            // Below API level M no location is read, so on those versions only the setting flag
            // can produce 1002.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (context.checkSelfPermission(StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
                    location = locationManager.getLastKnownLocation(StringDecoder.decode(""));
                    if (location == null) {
                        location = locationManager.getLastKnownLocation(StringDecoder.decode(""));
                    }
                }
                // A third provider is tried only when the first permission was denied or both
                // earlier providers returned no fix, and only if the second permission is granted.
                if (location == null && context.checkSelfPermission(StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
                    location = locationManager.getLastKnownLocation(StringDecoder.decode(""));
                }
            }

            // Check if from mock provider
            if (location != null && location.isFromMockProvider()) {
                return 1002;
            }
        } catch (Exception e) {
            // Any failure, such as a null service, is logged and treated as no mock, so the method
            // falls through to 0.
            e.printStackTrace();
        }

        return 0;
    }
}
