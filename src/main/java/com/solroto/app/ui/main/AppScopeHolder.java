package com.solroto.app.ui.main;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/** The app-wide scope MainActivity launches its start-up task in; one task at a time. */
public final class AppScopeHolder {
    public static final AppScopeHolder INSTANCE = new AppScopeHolder();
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    public static Job job;
}
