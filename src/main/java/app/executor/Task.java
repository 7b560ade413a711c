package app.executor;

// a job TaskScheduler hands to its executor: run() does runTask()
public abstract class Task implements Runnable {
    public abstract void runTask();

    @Override
    public void run() {
        runTask();
    }
}
