/*
 * Holds a lazily created LiveData of ActionLoadingState and runs coroutine work in viewModelScope
 * while that state drives a loading overlay. withActionLoading launches an ActionWithLoadingBlock,
 * which is given this model, the block and an optional error callback. updateWithActionLoading
 * wraps its block in ActionUpdateBlock, which is given the target LiveData, and runs it the same
 * way. The overloads without an error handler pass null to the full versions. Views subscribe
 * through enableActionLoading, which the loading activity, fragment and dialog call from their
 * initViewModel.
 */
package com.solroto.base.loading;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.solroto.base.vm.BaseViewModel;

import action.ActionLoadingState;
import action.ActionLoadingView;
import action.ActionLoadingViewModel;
import action.ActionUpdateBlock;
import action.ActionWithLoadingBlock;
import observer.ActionLoadingObserver;
import app.clean.util.CleanUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public abstract class LoadingViewModel extends BaseViewModel implements ActionLoadingViewModel {
	/**
	 * The LiveData is created on first access by MutableLiveDataFactory, and the Lazy returns that
	 * same instance on every later call to getActionLoading.
	 */
	private final Lazy _actionLoading$delegate = CleanUtils.lazyDefault(MutableLiveDataFactory.INSTANCE);

	private final MutableLiveData<ActionLoadingState> get_actionLoading() {
		return (MutableLiveData) _actionLoading$delegate.getValue();
	}

	public void enableActionLoading(LifecycleOwner owner, ActionLoadingView actionLoadingView) {
		Intrinsics.checkNotNullParameter(this, "this");
		Intrinsics.checkNotNullParameter(owner, "owner");
		// Each call adds a new observer, so calling this twice for one owner would deliver every
		// state change twice; the LiveData drops the observer when the owner is destroyed.
		getActionLoading().observe(owner, new ActionLoadingObserver(actionLoadingView));
	}

	@Override // action.ActionLoadingViewModel
	public MutableLiveData<ActionLoadingState> getActionLoading() {
		return get_actionLoading();
	}

	@Override // action.ActionLoadingViewModel
	public CoroutineScope viewModelScope() {
		return ViewModelKt.getViewModelScope(this);
	}

	public void withActionLoading(
			Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> function2) {
		Intrinsics.checkNotNullParameter(this, "this");
		Intrinsics.checkNotNullParameter(function2, "block");
		withActionLoading(function2, null);
	}

	@Override // action.ActionLoadingViewModel
	public void withActionLoading(
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block,
	                                         Function1<? super Throwable, Unit> onError) {
		Intrinsics.checkNotNullParameter(block, "block");
		// The coroutine is launched on viewModelScope with the default context and start mode, so
		// it is cancelled when the model is cleared; this method returns before the block runs.
		BuildersKt.launch$default(viewModelScope(), null, null, new ActionWithLoadingBlock(this, block, onError, null), 3, null);
	}



	@Override // action.ActionLoadingViewModel
	public <T> MutableLiveData<T> update(MutableLiveData<T> mutableLiveData, Function2<? super CoroutineScope, ? super Continuation<? super T>,
            ?
            extends Object> function2) {
		// Both update overloads only forward this model and their arguments to
		// ActionLoadingViewModel.Companion, which does the work.
		return ActionLoadingViewModel.Companion.update(this, mutableLiveData, function2);
	}

	@Override // action.ActionLoadingViewModel
	public <T> MutableLiveData<T> update(MutableLiveData<T> mutableLiveData, Function2<? super CoroutineScope, ? super Continuation<? super T>,
            ?
            extends Object> function2, Function1<? super Throwable, Unit> function1) {
		return ActionLoadingViewModel.Companion.update(this, mutableLiveData, function2, function1);
	}



	public <T> MutableLiveData<T> updateWithActionLoading(MutableLiveData<T> mutableLiveData, Function2<? super CoroutineScope, ? super Continuation<? super T>,
            ?
            extends Object> function2) {
		Intrinsics.checkNotNullParameter(this, "this");
		Intrinsics.checkNotNullParameter(mutableLiveData, "receiver");
		Intrinsics.checkNotNullParameter(function2, "block");
		return updateWithActionLoading(mutableLiveData, function2, null);
	}

	@Override // action.ActionLoadingViewModel
	public <T> MutableLiveData<T> updateWithActionLoading(MutableLiveData<T> mutableLiveData, Function2<? super CoroutineScope, ? super Continuation<? super T>,
            ?
            extends Object> function2, Function1<? super Throwable, Unit> function1) {
		Intrinsics.checkNotNullParameter(this, "this");
		Intrinsics.checkNotNullParameter(mutableLiveData, "receiver");
		Intrinsics.checkNotNullParameter(function2, "block");
		// The same LiveData is returned straight away, before the launched block has produced a
		// value, so callers can start observing it at once.
		withActionLoading(new ActionUpdateBlock((MutableLiveData) mutableLiveData, function2, null), function1);
		return mutableLiveData;
	}

}
