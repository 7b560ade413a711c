/*
 * This is the intro screen of the software check. Its initViews moves the toolbar below the status
 * bar, bolds two labels, starts an endless back-and-forth animation on a board line image, and
 * wires the back and start buttons. Pressing start writes a marker string to preferences. It then
 * adds the held checking fragment into the shared frame container, unless that fragment is already
 * added or a fragment is found under the stored tag. The animator is kept in a field so onPause,
 * onResume and onDestroy can pause, resume and cancel it.
 */
package com.solroto.clean.ui.softwarecheck.fragment;

import kotlin.jvm.internal.Intrinsics;
import android.animation.ValueAnimator;
import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;


import app.anim.ClickDispatcher;
import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.mvp.BaseFragment;

import strings.StringDecoder;

import app.clean.dispatch.PreferencesProvider;


import app.clean.AppContextHolder;

public final class SoftCheckStartFragment  extends BaseFragment {
   /**
    * This is set by startPropertyAnim and stays null until then, which is why each lifecycle
    * method checks it before use.
    */
   private ObjectAnimator animator;
   /**
    * One instance is created with this fragment and reused, so its isAdded flag shows whether the
    * checking screen has already been shown.
    */
   private final SoftCheckingFragment mFragmentSoftChecking = new SoftCheckingFragment();
   private final String fragmentTag = StringDecoder.decode("");

   private final void setOnBackClickListener() {
      // The cast result is used with no null check, so a missing view or missing back button
      // throws NullPointerException; this method must run after the view exists.
      View view = this.getView();
      ((ImageView)(view == null ? null : view.findViewById(R.id.img_back))).setOnClickListener(v -> onBackClick(this, v));
   }

   /**
    * The view argument is not used. Going through the activity's back press leaves the decision
    * about what closes to the activity's own back handling.
    */
   private static final void onBackClick(SoftCheckStartFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
      ComponentActivity activity = fragment.getActivity();
      if (activity != null) {
         activity.onBackPressed();
      }

   }

   /**
    * These static methods forward to the private click handlers so that code outside the class can
    * call them.
    */
   public static final void handleBackClick(SoftCheckStartFragment fragment, View view) {
      onBackClick(fragment, view);
   }

   public static final void handleStartClick(SoftCheckStartFragment fragment, View view) {
      onStartClick(fragment, view);
   }

   /**
    * The start click goes through a ClickDispatcher built with this fragment, not through a lambda
    * like the back button.
    */
   private final void setStartClickListener() {
      View view = this.getView();
      ((Button)(view == null ? null : view.findViewById(R.id.start_check))).setOnClickListener(new ClickDispatcher(this));
   }

   private static final void onStartClick(SoftCheckStartFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
      // The write is applied asynchronously, so the value may not yet be on disk when the checking
      // fragment starts.
      SharedPreferences.Editor editor = PreferencesProvider.getEditor("", AppContextHolder.getContext());
      String key = StringDecoder.decode("");
      SharedPreferences.Editor result = editor.putString(key, StringDecoder.decode(""));
      result.apply();
      SoftCheckingFragment checkingFragment = fragment.mFragmentSoftChecking;
      Intrinsics.checkNotNull(checkingFragment);
      // There are two guards against a duplicate screen: the held instance is already added, or
      // some fragment is found under fragmentTag.
      if (!checkingFragment.isAdded()) {
         FragmentManager fragmentManager = fragment.getFragmentManager();
         // A null fragment manager, for example when detached, skips the add entirely.
         Fragment existing = fragmentManager == null ? null : fragmentManager.findFragmentByTag(fragment.fragmentTag);
         if (existing == null) {
            FragmentManager manager = fragment.getFragmentManager();
            if (manager != null) {
               FragmentTransaction transaction = manager.beginTransaction();
               // The checking fragment is added into the same container on top of this one, not in
               // place of it, so both stay in the manager.
               FragmentTransaction added = transaction == null ? null : transaction.add(R.id.frame_layout, fragment.mFragmentSoftChecking);
               if (added != null) {
                  added.commitAllowingStateLoss();
               }
            }
         }
      }

   }

   private final void setTextThickness() {
      View view = this.getView();
      ((TextView)(view == null ? null : view.findViewById(R.id.tv_soft_check_tips))).getPaint().setFakeBoldText(true);
      view = this.getView();
      ((Button)(view == null ? null : view.findViewById(R.id.start_check))).getPaint().setFakeBoldText(true);
   }

   private final void setToolBarMargin() {
      View view = this.getView();
      // The toolbar view is used with no null check. Null layout params raise the
      // NullPointerException below.
      ViewGroup.LayoutParams layoutParams = (view == null ? null : view.findViewById(R.id.include_toolbar_start_content)).getLayoutParams();
      if (layoutParams == null) {
         throw new NullPointerException(StringDecoder.decode(""));
      } else {
         // The cast assumes the toolbar sits in a LinearLayout. Its top margin is set to the
         // status bar height so it clears the transparent status bar.
         LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)layoutParams;
         params.topMargin = BaseActivity.getStatusBarHeight();
      }
   }

   private final void startPropertyAnim() {
      View view = this.getView();
      // Animates a decoded property of the board line image from 1.0 down to 0.1.
      ObjectAnimator animator = ObjectAnimator.ofFloat(view == null ? null : view.findViewById(R.id.iv_board_line), StringDecoder.decode(""), new float[]{1.0F, 0.1F});
      this.animator = animator;
      if (animator != null) {
         // With REVERSE and INFINITE, each 500 ms pass runs 1.0 to 0.1 and the next runs back. A
         // full cycle takes 1 s, and it never stops on its own.
         animator.setDuration(500L);
         // 往返播放，无限循环
         animator.setRepeatMode(ValueAnimator.REVERSE);
         animator.setRepeatCount(ValueAnimator.INFINITE);
         animator.start();
      }

   }

   public void clearFindViewByIdCache() {
   }

   @Override
   public void initData() {
   }

   @Override
   public int setLayout() {
      return R.layout.fragment_soft_chek_start;
   }

   @Override
   public void initViews(Bundle savedInstanceState) {
      // Every step here looks up views from getView, so this must run once the fragment's view is
      // created.
      this.setToolBarMargin();
      this.setTextThickness();
      this.startPropertyAnim();
      this.setStartClickListener();
      this.setOnBackClickListener();
   }

   @Override
   public Boolean onBackPressed() {
      Boolean result = super.onBackPressed();
      // This throws if the base class returns a null Boolean.
      Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(""));
      return result;
   }

   @Override
   public void onDestroy() {
      // The infinite animator is cancelled here; otherwise it would keep running and holding its
      // target view after the fragment is gone.
      ObjectAnimator animator = this.animator;
      if (animator != null) {
         animator.cancel();
      }

      super.onDestroy();
   }

   @Override
   public void onPause() {
      super.onPause();
      ObjectAnimator animator = this.animator;
      if (animator != null) {
         // Pausing keeps the current animated value, so resume continues from where it stopped
         // instead of restarting.
         animator.pause();
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      ObjectAnimator animator = this.animator;
      if (animator != null) {
         animator.resume();
      }

   }
}
