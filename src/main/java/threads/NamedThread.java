package threads;

import android.os.HandlerThread;

/**
 * HandlerThread whose name carries the prefix of the code that made it.
 */
public class NamedThread extends HandlerThread {
    public NamedThread(String name, String prefix) {
        super(ThreadNames.makeName(name, prefix));
    }
}
