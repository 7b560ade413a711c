/*
 * Loads one ad for a placement on the main thread. It reuses a recent cached slot when allowed,
 * and otherwise builds an adapter for the ad type and starts its load. go launches a coroutine on
 * the shared main-dispatched scope that calls load with caching on. load is a suspend function
 * that may first wait for a job already registered under the same placement id. The caller hears
 * about each outcome through the AdListener: onAdLoaded for a cache hit, onAdError when ads are
 * off, no adapter exists or creation throws, and otherwise the adapter's callbacks routed through
 * an AdBridge.
 */
package app.provider;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.ContextWrapper;
import android.util.Log;

import ads.AdAdapter;
import app.ads.AdAdapterFactory;
import adcallback.AdListener;
import app.callback.AdBridge;
import app.config.AdConfig;
import strings.StringDecoder;
import app.tables.AppLog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import app.text.AdType;
import app.text.ViewSlot;
import app.topon.TopOnAdapter;
import app.topon.TopOnSdk;
import app.track.EventTracker;
import app.util.AppUtils;

import cn.solroto.api.model.TrackEventParam;
import cn.solroto.statistics.StatisticsManager;
import cn.ixravan.mad.gromore.GMMediation;

import com.neighbor.cutin1.R;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

// Loads ads for a placement through whichever mediation SDK is available
public final class MadStrategyProvider {
    public static final MadStrategyProvider INSTANCE = new MadStrategyProvider();
    /**
     * Main-dispatched scope on which go launches every load, so load and the listener calls it
     * makes directly run on the main thread.
     */
    public static final CoroutineScope scope;
    /**
     * Load jobs keyed by placement id. load only reads this map, waiting on an active entry before
     * it goes on.
     */
    public static final Map<String, Job> jobs;
    /**
     * Mediation key chosen once at class init. It is written into every new ViewSlot and also
     * gates the TopOn branch for one ad type.
     */
    public static final String appKey;

    // Picks the app key of the first mediation SDK found on the classpath
    static {
        CoroutineDispatcher dispatcher = Dispatchers.getMain();
        scope = CoroutineScopeKt.CoroutineScope(dispatcher);
        jobs = new LinkedHashMap<>();
        Object topOnClass;
        try {
            // A missing SDK class makes the lookup throw. The throwable is wrapped as a Result
            // failure instead of escaping class init, so the flag below just becomes false.
            topOnClass = Reflection.getOrCreateKotlinClass(TopOnSdk.class);
        } catch (Throwable e) {
            topOnClass = ResultKt.createFailure(e);
        }
        boolean hasTopOn = !(topOnClass instanceof Result.Failure) && topOnClass != null;
        Object gmClass;
        try {
            gmClass = Reflection.getOrCreateKotlinClass(GMMediation.class);
        } catch (Throwable e) {
            gmClass = ResultKt.createFailure(e);
        }
        boolean hasGm = !(gmClass instanceof Result.Failure) && gmClass != null;
        // TopOn takes priority when both SDKs are present.
        appKey = hasTopOn ? StringDecoder.decode("") : hasGm ? StringDecoder.decode("") : "";
    }

    public final void go(String placementId, AdType adType, AdListener gmS2SBridge) {
        String n5Sa = StringDecoder.decode("");
        Intrinsics.checkNotNullParameter(adType, StringDecoder.decode(""));
        String n5Sa2 = StringDecoder.decode("");
        // Only adType is null-checked here. The coroutine is scheduled on the main dispatcher and
        // go returns without waiting for the load.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GoSuspendLambda(placementId, adType, gmS2SBridge, null));
    }

    /**
     * The result is always Unit or the suspended marker. Label 0 is a fresh call and label 1 is a
     * resume after waiting on an existing job. On a resume the arguments are restored from the
     * frame, because the parameters are null on that path.
     */
    public final Object load(String placementId, AdType adType, AdListener adListener, boolean useCache, Continuation<? super Unit> continuation) {
        // Suspension frame that keeps the arguments while waiting for a running job
        @DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider", f = "MadStrategyProvider.kt", l = 94, m = "goKt")
        final class LoadFrame extends ContinuationImpl {
            public Object owner;
            public Object placementId;
            public Object adType;
            public Object adListener;
            public boolean useCache;
            public Object result;
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit marks the frame as resuming, so load reuses it instead of
                // wrapping it in a new frame.
                label |= 0x80000000;
                MadStrategyProvider provider = MadStrategyProvider.this;
                return provider.load(null, null, null, false, this);
            }

            public LoadFrame(Continuation completion) {
                super(completion);
            }
        }
        LoadFrame frame;
        reuse: {
            if (continuation instanceof LoadFrame) {
                frame = (LoadFrame) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears only that bit; for example, 0x80000001
                    // becomes 1, which sends control to the restore branch.
                    frame.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            // A fresh frame with label 0 is made for a first call, or when the continuation
            // belongs to some other function.
            frame = new LoadFrame(continuation);
        }
        Object result = frame.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        MadStrategyProvider owner;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            useCache = frame.useCache;
            adListener = (AdListener) frame.adListener;
            adType = (AdType) frame.adType;
            placementId = (String) frame.placementId;
            owner = (MadStrategyProvider) frame.owner;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // With ads switched off globally, the listener gets an error and nothing is tracked or
            // loaded.
            if (!AdConfig.config.getTotalOpen()) {
                adListener.onAdError(StringDecoder.decode(""), StringDecoder.decode(""));
                return Unit.INSTANCE;
            }
            AppLog.log(Intrinsics.stringPlus(StringDecoder.decode(""), placementId));
            StatisticsManager.INSTANCE.onEvent(new StringBuilder(placementId).append(StringDecoder.decode("")).toString());
            EventTracker.INSTANCE.track(TrackEventParam.ad(StringDecoder.decode(""), placementId));
            Job job = jobs.get(placementId);
            // Waiting only happens with caching on. Once the job completes, this call continues to
            // the cache check below as usual.
            if (job != null && job.isActive() && useCache) {
                AppLog.log(Intrinsics.stringPlus(StringDecoder.decode(""), placementId));
                frame.owner = this;
                frame.placementId = placementId;
                frame.adType = adType;
                frame.adListener = adListener;
                frame.useCache = useCache;
                frame.label = 1;
                // If join suspends, the arguments saved just above are all that survive until the
                // resume.
                if (job.join(frame) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                owner = this;
            } else {
                owner = this;
            }
        }
        if (useCache) {
            Intrinsics.checkNotNullParameter(placementId, StringDecoder.decode(""));
            ViewSlot cached = ProviderCache.cache.get(placementId);
            // A cached slot counts only when it is visible and was last shown at most 30 minutes
            // (1,800,000 ms) ago. For example, a visible slot shown 10 minutes ago is used, while
            // one shown 31 minutes ago is dropped and a new load starts.
            if (cached == null || !(System.currentTimeMillis() - cached.lastShownTime <= TimeUnit.MINUTES.toMillis(30L) && cached.visible)) {
                cached = null;
            }
            if (cached != null) {
                AppLog.log(StringDecoder.decode("") + placementId + StringDecoder.decode("") + cached.slotType + "" + cached.slotName);
                AppUtils.reportEvent(placementId);
                adListener.onAdLoaded(cached);
                return Unit.INSTANCE;
            }
        }
        AppLog.log(Intrinsics.stringPlus(StringDecoder.decode(""), placementId));
        ViewSlot viewSlot = new ViewSlot(placementId, adType, null, null, null, false, false, 0.0d, 252);
        Objects.requireNonNull(owner);
        String str2 = appKey;
        Intrinsics.checkNotNullParameter(str2, StringDecoder.decode(""));
        viewSlot.text = str2;
        try {
            // The application is the fallback context when no activity is on top, and banner and
            // native creation use it. The other types get the top activity, which may be null.
            ContextWrapper context = ActivityUtils.getTopActivity();
            if (context == null) {
                context = Utils.getApp();
            }
            Activity activity = ActivityUtils.getTopActivity();
            AdAdapter adapterCreateBannerAd = null;
            switch (adType.ordinal()) {
                case 0:
                    // A null activity makes this check throw, and the catch below turns that into
                    // an error callback.
                    Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
                    adapterCreateBannerAd = AdAdapterFactory.createSplashAd(activity, str2, placementId);
                    break;
                case 1:
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    // The TopOn adapter is built only when there is a top activity and the app key
                    // equals one specific value. Anything thrown while reading the app id or
                    // constructing the adapter is dropped, leaving the adapter null.
                    if (activity != null && Intrinsics.areEqual(str2, StringDecoder.decode(""))) {
                        try {
                            String string = activity.getString(R.string.TOPON_APPID);
                            Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
                            adapterCreateBannerAd = new TopOnAdapter(activity, string, placementId);
                            break;
                        } catch (Throwable unused) {
                        }
                    }
                    break;
                case 2:
                    adapterCreateBannerAd = AdAdapterFactory.createInterstitialAd(activity, str2, placementId);
                    break;
                case 4:
                    adapterCreateBannerAd = AdAdapterFactory.createRewardVideoAd(activity, str2, placementId);
                    break;
                case 5:
                    Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
                    adapterCreateBannerAd = AdAdapterFactory.createBannerAd(context, str2, placementId);
                    break;
                case 6:
                    Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
                    adapterCreateBannerAd = AdAdapterFactory.createNativeAd(context, str2, placementId);
                    break;
            }
            viewSlot.renderer = adapterCreateBannerAd;
            // Ordinals the switch does not handle, and a skipped TopOn branch, arrive here with no
            // adapter and report an error.
            if (adapterCreateBannerAd == null) {
                adListener.onAdError(StringDecoder.decode(""), StringDecoder.decode(""));
                AppUtils.reportEventWithParams(placementId, StringDecoder.decode(""), StringDecoder.decode(""));
                AppLog.log(StringDecoder.decode("") + placementId + StringDecoder.decode("") + adType);
                return Unit.INSTANCE;
            }
            // The bridge is attached before load starts, so callbacks raised during load already
            // reach it, tied to this slot.
            adapterCreateBannerAd.listener = new AdBridge(viewSlot, adListener);
            adapterCreateBannerAd.load();
        } catch (Exception e) {
            adListener.onAdError(StringDecoder.decode(""), StringDecoder.decode(""));
            AppUtils.reportEventWithParams(placementId, StringDecoder.decode(""), StringDecoder.decode(""));
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(""));
            sb.append(placementId);
            sb.append(StringDecoder.decode(""));
            sb.append(adType);
            Log.e(AppLog.TAG, sb.toString(), e);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
