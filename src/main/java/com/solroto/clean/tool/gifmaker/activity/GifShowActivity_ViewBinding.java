/*
 * Binds GifShowActivity's views by id from a source view and routes four clickable views to the
 * activity's onClick. Each findRequiredView throws when the id is missing, passing a decoded
 * description into the error. castView then checks the view's type. Clicks go through
 * DebouncingOnClickListener, which ignores rapid repeat clicks. unbind reverses the binding once:
 * it nulls every bound field, detaches the four listeners and throws if called again.
 */
package com.solroto.clean.tool.gifmaker.activity;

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

public class GifShowActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks this binding as released.
   */
  public GifShowActivity target;

  /**
   * Clickable views are kept so that unbind can detach their listeners.
   */
  public View viewTvDelete;

  public View viewTvSelect1;

  public View viewTvSelect2;

  public View viewIvBack;

  @UiThread
  public GifShowActivity_ViewBinding(final GifShowActivity target, View source) {
    this.target = target;

    View view;
    String description;
    description = StringDecoder.decode("");
    target.tvGabsize = Utils.castView(Utils.findRequiredView(source, R.id.tv_gabsize, description), R.id.tv_gabsize, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvGarbageSize1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_garbage_size, description), R.id.tv_garbage_size, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvGarbageSize2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_videos_size, description), R.id.tv_videos_size, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvGb = Utils.castView(Utils.findRequiredView(source, R.id.tv_gb, description), R.id.tv_gb, description, TextView.class);
    description = StringDecoder.decode("");
    target.relGasize = Utils.castView(Utils.findRequiredView(source, R.id.rel_gasize, description), R.id.rel_gasize, description, RelativeLayout.class);
    description = StringDecoder.decode("");
    target.relSelects = Utils.castView(Utils.findRequiredView(source, R.id.rel_selects, description), R.id.rel_selects, description, RelativeLayout.class);
    description = StringDecoder.decode("");
    target.tv_ql = Utils.castView(Utils.findRequiredView(source, R.id.tv_ql, description), R.id.tv_ql, description, TextView.class);
    // For each clickable view, the found view is cast into its field, kept for unbind and given a
    // listener that forwards to target.onClick.
    view = Utils.findRequiredView(source, R.id.tv_delete, StringDecoder.decode(""));
    target.tvDelete = Utils.castView(view, R.id.tv_delete, StringDecoder.decode(""), TextView.class);
    viewTvDelete = view;
    // The listener captures the constructor parameter, not the field, so it would still reach the
    // activity after unbind; unbind detaches it for that reason.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    description = StringDecoder.decode("");
    target.tvSelectSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_select_size, description), R.id.tv_select_size, description, TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select1, StringDecoder.decode(""));
    target.tvSelect1 = Utils.castView(view, R.id.tv_select1, StringDecoder.decode(""), TextView.class);
    viewTvSelect1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select2, StringDecoder.decode(""));
    target.tvSelect2 = Utils.castView(view, R.id.tv_select2, StringDecoder.decode(""), TextView.class);
    viewTvSelect2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    description = StringDecoder.decode("");
    target.ivHua3 = Utils.castView(Utils.findRequiredView(source, R.id.iv_hua3, description), R.id.iv_hua3, description, ImageView.class);
    description = StringDecoder.decode("");
    target.ivHua1 = Utils.castView(Utils.findRequiredView(source, R.id.iv_hua1, description), R.id.iv_hua1, description, ImageView.class);
    description = StringDecoder.decode("");
    target.lineSming = Utils.castView(Utils.findRequiredView(source, R.id.line_sming, description), R.id.line_sming, description, LinearLayout.class);
    description = StringDecoder.decode("");
    target.llScannerResult = Utils.castView(Utils.findRequiredView(source, R.id.llScannerResult, description), R.id.llScannerResult, description, LinearLayout.class);
    description = StringDecoder.decode("");
    target.svgaImageView = Utils.castView(Utils.findRequiredView(source, R.id.svga_image, description), R.id.svga_image, description, SVGAImageView.class);
    // iv_back gets only a click listener and no activity field; viewIvBack is its only reference
    // here.
    view = Utils.findRequiredView(source, R.id.iv_back, StringDecoder.decode(""));
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is nulled.
    GifShowActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    // Nulling the activity's fields makes setScanStatus's ivHua1 check stop late calls.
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

    // Detaching the listeners stops the views from forwarding clicks to the activity.
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewTvSelect1.setOnClickListener(null);
    viewTvSelect1 = null;
    viewTvSelect2.setOnClickListener(null);
    viewTvSelect2 = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
