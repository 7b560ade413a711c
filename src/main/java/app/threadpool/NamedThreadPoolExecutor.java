/*
 * A ThreadPoolExecutor whose threads come from the caller's factory and are then marked daemon or
 * not.
 */
package app.threadpool;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** A thread pool carrying a name; its threads are daemons when asked. */
public class NamedThreadPoolExecutor extends ThreadPoolExecutor {
    public NamedThreadPoolExecutor(int core, int max, long keepAlive, TimeUnit unit, BlockingQueue<Runnable> queue,
                                   ThreadFactory factory, String name, boolean daemon) {
        // This wrapper runs each time the pool starts a worker. Daemon workers do not keep the JVM
        // alive on their own.
        super(core, max, keepAlive, unit, queue, runnable -> {
            Thread thread = factory.newThread(runnable);
            thread.setDaemon(daemon);
            return thread;
        });
    }
}
