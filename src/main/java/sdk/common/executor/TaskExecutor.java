package sdk.common.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background tasks on a shared cached pool.
 */
public final class TaskExecutor {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    private TaskExecutor() {
    }

    public static void execute(Runnable task, String name) {
        POOL.execute(task);
    }
}
