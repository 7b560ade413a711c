/*
 * Holds the views of the error layout. inflate builds that layout and passes its root to bind,
 * which finds the image view and the two text views by id and keeps them together with the root.
 * If any of the three is missing, bind throws instead of returning a partly filled binding.
 */
package com.solroto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.neighbor.cutin1.R;

import strings.StringDecoder;

public final class BaseErrorViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNoNet;

    @NonNull
    public final TextView tvNoNet;

    @NonNull
    public final TextView tvReload;

    private BaseErrorViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoNet,
            @NonNull TextView tvNoNet, @NonNull TextView tvReload) {
        this.rootView = rootView;
        this.ivNoNet = ivNoNet;
        this.tvNoNet = tvNoNet;
        this.tvReload = tvReload;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseErrorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout parameters and the view is not attached here.
        // Attaching happens in the next step, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.__base_error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseErrorViewBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            // Each lookup stores its id before searching, so a break leaves id naming the view
            // that was not found. For example, if iv_no_net is found but tv_no_net is not, id ends
            // as R.id.tv_no_net.
            id = R.id.iv_no_net;
            ImageView ivNoNet = ViewBindings.findChildViewById(rootView, id);
            if (ivNoNet == null) {
                break missingId;
            }

            id = R.id.tv_no_net;
            TextView tvNoNet = ViewBindings.findChildViewById(rootView, id);
            if (tvNoNet == null) {
                break missingId;
            }

            id = R.id.tv_reload;
            TextView tvReload = ViewBindings.findChildViewById(rootView, id);
            if (tvReload == null) {
                break missingId;
            }

            // The cast requires the inflated layout's root to be a LinearLayout.
            return new BaseErrorViewBinding((LinearLayout) rootView, ivNoNet, tvNoNet, tvReload);
        }
        // getResourceName returns the full package:type/entry name of the missing id, which
        // becomes the end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
