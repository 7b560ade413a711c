package app.permission;

import androidx.core.app.NotificationManagerCompat;

import app.util.AppContext;

public class NotifyAccess {

    // whether this app may read the notifications (its listener service is enabled)
    public static boolean hasPermission() {
        return NotificationManagerCompat.getEnabledListenerPackages(AppContext.getContext())
                .contains(AppContext.getContext().getPackageName());
    }
}
