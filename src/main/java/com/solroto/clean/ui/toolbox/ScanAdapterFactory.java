/*
 * Supplies a fresh ScanAdapter each time it is invoked; the shared INSTANCE serves as the factory
 * for a Kotlin lazy value.
 */
package com.solroto.clean.ui.toolbox;

import com.solroto.clean.ui.toolbox.adapter.ScanAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScanAdapterFactory extends Lambda implements Function0 {
    public static final ScanAdapterFactory INSTANCE = new ScanAdapterFactory();

    @Override
    public Object invoke() {
        return new ScanAdapter();
    }

    public ScanAdapterFactory() {
        super(0);
    }
}
