/*
 * Connects an activity's layout views to its fields and click handler. The constructor finds each
 * required view by resource id inside the source view. Most views are cast to the field's widget
 * type and stored on the target activity. Eleven of the views also get a debouncing click listener
 * that forwards to target.onClickView, and this object keeps those eleven views in its own fields.
 * unbind reverses this work once: it clears every target field the constructor set, detaches each
 * listener and drops the kept references. The constructor runs on the UI thread, and unbind may be
 * called only once.
 */
package com.solroto.clean.tool.qq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.neighbor.cutin1.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import strings.StringDecoder;

/**
 * Implements Unbinder so the owning activity can hold this object and release all its bindings
 * through a single unbind call.
 */
public class QQCleanHomeActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind. A null value here is how unbind detects a
   * second call.
   */
  public QQCleanHomeActivity target;

  /**
   * The eleven fields ending in View hold the views that received click listeners. unbind needs
   * them to detach those listeners, even for views that are never stored on the target.
   */
  public View tv1TopView;

  public View tv1FileView;

  public View tvDeleteView;

  public View tvSelect1View;

  public View ivGabcacheView;

  public View ivChatfileView;

  public View consAudView;

  public View ivBackView;

  public View consFileView;

  public View consPicView;

  public View consWxspView;

  /**
   * source must contain every listed id. Utils throws if an id is missing or a view is the wrong
   * widget type, so layout ids and the target's field types have to change together.
   */
  @UiThread
  public QQCleanHomeActivity_ViewBinding(final QQCleanHomeActivity target, View source) {
    this.target = target;

    String description;
    // The description is passed to each lookup and cast only so Utils can put it in its exception
    // message when binding fails. It plays no part in a successful bind.
    description = StringDecoder.decode("");
    // A view without a listener is looked up, cast and stored on the target in one expression. No
    // reference is kept here, because unbind only has to null the target field.
    target.tvGabsize = Utils.castView(Utils.findRequiredView(source, R.id.tv_gabsize, description), R.id.tv_gabsize, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvGb = Utils.castView(Utils.findRequiredView(source, R.id.tv_gb, description), R.id.tv_gb, description, TextView.class);
    description = StringDecoder.decode("");
    target.relGasize = Utils.castView(Utils.findRequiredView(source, R.id.rel_gasize, description), R.id.rel_gasize, description, RelativeLayout.class);
    description = StringDecoder.decode("");
    target.relSelects = Utils.castView(Utils.findRequiredView(source, R.id.rel_selects, description), R.id.rel_selects, description, RelativeLayout.class);
    description = StringDecoder.decode("");
    target.tv_ql = Utils.castView(Utils.findRequiredView(source, R.id.tv_ql, description), R.id.tv_ql, description, TextView.class);
    // A view that needs a click listener is fetched once into view, cast and stored on the target,
    // kept in a field, and then given its listener. The lookup and the cast each compute their own
    // description.
    View view;
    view = Utils.findRequiredView(source, R.id.tv1_top, StringDecoder.decode(""));
    target.tv1Top = Utils.castView(view, R.id.tv1_top, StringDecoder.decode(""), TextView.class);
    // Kept so unbind can still reach this view after it has already nulled target.tv1Top.
    tv1TopView = view;
    // DebouncingOnClickListener passes only the first of several rapid taps to doClick, so a quick
    // double tap does not run onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All eleven listeners forward to the same onClickView, so any per-view behavior has to
        // branch on the view that was clicked.
        target.onClickView(view);
      }
    });
    description = StringDecoder.decode("");
    target.tvVideoSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_video_size, description), R.id.tv_video_size, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvPicSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_pic_size, description), R.id.tv_pic_size, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvFileSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_file_size, description), R.id.tv_file_size, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvAudSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_aud_size, description), R.id.tv_aud_size, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvWxgabageSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_wxgabage_size, description), R.id.tv_wxgabage_size, description, TextView.class);
    view = Utils.findRequiredView(source, R.id.tv1_file, StringDecoder.decode(""));
    target.tv1File = Utils.castView(view, R.id.tv1_file, StringDecoder.decode(""), TextView.class);
    tv1FileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, StringDecoder.decode(""));
    target.tvDelete = Utils.castView(view, R.id.tv_delete, StringDecoder.decode(""), TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select1, StringDecoder.decode(""));
    target.tvSelect1 = Utils.castView(view, R.id.tv_select1, StringDecoder.decode(""), TextView.class);
    tvSelect1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    description = StringDecoder.decode("");
    target.tvSelectSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_select_size, description), R.id.tv_select_size, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvVideoDes = Utils.castView(Utils.findRequiredView(source, R.id.tv_video_des, description), R.id.tv_video_des, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvPicDes = Utils.castView(Utils.findRequiredView(source, R.id.tv_pic_des, description), R.id.tv_pic_des, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvFileDes = Utils.castView(Utils.findRequiredView(source, R.id.tv_file_des, description), R.id.tv_file_des, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvAudDes = Utils.castView(Utils.findRequiredView(source, R.id.tv_aud_des, description), R.id.tv_aud_des, description, TextView.class);
    description = StringDecoder.decode("");
    target.iv_dun = Utils.castView(Utils.findRequiredView(source, R.id.iv_dun, description), R.id.iv_dun, description, ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_gabcache, StringDecoder.decode(""));
    target.ivGabcache = Utils.castView(view, R.id.iv_gabcache, StringDecoder.decode(""), ImageView.class);
    ivGabcacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    description = StringDecoder.decode("");
    target.ivScanFrame = Utils.castView(Utils.findRequiredView(source, R.id.iv_scan_frame, description), R.id.iv_scan_frame, description, ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_chatfile, StringDecoder.decode(""));
    target.ivChatfile = Utils.castView(view, R.id.iv_chatfile, StringDecoder.decode(""), ImageView.class);
    ivChatfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    description = StringDecoder.decode("");
    target.ivHua3 = Utils.castView(Utils.findRequiredView(source, R.id.iv_hua3, description), R.id.iv_hua3, description, ImageView.class);
    description = StringDecoder.decode("");
    target.tvSelectAud = Utils.castView(Utils.findRequiredView(source, R.id.tv_selectaud, description), R.id.tv_selectaud, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvSelectPic = Utils.castView(Utils.findRequiredView(source, R.id.tv_selectpic, description), R.id.tv_selectpic, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvSelectVideo = Utils.castView(Utils.findRequiredView(source, R.id.tv_selectvideo, description), R.id.tv_selectvideo, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvSelectFile = Utils.castView(Utils.findRequiredView(source, R.id.tv_selectfile, description), R.id.tv_selectfile, description, TextView.class);
    description = StringDecoder.decode("");
    target.ivHua1 = Utils.castView(Utils.findRequiredView(source, R.id.iv_hua1, description), R.id.iv_hua1, description, ImageView.class);
    description = StringDecoder.decode("");
    target.consGabcache = Utils.castView(Utils.findRequiredView(source, R.id.cons_gabcache, description), R.id.cons_gabcache, description, ConstraintLayout.class);
    description = StringDecoder.decode("");
    target.consAllfiles = Utils.castView(Utils.findRequiredView(source, R.id.cons_allfiles, description), R.id.cons_allfiles, description, ConstraintLayout.class);
    description = StringDecoder.decode("");
    target.lineSming = Utils.castView(Utils.findRequiredView(source, R.id.line_sming, description), R.id.line_sming, description, LinearLayout.class);
    description = StringDecoder.decode("");
    target.lineSmed = Utils.castView(Utils.findRequiredView(source, R.id.line_smed, description), R.id.line_smed, description, LinearLayout.class);
    // cons_aud, iv_back, cons_file, cons_pic and cons_wxsp are looked up only to attach listeners.
    // They are never cast or stored on the target, so their widget type is not checked, and only
    // the field kept here refers to each of them.
    view = Utils.findRequiredView(source, R.id.cons_aud, StringDecoder.decode(""));
    consAudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    // Like the other listener-only views, iv_back needs only to exist in the layout. Any View
    // subclass is accepted.
    view = Utils.findRequiredView(source, R.id.iv_back, StringDecoder.decode(""));
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_file, StringDecoder.decode(""));
    consFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_pic, StringDecoder.decode(""));
    consPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_wxsp, StringDecoder.decode(""));
    consWxspView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
  }

  /**
   * Must be called exactly once. A second call finds target already null and throws
   * IllegalStateException, and unbind then touches neither the activity nor the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    QQCleanHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    // Cleared before the other resets, so this binding stops referring to the activity. The local
    // copy is used to reach the activity's fields below.
    this.target = null;

    // Nulls all thirty-three view fields the constructor set on the target. After this, activity
    // code that dereferences one of them fails with a NullPointerException instead of working on
    // views that are no longer bound.
    target.tvGabsize = null;
    target.tvGb = null;
    target.relGasize = null;
    target.relSelects = null;
    target.tv_ql = null;
    target.tv1Top = null;
    target.tvVideoSize = null;
    target.tvPicSize = null;
    target.tvFileSize = null;
    target.tvAudSize = null;
    target.tvWxgabageSize = null;
    target.tv1File = null;
    target.tvDelete = null;
    target.tvSelect1 = null;
    target.tvSelectSize = null;
    target.tvVideoDes = null;
    target.tvPicDes = null;
    target.tvFileDes = null;
    target.tvAudDes = null;
    target.iv_dun = null;
    target.ivGabcache = null;
    target.ivScanFrame = null;
    target.ivChatfile = null;
    target.ivHua3 = null;
    target.tvSelectAud = null;
    target.tvSelectPic = null;
    target.tvSelectVideo = null;
    target.tvSelectFile = null;
    target.ivHua1 = null;
    target.consGabcache = null;
    target.consAllfiles = null;
    target.lineSming = null;
    target.lineSmed = null;

    // Each anonymous listener captures target. Removing it from the view means a view that
    // outlives the activity no longer keeps the activity reachable. The kept field is then nulled
    // so this binding drops the view as well. These fields are dereferenced without null checks,
    // which relies on the constructor having set every one of them.
    tv1TopView.setOnClickListener(null);
    tv1TopView = null;
    tv1FileView.setOnClickListener(null);
    tv1FileView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvSelect1View.setOnClickListener(null);
    tvSelect1View = null;
    ivGabcacheView.setOnClickListener(null);
    ivGabcacheView = null;
    ivChatfileView.setOnClickListener(null);
    ivChatfileView = null;
    consAudView.setOnClickListener(null);
    consAudView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    consFileView.setOnClickListener(null);
    consFileView = null;
    consPicView.setOnClickListener(null);
    consPicView = null;
    consWxspView.setOnClickListener(null);
    // After this line the binding holds no views and no activity.
    consWxspView = null;
  }
}
