/*
 * An abstract fragment base that inflates getLayoutId into a data binding in onCreateView and
 * unbinds it in onDestroy. It caches the context given in onAttach, so getContext can still return
 * a context when the fragment's host no longer provides one.
 */
package com.solroto.clean.base;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;


import strings.StringDecoder;

public abstract class BaseFragment<Binding extends ViewDataBinding> extends Fragment {

    /**
     * Replaced on each onCreateView. Until the first one runs, getBinding throws.
     */
    private Binding binding;
    /**
     * Fallback context set in onAttach.
     */
    private Context ctx;

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        ctx = context;
        super.onAttach(context);
    }

    public final Binding getBinding() {
        Binding t = binding;
        if (t != null) {
            return t;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
    }

    /**
     * Prefers the host context, falls back to the cached one, and throws only if the fragment was
     * never attached.
     */
    @Override
    public Context getContext() {
        Context context = super.getContext();
        if(context != null) {
            return context;
        } else if(ctx != null) {
            return ctx;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNull(inflater, StringDecoder.decode(""));

        // The view is not attached to the container here, since the fragment machinery adds the
        // returned view.
        View contentView = inflater.inflate(getLayoutId(), container, false);
        ViewDataBinding bind = DataBindingUtil.bind(contentView);
        Intrinsics.checkNotNull(bind);
        StringDecoder.decode("");
        this.binding = (Binding) bind;

        return contentView;
    }

    @Override
    public void onDestroy() {
        // Throws if onCreateView never ran, because getBinding rejects an unset binding.
        getBinding().unbind();

        super.onDestroy();
    }
}
