/*
 * A fragment base that wires a presenter through dependency injection. In onViewCreated it builds
 * an AppComponent from a FragmentHolder for this fragment and the app-wide service component, and
 * lets the subclass inject into itself. It then attaches the presenter to this view before the
 * superclass onViewCreated runs.
 */
package com.solroto.clean.base;

import android.widget.Toast;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.junk.ViewContract;
import app.junk.ActivityView;

import app.inject.AppComponent;
import app.inject.ComponentHolder;
import inject.ServiceComponent;

import app.lifecycle.AppServices;

import app.util.ToastUtils;

import java.util.Objects;

import dagger.internal.Preconditions;

import fragments.FragmentHolder;

public abstract class BaseMvpFragment<T extends ViewContract> extends SimpleFragment implements ActivityView {

    /**
     * Expected to be filled by the subclass's inject. It stays null if injection fails, and then
     * no view is attached.
     */
    public T mPresenter;


    /**
     * Default no-op for subclasses to override.
     */
    public void refresh() {

    }

    public abstract void inject(ComponentHolder appComponent);

    private void initInjector() {
        // Any failure, including a null service component, is printed and swallowed, so the
        // fragment continues without injection.
        try {
            ServiceComponent service = AppServices.getService();
            Objects.requireNonNull(service);
            FragmentHolder fragmentHolder = new FragmentHolder(this);
            // Throws when the argument is null, which the catch below absorbs.
            Preconditions.checkBuilderRequirement(fragmentHolder, FragmentHolder.class);
            Preconditions.checkBuilderRequirement(service, ServiceComponent.class);
            inject(new AppComponent(fragmentHolder, service, null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initInjector();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    public void showToast(String msg) {
        // TextUtils.isEmpty treats null and "" alike, so neither shows a toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
        }
    }

    public abstract void netError();

}
