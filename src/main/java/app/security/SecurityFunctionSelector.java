/*
 * Steps through three security function items in order, returning the next one that is not marked
 * checked and whose VirusScanPrefs due check passes. index starts at -1 and advances on every
 * call, so the selector makes one pass: once index passes the end, nextFunction returns null for
 * good. Example: if only the sync check is due, the first call tries 0 and 1, recurses, and
 * returns the third item; the next call moves index to 3 and returns null.
 */
package app.security;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.securitycenter.view.LorviBexFunctionGridView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import strings.StringDecoder;

import app.util.VirusScanPrefs;

public final class SecurityFunctionSelector {

    public static volatile SecurityFunctionSelector instance;
    public static final Marker marker = new Marker(null);
    public LorviBexFunctionGridView.FunctionItem[] functions = {
        new LorviBexFunctionGridView.FunctionItem(
            StringDecoder.decode(""),
            R.drawable.icon_security_rcmd_account_detection,
            "",
            StringDecoder.decode("")),
        new LorviBexFunctionGridView.FunctionItem(
            StringDecoder.decode(""),
            R.drawable.icon_security_rcmd_pay_detection,
            "",
            StringDecoder.decode("")),
        new LorviBexFunctionGridView.FunctionItem(
            StringDecoder.decode(""),
            R.drawable.icon_security_rcmd_wifi_detection,
            "",
            StringDecoder.decode(""))
    };
    /**
     * Parallel to functions: a true entry at i skips functions[i].
     */
    public Boolean[] checked = new Boolean[]{false, false, false};
    /**
     * Starts at -1 so the first pre-increment lands on 0.
     */
    public int index = -1;

    public SecurityFunctionSelector(DefaultConstructorMarker constructorMarker) {

    }

    public final LorviBexFunctionGridView.FunctionItem nextFunction() {
        // index keeps growing on later calls, so every call after the end also returns null.
        if (++index >= functions.length) {
            return null;
        }

        if (!checked[index] && checkDetection(index)) {
            return functions[index];
        } else {
            // Each recursion advances one index, so depth is bounded by the three items.
            return nextFunction();
        }
    }

    /**
     * Maps each index to its due check; any other index gives false.
     */
    private boolean checkDetection(int index) {

        if (index == 0) {
            return VirusScanPrefs.isVirusScanDue();
        } else if (index == 1) {
            return VirusScanPrefs.isAdsDue();
        } else if (index == 2) {
            return VirusScanPrefs.isSyncDue();
        }
        return false;
    }

    public static final class Marker {

        public Marker(DefaultConstructorMarker constructorMarker) {
        }
    }
}
