/*
 * Base for fragments that inflate the layout given by setLayout and, once the view exists, call
 * initViews and then initData. It also offers view lookup on the fragment's root view, an
 * attachment check and a back-press hook that returns true unless a subclass overrides it.
 */
package com.solroto.clean.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.holder.ContextProvider;

public abstract class BaseFragment extends Fragment implements ContextProvider {


    public <T extends View> T $(@IdRes int resId) {
        // getView is non-null only between onCreateView and onDestroyView, so a call outside that
        // window throws NullPointerException.
        return getView().findViewById(resId);
    }

    public boolean isActive() {
        return isAdded();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // With attachToRoot false, the container only supplies layout params, and the fragment
        // manager attaches the view itself.
        return inflater.inflate(setLayout(), container, false);
    }

    public abstract @LayoutRes
    int setLayout();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(savedInstanceState);
        initData();
    }

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    public abstract void initData();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public Boolean onBackPressed() {
        return true;
    }

}
