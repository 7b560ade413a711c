/*
 * Holds the views of the toolbar layout: a back image, a plain divider view and a title text.
 * inflate builds the layout and passes it to bind, which looks up the three children by id in that
 * order and keeps them with the FrameLayout root. A missing child makes bind throw with that
 * child's resource name.
 */
package com.solroto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.neighbor.cutin1.R;

import strings.StringDecoder;

public final class BaseToolbarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView title;

    private BaseToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
            @NonNull View divider, @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.divider = divider;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attachToParent true adds the root by
        // hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.__base_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseToolbarBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            // id is set before each search, so when a lookup breaks out, id still names the child
            // that was missing.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.divider;
            // The divider needs no particular widget type, so any View with this id matches.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = com.neighbor.cutin1.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws.
            return new BaseToolbarBinding((FrameLayout) rootView, back, divider, title);
        }
        // Turns the failing id into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
