/*
 * Asks the shared NotificationCleaner to rebind its listener service with the app context. The
 * rebindRequested flag is checked when the task runs, not when it is created.
 */
package app.galrera;

import app.util.AppContext;

public class DelayedCleanTask implements Runnable {
    public final NotificationCleaner manager;

    public DelayedCleanTask(NotificationCleaner manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (!manager.rebindRequested) {
            manager.rebindService(AppContext.getContext());
        }
    }
}
