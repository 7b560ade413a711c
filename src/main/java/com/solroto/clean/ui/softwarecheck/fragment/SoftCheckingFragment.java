/*
 * Runs the software check sequence. initViews offsets the toolbar, wires the back button and plays
 * a Lottie animation. initData collects five title icons and spins them one after another. Each
 * finished spin marks its icon with the ok drawable and starts the next. After the last one,
 * softCheckEnd stores the time in preferences, posts a completion event with code 104, opens the
 * finish activity and closes the host activity. The current rotation animator is held in a field
 * so onPause, onResume and onDestroy can handle it along with the Lottie view.
 */
package com.solroto.clean.ui.softwarecheck.fragment;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;


import com.airbnb.lottie.LottieAnimationView;
import app.anim.ClickDispatcher;
import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.mvp.BaseFragment;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

import java.util.ArrayList;

import strings.StringDecoder;

import app.clean.dispatch.PreferencesProvider;

import app.util.LogUtils;

import app.clean.AppContextHolder;

public final class SoftCheckingFragment  extends BaseFragment {
   /**
    * Index in titleList of the icon now spinning. It runs from 0 up to titleList.size(), and
    * reaching the size means the sequence is over.
    */
   private int index;
   /**
    * initData fills this in screen order with five entries; an entry is null if the view was not
    * found.
    */
   private ArrayList<ImageView> titleList = new ArrayList();
   /**
    * Holds the most recent spin animator and is replaced at each step, so lifecycle calls act only
    * on the current one.
    */
   private ObjectAnimator rotation;

   /**
    * Called from each spin's end callback. Traced with five icons: when the spin at index 4 ends,
    * icon 4 gets the ok drawable, index becomes 5, no new spin starts, and 5 equals the size, so
    * softCheckEnd runs once. The outer check makes any later call do nothing.
    */
   private final void playNextRoundAnim() {
      if (this.index < this.titleList.size()) {
         ImageView title = this.titleList.get(this.index);
         title.setImageResource(R.drawable.icon_virus_ok);
         ++this.index;
         if (this.index < this.titleList.size()) {
            this.rotation = this.playRoundAnim(this.titleList.get(this.index));
         }

         if (this.index == this.titleList.size()) {
            this.softCheckEnd();
         }
      }

   }

   private final ObjectAnimator playRoundAnim(ImageView iv) {
      // Turns the icon through one full 0 to 360 range of a decoded property.
      ObjectAnimator animator = ObjectAnimator.ofFloat(iv, StringDecoder.decode(""), new float[]{0.0F, 360.0F});
      animator.cancel();
      animator.setDuration(500L);
      // A repeat count of 2 plays the turn three times. Each icon spins for 3 × 500 ms = 1.5 s at
      // a constant rate, so the five icons take about 7.5 s in all.
      animator.setRepeatCount(2);
      animator.setInterpolator(new LinearInterpolator());
      // onAnimationEnd also fires after cancel, so any cancel would advance the sequence unless
      // the listeners are removed first.
      animator.addListener(new Animator.AnimatorListener() {
         @Override
         public void onAnimationEnd(Animator animation) {
            SoftCheckingFragment.this.playNextRoundAnim();
         }

         @Override
         public void onAnimationCancel(Animator animation) {
         }

         @Override
         public void onAnimationRepeat(Animator animation) {
         }

         @Override
         public void onAnimationStart(Animator animation) {
         }
      });
      animator.start();
      return animator;
   }

   /**
    * The back click goes through a ClickDispatcher built with this fragment.
    */
   private final void setOnBackClickListener() {
      View view = this.getView();
      ((ImageView)(view == null ? null : view.findViewById(R.id.img_back))).setOnClickListener(new ClickDispatcher(this));
   }

   private static final void onBackClick(SoftCheckingFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
      ComponentActivity activity = fragment.getActivity();
      if (activity != null) {
         activity.onBackPressed();
      }

   }

   public static final void handleBackClick(SoftCheckingFragment fragment, View view) {
      onBackClick(fragment, view);
   }

   private final void setToolBarMargin() {
      View view = this.getView();
      // Same as in the start screen: no null check on the toolbar view, and the cast below assumes
      // a LinearLayout parent.
      ViewGroup.LayoutParams layoutParams = (view == null ? null : view.findViewById(R.id.include_toolbar_start_content)).getLayoutParams();
      if (layoutParams == null) {
         throw new NullPointerException(StringDecoder.decode(""));
      } else {
         LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)layoutParams;
         params.topMargin = BaseActivity.getStatusBarHeight();
      }
   }

   private final void softCheckEnd() {
      SharedPreferences.Editor editor = PreferencesProvider.getEditor("", AppContextHolder.getContext());
      String key = StringDecoder.decode("");
      // Stores the current time in milliseconds under a decoded key, marking when the check last
      // finished.
      SharedPreferences.Editor result = editor.putLong(key, System.currentTimeMillis());
      result.apply();
      org.greenrobot.eventbus.EventBus.getDefault().post(new events.FunctionCompleteEvent(104));
      // When the fragment is detached, nothing is opened or finished, but the preference write and
      // the event above still happen.
      if (this.getActivity() != null) {
         // The extra carries the tool's title string to the finish screen.
         Intent intent = (new Intent()).putExtra(StringDecoder.decode(""), this.getString(R.string.tool_soft_check));
         Intrinsics.checkNotNullExpressionValue(intent, StringDecoder.decode(""));
         Context context = this.getActivity();
         Intrinsics.checkNotNullParameter(intent, StringDecoder.decode(""));

         if (context != null) {
            try {
               // A failure to start the finish activity is only printed to the log, and the host
               // activity is still finished below.
               intent.setClass(context, NewCleanFinishPlusActivity.class);
               context.startActivity(intent);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         Activity activity = this.getActivity();
         if (activity != null) {
            // Finishing the host means back from the finish screen does not return to the check
            // screen.
            activity.finish();
         }
      }

   }

   /**
    * The lookups below are cast and used with no null checks, so the view and the Lottie id must
    * be present. The failure listener is set before loading, so load errors are logged through it
    * instead of reaching Lottie's default handler.
    */
   private final void softCheckStart() {
      View view = this.getView();
      ((LottieAnimationView)(view == null ? null : view.findViewById(R.id.lottie_soft_checking))).setFailureListener(e -> LogUtils.log(String.valueOf(e)));
      ((LottieAnimationView)(view == null ? null : view.findViewById(R.id.lottie_soft_checking))).setAnimation(StringDecoder.decode(""));
      view = this.getView();
      ((LottieAnimationView)(view == null ? null : view.findViewById(R.id.lottie_soft_checking))).setImageAssetsFolder(StringDecoder.decode(""));
      view = this.getView();
      ((LottieAnimationView)(view == null ? null : view.findViewById(R.id.lottie_soft_checking))).playAnimation();
   }

   public void clearFindViewByIdCache() {
   }

   @Override
   public void initData() {
      // Each lookup reads getView again. A null view adds null entries, and a spin with a null
      // target then has nothing to rotate.
      View view = this.getView();
      this.titleList.add(view == null ? null : view.findViewById(R.id.iv_title1));
      view = this.getView();
      this.titleList.add(view == null ? null : view.findViewById(R.id.iv_title2));
      view = this.getView();
      this.titleList.add(view == null ? null : view.findViewById(R.id.iv_title3));
      view = this.getView();
      this.titleList.add(view == null ? null : view.findViewById(R.id.iv_title4));
      view = this.getView();
      this.titleList.add(view == null ? null : view.findViewById(R.id.iv_title5));
      // Starts the first spin at index, which is 0 for a new fragment; playNextRoundAnim carries
      // the chain on from there.
      this.rotation = this.playRoundAnim(this.titleList.get(this.index));
   }

   @Override
   public int setLayout() {
      return R.layout.fragment_soft_checking;
   }

   @Override
   public void initViews(Bundle savedInstanceState) {
      this.setToolBarMargin();
      this.setOnBackClickListener();
      this.softCheckStart();
   }

   @Override
   public Boolean onBackPressed() {
      Boolean result = super.onBackPressed();
      Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(""));
      return result;
   }

   @Override
   public void onDestroy() {
      // getView can be null here, and the null checks skip the Lottie cancel in that case.
      View view = this.getView();
      LottieAnimationView lottieView = (LottieAnimationView)(view == null ? null : view.findViewById(R.id.lottie_soft_checking));
      if (lottieView != null) {
         lottieView.cancelAnimation();
      }

      ObjectAnimator rotation = this.rotation;
      if (rotation != null) {
         // Listeners are removed before cancel because cancel calls onAnimationEnd, which would
         // otherwise advance to the next icon or run softCheckEnd.
         rotation.removeAllListeners();
         rotation.cancel();
      }

      super.onDestroy();
   }

   @Override
   public void onPause() {
      super.onPause();
      View view = this.getView();
      // The Lottie view and the current spin are paused together, so the icon sequence does not
      // move on while the screen is hidden.
      LottieAnimationView lottieView = (LottieAnimationView)(view == null ? null : view.findViewById(R.id.lottie_soft_checking));
      if (lottieView != null) {
         lottieView.pauseAnimation();
      }

      ObjectAnimator rotation = this.rotation;
      if (rotation != null) {
         rotation.pause();
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      View view = this.getView();
      // Both animations resume from their paused positions.
      LottieAnimationView lottieView = (LottieAnimationView)(view == null ? null : view.findViewById(R.id.lottie_soft_checking));
      if (lottieView != null) {
         lottieView.resumeAnimation();
      }

      ObjectAnimator rotation = this.rotation;
      if (rotation != null) {
         rotation.resume();
      }

   }
}
