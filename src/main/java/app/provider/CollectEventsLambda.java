/*
 * Coroutine body that collects a flow of splash events into a new SplashEventCollector bound to
 * this coroutine's scope and the proxy, so every event reaches the collector's emit one at a time
 * and in order. Label 0 starts collection; label 1 means the body was resumed after collect
 * completed, and it then just returns Unit. Any other label throws.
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
import kotlinx.coroutines.flow.Flow;

/**
 * Collects the splash events of both ad slots with a {@link SplashEventCollector}.
 */
public final class CollectEventsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public Object scope;
    public final Flow<SplashProxy.SplashEvent> events;
    public final SplashProxy proxy;

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        CollectEventsLambda lambda = new CollectEventsLambda(events, proxy, continuation);
        lambda.scope = coroutineScope;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // Resumed after collect returned. A failure of the flow is rethrown here; otherwise
            // the body simply ends.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope) this.scope;
            Flow<SplashProxy.SplashEvent> events = this.events;
            SplashProxy proxy = this.proxy;
            // The collector gets this coroutine's scope so that its emit can ignore events once
            // the scope is no longer active.
            SplashEventCollector collector = new SplashEventCollector(scope, proxy);
            this.label = 1;
            // collect returns only when the flow completes, so until then this coroutine stays
            // suspended here and the collector handles every event.
            if (events.collect(collector, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public CollectEventsLambda(Flow<? extends SplashProxy.SplashEvent> events, SplashProxy proxy, Continuation<? super Unit> completion) {
        super(2, (Continuation) completion);
        // The unchecked cast only narrows the wildcard type. The flow is only read from, never
        // emitted into, here.
        this.events = (Flow<SplashProxy.SplashEvent>) events;
        this.proxy = proxy;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        CollectEventsLambda lambda = new CollectEventsLambda(events, proxy, (Continuation) completion);
        lambda.scope = value;
        return (Continuation<Unit>) (Continuation) lambda;
    }
}
