/*
 * Wraps the SDK's rewarded video ad. The constructor initializes the SDK and creates the ad with a
 * callback object that turns SDK events into AdListener calls; load starts fetching and show plays
 * the video. The loaded signal is tied to the video being cached, exposure reports the ad's ECPM,
 * and the reward event is reduced to onRewardVerify.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import strings.StringDecoder;

public final class RewardVideoAdWrapper extends AdAdapter {

    public final RewardVideoAD rewardVideoAd;

    public RewardVideoAdWrapper(Context context, String appId, String positionId) {
        super();
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        AdSdk.initSdk(context, appId);
        // The callbacks read rewardVideoAd and the inherited listener when each event fires rather
        // than capturing them now, so a listener set later still receives events.
        RewardVideoADListener listener = new RewardVideoADListener() {

            @Override
            public void onADLoad() {
            }

            @Override
            public void onVideoCached() {
                AdListener listener = RewardVideoAdWrapper.this.listener;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onADShow() {
            }

            @Override
            public void onADExpose() {
                AdListener listener = RewardVideoAdWrapper.this.listener;
                if (listener != null) {
                    listener.onAdShow(RewardVideoAdWrapper.this.rewardVideoAd.getECPM());
                }
            }

            @Override
            public void onReward(Map<String, Object> reward) {
                AdListener listener = RewardVideoAdWrapper.this.listener;
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onADClick() {
                AdListener listener = RewardVideoAdWrapper.this.listener;
                if (listener != null) {
                    listener.onAdClick();
                }
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onADClose() {
                AdListener listener = RewardVideoAdWrapper.this.listener;
                if (listener != null) {
                    listener.onAdClose();
                }
            }

            @Override
            public void onError(AdError adError) {
                Intrinsics.checkNotNullParameter(adError, StringDecoder.decode(""));
                AdListener listener = RewardVideoAdWrapper.this.listener;
                if (listener != null) {
                    int errorCode = adError.getErrorCode();
                    String errorMsg = adError.getErrorMsg();
                    Intrinsics.checkNotNullExpressionValue(errorMsg, StringDecoder.decode(""));
                    listener.onAdError(new AdError2(errorCode, errorMsg));
                }
            }
        };
        this.rewardVideoAd = new RewardVideoAD(context, positionId, listener);
    }

    @Override
    public void load() {
        this.rewardVideoAd.loadAD();
    }

    @Override
    public void show() {
        this.rewardVideoAd.showAD();
    }
}
