/*
 * Runs as a coroutine body that sleeps 2000 ms and then, if its scope is still active, cancels the
 * proxy's load job and ends the splash through SplashProxy.finish. SplashEventCollector launches
 * it when one ad closes while no second ad is waiting, and keeps the returned job so that a second
 * Loaded event can cancel it. The finish therefore happens only if no second ad arrives within 2
 * s.
 */
package app.provider;

import strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

import app.tables.AppLog;

/**
 * Waits 2 seconds after the first splash ad was closed; if nothing cancelled
 * the wait, the load job is cancelled and the listener is told the splash is over.
 */
public final class CloseTimeoutLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the body: 0 before the delay and 1 after it. Any other value throws.
     */
    public int label;
    /**
     * Holds the launching CoroutineScope. It is read after the delay to check whether the scope is
     * still active.
     */
    public Object scope;
    public final SplashProxy proxy;

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        CloseTimeoutLambda lambda = new CloseTimeoutLambda(proxy, continuation);
        lambda.scope = coroutineScope;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        CoroutineScope scope;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // Resumed after the delay: the scope saved before suspending is restored here.
            scope = (CoroutineScope) this.scope;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            scope = (CoroutineScope) this.scope;
            this.scope = scope;
            this.label = 1;
            // delay returns the suspension marker when it really waits. The body then returns that
            // marker and is re-entered later with label 1.
            if (DelayKt.delay(2000L, this) == suspended) {
                return suspended;
            }
        }
        // If the timer job was cancelled during the wait, nothing is cancelled or finished here.
        if (CoroutineScopeKt.isActive(scope)) {
            Job loadJob = proxy.loadJob;
            if (loadJob != null) {
                // Stops any ad requests still running before the splash is ended.
                loadJob.cancel(null);
            }
            AppLog.log(StringDecoder.decode(""));
            SplashProxy.finish(proxy);
        }
        return Unit.INSTANCE;
    }

    public CloseTimeoutLambda(SplashProxy proxy, Continuation<? super Unit> completion) {
        super(2, (Continuation) completion);
        this.proxy = proxy;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        CloseTimeoutLambda lambda = new CloseTimeoutLambda(proxy, (Continuation) completion);
        lambda.scope = value;
        return (Continuation<Unit>) (Continuation) lambda;
    }
}
