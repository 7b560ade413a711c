/*
 * Supplies the activity's ViewModelStore to ViewModelLazy in FlashActivity, so FlashViewModel is
 * held in this activity's store. The store is checked as non-null before being returned, and the
 * check throws if it is null.
 */
package com.solroto.app.ui.flash;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import strings.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, StringDecoder.decode(""));
        return viewModelStore;
    }

    public ViewModelStoreGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
