package com.solroto.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import checks.Preconditions;

import com.solroto.base.base.BaseFragment;

import strings.StringDecoder;

import app.util4.ViewBindingInflater;

public abstract class BindingFragment<B extends ViewBinding> extends BaseFragment {
    public B binding;
    public B createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        Preconditions.checkNotNullExpressionValue(layoutInflater, StringDecoder.decode(""));
        return ViewBindingInflater.inflateViewBinding(this, layoutInflater, null, false);
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Preconditions.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        setBinding(createBinding());
        View root = getBinding().getRoot();
        Preconditions.checkNotNullExpressionValue(root, StringDecoder.decode(""));
        return root;
    }

    public final B getBinding() {
        B b = this.binding;
        if (b != null) {
            return b;
        }
        Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        throw null;
    }

    @Override
    public int layoutId() {
        throw new IllegalArgumentException(Preconditions.stringPlus(StringDecoder.decode(""), getClass().getSimpleName()));
    }

    public final void setBinding(B b) {
        Preconditions.checkNotNullParameter(b, StringDecoder.decode(""));
        this.binding = b;
    }
}
