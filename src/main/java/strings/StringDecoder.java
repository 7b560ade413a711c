package strings;

/** The app's hidden-string lookup. The strings stay hidden: each call returns its argument. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String s) {
        return s;
    }

    public static String decMagic(String s) {
        return s;
    }
}
