/*
 * Base for screens built on the RxLifecycle-aware AppCompat activity. onCreate runs a fixed setup
 * order that subclasses fill in: an orientation unlock on API 26 for translucent or floating
 * windows, then super.onCreate, then initLayout, then main-thread Handler creation, then
 * initParams, initViews and initData. It also supplies view lookup, dp-to-pixel conversion, a
 * liveness check and Rx transformers tied to the activity lifecycle, and it serves as its own
 * Context and Handler.Callback.
 */
package com.solroto.clean.mvp;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.subjects.BehaviorSubject;

import app.holder.ContextProvider;

import app.util.AppUtils;

public abstract class BaseActivity extends RxAppCompatActivity implements ContextProvider, Handler.Callback {

    /**
     * Null until onCreate assigns it after initLayout, so initLayout must not use it, while
     * initParams, initViews and initData can.
     */
    public Handler mHandler;

    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();

    /**
     * The view type is inferred at the call site, so callers assign without a cast, and a wrong
     * target type fails with ClassCastException at the assignment.
     */
    public <T extends View> T $(@IdRes int resId) {
        return findViewById(resId);
    }

    /**
     * Uses the current display density and truncates toward zero; for example, 10dp at density
     * 2.75 gives 27.5, returned as 27.
     */
    public int dip2Pixel(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * The activity counts as active until finish has been called, whether or not it is visible or
     * resumed.
     */
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 8.0 上透明或悬浮的界面先处理屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && AppUtils.isTranslucentOrFloating(this)) {
            AppUtils.unlockScreenOrientation(this);
        }
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so that content can be set. initViews runs later and finds
        // views only if initLayout set them.
        initLayout(savedInstanceState);
        mHandler = new Handler(Looper.getMainLooper(), this);
        initParams();
        initViews();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public abstract void initLayout(@Nullable Bundle savedInstanceState);

    public void initParams() {

    }

    public abstract void initViews();

    public abstract void initData();

    /**
     * The stream completes when the given event is emitted; for example, DESTROY keeps it alive
     * until onDestroy.
     */
    public <T> LifecycleTransformer<T> bindActivityEvent(@NonNull ActivityEvent event) {
        return bindUntilEvent(event);
    }

    public <T> LifecycleTransformer<T> bindFragmentEvent(@NonNull FragmentEvent event) {
        return null;
    }

    /**
     * The end event is chosen from the current state; for example, a subscription made during
     * onResume ends at onPause.
     */
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

}
