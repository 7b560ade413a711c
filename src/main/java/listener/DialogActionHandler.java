package listener;

// the two answers of a leave-or-stay dialog (RedPacketDialogs: OK leaves, cancel stays)
public interface DialogActionHandler {
    void onLeave();

    void onStay();
}
