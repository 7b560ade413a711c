package app.common;

import android.os.Bundle;
import android.util.Log;

// an app event with its values (written to the log: no analytics service here)
public final class EventLogger {
    public static void logEvent(Bundle bundle, String name) {
        Log.d("EventLogger", name + " " + bundle);
    }
}
