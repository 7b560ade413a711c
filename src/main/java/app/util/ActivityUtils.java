/*
 * Two static helpers reach system services through Context.getSystemService. One looks up a class
 * and a no-argument method by reflection and invokes that method on a service. The other reads the
 * component at the top of the front task through ActivityManager. Both swallow failures: the first
 * prints the stack trace, and the second returns an empty string.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import strings.StringDecoder;

import java.lang.reflect.Method;
import java.util.List;

public class ActivityUtils {

    /**
     * Looks up a system service and invokes a no-argument method on it via reflection.
     */
    @SuppressLint("WrongConstant")
    public static void invokeSystemServiceMethod(Context mContext) {
        Object systemService = mContext.getSystemService(StringDecoder.decode(""));
        try {
            // The class name, method name and service name all come from StringDecoder at run
            // time. Any failed lookup or invocation ends in the catch block and is only printed,
            // including a call on a null service.
            Class<?> serviceClass = Class.forName(StringDecoder.decode(""));
            Method method = serviceClass.getMethod(StringDecoder.decode(""));
            method.setAccessible(true);
            method.invoke(systemService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取顶部Activity
     */
    public static String getTopActivityName(Context context) {
        String topActivityClassName = "";
        try {
            ActivityManager activityManager =
                    (ActivityManager) (context.getSystemService(StringDecoder.decode("")));
            if (activityManager != null) {
                List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager
                        .getRunningTasks(1);
                ComponentName topActivity = runningTaskInfos.get(0).topActivity;
                // Package name and short class name are joined with no separator.
                // getShortClassName starts with a dot when the class lives in the package, so
                // "com.a" + ".Main" gives "com.a.Main".
                String className = topActivity.getPackageName() + topActivity.getShortClassName();
                topActivityClassName = className;
            }
        } catch (Exception e) {

        }
        return topActivityClassName;
    }
}
