/*
 * Producer body for a channel-backed flow. It takes the proxy's two slot ids and, for each one,
 * registers a SplashAdCallback with MadStrategyProvider to request a splash ad, waiting 200 ms
 * before any id equal to secondId. The callbacks send Loaded, Failed and Closed events into this
 * producer. After both requests the body parks in awaitClose, which keeps the channel open for
 * those later events until it is closed or the coroutine is cancelled. The fields ids, currentId,
 * index and count carry the loop across the suspension at the delay.
 */
package app.provider;

import strings.StringDecoder;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

import app.text.AdType;

/**
 * Requests the splash ads of both slots and turns their callbacks into events;
 * the second slot is requested 200 ms later. Keeps the channel open until it is closed.
 */
public final class LoadFlowLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Loop state saved before the 200 ms delay. ids is the two-element array, currentId is the id
     * whose request is still due, index is the next position to read, and count is the array
     * length.
     */
    public Object ids;
    public Object currentId;
    public int index;
    public int count;
    /**
     * 0 means start, 1 means resumed after the delay, and 2 means resumed after awaitClose.
     */
    public int label;
    public Object producer;
    public final SplashProxy proxy;

    @Override
    public Object invoke(Object p1, Object p2) {
        ProducerScope producerScope = (ProducerScope) p1;
        Continuation continuation = (Continuation) p2;
        LoadFlowLambda lambda = new LoadFlowLambda(proxy, continuation);
        lambda.producer = producerScope;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        int index = 0;
        int count;
        String[] ids;
        ProducerScope producer;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                // Resumed after awaitClose: the channel is closed, so the body just ends.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            count = this.count;
            index = this.index;
            String id = (String) this.currentId;
            ids = (String[]) this.ids;
            producer = (ProducerScope) this.producer;
            ResultKt.throwOnFailure(result);
            // Resumed after the delay: the request for the saved id is made here, before the loop
            // continues at the saved index.
            SplashAdCallback callback = new SplashAdCallback(producer, id, this.proxy);
            MadStrategyProvider.INSTANCE.go(id, AdType.SPLASH, callback);
        } else {
            ResultKt.throwOnFailure(result);
            producer = (ProducerScope) this.producer;
            // The ids are taken in order, firstId then secondId; count is fixed at 2.
            ids = new String[2];
            SplashProxy proxy = this.proxy;
            ids[0] = proxy.firstId;
            ids[1] = proxy.secondId;
            count = 2;
        }
        while (index < count) {
            String id = ids[index];
            index++;
            // Objects.equals also matches two null ids. For example, with firstId A and secondId
            // B, A is requested at once and B 200 ms later. If both ids are equal, each request
            // waits 200 ms.
            if (Objects.equals(id, this.proxy.secondId)) {
                this.producer = producer;
                this.ids = ids;
                this.currentId = id;
                this.index = index;
                this.count = count;
                this.label = 1;
                if (DelayKt.delay(200L, this) == suspended) {
                    return suspended;
                }
            }
            SplashAdCallback callback = new SplashAdCallback(producer, id, this.proxy);
            MadStrategyProvider.INSTANCE.go(id, AdType.SPLASH, callback);
        }
        // The loop state is no longer needed, so its references are dropped for the whole
        // awaitClose wait. The producer stays in the local variable.
        this.producer = null;
        this.ids = null;
        this.currentId = null;
        this.label = 2;
        // awaitClose suspends until the channel is closed or the coroutine is cancelled. The block
        // it runs on close does nothing.
        if (ProduceKt.awaitClose(producer, () -> Unit.INSTANCE, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public LoadFlowLambda(SplashProxy proxy, Continuation<? super Unit> completion) {
        super(2, (Continuation) completion);
        this.proxy = proxy;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        LoadFlowLambda lambda = new LoadFlowLambda(proxy, (Continuation) completion);
        lambda.producer = value;
        return (Continuation<Unit>) (Continuation) lambda;
    }
}
