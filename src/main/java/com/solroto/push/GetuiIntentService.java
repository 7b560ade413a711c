/*
 * Receives callbacks from the push SDK's background service and acts on a few of them. A tapped
 * notification is passed to the static callback in PushMessageHandler, so it reaches app code only
 * if that callback was assigned before the tap; otherwise the tap is dropped. A newly issued
 * client id is logged and saved to shared preferences, command results are only logged, and the
 * remaining callbacks only check their arguments for null.
 */
package com.solroto.push;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;


import app.push.PushMessageHandler;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import strings.StringDecoder;

import prefs.PrefsProvider;

public final class GetuiIntentService extends GTIntentService {
    
    @Override
    public void onNotificationMessageClicked(final Context context, final GTNotificationMessage msg) {
        
        // Each Intrinsics check throws when its argument is null, before the callback does any
        // work.
        Intrinsics.checkParameterIsNotNull(context, StringDecoder.decode(""));
        
        Intrinsics.checkParameterIsNotNull(msg, StringDecoder.decode(""));
        
        // The static field is read once into a local, so the null check and the call use the same
        // function even if the field is reassigned in between.
        Function2<? super Context, ? super GTNotificationMessage, Unit> messageCallback = PushMessageHandler.messageCallback;
        
        if (messageCallback != null) {
            
            messageCallback.invoke(context, msg);
            
        }
        
    }
    
    @Override
    public void onReceiveClientId(final Context context, final String clientId) {
        
        Intrinsics.checkParameterIsNotNull(context, StringDecoder.decode(""));
        
        Intrinsics.checkParameterIsNotNull(clientId, StringDecoder.decode(""));
        
        Log.e(TAG, StringDecoder.decode("") + clientId);
        
        // Each delivery overwrites the stored client id under the same key, so the preferences
        // keep only the latest id.
        SharedPreferences preferences = PrefsProvider.getPreferences(context, StringDecoder.decode(""));
        
        Intrinsics.checkExpressionValueIsNotNull(preferences, StringDecoder.decode(""));
        
        SharedPreferences.Editor editor = preferences.edit();
        
        Intrinsics.checkExpressionValueIsNotNull(editor, StringDecoder.decode(""));
        
        editor.putString(StringDecoder.decode(""), clientId);
        
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // readers in this process see the id right after this call.
        editor.apply();
        
    }
    
    @Override
    public void onReceiveCommandResult(final Context context, final GTCmdMessage msg) {
        
        Intrinsics.checkParameterIsNotNull(context, StringDecoder.decode(""));
        
        Intrinsics.checkParameterIsNotNull(msg, StringDecoder.decode(""));
        
        Log.d(TAG, StringDecoder.decode("") + msg);
        
    }
    
    @Override
    public void onNotificationMessageArrived(final Context context, final GTNotificationMessage msg) {
        
        Intrinsics.checkParameterIsNotNull(context, StringDecoder.decode(""));
        
        Intrinsics.checkParameterIsNotNull(msg, StringDecoder.decode(""));
        
    }
    
    @Override
    public void onReceiveMessageData(final Context context, final GTTransmitMessage msg) {
        
        Intrinsics.checkParameterIsNotNull(context, StringDecoder.decode(""));
        
        Intrinsics.checkParameterIsNotNull(msg, StringDecoder.decode(""));
        
    }
    
    @Override
    public void onReceiveOnlineState(final Context context, final boolean online) {
        
        Intrinsics.checkParameterIsNotNull(context, StringDecoder.decode(""));
        
    }
    
    @Override
    public void onReceiveServicePid(final Context context, final int pid) {
        
        Intrinsics.checkParameterIsNotNull(context, StringDecoder.decode(""));
        
    }
    
}
