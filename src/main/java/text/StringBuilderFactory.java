package text;

// a StringBuilder started with the given text
public final class StringBuilderFactory {
    public static StringBuilder create(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }
}
