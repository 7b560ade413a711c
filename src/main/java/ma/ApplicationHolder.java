package ma;

import android.app.Application;

/** The Application that UtilsContentProvider stores at start-up. */
public final class ApplicationHolder {
    public static Application instance;
}
