package event;

/** A tool's new state for the notification tool bar (type of tool, level, value). */
public class StatusEvent {
    public String type;
    public int level;
    public int value;

    public String getType() {
        return type;
    }
}
