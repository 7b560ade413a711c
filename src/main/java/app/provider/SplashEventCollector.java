/*
 * Reacts to each splash event in arrival order, keeping the shared counters loadedCount,
 * failedCount and closedCount on SplashProxy and deciding from them what to show. The first ad to
 * load is attached to the container at once. A second ad that loads while the first is still
 * showing is kept as pendingAd and attached when the first closes. A close with no ad waiting
 * starts the 2 s CloseTimeoutLambda, and the splash finishes on two failures, on a failure after a
 * close, or on a second close. Events arriving after the scope stops being active change nothing.
 */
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

import app.ads.AdListener;

import app.text.ViewSlot;

import app.tables.AppLog;

/**
 * Decides, per event of either slot, whether to show an ad now, keep it for
 * later, wait for the other slot or finish the splash.
 */
public final class SplashEventCollector implements FlowCollector {
    public final CoroutineScope scope;
    public final SplashProxy proxy;

    public SplashEventCollector(CoroutineScope scope, SplashProxy proxy) {
        this.scope = scope;
        this.proxy = proxy;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        SplashProxy.SplashEvent event = (SplashProxy.SplashEvent) value;
        // Once the collecting scope is cancelled, events still in the flow change no counters and
        // call no listener.
        if (CoroutineScopeKt.isActive(scope)) {
            if (event instanceof SplashProxy.SplashEvent.Loaded) {
                SplashProxy current = proxy;
                // The count is raised before the checks below, so the first Loaded event sees 1
                // and the second sees 2.
                current.loadedCount++;
                AdListener listener = current.listener;
                SplashProxy.SplashEvent.Loaded loaded = (SplashProxy.SplashEvent.Loaded) event;
                ViewSlot ad = loaded.ad;
                listener.onAdLoaded(ad.slotName, ad);
                SplashProxy afterLoad = proxy;
                // A second ad has arrived, so a running close timeout must not end the splash.
                if (afterLoad.loadedCount >= 2) {
                    Job closeTimerJob = afterLoad.closeTimerJob;
                    if (closeTimerJob != null) {
                        closeTimerJob.cancel(null);
                    }
                }
                SplashProxy state = proxy;
                int loadedCount = state.loadedCount;
                // An ad is attached when it is the first to load (count 1) or when it loads after
                // a close (count 2, closedCount above 0). Example: count 2 with closedCount 0
                // means the first ad is still up, so this one is stored for later.
                if (loadedCount != 1 && (loadedCount < 2 || state.closedCount <= 0)) {
                    if (loadedCount >= 2 && state.closedCount == 0) {
                        // the first ad is still showing: keep this one for later
                        AppLog.log(StringDecoder.decode(""));
                        proxy.pendingAd = loaded.ad;
                    }
                } else {
                    AppLog.log(StringDecoder.decode(""));
                    loaded.ad.attachTo(proxy.container);
                }
            } else if (event instanceof SplashProxy.SplashEvent.Failed) {
                SplashProxy current = proxy;
                // failedCount counts failures across both slots together.
                current.failedCount++;
                AdListener listener = current.listener;
                SplashProxy.SplashEvent.Failed failed = (SplashProxy.SplashEvent.Failed) event;
                listener.onAdFailed(failed.adId, failed.code, failed.message);
                SplashProxy state = proxy;
                // Two failures leave no ad, and a failure after a close means no second ad will
                // follow. Example: failedCount 1 with closedCount 0 keeps waiting for the other
                // slot.
                if (state.failedCount >= 2 || state.closedCount >= 1) {
                    AppLog.log(StringDecoder.decode(""));
                    SplashProxy.finish(proxy);
                }
            } else if (event instanceof SplashProxy.SplashEvent.Closed) {
                SplashProxy current = proxy;
                // Pre-increment: the first close sees 1 and may continue. A second close, or any
                // close after a failure, finishes the splash.
                if (++current.closedCount < 2 && current.failedCount < 1) {
                    // Both ads loaded and the second was stored, so it is shown now in place of
                    // the closed one.
                    if (current.loadedCount >= 2 && current.pendingAd != null) {
                        AppLog.log(StringDecoder.decode(""));
                        SplashProxy state = proxy;
                        ViewSlot pendingAd = state.pendingAd;
                        if (pendingAd != null) {
                            pendingAd.attachTo(state.container);
                        }
                        // Clearing pendingAd keeps the same ad from being attached again on a
                        // later close.
                        proxy.pendingAd = null;
                    } else {
                        // the second ad is not ready yet: give it a short time
                        AppLog.log(StringDecoder.decode(""));
                        SplashProxy state = proxy;
                        // The job is stored so that a later Loaded event can cancel the timeout.
                        // It runs in the proxy's own scope rather than the collector's.
                        state.closeTimerJob = BuildersKt.launch(state.scope, EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT, new CloseTimeoutLambda(state, null));
                    }
                } else {
                    AppLog.log(StringDecoder.decode(""));
                    SplashProxy.finish(proxy);
                }
            }
        }
        // emit never suspends, so each event is fully handled before the next one is taken.
        return Unit.INSTANCE;
    }
}
