/*
 * Binds WhiteListInstallPackgeManageActivity's list and empty-state views by id and routes the
 * back button's debounced clicks to target.onViewClick, in the shape Butter Knife generates. A
 * missing or wrongly typed view makes construction throw with the decoded description.
 */
package com.solroto.clean.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.neighbor.cutin1.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import strings.StringDecoder;

public class WhiteListInstallPackgeManageActivity_ViewBinding implements Unbinder {
    public WhiteListInstallPackgeManageActivity target;

    public View imgBackView;

    @UiThread
    public WhiteListInstallPackgeManageActivity_ViewBinding(final WhiteListInstallPackgeManageActivity target, View source) {
        this.target = target;
        String s = StringDecoder.decode("");
        target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycle_view, s), R.id.recycle_view, s, RecyclerView.class);
        String s2 = StringDecoder.decode("");
        target.mLLEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.ll_install_empty_view, s2), R.id.ll_install_empty_view, s2, LinearLayout.class);

        View view = Utils.findRequiredView(source, R.id.img_back, StringDecoder.decode(""));
        // Kept so unbind can detach the listener, since the target holds no field for this view.
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClick(p);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WhiteListInstallPackgeManageActivity target = this.target;
        // unbind works once: target is cleared before the fields, so a repeat call throws here.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
        this.target = null;

        target.mRecyclerView = null;
        target.mLLEmptyView = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
