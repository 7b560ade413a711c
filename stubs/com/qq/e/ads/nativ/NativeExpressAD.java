// Stand-in for the GDT (com.qq.e) ad SDK: only the members the app calls.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import adstub.StubAdView;

public class NativeExpressAD {
    private final Context context;
    private final String posId;
    private final NativeExpressADListener listener;

    /**
     * The ADSize is ignored here, while the real SDK lays out the ad to that size.
     */
    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD(int count) {
        StubAdView.later(() -> {
            if (StubAdView.isEmpty(posId)) {
                listener.onNoAD(new AdError(4001, "no placement id"));
                return;
            }
            List<NativeExpressADView> views = new ArrayList<>();
            // Always delivers exactly count views, where the real SDK may return fewer.
            for (int i = 0; i < count; i++) {
                NativeExpressADView view = new NativeExpressADView(context, posId);
                view.listen(() -> listener.onADExposure(view), () -> listener.onADClicked(view), () -> listener.onADClosed(view));
                views.add(view);
            }
            listener.onADLoaded(views);
        });
    }

    public interface NativeExpressADListener {
        void onNoAD(AdError error);
        void onADLoaded(List<NativeExpressADView> views);
        void onRenderSuccess(NativeExpressADView view);
        void onRenderFail(NativeExpressADView view);
        void onADExposure(NativeExpressADView view);
        void onADClicked(NativeExpressADView view);
        void onADClosed(NativeExpressADView view);
        void onADLeftApplication(NativeExpressADView view);
        void onADOpenOverlay(NativeExpressADView view);
        void onADCloseOverlay(NativeExpressADView view);
    }
}
