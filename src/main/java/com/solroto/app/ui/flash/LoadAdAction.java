/*
 * Wraps FlashActivity.loadAdOrStart as a no-argument function so the agreement dialog's onAgree
 * can post it to the app dispatcher; it returns Unit.
 */
package com.solroto.app.ui.flash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadAdAction extends Lambda implements Function0 {
    public final FlashActivity activity;

    @Override
    public Object invoke() {
        activity.loadAdOrStart();
        return Unit.INSTANCE;
    }

    public LoadAdAction(FlashActivity activity) {
        super(0);
        this.activity = activity;
    }
}
