package app.provider;

import strings.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

import listener.AdListener;

import model.AdInfo;

import util.Logger;

/**
 * Decides, per event of either slot, whether to show an ad now, keep it for
 * later, wait for the other slot or finish the splash.
 */
public final class SplashEventCollector implements FlowCollector {
    public final CoroutineScope scope;
    public final TwoSplashProxy proxy;

    public SplashEventCollector(CoroutineScope scope, TwoSplashProxy proxy) {
        this.scope = scope;
        this.proxy = proxy;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        TwoSplashProxy.SplashEvent event = (TwoSplashProxy.SplashEvent) value;
        if (CoroutineScopeKt.isActive(scope)) {
            if (event instanceof TwoSplashProxy.SplashEvent.Loaded) {
                TwoSplashProxy current = proxy;
                current.loadedCount++;
                AdListener listener = current.listener;
                TwoSplashProxy.SplashEvent.Loaded loaded = (TwoSplashProxy.SplashEvent.Loaded) event;
                AdInfo ad = loaded.ad;
                listener.onAdLoaded(ad.adId, ad);
                TwoSplashProxy afterLoad = proxy;
                if (afterLoad.loadedCount >= 2) {
                    Job closeTimerJob = afterLoad.closeTimerJob;
                    if (closeTimerJob != null) {
                        closeTimerJob.cancel(null);
                    }
                }
                TwoSplashProxy state = proxy;
                int loadedCount = state.loadedCount;
                if (loadedCount != 1 && (loadedCount < 2 || state.closedCount <= 0)) {
                    if (loadedCount >= 2 && state.closedCount == 0) {
                        // the first ad is still showing: keep this one for later
                        Logger.log(StringDecoder.decode(""));
                        proxy.pendingAd = loaded.ad;
                    }
                } else {
                    Logger.log(StringDecoder.decode(""));
                    loaded.ad.show(proxy.container);
                }
            } else if (event instanceof TwoSplashProxy.SplashEvent.Failed) {
                TwoSplashProxy current = proxy;
                current.failedCount++;
                AdListener listener = current.listener;
                TwoSplashProxy.SplashEvent.Failed failed = (TwoSplashProxy.SplashEvent.Failed) event;
                listener.onAdError(failed.adId, failed.code, failed.message);
                TwoSplashProxy state = proxy;
                if (state.failedCount >= 2 || state.closedCount >= 1) {
                    Logger.log(StringDecoder.decode(""));
                    TwoSplashProxy.finish(proxy);
                }
            } else if (event instanceof TwoSplashProxy.SplashEvent.Closed) {
                TwoSplashProxy current = proxy;
                if (++current.closedCount < 2 && current.failedCount < 1) {
                    if (current.loadedCount >= 2 && current.pendingAd != null) {
                        Logger.log(StringDecoder.decode(""));
                        TwoSplashProxy state = proxy;
                        AdInfo pendingAd = state.pendingAd;
                        if (pendingAd != null) {
                            pendingAd.show(state.container);
                        }
                        proxy.pendingAd = null;
                    } else {
                        // the second ad is not ready yet: give it a short time
                        Logger.log(StringDecoder.decode(""));
                        TwoSplashProxy state = proxy;
                        state.closeTimerJob = BuildersKt.launch(state.scope, EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT, new CloseTimeoutLambda(state, null));
                    }
                } else {
                    Logger.log(StringDecoder.decode(""));
                    TwoSplashProxy.finish(proxy);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
