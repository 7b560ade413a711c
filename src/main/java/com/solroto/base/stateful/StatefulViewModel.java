/*
 * Base view model that exposes three LiveData holders: data-loading state, refresh state and the
 * TaskResult of loaded data. Each holder is built by its matching factory through Lazies.lazy.
 * Screens subscribe through enableDataLoading or enableRefreshLoading. Subclasses provide loadData
 * and run work through withDataLoading or withRefreshLoading, which wrap the block in
 * DataLoadingBlock or RefreshLoadingBlock, pass this view model as the StatefulSource and launch
 * the task on viewModelScope().
 */
package com.solroto.base.stateful;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;


import com.solroto.base.loading.LoadingViewModel;

import functions.SuspendBlock;
import functions.ValueConsumer;

import liveobservers.RefreshObserver;

import coroutines.Launcher;
import coroutines.TaskScope;

import tasks.TaskContext;
import tasks.TaskResult;

import continuations.Continuation;

import refresh.RefreshCallback;

import observers.LoadingObserver;

import state.DataLoadingBlock;
import state.DataLoadingCallback;
import state.DataLoadingState;
import state.RefreshLoadingBlock;
import state.RefreshState;
import state.StatefulSource;

import core.LazyValue;
import core.Unit;

import delegates.Lazies;

public abstract class StatefulViewModel<M> extends LoadingViewModel implements StatefulSource<M> {

    /**
     * The three fields hold factory-produced holders, read back through getValue. The private
     * getters below cast the stored value, which relies on each factory creating the matching
     * MutableLiveData type.
     */
    private final LazyValue _dataLoading = Lazies.lazy(DataLoadingFactory.INSTANCE);

    private final LazyValue _refreshLoading = Lazies.lazy(RefreshLoadingFactory.INSTANCE);

    private final LazyValue _data = Lazies.lazy(DataFactory.INSTANCE);

    private final MutableLiveData<DataLoadingState> get_dataLoading() {
        return (MutableLiveData<DataLoadingState>) _dataLoading.getValue();
    }

    private final MutableLiveData<RefreshState> get_refreshLoading() {
        return (MutableLiveData<RefreshState>) _refreshLoading.getValue();
    }

    /**
     * DataFactory builds an untyped MutableLiveData, so this cast is unchecked. Only TaskResult<M>
     * values should be posted to it, or observers reading it as TaskResult<M> will fail.
     */
    private final MutableLiveData<TaskResult<M>> get_data() {
        return (MutableLiveData<TaskResult<M>>) _data.getValue();
    }

    public void enableDataLoading(LifecycleOwner owner, DataLoadingCallback dataLoadingCb) {
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(owner, "owner");
        // LiveData delivers to this observer only while owner is at least started and drops it
        // once owner is destroyed. Each call registers one more observer.
        getDataLoading().observe(owner, new LoadingObserver(dataLoadingCb));
    }

    public void enableRefreshLoading(LifecycleOwner owner, RefreshCallback refreshCb) {
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(owner, "owner");
        getRefreshLoading().observe(owner, new RefreshObserver(refreshCb));
    }

    @Override
    public MutableLiveData<DataLoadingState> getDataLoading() {
        return get_dataLoading();
    }

    @Override
    public MutableLiveData<RefreshState> getRefreshLoading() {
        return get_refreshLoading();
    }

    @Override
    public MutableLiveData<TaskResult<M>> getData() {
        return get_data();
    }

    @Override
    public Object load(TaskContext context, Continuation<? super TaskResult<M>> $completion) {
        // The body comes from StatefulSource's default implementation. loadData below is the part
        // each subclass must supply.
        return StatefulSource.DefaultImpls.load(this, context, $completion);
    }

    @Override
    public abstract Object loadData(TaskContext context, Continuation<? super M> $completion);

    public void withDataLoading(SuspendBlock<? super TaskScope, ? super Continuation<? super Unit>, ?> block) {
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(block, "block");
        // Same as the two-argument form, with no errorCollector.
        withDataLoading(block, null);
    }

    public void withRefreshLoading(SuspendBlock<? super TaskScope, ? super Continuation<? super Unit>, ?> block) {
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(block, "block");
        withRefreshLoading(block, null);
    }

    @Override
    public void withDataLoading(SuspendBlock<? super TaskScope, ? super Continuation<? super Unit>, ?> block, ValueConsumer<? super Throwable, Unit> errorCollector) {
        Intrinsics.checkNotNullParameter(block, "block");
        final StatefulSource<Object> src = (StatefulSource<Object>) this;
        // DataLoadingBlock receives this view model as its StatefulSource, along with the block
        // and the errorCollector. The task is started on the scope returned by viewModelScope(),
        // so its lifetime follows that scope.
        Launcher.launchTask$default(viewModelScope(), null, 0, new DataLoadingBlock(src, block, errorCollector, null), 3, null);
    }

    @Override
    public void withRefreshLoading(SuspendBlock<? super TaskScope, ? super Continuation<? super Unit>, ?> block, ValueConsumer<? super Throwable, Unit> errorCollector) {
        Intrinsics.checkNotNullParameter(block, "block");
        final StatefulSource<Object> src = (StatefulSource<Object>) this;
        // Same launch path as withDataLoading, with RefreshLoadingBlock in place of
        // DataLoadingBlock.
        Launcher.launchTask$default(viewModelScope(), null, 0, new RefreshLoadingBlock(src, block, errorCollector, null), 3, null);
    }
}
