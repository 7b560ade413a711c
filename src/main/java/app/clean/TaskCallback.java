package app.clean;

/** Holds the listener type the clean tasks are handed. */
public final class TaskCallback {
    public interface Listener {
    }
}
