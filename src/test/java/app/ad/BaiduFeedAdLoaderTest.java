/*
 * Loads a feed ad through BaiduFeedAdLoader with a listener that collects the native views and
 * records close and error events. It then closes the stub ad inside the first delivered view and
 * expects exactly one close and no error.
 */
package app.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import adstub.StubAdView;
import ads.AdError2;
import ads.AdListener;

@RunWith(RobolectricTestRunner.class)
public class BaiduFeedAdLoaderTest {

    @Test
    public void dislikingTheFeedAdClosesIt() {
        List<String> events = new ArrayList<>();
        List<View> views = new ArrayList<>();
        BaiduFeedAdLoader loader = new BaiduFeedAdLoader(RuntimeEnvironment.getApplication(), "app", "feed");
        loader.listener = new AdListener() {
            public void onAdLoaded() { }
            public void onNativeViewLoaded(View view) { views.add(view); }
            public void onAdError(AdError2 error) { events.add("error"); }
            public void onAdShow(double ecpm) { }
            public void onAdClick() { }
            public void onAdClose() { events.add("close"); }
            public void onRewardVerify() { }
        };
        loader.load();
        // Runs the main-looper work the load posted, so onNativeViewLoaded has delivered a view
        // before views.get(0) is read.
        shadowOf(Looper.getMainLooper()).idle();

        ((StubAdView) ((FrameLayout) views.get(0)).getChildAt(0)).close();
        // The comparison is by order and content, so an extra error or a second close fails the
        // test.
        assertEquals(List.of("close"), events);
    }
}
