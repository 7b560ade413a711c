/*
 * Implements a splash load timeout as a coroutine body launched on a scope. On its first run it
 * stores the scope, records label 1 and suspends in delay for 30,000 ms. On resume it restores
 * that scope and, if the scope is still active, cancels the proxy's load and close-timer jobs. It
 * then calls the proxy's finish, which also cancels the timeout job, clears the container and
 * reports onAdFinished.
 */
package app.provider;

import strings.StringDecoder;
import app.tables.AppLog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

// Waits 30 seconds, then cancels the pending load jobs and closes the splash if its scope is still active
@DebugMetadata(c = "com.solroto.adsdk.provider.TwoSplashProxy$loadAd$1", f = "TwoSplashProxy.kt", l = 28, m = "invokeSuspend")
public final class LoadAdTimeout extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public Object scope;
    public final SplashProxy proxy;

    public LoadAdTimeout(SplashProxy proxy, Continuation<? super LoadAdTimeout> continuation) {
        super(2, (Continuation) continuation);
        this.proxy = proxy;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        LoadAdTimeout scrollingContentProvider = new LoadAdTimeout(proxy, (Continuation) continuation);
        // The scope passed in becomes the receiver that invokeSuspend later checks for activity.
        scrollingContentProvider.scope = value;
        return (Continuation<Unit>) (Continuation) scrollingContentProvider;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        LoadAdTimeout timeout = new LoadAdTimeout(proxy, (Continuation) obj2);
        timeout.scope = obj;
        return timeout.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        CoroutineScope scope;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            scope = (CoroutineScope) this.scope;
            // The scope is kept in the field so the resumed call can read it again, since locals
            // do not survive the suspension at delay.
            this.scope = scope;
            this.label = 1;
            if (DelayKt.delay(30000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            scope = (CoroutineScope) this.scope;
            ResultKt.throwOnFailure(obj);
        }
        // The work below runs only while the scope is still active; a cancelled scope leaves the
        // proxy untouched.
        if (CoroutineScopeKt.isActive(scope)) {
            Job job = proxy.loadJob;
            if (job != null) {
                // A job handle may be null, so each cancel is guarded.
                job.cancel(null);
            }
            Job job2 = proxy.closeTimerJob;
            if (job2 != null) {
                job2.cancel(null);
            }
            AppLog.log(StringDecoder.decode(""));
            SplashProxy.finish(proxy);
        }
        return Unit.INSTANCE;
    }
}
