/*
 * Reports whether this app may draw overlay windows and picks the check by SDK level. Below 23 it
 * works through reflection, from 23 to 25 it calls Settings.canDrawOverlays, and from 26 it checks
 * an app op for the app's own uid and package through AppOpsManager. A missing AppOpsManager or
 * any failure in the reflective path counts as no permission.
 */
package app.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class OverlayPermissionChecker {

	public final static int DEFAULT_FLAG;

	static {
		DEFAULT_FLAG = 0;
		strings.StringDecoder.decode("");
	}


	public static boolean canDrawOverlay(Context context) {
		final int sdkVersionInt = Build.VERSION.SDK_INT;
		if (sdkVersionInt < 23) {
			return canDrawOverlayByReflection(context);
		} else if (sdkVersionInt >= 23 && sdkVersionInt < 26) {
			return Settings.canDrawOverlays(context);
		} else {
			// 悬浮窗管理
			AppOpsManager appOpsManager = (AppOpsManager) context
					.getSystemService(strings.StringDecoder.decode(""));
			if (appOpsManager == null) {
				// 悬浮窗异常
				return false;
			}
			int result = appOpsManager.checkOpNoThrow(strings.StringDecoder.decode(""),
					android.os.Process.myUid(), context.getPackageName());
			// Both MODE_ALLOWED and MODE_IGNORED give true. Any other mode, such as MODE_ERRORED
			// or MODE_DEFAULT, gives false.
			return result == AppOpsManager.MODE_ALLOWED || result == AppOpsManager.MODE_IGNORED;
		}
	}


	/**
	 * android 6.0 以下通过反射检测权限的方法
	 *
	 * @return 是否有权限
	 */
	private static boolean canDrawOverlayByReflection(Context context) {
		// Reads a static String from a class found by name and passes it to a one-String method
		// invoked on context to get an ops object. It then calls a three-argument method on that
		// object and compares the result with an int field of a second class.
		try {
			Class<?> clzz = Class.forName(strings.StringDecoder.decode(""));
			Field keyOPSystemAlertWindow = clzz.getDeclaredField(strings.StringDecoder.decode(""));
			keyOPSystemAlertWindow.setAccessible(true);
			// The object argument is ignored for a static field. A missing or non-String value
			// means no permission.
			Object value = keyOPSystemAlertWindow.get(clzz);
			if (!(value instanceof String)) {
				return false;
			}
			String keyOPSystemAlertWindowStr = (String) value;

			Object appOpsObject = clzz.getMethod(strings.StringDecoder.decode(""),
					String.class).invoke(context, keyOPSystemAlertWindowStr);

			Class<?> appOpsClass = Class.forName(strings.StringDecoder.decode(""));
			Field modeField = appOpsClass.getDeclaredField(strings.StringDecoder.decode(""));
			modeField.setAccessible(true);
			Method checkOpMethod = appOpsClass.getMethod(strings.StringDecoder.decode(""), int.class, int.class, String.class);
			// 24：悬浮窗对应的操作码
			int result = (Integer) checkOpMethod.invoke(appOpsObject, 24, Binder.getCallingUid(), context.getPackageName());
			return result == modeField.getInt(appOpsClass);
		} catch (Exception e) {
			// Any reflection failure, such as a missing class, field or method, or an access or
			// invocation error, returns false.
			return false;
		}
	}

}
