package app.provider;

import app.callback.AdListener;
import strings.StringDecoder;
import app.text.AdType;

import bc.Continuation;
import cc.CoroutineSingletons;
import dc.DebugMetadata;
import dc.SuspendLambda;
import ic.Function2;

import yb.Unit;

@DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider$go$1", f = "MadStrategyProvider.kt", l = 45, m = "invokeSuspend")
public final class GoSuspendLambda extends SuspendLambda implements Function2 {
    public int label;
    public final String placementId;
    public final AdType adType;
    public final AdListener listener;

    @Override
    public Object invoke(Object scope, Object cont) {
        return new GoSuspendLambda(placementId, adType, listener, (Continuation) cont).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            l1.a_2.y(obj);
            MadStrategyProvider provider = MadStrategyProvider.INSTANCE;
            this.label = 1;
            if (provider.load(placementId, adType, listener, true, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            l1.a_2.y(obj);
        }
        return Unit.INSTANCE;
    }

    public GoSuspendLambda(String placementId, AdType adType, AdListener listener, Continuation<? super GoSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.placementId = placementId;
        this.adType = adType;
        this.listener = listener;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GoSuspendLambda(placementId, adType, listener, (Continuation) continuation);
    }
}
