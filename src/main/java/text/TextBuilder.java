package text;

/** Starts a StringBuilder with the given text. */
public final class TextBuilder {
    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }
}
