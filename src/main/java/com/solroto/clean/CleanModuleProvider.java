/*
 * A content provider that is used only for its startup side effects and serves no data. onCreate
 * stores the Application in two static holders and finds the current process name by matching its
 * pid. In the main process it initializes the utility library and schedules a database-opening
 * task 50 ms later on the shared main handler. It then registers a single foreground tracker and
 * adds a method-channel handler. The CRUD methods only check their Uri and return null or 0.
 */
package com.solroto.clean;

import kotlin.jvm.internal.Intrinsics;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;
import com.solroto.methodchannel.MethodChannel;

import java.util.List;
import java.util.Objects;


import strings.StringDecoder;

import app.util.AppContext;

import app.clean.AppContextHolder;
import app.clean.MethodChannelHandler;

import app.lifecycle.AppServices;
import app.lifecycle.ForegroundTracker;
import app.lifecycle.OpenDatabasesTask;

public final class CleanModuleProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        AppContextHolder holder = AppContextHolder.INSTANCE;
        Context context = getContext();
        Application app = context instanceof Application ? (Application)context : null;
        // Returning false here, when the context is not an Application, skips all of the setup
        // below.
        if (app == null) {
            return false;
        }
        StringDecoder.decode("");
        StringDecoder.decode("");
        AppContextHolder.appContext = app;
        AppContext.context = app;
        // requireNonNull throws if the shared services are not yet set, so onCreate fails instead
        // of passing null to the delayed task.
        AppServices services = AppContextHolder.sharedState;
        Objects.requireNonNull(services);

        // Name of the process this provider is running in
        String processName = "";
        // Any exception from the lookup leaves processName empty. An empty name never equals the
        // package name, so the main-process setup is skipped.
        try {
            List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) app.getSystemService(StringDecoder.decode("")))
                    .getRunningAppProcesses();
            if (processes != null && processes.size() > 0) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    // The list covers the app's running processes, and only the entry whose pid is
                    // this process names it.
                    if (info.pid == android.os.Process.myPid()) {
                        processName = info.processName;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // fall back to an empty process name
        }

        // Main process only
        if (processName.equals(app.getPackageName())) {
            Utils.init(app);
            // The task runs on the main handler's thread about 50 ms after onCreate returns, not
            // inline during provider creation.
            AppServices.mainHandler.postDelayed(new OpenDatabasesTask(services, app), 50L);
        }
        // The static instance guards registration, so a repeated onCreate in the same process does
        // not register a second callback.
        if (ForegroundTracker.instance == null) {
            app.registerActivityLifecycleCallbacks(ForegroundTracker.instance = new ForegroundTracker());
        }
        Objects.requireNonNull(ForegroundTracker.instance);
        // Unlike the tracker, a new handler is added on every onCreate call.
        MethodChannel.addMethodCallHandler(new MethodChannelHandler(app));
        return true;
    }

    /**
     * Rejects a null Uri, then returns null because the provider exposes no rows. insert and
     * getType behave the same way.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Intrinsics.checkNotNull(uri, StringDecoder.decode(""));
        return null;
    }

    @Override
    public String getType(Uri uri) {
        Intrinsics.checkNotNull(uri, StringDecoder.decode(""));
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Intrinsics.checkNotNull(uri, StringDecoder.decode(""));
        return null;
    }

    /**
     * Always reports zero rows affected, and update does the same.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNull(uri, StringDecoder.decode(""));
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNull(uri, StringDecoder.decode(""));
        return 0;
    }
}
