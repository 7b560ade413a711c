/*
 * Adapts the SDK's two-method callback to the handler's single onResult. Success passes true, and
 * failure passes false with the code and message joined by a space; code 4 and message x give "4
 * x".
 */
package app.sdk;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/** Hands the CSJ SDK's init result to its handler. */
public final class SdkInitCallback implements TTAdSdk.InitCallback {
    public final SdkSetup.DefaultInitHandler handler;

    public SdkInitCallback(SdkSetup.DefaultInitHandler handler) {
        this.handler = handler;
    }

    @Override
    public void success() {
        handler.onResult(true, "");
    }

    @Override
    public void fail(int code, String msg) {
        handler.onResult(false, code + " " + msg);
    }
}
