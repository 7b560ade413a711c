/*
 * Static Context holder; getContext returns null until some code assigns the field.
 */
package app.util;

import android.content.Context;

public class AppContext {
    public static Context context;

    public static Context getContext() {
        return context;
    }
}
