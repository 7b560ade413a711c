/*
 * Connects WXVideoCameraFragment's view fields to views found by id in a source view, and routes
 * clicks on the delete and save buttons to onClickView. The constructor looks up and casts each
 * view, keeping both button views so unbind can detach their listeners. unbind clears the target
 * fields and may run only once.
 */
package com.solroto.clean.ui.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.neighbor.cutin1.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import strings.StringDecoder;

public class WXVideoCameraFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind throws.
     */
    public WXVideoCameraFragment target;

    public View btnDelView;
    public View btnSaveView;

    @UiThread
    public WXVideoCameraFragment_ViewBinding(final WXVideoCameraFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the source view, so every bound view
        // must exist in the layout.
        view = Utils.findRequiredView(source, R.id.list_view_camera, StringDecoder.decode(""));
        target.mListView = Utils.castView(view, R.id.list_view_camera, StringDecoder.decode(""), ExpandableListView.class);

        view = Utils.findRequiredView(source, R.id.btn_del, StringDecoder.decode(""));
        target.mBtnDel = Utils.castView(view, R.id.btn_del, StringDecoder.decode(""), Button.class);
        btnDelView = view;
        // The debouncing listener drops a further click that arrives before the current one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_check_all, StringDecoder.decode(""));
        target.mLLCheckAll = Utils.castView(view, R.id.ll_check_all, StringDecoder.decode(""), LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.ll_empty_view, StringDecoder.decode(""));
        target.mEmptyView = Utils.castView(view, R.id.ll_empty_view, StringDecoder.decode(""), LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.txt_empty_title, StringDecoder.decode(""));
        target.mTxtTitle = Utils.castView(view, R.id.txt_empty_title, StringDecoder.decode(""), TextView.class);

        // The save button gets a click handler but no field on the target.
        view = Utils.findRequiredView(source, R.id.btn_save, StringDecoder.decode(""));
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WXVideoCameraFragment target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
        this.target = null;

        target.mListView = null;
        target.mBtnDel = null;
        target.mLLCheckAll = null;
        target.mEmptyView = null;
        target.mTxtTitle = null;

        // The listeners are removed so the views stop calling into the target.
        btnDelView.setOnClickListener(null);
        btnDelView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
