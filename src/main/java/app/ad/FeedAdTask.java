/*
 * Posted to a feed ad view, it registers the ad response for interaction on the view's parent with
 * an AdExposureListener tied to the loader. The constructor always sets taskType to 0, the only
 * case run handles, and stores view, response and loader in that order.
 */
package app.ad;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.XAdNativeResponse;


import strings.StringDecoder;

public final class FeedAdTask implements Runnable {

    public final int taskType;
    public final Object target;
    public final Object argument;
    public final Object extra;

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                FeedNativeView feedNativeView = (FeedNativeView) target;
                XAdNativeResponse feedAdResponse = (XAdNativeResponse) argument;
                BaiduFeedAdLoader feedAd = (BaiduFeedAdLoader) extra;

                Intrinsics.checkNotNullParameter(feedNativeView, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(feedAdResponse, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(feedAd, StringDecoder.decode(""));

                // The parent is read when the task runs; if it is null or not a ViewGroup, nothing
                // is registered and no exposure or click reaches the listener.
                ViewParent viewParent1 = feedNativeView.getParent();
                ViewGroup viewGroup = viewParent1 instanceof ViewGroup ? (ViewGroup) viewParent1 : null;
                if (viewGroup != null) {
                    feedAdResponse.registerViewForInteraction(viewGroup, new AdExposureListener(feedAd));
                }
                break;

        }
    }

    public FeedAdTask(FeedNativeView feedNativeView, XAdNativeResponse feedAdResponse, BaiduFeedAdLoader feedAd) {
        this.taskType = 0;
        this.target = feedNativeView;
        this.argument = feedAdResponse;
        this.extra = feedAd;
    }
}
