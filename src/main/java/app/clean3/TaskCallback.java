package app.clean3;

/** Holds the listener type the clean tasks are handed. */
public final class TaskCallback {
    public interface Listener {
    }
}
