package app.provider;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.ProducerScope;

import listener.AdCallback;

import model.AdInfo;

/**
 * Forwards the callbacks of one ad slot into the event channel.
 */
public final class SplashAdCallback extends AdCallback {
    public final ProducerScope<TwoSplashProxy.SplashEvent> producer;
    public final String adId;
    public final TwoSplashProxy proxy;

    public SplashAdCallback(ProducerScope<? super TwoSplashProxy.SplashEvent> producer, String adId, TwoSplashProxy proxy) {
        super();
        this.producer = (ProducerScope<TwoSplashProxy.SplashEvent>) producer;
        this.adId = adId;
        this.proxy = proxy;
    }

    @Override
    public void onAdShow(AdInfo ad) {
        Objects.requireNonNull(proxy.listener);
    }

    @Override
    public void onAdClose(AdInfo ad) {
        Objects.requireNonNull(proxy.listener);
        ProducerScope<TwoSplashProxy.SplashEvent> scope = producer;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SendClosedLambda(scope, ad, null));
    }

    @Override
    public void onAdClick(AdInfo ad) {
        Objects.requireNonNull(proxy.listener);
    }

    @Override
    public void onAdError(String code, String message) {
        ProducerScope<TwoSplashProxy.SplashEvent> scope = producer;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SendFailedLambda(scope, adId, code, message, null));
    }

    @Override
    public void onAdLoaded(AdInfo ad) {
        ProducerScope<TwoSplashProxy.SplashEvent> scope = producer;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SendLoadedLambda(scope, ad, null));
    }
}
