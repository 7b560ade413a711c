/*
 * Singleton whose getBus returns EventBus's process-wide default instance on every call.
 */
package app.clean;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the app's event bus.
 */
public final class EventBusHolder {
    public static final EventBusHolder INSTANCE = new EventBusHolder();

    private EventBusHolder() {
    }

    public EventBus getBus() {
        return EventBus.getDefault();
    }
}
