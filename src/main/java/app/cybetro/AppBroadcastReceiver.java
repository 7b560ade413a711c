/*
 * Broadcast receiver whose only action, for any intent it receives, is writing a decoded log
 * message; it reads neither the context nor the intent.
 */
package app.cybetro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.LogUtils;

public final class AppBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.log(strings.StringDecoder.decode(""));
    }
}
