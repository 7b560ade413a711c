package app.push;

import android.content.Context;

import com.igexin.sdk.message.GTNotificationMessage;

import ic.p_2;

import yb.n_2;

public final class PushMessageHandler {

    public static p_2<? super Context, ? super GTNotificationMessage, n_2>
        messageCallback;
}
