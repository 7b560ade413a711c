/*
 * Routes the app's tool and security entry points to their screens through the static Companion
 * instance. Most launcher methods first ask a VirusScanPrefs check: when it returns true the full
 * feature Activity starts, and when it returns false the user goes straight to a result page
 * instead. Cleaning-style tools end on openFinishPage, which bundles a title and a true flag for
 * NewCleanFinishPlusActivity. Security features end on openSecurityFinish with a numeric from
 * code. The only shared state is the static SharedHelper, used for the network check.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.Bundle;


import com.neighbor.cutin1.R;
import com.solroto.clean.ui.accountdetection.AccountDetectionActivity;
import com.solroto.clean.ui.autov.AutomaticVirusActivity;
import com.solroto.clean.ui.clean.activity.NowCleanActivity;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;
import com.solroto.clean.ui.softwarecheck.SoftwareCheckActivity;
import com.solroto.clean.ui.toolbox.PayEnvironmentActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityResultActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanActivity;
import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;

import app.util.ToastUtils;
import app.util.VirusScanPrefs;

import evrovia.SharedHelper;

import strings.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FeatureLauncher {

    /**
     * Single instance through which callers reach every launcher method; it is built with the
     * marker constructor and a null argument.
     */
    public final static Companion companion = new Companion(null);
    /**
     * Consulted only by openWifiSecurity, to test network availability before any Wi-Fi screen
     * opens.
     */
    public final static SharedHelper helper = new SharedHelper();


    public final static class Companion {

        public Companion() {
        }

        /**
         * The marker argument only gives this constructor a distinct signature; it is ignored, so
         * passing null is fine.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * WIFI 安全检测
         */
        public final void openWifiSecurity(Context context) {
            // Throws when context is null, before any Intent is built, so no half-started launch
            // can occur.
            Intrinsics.checkNotNull(context, StringDecoder.decode(""));
            // With no network neither Wi-Fi screen opens; a toast is shown and the method returns
            // early.
            if (!helper.isNetworkAvailable(context)) {
                ToastUtils.showToast(StringDecoder.decode(""), 0);
                return;
            }

            // True starts a fresh scan screen carrying the int extra 105; false opens the result
            // screen directly with no extras.
            if (VirusScanPrefs.isSyncDue()) {
                Intent intent = new Intent(context, WiFiSecurityScanActivity.class);
                intent.putExtra(StringDecoder.decode(""), 105);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, WiFiSecurityResultActivity.class);
                context.startActivity(intent);
            }
        }

        /**
         * 有无快捷方式 只针对8.0以上的机型
         */
        public final boolean hasPinnedShortcut(Context context) {
            Intrinsics.checkNotNull(context, StringDecoder.decode(""));
            // Pinning is only queried from API 26 (Android 8.0); older devices always get false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ShortcutManager shortcutManager = context.getSystemService(android.content.pm.ShortcutManager.class);
                boolean support = shortcutManager.isRequestPinShortcutSupported();
                // Returns true only when pinning is supported and at least one shortcut is already
                // pinned; an empty pinned list yields false.
                if (support && !shortcutManager.getPinnedShortcuts().isEmpty())
                    return true;
            }
            return false;
        }

        /**
         * 开启 手机降温页面
         */
        public final void openCooling(Context context) {
            Intrinsics.checkNotNull(context, StringDecoder.decode(""));
            // True opens the cooling screen; false shows the finish page titled with the
            // low-temperature string.
            if (VirusScanPrefs.isPopupDue()) {
                StringDecoder.decode("");
                Intent intent = new Intent(context, PhoneCoolingActivity.class);
                context.startActivity(intent);
            } else {
                String title = context.getString(R.string.tool_phone_temperature_low);
                Intrinsics.checkNotNullExpressionValue(title, StringDecoder.decode(""));
                openFinishPage(context, title);
            }
        }

        /**
         * 开启 软件检测页面
         */
        public final void openSoftwareCheck(Context context) {
            Intrinsics.checkNotNull(context, StringDecoder.decode(""));
            if (VirusScanPrefs.isBannerDue()) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(context, SoftwareCheckActivity.class);
                /*context为非activity的时候*/
                if (!(context instanceof Activity)) {
                    // A non-Activity Context has no task of its own, and Android needs NEW_TASK to
                    // start an Activity from one; without it startActivity throws.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else {
                // The fallback sets only the soft-check title, unlike openFinishPage, which also
                // adds a boolean flag and handles Application contexts.
                Intent intent1 = new Intent().putExtra(StringDecoder.decode(""), context.getString(R.string.tool_soft_check));
                Intrinsics.checkNotNullExpressionValue(intent1, StringDecoder.decode(""));
                StringDecoder.decode("");
                // A failed launch is printed and swallowed, so the caller keeps running and the
                // user stays on the current screen.
                try {
                    intent1.setClass(context, NewCleanFinishPlusActivity.class);
                    context.startActivity(intent1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 一键扫毒页面
         */
        public final void openVirusKill(Context context) {
            Intrinsics.checkNotNull(context, StringDecoder.decode(""));
            // False skips the scan and shows the shared security result page with from code 107.
            if (VirusScanPrefs.isLongSyncDue()) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(context, VirusKillOverallActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else {
                openSecurityFinish(context, 107);
            }
        }

        public final void openPayEnvironment(Context context) {
            Intrinsics.checkNotNull(context, StringDecoder.decode(""));
            // False shows the security result page with from code 102, distinct from the 101 and
            // 107 used by the other security paths.
            if (VirusScanPrefs.isAdsDue()) {
                StringDecoder.decode("");
                Intent intent = new Intent(context, PayEnvironmentActivity.class);
                context.startActivity(intent);
            } else {
                openSecurityFinish(context, 102);
            }
        }

        /**
         * 开启 垃圾清理页面
         */
        public final void openSuggestClean(Context context) {
            // There is no up-front null check here; with a null context the true branch silently
            // does nothing, while the false branch fails at getString.
            StringDecoder.decode("");
            if (VirusScanPrefs.isDailyCheckDue()) {
                StringDecoder.decode("");
                startActivity(context, NowCleanActivity.class);
            } else {
                String title = context.getString(R.string.tool_suggest_clean);
                Intrinsics.checkNotNullExpressionValue(title, StringDecoder.decode(""));
                openFinishPage(context, title);
            }
        }

        /**
         * 安全检测结果页
         */
        public final void openSecurityFinish(Context context, int from) {
            // Forwards the caller's from code unchanged, together with a fixed false, to the
            // result Activity's own open helper.
            NewCleanSecurityFinishPlusActivity.Companion.open(context, from, false);
        }

        public final void openFinishPage(Context context, String title) {
            Bundle bundle = new Bundle();
            // The title and a true flag travel together in one Bundle, which is attached to the
            // Intent below.
            bundle.putString(StringDecoder.decode(""), title);
            bundle.putBoolean(StringDecoder.decode(""), true);
            StringDecoder.decode("");
            try {
                Intent intent = new Intent();
                intent.setClass(context, NewCleanFinishPlusActivity.class);
                // Only an Application Context triggers NEW_TASK here, whereas openSoftwareCheck
                // adds it for any non-Activity Context.
                if (context instanceof Application) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.putExtras(bundle);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // the security centre's three recommended checks (SecurityFunctionSelector's order: account, pay, Wi-Fi)
        public final void openService(Context context) {
            // Each of these three simply delegates, so the target method's VirusScanPrefs gate and
            // fallback apply unchanged.
            openAccountDetection(context);
        }

        public final void openTool(Context context) {
            openPayEnvironment(context);
        }

        public final void openFeature(Context context) {
            openWifiSecurity(context);
        }

        public final void openAutomaticVirus(Context context) {
            Intrinsics.checkNotNull(context, StringDecoder.decode(""));
            // No VirusScanPrefs gate is checked, so this scan screen always opens, with an empty
            // extras Bundle.
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, AutomaticVirusActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }

        /**
         * 开启 一键加速页
         */
        public final void openOneKeySpeed(Context context) {
            Intrinsics.checkNotNull(context, StringDecoder.decode(""));
            // Both branches use the same one-key-speed title: true hands it to PhoneCleanActivity
            // in its extras, and false passes it to the finish page.
            if (VirusScanPrefs.isUpdateDue()) {
                StringDecoder.decode("");
                Bundle bundle = new Bundle();
                String title = context.getString(R.string.tool_one_key_speed);
                bundle.putString(StringDecoder.decode(""), title);
                Intent intent = new Intent(context, PhoneCleanActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else {
                String title = context.getString(R.string.tool_one_key_speed);
                Intrinsics.checkNotNullExpressionValue(title, StringDecoder.decode(""));
                openFinishPage(context, title);
            }
        }

        /**
         * 打开 账号检测
         */
        public final void openAccountDetection(Context context) {
            Intrinsics.checkNotNull(context, StringDecoder.decode(""));
            // True opens account detection; false shows the security result page with from code
            // 101.
            if (VirusScanPrefs.isVirusScanDue()) {
                StringDecoder.decode("");
                Intent intent = new Intent(context, AccountDetectionActivity.class);
                context.startActivity(intent);
            } else {
                openSecurityFinish(context, 101);
            }
        }

        /**
         * 开启  超级省电页面
         */
        public final void openSuperPower(Context context) {
            Intrinsics.checkNotNull(context, StringDecoder.decode(""));
            // True opens the power-saving screen through the private helper; false shows the
            // finish page with the super-power-saving title.
            if (VirusScanPrefs.isWidgetDue()) {
                StringDecoder.decode("");
                startActivity(context, PhoneSuperPowerActivity.class);
            } else {
                String title = context.getString(R.string.tool_super_power_saving);
                Intrinsics.checkNotNullExpressionValue(title, StringDecoder.decode(""));
                openFinishPage(context, title);
            }
        }

        /**
         * Used only by openSuggestClean and openSuperPower; a null context skips the launch
         * silently, and no NEW_TASK flag is ever added.
         */
        private final void startActivity(Context context, Class<?> clazz) {
            Intent intent = new Intent(context, clazz);
            if (context != null) {
                context.startActivity(intent);
            }
        }
    }
}
