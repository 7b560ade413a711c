/*
 * Carries an error code and message to the listener of either a splash loader or a splash wrapper,
 * so the error can be posted to a handler and delivered on that handler's thread. The constructor
 * used fixes kind, and run uses kind to cast target back to the matching type before calling
 * onAdError.
 */
package app.splash;

import kotlin.jvm.internal.Intrinsics;
import ads.SplashAdWrapper;

import ads.AdError2;
import ads.AdListener;


import strings.StringDecoder;

/**
 * 回调Runnable
 */
public final class CallbackRunnable implements Runnable {
    /**
     * Only 0 selects the loader cast; every other value is handled by the default branch as a
     * wrapper.
     */
    public final int kind; // 0: SplashAdLoader, 1: SplashAdWrapper
    public  final Object target;
    public final int code ;
    public final String message ;

    public CallbackRunnable (SplashAdLoader instance, int errorCode,String msg ) {
        kind = 0 ;
        target  = instance;
       code= errorCode;
        message =msg;
    }
    public CallbackRunnable (SplashAdWrapper instance, int errorCode,String msg ) {
        kind = 1 ;
        target  = instance;
        code= errorCode;
        message =msg;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SplashAdLoader instance = (SplashAdLoader) target;
                int errorCode = code;
                String msg = message;

                // The listener is read when run executes, not when the runnable is built, and a
                // null listener means the error is dropped.
                AdListener listener = instance.listener;
                if (listener != null) {
                    listener.onAdError(new AdError2(errorCode, msg));
                }

            } break;
            default: {
                SplashAdWrapper instance =    (SplashAdWrapper) target ;
                int errorCode = code;
                String msg = message;

                // These checks throw before the listener is read if the wrapper or the message is
                // null, so a null message never reaches onAdError on this path.
                Intrinsics.checkNotNull(instance, StringDecoder.decode(""));
                Intrinsics.checkNotNull(msg, StringDecoder.decode(""));
                AdListener listener = instance.listener;
                if (listener != null) {
                    listener.onAdError(new AdError2(errorCode, msg));
                }

            } break;
        }    }

}
