/*
 * Base fragment that inflates getLayoutId(), binds ButterKnife views to it, calls initView once
 * the view exists and unbinds when the view is destroyed. It also keeps the host activity and
 * context from onAttach.
 */
package com.solroto.clean.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class SimpleFragment extends Fragment {
    public Activity mActivity;
    public Context mContext;
    public android.app.Dialog mLoadingDialog;
    private Unbinder unbinder;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casts the context to Activity, so hosting this fragment anywhere other than an activity
        // throws ClassCastException.
        mActivity = (Activity) context;
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding when the view goes away clears the bound view fields. unbinder is null if
        // onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void cancelLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
