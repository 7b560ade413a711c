/*
 * Returns the activity's default view model factory each time it is invoked.
 */
package com.solroto.app.ui.main;

import androidx.activity.ComponentActivity;

import ic.a_2;

import reflect.impl.j_2;

public final class ViewModelFactoryProvider extends j_2 implements a_2 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
