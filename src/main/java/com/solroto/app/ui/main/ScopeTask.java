package com.solroto.app.ui.main;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The task MainActivity launches in {@link AppScopeHolder#scope}; its body is not in the tree. */
public final class ScopeTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public ScopeTask(Continuation<? super ScopeTask> completion) {
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
