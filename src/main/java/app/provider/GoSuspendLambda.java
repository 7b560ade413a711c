/*
 * Runs one ad load as a coroutine body. It carries a placement id, an ad type and a listener, and
 * on its first run it hands them to the provider's load with the cache enabled. The label field
 * tracks progress: 0 means not started, and 1 means suspended inside load. A resume only checks
 * the result for failure and then finishes with Unit.
 */
package app.provider;

import adcallback.AdListener;
import strings.StringDecoder;
import app.text.AdType;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider$go$1", f = "MadStrategyProvider.kt", l = 45, m = "invokeSuspend")
public final class GoSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final String placementId;
    public final AdType adType;
    public final AdListener listener;

    @Override
    public Object invoke(Object scope, Object cont) {
        // Each invoke builds a fresh instance bound to the given continuation, so label starts at
        // 0 and no state carries over between runs. The scope argument is not kept.
        return new GoSuspendLambda(placementId, adType, listener, (Continuation) cont).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            MadStrategyProvider provider = MadStrategyProvider.INSTANCE;
            this.label = 1;
            // Label is set to 1 before the call, so a later resume goes straight to the completion
            // branch instead of loading again.
            if (provider.load(placementId, adType, listener, true, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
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
