package app.threadpool;

/** A thread named by the pool that starts it: the prefix, then the given name. */
public class ThreadNames extends Thread {
    public ThreadNames(Runnable runnable, String name, String prefix) {
        super(runnable, prefix + name);
    }
}
