// Stand-in for the GDT (com.qq.e) ad SDK: only the members the app calls.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onNoAD(AdError error);
    void onADLoaded(long expireTime);
    void onADPresent();
    void onADExposure();
    void onADTick(long millisUntilFinished);
    void onADDismissed();
    void onADClicked();
}
