// Stand-in for the GDT (com.qq.e) ad SDK: only the members the app calls.
package com.qq.e.comm.managers;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

public class GDTAdSdk {
    private static final GDTAdSdk INSTANCE = new GDTAdSdk();

    public static GDTAdSdk getGDTAdManger() {
        return INSTANCE;
    }

    /** Shows the "install the app you downloaded" dialog; the stand-in has no downloads, so it shows none and returns 0. */
    public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
        return 0;
    }
}
