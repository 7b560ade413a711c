package callbacks;

// told when an animation has run to its end
public interface Callback {
    void onFinish();
}
