/*
 * Connects a FileHomeActivity to the views under a given root view. The constructor looks up each
 * required view by id, casts it and stores it in the activity's fields. It also gives three views
 * debounced click listeners that all forward to the activity's onClickView. unbind reverses this:
 * it clears the activity's fields and detaches those listeners, and it may run only once per
 * binding.
 */
package com.solroto.clean.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.neighbor.cutin1.R;
import com.solroto.clean.widget.CircleProgressView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import strings.StringDecoder;

public class FileHomeActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  public FileHomeActivity target;

  /**
   * The three clickable views are held on the binding rather than the activity because unbind
   * needs them to remove their listeners.
   */
  public View viewCleanVideo;

  public View viewCleanMusic;

  public View viewCleanInstallApk;

  /**
   * Must run on the UI thread. findRequiredView throws if an id is absent from source, and
   * castView throws if the view is not of the expected class, so the layout must contain every id
   * used here.
   */
  @UiThread
  public FileHomeActivity_ViewBinding(final FileHomeActivity target, View source) {
    this.target = target;

    View view;
    String message;
    message = StringDecoder.decode("");
    view = Utils.findRequiredView(source, R.id.circle_progress, message);
    target.circleProgressView = Utils.castView(view, R.id.circle_progress, message, CircleProgressView.class);
    message = StringDecoder.decode("");
    view = Utils.findRequiredView(source, R.id.tv_spaceinfos, message);
    target.tv_spaceinfos = Utils.castView(view, R.id.tv_spaceinfos, message, TextView.class);
    message = StringDecoder.decode("");
    view = Utils.findRequiredView(source, R.id.tv_percent_num, message);
    target.tv_percent_num = Utils.castView(view, R.id.tv_percent_num, message, TextView.class);
    message = StringDecoder.decode("");
    view = Utils.findRequiredView(source, R.id.tv_image_size, message);
    target.tvImageSize = Utils.castView(view, R.id.tv_image_size, message, TextView.class);
    message = StringDecoder.decode("");
    view = Utils.findRequiredView(source, R.id.tv_video_size, message);
    target.tvVideoSize = Utils.castView(view, R.id.tv_video_size, message, TextView.class);
    message = StringDecoder.decode("");
    view = Utils.findRequiredView(source, R.id.tv_music_size, message);
    target.tvMusicSize = Utils.castView(view, R.id.tv_music_size, message, TextView.class);
    message = StringDecoder.decode("");
    view = Utils.findRequiredView(source, R.id.tv_apk_size, message);
    target.tvApkSize = Utils.castView(view, R.id.tv_apk_size, message, TextView.class);
    // viewImagearea is stored as a plain View, so it needs no cast step.
    target.viewImagearea = Utils.findRequiredView(source, R.id.view_imagearea, StringDecoder.decode(""));
    message = StringDecoder.decode("");
    view = Utils.findRequiredView(source, R.id.iv_back, message);
    target.iv_back = Utils.castView(view, R.id.iv_back, message, ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_clean_video, StringDecoder.decode(""));
    viewCleanVideo = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // dispatched, so a fast double tap reaches onClickView once. All three views pass the clicked
    // view to the same onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_clean_music, StringDecoder.decode(""));
    viewCleanMusic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_clean_install_apk, StringDecoder.decode(""));
    viewCleanInstallApk = view;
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
    // Copied to a local before the field is cleared, so the activity's fields can still be nulled
    // below.
    FileHomeActivity target = this.target;
    // Unbinding twice is an error
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.circleProgressView = null;
    target.tv_spaceinfos = null;
    target.tv_percent_num = null;
    target.tvImageSize = null;
    target.tvVideoSize = null;
    target.tvMusicSize = null;
    target.tvApkSize = null;
    target.viewImagearea = null;
    target.iv_back = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // anonymous listeners that capture the activity.
    viewCleanVideo.setOnClickListener(null);
    viewCleanVideo = null;
    viewCleanMusic.setOnClickListener(null);
    viewCleanMusic = null;
    viewCleanInstallApk.setOnClickListener(null);
    viewCleanInstallApk = null;
  }
}
