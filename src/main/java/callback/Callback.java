package callback;

/** Called when the clean button of a speed-up screen is pressed. */
public interface Callback {
    void onCleanClick();
}
