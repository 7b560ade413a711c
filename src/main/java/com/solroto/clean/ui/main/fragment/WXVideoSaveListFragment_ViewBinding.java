/*
 * Binds the inflated layout to the fragment: each view is looked up by id, required to exist and
 * cast to its field type, and both buttons route clicks to onClickView through debounced
 * listeners. unbind reverses this, clearing the fragment's fields and the listeners, and may run
 * only once.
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

public class WXVideoSaveListFragment_ViewBinding implements Unbinder {
  public WXVideoSaveListFragment target;

  public View delBtnView;

  public View saveBtnView;

  @UiThread
  public WXVideoSaveListFragment_ViewBinding(final WXVideoSaveListFragment target, View source) {
    this.target = target;

    String listViewDesc = StringDecoder.decode("");
    // findRequiredView throws if the id is missing, and castView throws if the view is not the
    // expected class.
    target.mListView = Utils.castView(Utils.findRequiredView(source, R.id.list_view_save_list, listViewDesc), R.id.list_view_save_list, listViewDesc, ExpandableListView.class);
    String checkAllDesc = StringDecoder.decode("");
    target.mLLCheckAll = Utils.castView(Utils.findRequiredView(source, R.id.ll_check_all, checkAllDesc), R.id.ll_check_all, checkAllDesc, LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_del, StringDecoder.decode(""));
    target.mBtnDel = Utils.castView(view, R.id.btn_del, StringDecoder.decode(""), Button.class);
    // The delete button is also kept here so unbind can remove its listener later.
    delBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    String emptyViewDesc = StringDecoder.decode("");
    target.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.ll_empty_view, emptyViewDesc), R.id.ll_empty_view, emptyViewDesc, LinearLayout.class);
    String emptyTitleDesc = StringDecoder.decode("");
    target.mTxtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_empty_title, emptyTitleDesc), R.id.txt_empty_title, emptyTitleDesc, TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, StringDecoder.decode(""));
    // The save button has no field on the fragment and is kept here only so its listener can be
    // cleared.
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WXVideoSaveListFragment target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    // target is cleared first, so a second unbind fails at the null check above.
    this.target = null;

    target.mListView = null;
    target.mLLCheckAll = null;
    target.mBtnDel = null;
    target.mEmptyView = null;
    target.mTxtTitle = null;

    // Removing the listeners stops the buttons from calling into the fragment after unbind.
    delBtnView.setOnClickListener(null);
    delBtnView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
