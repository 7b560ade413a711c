/*
 * Status bar helpers. getStatusBarHeight reads a dimension resource found by name.
 * setStatusBarLightMode picks a way to switch the status bar text between dark and light, and
 * setStatusBarMode carries it out. It does this either by reflection on window fields or methods,
 * or with the system light-status-bar flag. setupStatusBar makes the bar transparent and lays
 * content out beneath it.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import strings.StringDecoder;

public class WindowUtils {


    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Resource name, type and package come from StringDecoder. getIdentifier returns 0 when no
        // such resource exists, and the height then stays 0.
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    @SuppressLint("ObsoleteSdkInt")
    /**
     * 设置状态栏深色浅色切换
     */
    public static boolean setStatusBarLightMode(Activity activity, boolean isFontColorDark) {
        // Modes are chosen in this order. API 23 and up uses the system flag (mode 3). Below that,
        // a non-empty value for ROM_PROPERTY_KEY selects mode 0. Otherwise the brand must contain
        // a decoded fragment to use mode 1; if it does not, the method returns false and changes
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarMode(activity, 3, isFontColorDark);
        } else if (!TextUtils.isEmpty(SystemPropertyReader.getProperty(SystemPropertyReader.ROM_PROPERTY_KEY, ""))) {
            setStatusBarMode(activity, 0, isFontColorDark);
        } else {
            if (!SystemPropertyReader.getProperty(SystemPropertyReader.BRAND_PROPERTY_KEY, "").toLowerCase().contains(StringDecoder.decode(""))) {
                return false;
            }
            setStatusBarMode(activity, 1, isFontColorDark);
        }
        return true;
    }


    /**
     * @param type 0 and 1 use vendor-specific reflection, any other value uses the system light status bar flag
     */
    public static boolean setStatusBarMode(Activity activity, int type, boolean isDark) {
        boolean result = false;
        if (type == 1) {
            try {
                Window window = activity.getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // A static bit value and the instance flags field are read from
                // WindowManager.LayoutParams by decoded name. The bit is then set or cleared and
                // the attributes reapplied. A missing field throws and leaves result false.
                Field bitField = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(""));
                Field flagsField = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(""));
                bitField.setAccessible(true);
                flagsField.setAccessible(true);
                int bit = bitField.getInt(null);
                int value = flagsField.getInt(layoutParams);
                if (isDark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                flagsField.setInt(layoutParams, value);
                window.setAttributes(layoutParams);
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type == 0) {
            try {
                Window window = activity.getWindow();
                Class clazz = activity.getWindow().getClass();
                Class flagClass = Class.forName(StringDecoder.decode(""));
                // The flag constant is read from a class found by decoded name. A two-int window
                // method is then called as (value, mask): (darkFlag, darkFlag) sets the bit and
                // (0, darkFlag) clears it.
                int darkFlag = flagClass.getField(StringDecoder.decode("")).getInt(flagClass);
                Method flagMethod = clazz.getDeclaredMethod(StringDecoder.decode(""), int.class, int.class);
                flagMethod.setAccessible(true);
                if (isDark) {
                    flagMethod.invoke(window, darkFlag, darkFlag);
                } else {
                    flagMethod.invoke(window, 0, darkFlag);
                }
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Below API 23 this branch does nothing and returns false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decorView = activity.getWindow().getDecorView();
                int vis = decorView.getSystemUiVisibility();
                if (isDark) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                // setSystemUiVisibility is called only when the bit actually changed, which skips
                // a redundant call.
                if (decorView.getSystemUiVisibility() != vis) {
                    decorView.setSystemUiVisibility(vis);
                }
                result = true;
            }
        }
        return result;
    }

    /**
     * Transparent status bar.
     */
    public static void setTransparentStatusBar(@NonNull Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        // This replaces every other visibility flag on the decor view, including a
        // light-status-bar bit set earlier, so setStatusBarLightMode must run after it.
        // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets content extend under the status bar.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /** The status bar of the full-screen tool pages: transparent, content drawn under it. */
    public static void setupStatusBar(@NonNull Activity activity) {
        setTransparentStatusBar(activity);
    }
}
