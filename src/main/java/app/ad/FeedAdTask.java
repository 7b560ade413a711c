package app.ad;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.solroto.clean.ui.viruskill.fragment.NewVirusScanFragment;

import java.io.IOException;
import java.util.ArrayList;

import http.AsyncCall;
import http.Response;
import http.ResponseCallback;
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

                ViewParent viewParent1 = feedNativeView.getParent();
                ViewGroup viewGroup = viewParent1 instanceof ViewGroup ? (ViewGroup) viewParent1 : null;
                if (viewGroup != null) {
                    feedAdResponse.registerViewForInteraction(viewGroup, new AdExposureListener(feedAd));
                }
                break;

            case 1:
                NewVirusScanFragment.b((NewVirusScanFragment) target, (ArrayList) argument, (ArrayList) extra);
                break;

            case 2:
                ((ResponseCallback) argument).onFailure(((AsyncCall) target).this$0, (Throwable) extra);
                break;

            default:
                AsyncCall asyncCall = (AsyncCall) target;
                ResponseCallback callback = (ResponseCallback) argument;
                if (asyncCall.this$0.delegate.isCanceled()) {
                    callback.onFailure(asyncCall.this$0, new IOException(""));
                } else {
                    callback.onResponse(asyncCall.this$0, (Response) extra);
                }
        }
    }

    public FeedAdTask(FeedNativeView feedNativeView, XAdNativeResponse feedAdResponse, BaiduFeedAdLoader feedAd) {
        this.taskType = 0;
        this.target = feedNativeView;
        this.argument = feedAdResponse;
        this.extra = feedAd;
    }

    public FeedAdTask(NewVirusScanFragment newVirusScanFragment, ArrayList arrayList, ArrayList arrayList2) {
        this.taskType = 1;
        this.target = newVirusScanFragment;
        this.argument = arrayList;
        this.extra = arrayList2;
    }

    public FeedAdTask(AsyncCall asyncCall, ResponseCallback responseCallback, Throwable th) {
        this.taskType = 2;
        this.target = asyncCall;
        this.argument = responseCallback;
        this.extra = th;
    }

    public FeedAdTask(AsyncCall asyncCall, ResponseCallback responseCallback, Response response) {
        this.taskType = 3;
        this.target = asyncCall;
        this.argument = responseCallback;
        this.extra = response;
    }
}
