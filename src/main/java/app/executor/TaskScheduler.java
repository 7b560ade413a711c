/*
 * Runs Runnables on a background executor from ThreadPoolFactory after a delay, through a lazily
 * created shared instance.
 */
package app.executor;

import java.util.concurrent.ExecutorService;

import app.threadpool.ThreadPoolFactory;

public final class TaskScheduler {
    public static TaskScheduler instance;
    public ExecutorService executor = null;

    public TaskScheduler() {
        executor = ThreadPoolFactory.createExecutor("\u200bcom.tramini.plugin.a.g.a.a");
    }

    public static TaskScheduler getInstance() {
        if (instance == null)
            instance =  new TaskScheduler();
        return instance;
    }


    /**
     * Null tasks are ignored. The delay is a sleep on the worker thread, so each pending task
     * holds a pool thread for its whole wait. An interrupt ends the sleep early, and the task
     * still runs.
     */
    public final void postDelayed(final Runnable task, final long delayMillis) {
        if (task != null) {
            Task inner = new Task() {
                @Override
                public final void runTask() {
                    try {
                        Thread.sleep(delayMillis);
                    } catch (InterruptedException e) {
                    }
                    task.run();
                }
            };
            Long.valueOf(System.currentTimeMillis() / 1000).intValue();
            executor.execute(inner);
        }

    }
}
