/*
 * Reports a screen height in pixels and uses the physical display size on elongated screens. The
 * first call of getScreenHeight classifies the device once by comparing the long and short sides
 * of the real display size. Ordinary screens then get the resource display-metrics height, while
 * long screens get the real size, cached separately for portrait and other orientations. The
 * static flags and cache are shared by every caller for the life of the process.
 */
package app.anim;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import app.clean.AppContextHolder;
import strings.StringDecoder;

public class DisplayUtils {
    
    
    /**
     * Set only by the one-time detection; true when the long-to-short side ratio is at least 1.97.
     */
    public static volatile boolean isLongScreen;
    /**
     * Set before detection runs, so later calls skip detection even when the window manager was
     * unavailable, in which case the screen stays classified as not long.
     */
    public static volatile boolean detectionDone;
    /**
     * Index 0 holds the portrait real size and index 1 holds any other orientation; each slot is
     * filled lazily on first use.
     */
    public static volatile Point[] cachedSizes = new Point[2];
    
    
    public static int getScreenHeight() {
        // 如果未检测过，执行一次检测并缓存
        if (!detectionDone) {
            detectionDone = true;
            isLongScreen = false;

            Context context = AppContextHolder.getContext();
            WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode("RlleV19G"));

            if (windowManager != null) {
                Display display = windowManager.getDefaultDisplay();
                Point screenSize = new Point();
                display.getRealSize(screenSize);

                int width = screenSize.x;
                int height = screenSize.y;
                int shortSide = Math.min(width, height);
                int longSide = Math.max(width, height);
                float ratio = longSide / (float) shortSide;

                // For example, 1080 by 2160 gives 2160 / 1080 = 2.0, a long screen, while 1080 by
                // 1920 gives about 1.78, an ordinary one.
                if (ratio >= 1.97f) {
                    isLongScreen = true;
                }
            }
        }

        // 判断屏幕类型
        if (!isLongScreen) {
            Context context = AppContextHolder.getContext();
            // Falls back to 0 when no context is available.
            return context != null ? context.getResources().getDisplayMetrics().heightPixels : 0;
        }

        // 长屏处理逻辑
        Context context = AppContextHolder.getContext();
        int orientation;
        if (context != null) {
            orientation = context.getResources().getConfiguration().orientation;
        } else {
            orientation = AppContextHolder.getContext().getResources().getConfiguration().orientation;
        }

        // Landscape and undefined orientations share slot 1.
        int index = (orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT) ? 0 : 1;

        if (cachedSizes[index] == null) {
            WindowManager windowManager;
            if (context != null) {
                windowManager = (WindowManager) context.getSystemService(StringDecoder.decode("RlleV19G"));
            } else {
                windowManager = (WindowManager) AppContextHolder.getContext().getSystemService(StringDecoder.decode("RlleV19G"));
            }

            if (windowManager == null) {
                return context.getResources().getDisplayMetrics().heightPixels;
            }

            Display display = windowManager.getDefaultDisplay();
            Point realSize = new Point();
            display.getRealSize(realSize);
            cachedSizes[index] = realSize;
        }

        // The cached point is returned for every later call in the same orientation, so it is not
        // refreshed if the display size changes.
        return cachedSizes[index].y;
    }
    

    public static int getDisplayHeight(Context context) {
        return  context.getResources().getDisplayMetrics().heightPixels;
    }
}
