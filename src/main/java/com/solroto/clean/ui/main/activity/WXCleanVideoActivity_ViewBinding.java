/*
 * Binds WXCleanVideoActivity's view fields and click handling to an inflated view tree, in the
 * shape Butter Knife generates. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the target. It gives the four clickable views debounced listeners
 * that all call target.onClick. Those clickable views are also kept in this object's fields so
 * unbind can detach their listeners later. unbind works only once and releases both the target's
 * fields and its own.
 */
package com.solroto.clean.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.neighbor.cutin1.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import strings.StringDecoder;

public class WXCleanVideoActivity_ViewBinding implements Unbinder {
    public WXCleanVideoActivity target;

    public View llImgSaveListView;
    public View imgBackView;
    public View llImgChatView;
    public View llImgCameraView;

    @UiThread
    public WXCleanVideoActivity_ViewBinding(final WXCleanVideoActivity target, View source) {
        this.target = target;
        // The decoded string is the description Utils puts in its exception message if the id is
        // absent from source or the view is not of the expected class, so construction fails
        // rather than leaving a field null.
        String s = StringDecoder.decode("");
        target.mViewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, s), R.id.view_pager, s, ViewPager.class);
        String s2 = StringDecoder.decode("");
        target.mTxtImgChat = Utils.castView(Utils.findRequiredView(source, R.id.txt_img_chat, s2), R.id.txt_img_chat, s2, TextView.class);
        target.mViewLineChat = Utils.findRequiredView(source, R.id.view_line_chat, StringDecoder.decode(""));
        String s3 = StringDecoder.decode("");
        target.mTxtImgCamera = Utils.castView(Utils.findRequiredView(source, R.id.txt_img_camera, s3), R.id.txt_img_camera, s3, TextView.class);
        target.mViewLineImgCamera = Utils.findRequiredView(source, R.id.view_line_img_camera, StringDecoder.decode(""));
        String s4 = StringDecoder.decode("");
        target.mTxtImgDownload = Utils.castView(Utils.findRequiredView(source, R.id.txt_img_download, s4), R.id.txt_img_download, s4, TextView.class);
        target.mViewLineImgDownload = Utils.findRequiredView(source, R.id.view_line_img_download, StringDecoder.decode(""));
        // The save-list layout is looked up once and used both as the target's llImgSaveList field
        // and as a click source.
        View view = Utils.findRequiredView(source, R.id.ll_img_save_list, StringDecoder.decode(""));
        target.llImgSaveList = Utils.castView(view, R.id.ll_img_save_list, StringDecoder.decode(""), LinearLayout.class);
        llImgSaveListView = view;
        // DebouncingOnClickListener drops further clicks until its reset runs on the main thread,
        // so a quick double tap cannot move the pager or finish twice. The clicked view is passed
        // on so onClick can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        // The back button has no target field; only this binder keeps a reference to it, for
        // unbind.
        view = Utils.findRequiredView(source, R.id.img_back, StringDecoder.decode(""));
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_img_chat, StringDecoder.decode(""));
        llImgChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_img_camera, StringDecoder.decode(""));
        llImgCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WXCleanVideoActivity target = this.target;
        // target is set to null before anything is cleared, so a second unbind throws here instead
        // of clearing fields again.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
        this.target = null;

        target.mViewPager = null;
        target.mTxtImgChat = null;
        target.mViewLineChat = null;
        target.mTxtImgCamera = null;
        target.mViewLineImgCamera = null;
        target.mTxtImgDownload = null;
        target.mViewLineImgDownload = null;
        target.llImgSaveList = null;

        // Removing the listeners drops the references to the activity that the anonymous listener
        // classes hold through these views.
        llImgSaveListView.setOnClickListener(null);
        llImgSaveListView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        llImgChatView.setOnClickListener(null);
        llImgChatView = null;
        llImgCameraView.setOnClickListener(null);
        llImgCameraView = null;
    }
}
