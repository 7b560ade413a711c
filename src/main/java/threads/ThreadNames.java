package threads;

/**
 * Names threads after the code that starts them; as a Runnable it renames the running thread
 * before running the wrapped task.
 */
public class ThreadNames implements Runnable {
    private final Runnable task;
    private final String name;

    public ThreadNames(Runnable task, String name) {
        this.task = task;
        this.name = name;
    }

    public static String makeName(String name, String prefix) {
        if (prefix == null || prefix.isEmpty()) return name;
        return name == null ? prefix : name.startsWith(prefix) ? name : prefix + "#" + name;
    }

    @Override
    public void run() {
        Thread thread = Thread.currentThread();
        thread.setName(makeName(thread.getName(), name));
        task.run();
    }
}
