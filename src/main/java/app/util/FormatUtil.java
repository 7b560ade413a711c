package app.util;

import java.text.DecimalFormat;

// number text for sizes: parse a size figure, print one with one decimal
public final class FormatUtil {
    public static final DecimalFormat decimalFormat = new DecimalFormat("0.0");

    public static float parseSize(String text) {
        return Float.parseFloat(text.trim());
    }

    public static String formatNumber(double value) {
        return new DecimalFormat("0.0").format(value);
    }

    public static String format(float value) {
        return formatNumber(value);
    }

    /** A random int from min to max, both included. */
    public static int randomInRange(int min, int max) {
        return min + new java.util.Random().nextInt(max - min + 1);
    }

    public static int min(int a, int b) {
        return Math.min(a, b);
    }

    public static int randomInt(int min, int max) {
        return randomInRange(min, max);
    }

    /** The whole part of a number text. */
    public static int toInt(String text) {
        return (int) Float.parseFloat(text.trim());
    }
}
