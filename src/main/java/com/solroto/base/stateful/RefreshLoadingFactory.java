/*
 * Produces a fresh MutableLiveData for RefreshState on every invoke. StatefulViewModel passes
 * INSTANCE to Lazies.lazy, so its refresh state holder is built through this factory.
 */
package com.solroto.base.stateful;

import androidx.lifecycle.MutableLiveData;

import functions.ValueProducer;

import lambdas.LambdaBase;

import state.RefreshState;

public final class RefreshLoadingFactory extends LambdaBase implements ValueProducer {

    public static final RefreshLoadingFactory INSTANCE = new RefreshLoadingFactory();

    @Override
    public final Object invoke() {
        return new MutableLiveData<RefreshState>();
    }

    public RefreshLoadingFactory() {
        super(0);
    }
}
