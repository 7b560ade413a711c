/*
 * Produces a fresh MutableLiveData for DataLoadingState on every invoke. StatefulViewModel passes
 * INSTANCE to Lazies.lazy, so its data-loading state holder is built through this factory.
 */
package com.solroto.base.stateful;

import androidx.lifecycle.MutableLiveData;

import functions.ValueProducer;

import lambdas.LambdaBase;

import state.DataLoadingState;

public final class DataLoadingFactory extends LambdaBase implements ValueProducer {

    public static final DataLoadingFactory INSTANCE = new DataLoadingFactory();

    @Override
    public final Object invoke() {
        return new MutableLiveData<DataLoadingState>();
    }

    public DataLoadingFactory() {
        super(0);
    }
}
