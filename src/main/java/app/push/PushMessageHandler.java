/*
 * Exposes a Kotlin function callback that takes a context and a notification message; open builds
 * the target intent and starts it in a new task.
 */
package app.push;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.igexin.sdk.message.GTNotificationMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PushMessageHandler {

    // a clicked notification opens the screen its content names (an activity of the app), else the app itself
    public static Function2<? super Context, ? super GTNotificationMessage, Unit>
        messageCallback = PushMessageHandler::open;

    private static Unit open(Context context, GTNotificationMessage msg) {
        Intent intent = new Intent().setClassName(context, String.valueOf(msg.getContent()));
        // resolveActivity returns null when no activity matches that class name in the app, so the
        // package's launch intent is used instead.
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            PackageManager pm = context.getPackageManager();
            intent = pm.getLaunchIntentForPackage(context.getPackageName());
        }
        // getLaunchIntentForPackage may return null, in which case nothing is started.
        if (intent != null) {
            // NEW_TASK is needed because the given context need not be an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        // Returning Unit satisfies the Function2 signature Kotlin expects.
        return Unit.INSTANCE;
    }
}
