package com.solroto.clean.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.neighbor.cutin1.R;
import com.solroto.clean.widget.CircleProgressView;

import binding.ClickListener;
import binding.ViewFinder;

import strings.StringDecoder;

public class FileHomeActivity_ViewBinding implements Unbinder {
  public FileHomeActivity target;

  public View viewCleanVideo;

  public View viewCleanMusic;

  public View viewCleanInstallApk;

  @UiThread
  public FileHomeActivity_ViewBinding(final FileHomeActivity target, View source) {
    this.target = target;

    View view;
    String message;
    message = StringDecoder.decode("");
    view = ViewFinder.findRequiredView(source, R.id.circle_progress, message);
    target.circleProgressView = ViewFinder.castView(view, R.id.circle_progress, message, CircleProgressView.class);
    message = StringDecoder.decode("");
    view = ViewFinder.findRequiredView(source, R.id.tv_spaceinfos, message);
    target.tv_spaceinfos = ViewFinder.castView(view, R.id.tv_spaceinfos, message, TextView.class);
    message = StringDecoder.decode("");
    view = ViewFinder.findRequiredView(source, R.id.tv_percent_num, message);
    target.tv_percent_num = ViewFinder.castView(view, R.id.tv_percent_num, message, TextView.class);
    message = StringDecoder.decode("");
    view = ViewFinder.findRequiredView(source, R.id.tv_image_size, message);
    target.tvImageSize = ViewFinder.castView(view, R.id.tv_image_size, message, TextView.class);
    message = StringDecoder.decode("");
    view = ViewFinder.findRequiredView(source, R.id.tv_video_size, message);
    target.tvVideoSize = ViewFinder.castView(view, R.id.tv_video_size, message, TextView.class);
    message = StringDecoder.decode("");
    view = ViewFinder.findRequiredView(source, R.id.tv_music_size, message);
    target.tvMusicSize = ViewFinder.castView(view, R.id.tv_music_size, message, TextView.class);
    message = StringDecoder.decode("");
    view = ViewFinder.findRequiredView(source, R.id.tv_apk_size, message);
    target.tvApkSize = ViewFinder.castView(view, R.id.tv_apk_size, message, TextView.class);
    target.viewImagearea = ViewFinder.findRequiredView(source, R.id.view_imagearea, StringDecoder.decode(""));
    message = StringDecoder.decode("");
    view = ViewFinder.findRequiredView(source, R.id.iv_back, message);
    target.iv_back = ViewFinder.castView(view, R.id.iv_back, message, ImageView.class);
    view = ViewFinder.findRequiredView(source, R.id.view_clean_video, StringDecoder.decode(""));
    viewCleanVideo = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.view_clean_music, StringDecoder.decode(""));
    viewCleanMusic = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.view_clean_install_apk, StringDecoder.decode(""));
    viewCleanInstallApk = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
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

    viewCleanVideo.setOnClickListener(null);
    viewCleanVideo = null;
    viewCleanMusic.setOnClickListener(null);
    viewCleanMusic = null;
    viewCleanInstallApk.setOnClickListener(null);
    viewCleanInstallApk = null;
  }
}
