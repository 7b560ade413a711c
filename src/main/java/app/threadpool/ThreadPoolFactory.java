package app.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPoolFactory {
    // a single worker thread with the given name
    public static ExecutorService createExecutor(String name) {
        return Executors.newSingleThreadExecutor(r -> new Thread(r, name));
    }
}
