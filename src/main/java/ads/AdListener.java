package ads;

import android.view.View;

/** What one ad adapter reports about its ad. */
public interface AdListener {
    void onAdLoaded();

    void onNativeViewLoaded(View view);

    void onAdError(AdError2 error);

    void onAdShow(double ecpm);

    void onAdClick();

    void onAdClose();

    void onRewardVerify();
}
