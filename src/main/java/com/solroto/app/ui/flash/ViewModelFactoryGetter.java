/*
 * Supplies the activity's default ViewModelProvider factory on demand. FlashActivity passes it to
 * ViewModelLazy, which calls it when the view model is first created.
 */
package com.solroto.app.ui.flash;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }

    public ViewModelFactoryGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
