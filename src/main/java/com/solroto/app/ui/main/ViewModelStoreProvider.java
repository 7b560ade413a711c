/*
 * Returns the activity's view model store each time it is invoked, checking the store before
 * handing it back.
 */
package com.solroto.app.ui.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import c0.b_2;

import ic.a_2;

import reflect.impl.j_2;

import n5.StringDecoder;

public final class ViewModelStoreProvider extends j_2 implements a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        b_2.d(viewModelStore, StringDecoder.decode(""));
        return viewModelStore;
    }
}
