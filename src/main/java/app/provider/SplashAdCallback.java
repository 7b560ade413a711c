/*
 * Listener for one slot's ad request. The load, error and close callbacks each launch a short
 * coroutine in the producer scope that sends the matching splash event, so every callback returns
 * at once and events reach the flow in the order the channel receives them. The show and click
 * callbacks only check that the proxy has a listener.
 */
package app.provider;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.ProducerScope;

import adcallback.AdListener;

import app.text.ViewSlot;

/**
 * Forwards the callbacks of one ad slot into the event channel.
 */
public final class SplashAdCallback extends AdListener {
    /**
     * Producer scope of the event flow. It serves both as the scope the send coroutines are
     * launched in and as the channel they send into.
     */
    public final ProducerScope<SplashProxy.SplashEvent> producer;
    public final String adId;
    public final SplashProxy proxy;

    public SplashAdCallback(ProducerScope<? super SplashProxy.SplashEvent> producer, String adId, SplashProxy proxy) {
        super();
        this.producer = (ProducerScope<SplashProxy.SplashEvent>) producer;
        this.adId = adId;
        this.proxy = proxy;
    }

    @Override
    public void onAdShow(ViewSlot ad) {
        // Throws NullPointerException if the proxy has no listener. Nothing else happens on a
        // show.
        Objects.requireNonNull(proxy.listener);
    }

    @Override
    public void onAdClose(ViewSlot ad) {
        Objects.requireNonNull(proxy.listener);
        ProducerScope<SplashProxy.SplashEvent> scope = producer;
        // The event is sent from a launched coroutine because send may suspend and this callback
        // cannot.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SendClosedLambda(scope, ad, null));
    }

    @Override
    public void onAdClick(ViewSlot ad) {
        Objects.requireNonNull(proxy.listener);
    }

    @Override
    public void onAdError(String code, String message) {
        // The error callback carries no view slot, so the adId given at construction tells which
        // slot failed.
        ProducerScope<SplashProxy.SplashEvent> scope = producer;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SendFailedLambda(scope, adId, code, message, null));
    }

    @Override
    public void onAdLoaded(ViewSlot ad) {
        ProducerScope<SplashProxy.SplashEvent> scope = producer;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SendLoadedLambda(scope, ad, null));
    }
}
