package ads;

/** An ad adapter's error: code and message. */
public final class AdError2 {
    public final int code;
    public final String msg;

    public AdError2(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
