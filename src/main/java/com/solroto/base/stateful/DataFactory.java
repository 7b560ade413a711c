/*
 * Supplies a new, empty MutableLiveData on every invoke. StatefulViewModel hands the shared
 * INSTANCE to Lazies.lazy to build its untyped data holder.
 */
package com.solroto.base.stateful;

import androidx.lifecycle.MutableLiveData;

import functions.ValueProducer;

import lambdas.LambdaBase;

public final class DataFactory extends LambdaBase implements ValueProducer {

    public static final DataFactory INSTANCE = new DataFactory();

    @Override
    public final Object invoke() {
        return new MutableLiveData<Object>();
    }

    public DataFactory() {
        super(0);
    }
}
