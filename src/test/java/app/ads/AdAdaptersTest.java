/*
 * Each test has a live activity whose content is an empty FrameLayout. load gives an adapter a
 * fresh ViewSlot and an AdBridge into the shared Calls recorder, then loads and idles the main
 * looper. clickClose and label read the stub ad view. The tests then check loaded slots, errors,
 * show and close counts, and what sits in the container or the latest dialog.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import com.kwad.sdk.api.KsSplashScreenAd;

import adcallback.AdListener;
import adstub.StubAdView;
import ads.AdAdapter;
import ads.InterstitialAdWrapper;
import ads.NativeExpressAdWrapper;
import app.callback.AdBridge;
import app.reward.RewardVideoAdapter;
import app.text.AdType;
import app.text.ViewSlot;
import com.neighbor.cutin1.R;
import cn.solroto.wifi.v2.ui.home.JunkCleanTask;

/** Each ad type as the app builds it: adapter → AdBridge → ViewSlot → the placement's listener. */
@RunWith(RobolectricTestRunner.class)
public class AdAdaptersTest {
    /**
     * Keeps the last loaded slot and error and counts shows, clicks and closes. JUnit makes a new
     * test object for each method, so the counts start at zero in every test.
     */
    static class Calls extends AdListener {
        ViewSlot loaded;
        String error;
        int shows, clicks, closes;

        @Override
        public void onAdLoaded(ViewSlot slot) {
            loaded = slot;
        }

        @Override
        public void onAdError(String code, String msg) {
            // Code and message are joined with a space; the tests check only that it is set.
            error = code + " " + msg;
        }

        @Override
        public void onAdShow(ViewSlot slot) {
            shows++;
        }

        @Override
        public void onAdClick(ViewSlot slot) {
            clicks++;
        }

        @Override
        public void onAdClose(ViewSlot slot) {
            closes++;
        }
    }

    Activity activity;
    FrameLayout container;
    final Calls calls = new Calls();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    /**
     * Moves the main looper's clock 100 ms forward and runs what falls due, so posted and
     * short-delayed ad callbacks fire.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    ViewSlot load(AdAdapter adapter, String id, AdType type) {
        ViewSlot slot = new ViewSlot(id, type, null, null, null, false, false, 0.0d, 252);
        slot.renderer = adapter;
        // The bridge turns the adapter's callbacks into Calls callbacks that carry this slot,
        // which is why tests can assertSame on it.
        adapter.listener = new AdBridge(slot, calls);
        adapter.load();
        idle();
        return slot;
    }

    /** The ad view's words are its placement id and a close button. */
    static void clickClose(View adView) {
        ((ViewGroup) adView).getChildAt(1).performClick();
        // Idles after the click so that a close posted to the main looper is counted before the
        // assertions.
        idle();
    }

    static String label(View adView) {
        // Expects a LinearLayout whose first child is a TextView; for placement 2001 it reads AD
        // 2001.
        return ((TextView) ((LinearLayout) adView).getChildAt(0)).getText().toString();
    }

    @Test
    public void splashShowsInTheSlotAndCloses() {
        ViewSlot slot = load(new SplashAdapter(activity, activity.getString(R.string.CSJ_APPID), "2001"), "2001", AdType.SPLASH);
        assertSame(slot, calls.loaded);
        slot.attachTo(container);
        // The show is counted only once the slot is attached and the looper has idled.
        idle();
        assertEquals("AD 2001", label(container.getChildAt(0)));
        assertEquals(1, calls.shows);
        assertTrue(slot.visible);
        clickClose(container.getChildAt(0));
        assertEquals(1, calls.closes);
    }

    @Test
    public void splashRendersFromTheLoadedCallback() {
        SplashAdapter ad = new SplashAdapter(activity, activity.getString(R.string.CSJ_APPID), "2001");
        ViewSlot slot = new ViewSlot("2001", AdType.SPLASH, null, null, null, false, false, 0.0d, 252);
        slot.renderer = ad;
        // Attaching from inside onAdLoaded checks that an ad can render straight from the loaded
        // callback, with no attachTo called by the test.
        Calls rendering = new Calls() {
            @Override
            public void onAdLoaded(ViewSlot loaded) {
                loaded.attachTo(container);
            }
        };
        ad.listener = new AdBridge(slot, rendering);
        ad.load();
        idle();
        assertEquals("AD 2001", label(container.getChildAt(0)));
        assertEquals(1, rendering.shows);
    }

    /** Kuaishou splash: an ad that fails while shown closes its slot, so the splash goes on. */
    @Test
    public void kuaishouSplashShowErrorCloses() {
        SplashAd2 ad = new SplashAd2(activity, activity.getString(R.string.KS_APPID), "2007");
        ViewSlot slot = load(ad, "2007", AdType.SPLASH);
        assertSame(slot, calls.loaded);
        // Swaps the loaded ad for one whose getView reports a show error at once, so attachTo runs
        // the error path.
        ad.splashAd = new KsSplashScreenAd("2007") {
            @Override
            public View getView(Context context, SplashScreenAdInteractionListener listener) {
                listener.onAdShowError(40001, "");
                return new View(context);
            }
        };
        slot.attachTo(container);
        // No idle comes first, so the close must happen inside attachTo itself.
        assertEquals(1, calls.closes);
    }

    @Test
    public void emptyPlacementFails() {
        // With an empty placement id, no slot is loaded, an error is recorded, and attaching adds
        // no view.
        ViewSlot slot = load(new SplashAdapter(activity, activity.getString(R.string.CSJ_APPID), ""), "", AdType.SPLASH);
        assertNull(calls.loaded);
        assertNotNull(calls.error);
        slot.attachTo(container);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void interstitialShowsOverTheActivity() {
        InterstitialAdWrapper ad = new InterstitialAdWrapper(activity, activity.getString(R.string.YLH_APPID), "2002");
        load(ad, "2002", AdType.INTERSTITIAL);
        assertNotNull(calls.loaded);
        ad.show(activity);
        idle();
        // The interstitial shows as a dialog; the stub ad view is the first child of that dialog's
        // content.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(1, calls.shows);
        clickClose(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(1, calls.closes);
    }

    @Test
    public void fullScreenVideoShowsAndCloses() {
        FullScreenVideoAdapter ad = new FullScreenVideoAdapter(activity, activity.getString(R.string.CSJ_APPID), "2003");
        // Loaded as INTERSTITIAL; the video also shows in a dialog, found through
        // ShadowDialog.getLatestDialog.
        load(ad, "2003", AdType.INTERSTITIAL);
        assertNotNull(calls.loaded);
        ad.show(activity);
        idle();
        assertEquals(1, calls.shows);
        clickClose(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(1, calls.closes);
    }

    /** Baidu reward video: its show and close reach the listener (they once went to onAdProgress). */
    @Test
    public void rewardVideoReportsShowAndClose() {
        RewardVideoAdapter ad = new RewardVideoAdapter(activity, activity.getString(R.string.BQT_APPID), "2004");
        ViewSlot slot = load(ad, "2004", AdType.REWARD_VIDEO);
        assertSame(slot, calls.loaded);
        ad.show();
        idle();
        assertEquals(1, calls.shows);
        clickClose(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(1, calls.closes);
    }

    /** Kuaishou reward video: a load the SDK leaves unanswered fails after ten seconds, and the next load still loads. */
    @Test
    public void kuaishouRewardVideoTimesOutThenLoadsAgain() {
        RewardVideoAd2 ad = new RewardVideoAd2(activity, activity.getString(R.string.KS_APPID), "2006", "");
        ViewSlot slot = new ViewSlot("2006", AdType.REWARD_VIDEO, null, null, null, false, false, 0.0d, 252);
        ad.listener = new AdBridge(slot, calls);
        ad.load();
        // Clears every pending message on StubAdView.MAIN, so the stub's reply to this load never
        // arrives.
        StubAdView.MAIN.removeCallbacksAndMessages(null);
        // Ten seconds of looper time must be enough for the load to fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNotNull(calls.error);
        // A second load after the failure must still succeed, so the adapter stays reusable.
        ad.load();
        idle();
        assertSame(slot, calls.loaded);
    }

    @Test
    public void bannerHandsItsViewToTheSlot() {
        ViewSlot slot = load(new NativeExpressAdWrapper(activity, activity.getString(R.string.YLH_APPID), "2005"), "2005", AdType.BANNER);
        assertSame(slot, calls.loaded);
        slot.attachTo(container);
        // The slot's own view goes into the container, with no wrapper around it.
        assertSame(slot.view, container.getChildAt(0));
        assertEquals("AD 2005", label(slot.view));
    }

    /** The Wi-Fi home's banner, through AdManager and MadStrategyProvider: shows in its container, hides on close. */
    @Test
    public void homeBannerShowsAndHidesOnClose() {
        // The string resource passed here is the placement id, as the label check below shows.
        JunkCleanTask.showAd(container, R.string.ad_wifi_home);
        idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        View adView = container.getChildAt(0);
        assertEquals("AD " + activity.getString(R.string.ad_wifi_home), label(adView));
        clickClose(adView);
        // Closing hides the container itself, not just the ad inside it.
        assertEquals(View.GONE, container.getVisibility());
    }
}
