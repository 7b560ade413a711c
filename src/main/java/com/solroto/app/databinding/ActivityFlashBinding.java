/*
 * View binding for the splash layout: inflate creates the view tree and keeps its FrameLayout root
 * and the ad container.
 */
package com.solroto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.neighbor.cutin1.R;

/** Binding of layout/activity_flash: the splash ad container. */
public final class ActivityFlashBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout adContainer;

    private ActivityFlashBinding(FrameLayout rootView, FrameLayout adContainer) {
        this.rootView = rootView;
        this.adContainer = adContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityFlashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so layout params still come from parent. With attachToParent
        // true the root is then added, and parent must not be null.
        View root = inflater.inflate(R.layout.activity_flash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityFlashBinding((FrameLayout) root, root.findViewById(R.id.ad_container));
    }
}
