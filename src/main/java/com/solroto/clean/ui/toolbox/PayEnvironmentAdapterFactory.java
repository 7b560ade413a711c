/*
 * Supplies a new PayEnvironmentAdapter each time it is invoked as a Kotlin Function0.
 * PayEnvironmentFragment passes the single INSTANCE to LazyKt.lazy, so the adapter is built on the
 * first getMAdapter call.
 */
package com.solroto.clean.ui.toolbox;

import com.solroto.clean.ui.toolbox.adapter.PayEnvironmentAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PayEnvironmentAdapterFactory extends Lambda implements Function0 {
    public static final PayEnvironmentAdapterFactory INSTANCE;

    static {
        PayEnvironmentAdapterFactory instance = new PayEnvironmentAdapterFactory();
        INSTANCE = instance;
    }

    public PayEnvironmentAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new PayEnvironmentAdapter();
    }
}
