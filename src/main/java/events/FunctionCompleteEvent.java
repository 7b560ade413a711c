package events;

// posted when a security tool has ended; type is its finish-page id (101 account, 102 pay, 104 soft check, ...)
public final class FunctionCompleteEvent {
    public final int type;

    public FunctionCompleteEvent(int type) {
        this.type = type;
    }
}
