// Stand-in for the GDT (com.qq.e) ad SDK: only the members the app calls.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;

import adstub.StubAdView;

public class RewardVideoAD {
    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        StubAdView.later(() -> {
            if (StubAdView.isEmpty(posId)) {
                listener.onError(new AdError(4001, "no placement id"));
                return;
            }
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD() {
        new StubAdView(context, posId).listen(() -> {
            listener.onADShow();
            listener.onADExpose();
        }, listener::onADClick, () -> {
            listener.onVideoComplete();
            // onReward gets an empty map here, while the real SDK fills it with reward details.
            listener.onReward(new HashMap<>());
            listener.onADClose();
        }).showAsDialog((Activity) context);
    }

    public int getECPM() {
        return 0;
    }
}
