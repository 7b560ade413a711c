/*
 * Appends two strings to the caller's StringBuilder and returns the builder's whole text, not just
 * the pair.
 */
package app.clean;

public final class StringBuilderUtil {
    public static String concat(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String appendAll(StringBuilder sb, String a, String b) {
        return concat(sb, a, b);
    }
}
