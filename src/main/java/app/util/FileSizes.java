/*
 * Turns a byte count into short text, choosing the divisor 1, 1024, 1024² or 1024³ by the same
 * three thresholds in every method. Each method returns a fixed string for negative input.
 * Otherwise it formats a double in the default locale. formatSizeToView also writes a label for
 * the chosen range into a TextView and returns only the number.
 */
package app.util;

import android.widget.TextView;

import com.solroto.clean.ui.main.bean.FileEntity;

import java.util.List;
import java.util.Locale;

import strings.StringDecoder;

public class FileSizes {
    public static List<FileEntity> files;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    /**
     * The divisor depends on the range: below 1024 the size is used as is, below 1048576 it is
     * divided by 1024, below 1073741824 by 1048576, and otherwise by 1073741824. For example, 1536
     * takes the second branch and gives 1.5.
     */
    public static String formatSize(long size) {

        if (size < 0) {
            return StringDecoder.decode("");
        }
        if (size < 1024) {
            return String.format(Locale.getDefault(), StringDecoder.decode(""), (double) size);
        } else if (size < 1048576) {
            return String.format(Locale.getDefault(), StringDecoder.decode(""), (double) size / 1024);
        } else if (size < 1073741824) {
            return String.format(Locale.getDefault(), StringDecoder.decode(""), (double) size / 1048576);
        } else {
            // There is no larger divisor, so 5497558138880 bytes come out as 5120 in this branch.
            return String.format(Locale.getDefault(), StringDecoder.decode(""), (double) size / 1073741824);
        }
    }

    /**
     * Uses the same ranges and divisors as formatSize, but each range has its own format string.
     */
    public static String formatByteCount(long size) {

        if (size < 0) {
            return StringDecoder.decode("");
        }
        if (size < 1024) {
            return String.format(Locale.getDefault(), StringDecoder.decode(""), (double) size);
        } else if (size < 1048576) {
            return String.format(Locale.getDefault(), StringDecoder.decode(""), (double) size / 1024);
        } else if (size < 1073741824) {
            return String.format(Locale.getDefault(), StringDecoder.decode(""), (double) size / 1048576);
        } else {
            return String.format(Locale.getDefault(), StringDecoder.decode(""), (double) size / 1073741824);
        }
    }

    /**
     * The view must not be null for non-negative sizes, and because it calls setText it belongs on
     * the main thread. A negative size returns early and leaves the view untouched.
     */
    public static String formatSizeToView(long size, TextView view) {

        if (size < 0) {
            return StringDecoder.decode("");
        }
        if (size < 1024) {
            view.setText(StringDecoder.decode(""));
            return String.format(Locale.getDefault(), StringDecoder.decode(""), (double) size);
        } else if (size < 1048576) {
            view.setText(StringDecoder.decode(""));
            return String.format(Locale.getDefault(), StringDecoder.decode(""), (double) size / 1024);
        } else if (size < 1073741824) {
            view.setText(StringDecoder.decode(""));
            return String.format(Locale.getDefault(), StringDecoder.decode(""), (double) size / 1048576);
        } else {
            // For example, 3221225472 bytes land here, set this range's label and return 3.0
            // through the format.
            view.setText(StringDecoder.decode(""));
            return String.format(Locale.getDefault(), StringDecoder.decode(""), (double) size / 1073741824);
        }
    }
}
