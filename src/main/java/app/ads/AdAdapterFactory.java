/*
 * Builds the ad adapter for a requested platform key and ad format, and returns it through the
 * common AdAdapter type so callers need not know the concrete class. Each create method checks the
 * platform string against decoded keys, reads an app id string resource when the chosen adapter
 * needs one, and builds the adapter with the caller's position id. The five methods share no state
 * and can be called in any order. A null result means that no key matched or, in branches wrapped
 * in try blocks, that the adapter's constructor threw.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import cn.ixravan.mad.gromore.GMInterstitialAdapter;
import cn.ixravan.mad.gromore.GMNativeAdapter;
import cn.ixravan.mad.gromore.GMRewardVideoAdapter;
import cn.ixravan.mad.gromore.GMSplashAdapter;

import com.neighbor.cutin1.R;

import ads.InterstitialAdWrapper;
import ads.NativeExpressAdWrapper;
import ads.RewardVideoAdWrapper;
import ads.SplashAdWrapper;

import ads.AdAdapter;

import strings.StringDecoder;

import q0.TopOnBannerAdapter;
import q0.TopOnInterstitialAdapter;
import q0.TopOnNativeAdapter;
import q0.TopOnRewardVideoAdapter;
import q0.TopOnSplashAdapter;

import v4.BaiduInterstitialAdapter;

import app.reward.RewardVideoAdapter;

import app.splash.SplashAdLoader;

import app.ad.BaiduFeedAdLoader;

/**
 * Holds only static factory methods. Each switching method pairs each case label with the same app
 * id resource, so adding a platform means adding a matching case to every method that supports its
 * format.
 */
public final class AdAdapterFactory {

    // The hash code preselects the platform key, equals() confirms it.
    public static final AdAdapter createSplashAd(
            Activity activity,
            String platform,
            String posId
    ) {
        // Stays null when no case matches, when a hash matches but the equals check fails, or when
        // a guarded constructor throws.
        AdAdapter adapter = null;
        // A null platform throws NullPointerException here. This method does not null-check
        // activity, unlike the interstitial and reward variants.
        switch (platform.hashCode()) {
            case 1732951811:
                if (platform.equals(StringDecoder.decode(""))) {
                    // This branch is not guarded, so an exception from getString or from the
                    // constructor reaches the caller instead of giving null.
                    adapter = new SplashAdapter(
                            activity,
                            activity.getString(R.string.CSJ_APPID),
                            posId
                    );
                }
                break;
            case 1138387213:
                if (platform.equals(StringDecoder.decode(""))) {
                    adapter = new SplashAd2(
                            activity,
                            activity.getString(R.string.KS_APPID),
                            posId
                    );
                }
                break;
            case 1080628670:
                if (platform.equals(StringDecoder.decode(""))) {
                    adapter = new SplashAdWrapper(
                            activity,
                            activity.getString(R.string.YLH_APPID),
                            posId
                    );
                }
                break;
            case -1378108603:
                if (platform.equals(StringDecoder.decode(""))) {
                    adapter = new SplashAdLoader(
                            activity,
                            activity.getString(R.string.BQT_APPID),
                            posId
                    );
                }
                break;
            case 104107286:
                if (platform.equals(StringDecoder.decode(""))) {
                    // Only this branch and the next one catch Throwable, so any construction
                    // failure, including an Error such as a missing class, becomes a null return.
                    try {
                        adapter = new GMSplashAdapter(
                                activity,
                                posId
                        );
                    } catch (Throwable th) {
                        adapter = null;
                    }
                }
                break;
            case 110546420:
                if (platform.equals(StringDecoder.decode(""))) {
                    try {
                        adapter = new TopOnSplashAdapter(activity, posId);
                    } catch (Throwable th) {
                        adapter = null;
                    }
                }
                break;
            default:
                break;
        }
        // Can be null, so callers must check it before using the adapter.
        return adapter;
    }

    public static final AdAdapter createInterstitialAd(
            Activity activity,
            String platform,
            String posId
    ) {
        AdAdapter adapter = null;
        // This check runs before platform.hashCode(), so a null activity returns null even when
        // platform is also null.
        if (activity == null) {
            return null;
        }
        switch (platform.hashCode()) {
            case 1732951811:
                if (platform.equals(StringDecoder.decode(""))) {
                    // Despite its name, posId1 holds the CSJ_APPID resource value, which is passed
                    // as the second argument ahead of the caller's posId.
                    String posId1 = activity.getString(R.string.CSJ_APPID);
                    adapter = new FullScreenVideoAdapter(
                            activity,
                            posId1,
                            posId
                    );
                }
                break;
            case 1138387213:
                if (platform.equals(StringDecoder.decode(""))) {
                    adapter = new InterstitialAd(
                            activity,
                            activity.getString(R.string.KS_APPID),
                            posId
                    );
                }
                break;
            case 1080628670:
                if (platform.equals(StringDecoder.decode(""))) {
                    String posId2 = activity.getString(R.string.YLH_APPID);
                    adapter = new InterstitialAdWrapper(
                            activity,
                            posId2,
                            posId
                    );
                }
                break;
            case -1378108603:
                if (platform.equals(StringDecoder.decode(""))) {
                    // Like the other unguarded branches, this one passes the app id resource
                    // together with posId.
                    adapter = new BaiduInterstitialAdapter(
                            activity,
                            activity.getString(R.string.BQT_APPID),
                            posId
                    );
                }
                break;
            case 104107286:
                if (platform.equals(StringDecoder.decode(""))) {
                    try {
                        // Guarded adapters in this method take only the activity and posId, with
                        // no app id resource.
                        adapter = new GMInterstitialAdapter(
                                activity,
                                posId
                        );
                    } catch (Throwable th) {
                        adapter = null;
                    }
                }
                break;
            case 110546420:
                if (platform.equals(StringDecoder.decode(""))) {
                    try {
                        adapter = new TopOnInterstitialAdapter(activity, posId);
                    } catch (Throwable th) {
                        adapter = null;
                    }
                }
                break;
            default:
                break;
        }
        return adapter;
    }

    public static final AdAdapter createNativeAd(
            Context context,
            String platform,
            String posId
    ) {
        AdAdapter adapter = null;
        // Native ads use an if/else chain instead of a hash switch and support only two keys. The
        // first check that matches wins, and any other key returns null.
        if (platform.equals(StringDecoder.decode(""))) {
            try {
                // Both native branches are guarded, so a construction failure gives null instead
                // of throwing.
                adapter = new TopOnNativeAdapter(context, posId);
            } catch (Throwable th) {
                adapter = null;
            }
        } else if (platform.equals(StringDecoder.decode(""))) {
            try {
                adapter = new GMNativeAdapter(
                        context,
                        posId
                );
            } catch (Throwable th) {
                adapter = null;
            }
        }
        return adapter;
    }

    public static final AdAdapter createBannerAd(
            Context context,
            String platform,
            String posId
    ) {
        AdAdapter adapter = null;
        // This method does not null-check context. If a key matches, a null context makes the
        // resource-reading branches throw. The guarded branches instead return null.
        switch (platform.hashCode()) {
            case 1732951811:
                if (platform.equals(StringDecoder.decode(""))) {
                    String posId1 = context.getString(R.string.CSJ_APPID);
                    // The CSJ_APPID value read just above is passed as the second argument, and
                    // the caller's posId is passed third.
                    adapter = new NativeExpressAdapter(
                            context,
                            posId1,
                            posId
                    );
                }
                break;
            case 1138387213:
                if (platform.equals(StringDecoder.decode(""))) {
                    String posId2 = context.getString(R.string.KS_APPID);
                    adapter = new FeedAd(
                            context,
                            posId2,
                            posId
                    );
                }
                break;
            case 1080628670:
                if (platform.equals(StringDecoder.decode(""))) {
                    String posId3 = context.getString(R.string.YLH_APPID);
                    adapter = new NativeExpressAdWrapper(
                            context,
                            posId3,
                            posId
                    );
                }
                break;
            case -1378108603:
                if (platform.equals(StringDecoder.decode(""))) {
                    String posId4 = context.getString(R.string.BQT_APPID);
                    // Banners for this key are built by a feed loader, which takes the same
                    // context, app id and posId arguments as the other unguarded banner adapters.
                    adapter = new BaiduFeedAdLoader(
                            context,
                            posId4,
                            posId
                    );
                }
                break;
            case 104107286:
                if (platform.equals(StringDecoder.decode(""))) {
                    try {
                        // The same GMNativeAdapter class serves both createNativeAd and this
                        // banner branch, and it is built with only the context and posId.
                        adapter = new GMNativeAdapter(
                                context,
                                posId
                        );
                    } catch (Throwable th) {
                        adapter = null;
                    }
                }
                break;
            case 110546420:
                if (platform.equals(StringDecoder.decode(""))) {
                    try {
                        // The TOPON_APPID lookup sits inside the try block, so a failed lookup
                        // also gives null. This is the only format whose TopOn adapter receives an
                        // app id.
                        String posId5 = context.getString(R.string.TOPON_APPID);
                        adapter = new TopOnBannerAdapter(context, posId5, posId);
                    } catch (Throwable th) {
                        adapter = null;
                    }
                }
                break;
            default:
                break;
        }
        return adapter;
    }

    public static final AdAdapter createRewardVideoAd(
            Activity activity,
            String platform,
            String posId
    ) {
        AdAdapter adapter = null;
        // A null activity returns null before platform is hashed, as in createInterstitialAd.
        if (activity == null) {
            return null;
        }
        switch (platform.hashCode()) {
            case 1732951811:
                if (platform.equals(StringDecoder.decode(""))) {
                    String posId1 = activity.getString(R.string.CSJ_APPID);
                    // The name is fully qualified because the imported
                    // app.reward.RewardVideoAdapter already takes the simple name. The -1378108603
                    // branch below builds that imported class.
                    adapter = new app.ads.RewardVideoAdapter(
                            activity,
                            posId1,
                            posId
                    );
                }
                break;
            case 1138387213:
                if (platform.equals(StringDecoder.decode(""))) {
                    // This is the only reward adapter built with a fourth argument beyond
                    // activity, app id and posId. It is given a literal here.
                    adapter = new RewardVideoAd2(
                            activity,
                            activity.getString(R.string.KS_APPID),
                            posId,
                            ""
                    );
                }
                break;
            case 1080628670:
                if (platform.equals(StringDecoder.decode(""))) {
                    String posId2 = activity.getString(R.string.YLH_APPID);
                    adapter = new RewardVideoAdWrapper(
                            activity,
                            posId2,
                            posId
                    );
                }
                break;
            case -1378108603:
                if (platform.equals(StringDecoder.decode(""))) {
                    // The simple name resolves to the imported app.reward.RewardVideoAdapter,
                    // which is a different class from the one built in the first case.
                    adapter = new RewardVideoAdapter(
                            activity,
                            activity.getString(R.string.BQT_APPID),
                            posId
                    );
                }
                break;
            case 104107286:
                if (platform.equals(StringDecoder.decode(""))) {
                    try {
                        adapter = new GMRewardVideoAdapter(
                                activity,
                                posId
                        );
                    } catch (Throwable th) {
                        adapter = null;
                    }
                }
                break;
            case 110546420:
                if (platform.equals(StringDecoder.decode(""))) {
                    try {
                        adapter = new TopOnRewardVideoAdapter(activity, posId);
                    } catch (Throwable th) {
                        adapter = null;
                    }
                }
                break;
            default:
                break;
        }
        // Null for unknown keys or failed guarded construction, so callers must check it before
        // loading or showing.
        return adapter;
    }

}
