/*
 * A stateless no-argument function that returns a new, empty MutableLiveData on each invoke;
 * LoadingViewModel uses the shared INSTANCE as the initializer for its lazy loading-state
 * LiveData.
 */
package com.solroto.base.loading;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MutableLiveDataFactory extends Lambda implements Function0 {
	public static final MutableLiveDataFactory INSTANCE = new MutableLiveDataFactory();

	public MutableLiveDataFactory() {
		super(0);
	}

	@Override // kotlin.jvm.functions.Function0
	public Object invoke() {
		return new MutableLiveData<>();
	}
}
