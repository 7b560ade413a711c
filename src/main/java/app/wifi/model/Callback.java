package app.wifi.model;

/**
 * State of a scan row: the adapters read it by ordinal (0 safe, 1 scanning, 2 waiting, 3 header).
 * The other names the callers use stand for the waiting and header states.
 */
public enum Callback {
    SAFE,
    SCANNING,
    WAITING,
    HEADER;

    public static final Callback PENDING = WAITING;
    public static final Callback QUEUED = WAITING;
    public static final Callback DEFAULT_CALLBACK = WAITING;
    public static final Callback DEFAULT = WAITING;
    public static final Callback INITIAL = HEADER;
}
