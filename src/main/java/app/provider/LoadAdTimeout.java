package app.provider;

import strings.StringDecoder;
import app.tables.AppLog;

import bc.Continuation;
import cc.CoroutineSingletons;
import dc.DebugMetadata;
import dc.SuspendLambda;
import ic.Function2;

import rc.CoroutineScope;
import rc.Job;

import yb.Unit;

// Waits 30 seconds, then cancels the pending load jobs and closes the splash if its scope is still active
@DebugMetadata(c = "com.solroto.adsdk.provider.TwoSplashProxy$loadAd$1", f = "TwoSplashProxy.kt", l = 28, m = "invokeSuspend")
public final class LoadAdTimeout extends SuspendLambda implements Function2 {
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
            l1.a_2.y(obj);
            scope = (CoroutineScope) this.scope;
            this.scope = scope;
            this.label = 1;
            if (o.a_2.c(30000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            scope = (CoroutineScope) this.scope;
            l1.a_2.y(obj);
        }
        if (p1.a_2.l(scope)) {
            Job job = proxy.loadJob;
            if (job != null) {
                job.a(null);
            }
            Job job2 = proxy.cleanupJob;
            if (job2 != null) {
                job2.a(null);
            }
            AppLog.log(StringDecoder.decode(""));
            SplashProxy.destroy(proxy);
        }
        return Unit.INSTANCE;
    }
}
