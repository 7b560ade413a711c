/*
 * Makes a fragment's content view come from a view binding instead of a layout id.
 * createContentView inflates through createBinding, keeps the result through setBinding and
 * returns the binding's root. getBinding throws while nothing is stored, and layoutId always
 * throws unless overridden.
 */
package com.solroto.base.binding;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;


import com.solroto.base.base.BaseFragment;

import strings.StringDecoder;

import app.util.ViewBindingInflater;

public abstract class BindingFragment<B extends ViewBinding> extends BaseFragment {
    public B binding;
    /**
     * No parent is passed and nothing is attached, so the returned root stays detached until
     * createContentView hands it back.
     */
    public B createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, StringDecoder.decode(""));
        return ViewBindingInflater.inflateViewBinding(this, layoutInflater, null, false);
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        // setBinding must run first; reading the binding before it is stored throws.
        setBinding(createBinding());
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decode(""));
        return root;
    }

    public final B getBinding() {
        B b = this.binding;
        if (b != null) {
            return b;
        }
        // The helper always throws, so the throw below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        throw null;
    }

    @Override
    public int layoutId() {
        // Throws for any subclass that does not override it, with the subclass's simple name added
        // to the message.
        throw new IllegalArgumentException(Intrinsics.stringPlus(StringDecoder.decode(""), getClass().getSimpleName()));
    }

    public final void setBinding(B b) {
        Intrinsics.checkNotNullParameter(b, StringDecoder.decode(""));
        this.binding = b;
    }
}
