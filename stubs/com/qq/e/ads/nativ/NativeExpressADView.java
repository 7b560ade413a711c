// Stand-in for the GDT (com.qq.e) ad SDK: only the members the app calls.
package com.qq.e.ads.nativ;

import android.content.Context;

import adstub.StubAdView;

public class NativeExpressADView extends StubAdView {
    public NativeExpressADView(Context context, String posId) {
        super(context, posId);
    }

    public void render() {
    }

    public int getECPM() {
        return 0;
    }
}
