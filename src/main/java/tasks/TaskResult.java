package tasks;

// the outcome of a load: a value, or the error it failed with
public final class TaskResult<T> {
    public final T value;
    public final Throwable error;

    public TaskResult(T value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public boolean isFailure() {
        return error != null;
    }
}
