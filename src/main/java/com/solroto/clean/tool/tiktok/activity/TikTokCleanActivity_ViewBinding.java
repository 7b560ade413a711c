/*
 * Binds the views of TikTokCleanActivity in ButterKnife's pattern. The constructor finds each
 * required view in source by id, casts it to its field type and assigns it to the activity, and it
 * routes the four clickable views to the activity's onClick. unbind reverses this by clearing
 * every field and listener. It can succeed once per binder, because a second call finds target
 * null and throws IllegalStateException.
 */
package com.solroto.clean.tool.tiktok.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.neighbor.cutin1.R;
import com.opensource.svgaplayer.SVGAImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import strings.StringDecoder;

public class TikTokCleanActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks this binder as already unbound.
   */
  public TikTokCleanActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the activity fields
   * are cleared.
   */
  public View deleteView;

  public View select1View;

  public View select2View;

  public View backView;

  @UiThread
  public TikTokCleanActivity_ViewBinding(final TikTokCleanActivity target, View source) {
    this.target = target;

    // Each description is passed to both calls for their error messages.
    String description = StringDecoder.decode("");
    target.tvGabsize = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_gabsize, description), R.id.tv_gabsize, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvGarbageSize1 = Utils.castView(
          Utils.findRequiredView(source, R.id.tv_garbage_size, description), R.id.tv_garbage_size, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvGarbageSize2 = Utils.castView(
          Utils.findRequiredView(source, R.id.tv_videos_size, description), R.id.tv_videos_size, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvGb = Utils.castView(
          Utils.findRequiredView(source, R.id.tv_gb, description), R.id.tv_gb, description, TextView.class);
    description = StringDecoder.decode("");
    target.relGasize = Utils.castView(
          Utils.findRequiredView(source, R.id.rel_gasize, description), R.id.rel_gasize, description, RelativeLayout.class);
    description = StringDecoder.decode("");
    target.relSelects = Utils.castView(
          Utils.findRequiredView(source, R.id.rel_selects, description), R.id.rel_selects, description, RelativeLayout.class);
    description = StringDecoder.decode("");
    target.tv_ql = Utils.castView(
          Utils.findRequiredView(source, R.id.tv_ql, description), R.id.tv_ql, description, TextView.class);
    // tv_delete, tv_select1, tv_select2 and iv_back are the views given click listeners, matching
    // the ids that onClick handles.
    View view = Utils.findRequiredView(source, R.id.tv_delete, StringDecoder.decode(""));
    target.tvDelete = Utils.castView(
        view, R.id.tv_delete, StringDecoder.decode(""), TextView.class);
    deleteView = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View resource) {
        target.onClick(resource);
      }
    });
    description = StringDecoder.decode("");
    target.tvSelectSize = Utils.castView(
          Utils.findRequiredView(source, R.id.tv_select_size, description), R.id.tv_select_size, description, TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select1, StringDecoder.decode(""));
    target.tvSelect1 = Utils.castView(
        view, R.id.tv_select1, StringDecoder.decode(""), TextView.class);
    select1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View resource) {
        target.onClick(resource);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select2, StringDecoder.decode(""));
    target.tvSelect2 = Utils.castView(
        view, R.id.tv_select2, StringDecoder.decode(""), TextView.class);
    select2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View resource) {
        target.onClick(resource);
      }
    });
    description = StringDecoder.decode("");
    target.ivHua3 = Utils.castView(
          Utils.findRequiredView(source, R.id.iv_hua3, description), R.id.iv_hua3, description, ImageView.class);
    description = StringDecoder.decode("");
    target.ivHua1 = Utils.castView(
          Utils.findRequiredView(source, R.id.iv_hua1, description), R.id.iv_hua1, description, ImageView.class);
    description = StringDecoder.decode("");
    target.lineSming = Utils.castView(
          Utils.findRequiredView(source, R.id.line_sming, description), R.id.line_sming, description, LinearLayout.class);
    description = StringDecoder.decode("");
    target.llScannerResult = Utils.castView(
          Utils.findRequiredView(source, R.id.llScannerResult, description), R.id.llScannerResult, description, LinearLayout.class);
    description = StringDecoder.decode("");
    target.svgaImageView = Utils.castView(
          Utils.findRequiredView(source, R.id.svga_image, description), R.id.svga_image, description, SVGAImageView.class);
    description = StringDecoder.decode("");
    // iv_back gets only a listener, with no activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, description);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View resource) {
        target.onClick(resource);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the activity fields can still be reset after this.target is set to
    // null.
    TikTokCleanActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.tvGabsize = null;
    target.tvGarbageSize1 = null;
    target.tvGarbageSize2 = null;
    target.tvGb = null;
    target.relGasize = null;
    target.relSelects = null;
    target.tv_ql = null;
    target.tvDelete = null;
    target.tvSelectSize = null;
    target.tvSelect1 = null;
    target.tvSelect2 = null;
    target.ivHua3 = null;
    target.ivHua1 = null;
    target.lineSming = null;
    target.llScannerResult = null;
    target.svgaImageView = null;

    // Removing the listeners stops these views from reaching the activity through the anonymous
    // listeners that capture target.
    deleteView.setOnClickListener(null);
    deleteView = null;
    select1View.setOnClickListener(null);
    select1View = null;
    select2View.setOnClickListener(null);
    select2View = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
