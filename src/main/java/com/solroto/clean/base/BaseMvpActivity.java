/*
 * Base for screens with a presenter. onCreate sets the layout, binds ButterKnife views, runs
 * injection, attaches the presenter and then calls initView. onDestroy detaches the presenter.
 */
package com.solroto.clean.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.LayoutRes;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.inject.ActivityInjector;
import app.inject.ScreenInjector;
import app.junk.ActivityView;
import app.junk.ViewContract;
import butterknife.ButterKnife;

public abstract class BaseMvpActivity<T extends ViewContract> extends RxAppCompatActivity implements ActivityView {
    public T mPresenter;
    public Dialog mLoadingDialog;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void inject(ActivityInjector activityInjector);

    public abstract void netError();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Injection runs after view binding and before the presenter check, so an mPresenter set
        // during inject gets attached. A null presenter skips both attach and detach.
        inject(new ScreenInjector(this));
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView();
    }

    public void cancelLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // The presenter is detached before the superclass teardown runs.
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
