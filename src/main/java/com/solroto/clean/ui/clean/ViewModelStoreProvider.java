/*
 * Turns a supplier of a ViewModelStoreOwner into a zero-argument function that returns that
 * owner's ViewModelStore. It calls the supplier again on every invoke, so the store is read only
 * when asked for.
 */
package com.solroto.clean.ui.clean;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import strings.StringDecoder;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelStoreProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        // The supplier's result is cast to ViewModelStoreOwner; a Fragment from FragmentProvider
        // fits, and its store is checked to be non-null before being returned.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) provider.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore,
                StringDecoder.decode(""));
        return viewModelStore;
    }
}
