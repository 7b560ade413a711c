/*
 * Routes method-channel calls by method name to feature screens started from the Application
 * context. Each recognised name builds an Intent and starts an activity. For three of the names, a
 * VirusScanPrefs check picks between the feature screen itself and the shared finish page, which
 * is reached through startFinishPage. Names that match no case do nothing. Every call returns
 * Unit.
 */
package app.clean;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solroto.clean.ui.clean.activity.SuperCleanActivity;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanActivity;
import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;
import com.solroto.methodchannel.MethodCall;

import app.launcher.FeatureLauncher;

import app.util.VirusScanPrefs;


import strings.StringDecoder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Acts as a Kotlin two-argument function that takes a MethodCall and a Function1 result callback.
 * Only the application field is kept between calls.
 */
public final class MethodChannelHandler extends Lambda implements Function2 {
    public final Application application;

    public MethodChannelHandler(Application application) {
        super(2);
        this.application = application;
    }

    @Override
    public Object invoke(Object callArg, Object resultArg) {
        final MethodCall call = (MethodCall) callArg;
        final Function1 result = (Function1) resultArg;
        Intrinsics.checkNotNullParameter(call, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(result, StringDecoder.decode(""));
        Intent intent;
        // Dispatch switches on the method name's hash, and each case then checks the full name
        // with equals, because different strings can share a hash. A name whose hash matches but
        // whose text differs falls through with no action.
        switch (call.getMethod().hashCode()) {
            case -590273540:
                if (call.getMethod().equals(StringDecoder.decode(""))) {
                    final Integer triggerFrom = (Integer) call.argument(StringDecoder.decode(""));
                    final Integer scanType = (Integer) call.argument(StringDecoder.decode(""));
                    // A missing argument defaults to 0. For example, triggerFrom null and scanType
                    // 3 leads to SuperCleanActivity.start(application, 0, 3).
                    int scanTypeValue = 0;
                    final int triggerFromValue;
                    if (triggerFrom == null) {
                        triggerFromValue = 0;
                    } else {
                        triggerFromValue = triggerFrom;
                    }

                    if (scanType != null) {
                        scanTypeValue = scanType;
                    }

                    SuperCleanActivity.start(this.application, triggerFromValue, scanTypeValue);
                }
                break;
            case -456810913:
                if (call.getMethod().equals(StringDecoder.decode(""))) {
                    FeatureLauncher.companion.openCooling(this.application);
                }
                break;
            case 168143948:
                if (call.getMethod().equals(StringDecoder.decode(""))) {
                    // When isWidgetDue is true the feature activity opens directly. Otherwise the
                    // finish page opens with the tool's localized name and boolean extras.
                    if (VirusScanPrefs.isWidgetDue()) {
                        intent = new Intent(this.application, PhoneSuperPowerActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from
                        // an Application context rather than from an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra(StringDecoder.decode(""), true);
                        this.application.startActivity(intent);
                    } else {
                        intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra(StringDecoder.decode(""), this.application.getString(com.neighbor.cutin1.R.string.tool_super_power_saving));
                        intent.putExtra(StringDecoder.decode(""), "");
                        intent.putExtra(StringDecoder.decode(""), "");
                        intent.putExtra(StringDecoder.decode(""), true);
                        startFinishPage(intent);
                    }
                }
                break;
            case 1407354668:
                if (call.getMethod().equals(StringDecoder.decode(""))) {
                    // This follows the same pattern as the case above, but uses isNoticeDue to
                    // choose between the Wi-Fi scan screen and the finish page.
                    if (VirusScanPrefs.isNoticeDue()) {
                        intent = new Intent(this.application, WiFiSecurityScanActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        this.application.startActivity(intent);
                    } else {
                        // The Intent has no target component yet; startFinishPage sets one.
                        intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                        intent.putExtra(StringDecoder.decode(""), true);
                        startFinishPage(intent);
                    }
                }
                break;
            case 1492207280:
                if (call.getMethod().equals(StringDecoder.decode(""))) {
                    // The string in this Bundle is merged into cleanIntent through putExtras, next
                    // to the boolean extra set on the Intent itself.
                    final Bundle options = new Bundle();
                    options.putString(StringDecoder.decode(""), this.application.getString(com.neighbor.cutin1.R.string.tool_one_key_speed));
                    Intent cleanIntent = new Intent(this.application, PhoneCleanActivity.class);
                    cleanIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    cleanIntent.putExtra(StringDecoder.decode(""), true);
                    cleanIntent.putExtras(options);
                    this.application.startActivity(cleanIntent);
                }
                break;
            case 1603649068:
                if (call.getMethod().equals(StringDecoder.decode(""))) {
                    // Here isRescanDue chooses between the full virus scan screen and the finish
                    // page.
                    if (VirusScanPrefs.isRescanDue()) {
                        intent = new Intent(this.application, VirusKillOverallActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        this.application.startActivity(intent);
                    } else {
                        intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                        intent.putExtra(StringDecoder.decode(""), true);
                        startFinishPage(intent);
                    }
                }
                break;
            case 1769082567:
                if (call.getMethod().equals(StringDecoder.decode(""))) {
                    intent = new Intent(this.application, WiFiSecurityScanActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(StringDecoder.decode(""), 111);
                    this.application.startActivity(intent);
                }
        }

        // The return value is Unit whichever branch ran, including unknown method names.
        return Unit.INSTANCE;
    }

    /** Opens the clean-finish page with the given extras, ignoring launch failures. */
    private void startFinishPage(Intent intent) {
        // This sets NewCleanFinishPlusActivity as the target of the caller's extras-only Intent
        // and starts it. The method returns quietly if application is null. Any exception thrown
        // while starting is printed and swallowed, so the channel call still completes.
        Context context = this.application;
        Intrinsics.checkNotNullParameter(intent, StringDecoder.decode(""));
        if (context == null) {
            return;
        }
        try {
            intent.setClass(context, NewCleanFinishPlusActivity.class);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
