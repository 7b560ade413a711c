/*
 * Adds paging state to the stateful view model, which loads lists. Paging models are published
 * through a MutableLiveData created on first access by PagingLiveDataFactory.
 * enableNotFixedSizePage connects a view to that data, and the generic loadData bridge forwards to
 * the LoadParams overload that subclasses implement.
 */
package com.solroto.base.lce;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.clean.util.CleanUtils;


import com.solroto.base.stateful.StatefulViewModel;

import java.util.List;

import lcecore.LceView;
import lcecore.LceViewModelContract;
import lcecore.PagingModel;
import lcecore.PagingObserver;

import coroutines.Continuation;

import paging.LoadParams;
import paging.PagingParams;

import core.Lazy;

public abstract class LceViewModel extends StatefulViewModel<List<? extends Object>> implements LceViewModelContract<Object> {

    /**
     * Each view model gets its own live data, made by the shared factory the first time
     * getPagingModel is called.
     */
    private final Lazy _pagingModel$delegate = CleanUtils.lazyDefault(PagingLiveDataFactory.liveDataFactory);

    private final MutableLiveData<PagingModel> get_pagingModel() {
        return (MutableLiveData) this._pagingModel$delegate.getValue();
    }

    public void enableNotFixedSizePage(LifecycleOwner lifecycleOwner, LceView<?> lceView) {
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(lceView, "lceView");
        // Each call registers a new PagingObserver, so calling twice for the same view delivers
        // each paging update twice.
        getPagingModel().observe(lifecycleOwner, new PagingObserver(lceView));
    }

    @Override
    public MutableLiveData<PagingModel> getPagingModel() {
        return get_pagingModel();
    }

    @Override
    public Object loadData(PagingParams pagingParams, Continuation<? super List<? extends Object>> continuation) {
        // Narrows the parameters to LoadParams, so any other PagingParams type throws
        // ClassCastException here.
        return loadData((LoadParams) pagingParams, continuation);
    }

    /**
     * Uses the continuation-passing form: the returned Object is the loaded list or a suspension
     * result handed back through the continuation.
     */
    @Override
    public abstract Object loadData(LoadParams loadParams, Continuation<? super List<? extends Object>> continuation);
}
