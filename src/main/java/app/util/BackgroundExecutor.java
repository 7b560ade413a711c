/*
 * Builds one shared thread pool when the class first loads, and sends background work to it
 * through execute. The static initializer sizes the pool from the processor count, gives each
 * thread a running number, bounds the waiting queue and lets idle threads expire. execute then
 * hands runnables to that pool and swallows any rejection.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import strings.StringDecoder;
import app.threadpool.NamedThreadPoolExecutor;
import app.threadpool.ThreadNames;

public class BackgroundExecutor {

    /**
     * Assigned once in the static block, but public and not final; execute reads it on every call,
     * so replacing it redirects all later tasks.
     */
    public static Executor executor = null;

    /**
     * The same queue instance the pool draws from, so anything added to or removed from it changes
     * the pending work directly.
     */
    public static final BlockingQueue<Runnable> taskQueue;

    static {
        final Handler handler = new Handler(Looper.getMainLooper());
        // Twice the processor count, with a minimum of two: four cores give eight threads, and one
        // core gives two.
        int numberOfCores = Math.max(2, Runtime.getRuntime().availableProcessors() * 2);

        ThreadFactory threadFactory = new ThreadFactory() {

            // Starts at 1, so threads are numbered 1, 2, 3 in the order they are created.
            public final AtomicInteger counter = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable r) {
                StringBuilder builder = new StringBuilder().append(StringDecoder.decode(""));
                return new ThreadNames(r, builder.append(counter.getAndIncrement()).toString(),
                        StringDecoder.decode(""));
            }
        };

        // Holds at most 128 waiting tasks. Core and maximum sizes are equal, so the pool never
        // grows past numberOfCores, and a task that arrives while every thread is busy and 128 are
        // queued is rejected.
        BlockingQueue<Runnable> blockingQueue = new LinkedBlockingQueue<Runnable>(128);

        taskQueue = blockingQueue;

        final ThreadPoolExecutor executor = new NamedThreadPoolExecutor(
                numberOfCores,
                numberOfCores,
                30L,
                TimeUnit.SECONDS,
                blockingQueue,
                threadFactory,
                StringDecoder.decode(""),
                true
        );

        // Lets even core threads end after 30 idle seconds, so an idle pool shrinks to zero
        // threads and starts new ones on demand.
        executor.allowCoreThreadTimeOut(true);

        BackgroundExecutor.executor = executor;

    }

    public static void execute(Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            e.printStackTrace();
        }
    }

}
