/*
 * A zero-argument function object whose shared instance makes a new, empty MutableLiveData on
 * every call, so each caller gets its own instance.
 */
package com.solroto.base.lce;

import androidx.lifecycle.MutableLiveData;

import functions.Function0;

import lambdas.Lambda;

public final class PagingLiveDataFactory extends Lambda implements Function0 {
    public static final PagingLiveDataFactory liveDataFactory = new PagingLiveDataFactory();

    public PagingLiveDataFactory() {
        // Arity zero matches invoke taking no arguments.
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData();
    }
}
