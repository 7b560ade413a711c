/*
 * Coroutine body that sends a single Closed event, carrying the closed ad's view slot, into the
 * producer's channel. SplashAdCallback launches it from onAdClose because a channel send may
 * suspend and a listener callback cannot. The body suspends only when the channel cannot take the
 * event at once. Label 1 marks that resumption, and any other nonzero label throws.
 */
package app.provider;

import strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

import app.text.ViewSlot;

/**
 * Sends a {@link SplashProxy.SplashEvent.Closed} event into the channel.
 */
public final class SendClosedLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Channel end of the producer coroutine that owns the event stream. Events go through its
     * send.
     */
    public final ProducerScope<SplashProxy.SplashEvent> producer;
    /**
     * View slot of the ad that closed. It is passed on unchanged inside the event.
     */
    public final ViewSlot ad;

    @Override
    public Object invoke(Object p1, Object p2) {
        Continuation continuation = (Continuation) p2;
        // Builds a fresh instance with the given continuation and runs it at once. The first
        // argument is not used because the body needs only the captured producer.
        return new SendClosedLambda(producer, ad, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // Resumed after a suspended send. A failed send is rethrown here and ends this
            // launched job.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            SendChannel<SplashProxy.SplashEvent> channel = producer;
            SplashProxy.SplashEvent.Closed event = new SplashProxy.SplashEvent.Closed(ad);
            this.label = 1;
            // Returns the suspension marker when the channel cannot accept the event yet. The body
            // is then resumed later with label 1.
            if (channel.send(event, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public SendClosedLambda(ProducerScope<? super SplashProxy.SplashEvent> producer, ViewSlot ad, Continuation<? super Unit> completion) {
        super(2, (Continuation) completion);
        this.producer = (ProducerScope<SplashProxy.SplashEvent>) producer;
        this.ad = ad;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SendClosedLambda(producer, ad, (Continuation) completion);
    }
}
