/*
 * View binding for the main screen layout: inflate builds it and keeps the LinearLayout root, the
 * nav_tab container and the view_pager pager.
 */
package com.solroto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.neighbor.cutin1.R;

/** Binding of layout/activity_main: the page holder and the bottom tab bar. */
public final class ActivityMainBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout navTab;
    public final ViewPager2 viewPager;

    private ActivityMainBinding(LinearLayout rootView, FrameLayout navTab, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.navTab = navTab;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root cast requires activity_main to have a LinearLayout root. The two children are
        // looked up by id, so a missing id would leave its field null.
        return new ActivityMainBinding((LinearLayout) root, root.findViewById(R.id.nav_tab), root.findViewById(R.id.view_pager));
    }
}
