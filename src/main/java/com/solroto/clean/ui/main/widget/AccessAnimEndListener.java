/*
 * Handles the end of an AccessAnimView animation: it increments a counter kept in
 * SharedPreferences, cancels the Lottie view, hides one view and starts the fade animator. If a
 * finish listener is set, it then drives that listener's PhoneCleanActivity to its finished
 * screen.
 */
package com.solroto.clean.ui.main.widget;

import android.animation.Animator;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.solroto.clean.ui.main.activity.PhoneCleanActivity;

import app.clean.AppContextHolder;

import common.LogUtil;

import prefs.PrefsProvider;

import strings.StringDecoder;


public class AccessAnimEndListener implements Animator.AnimatorListener {
    public final AccessAnimView animView;

    public AccessAnimEndListener(AccessAnimView accessAnimView) {
        animView = accessAnimView;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Context context = AppContextHolder.getContext();
        SharedPreferences cacheSharedPrefs = PrefsProvider.getSharedPrefs(
            context, StringDecoder.decode("")
        );
        // A missing key reads as 0, so the first finished animation stores 1 and the next stores
        // 2.
        int usageCount = cacheSharedPrefs.getInt(
            StringDecoder.decode(""), 0
        );
        // commit() writes synchronously before the view changes below, and its boolean result is
        // ignored.
        cacheSharedPrefs.edit().putInt(
            StringDecoder.decode(""), ++usageCount
        ).commit();
        animView.lottieView.cancelAnimation();
        animView.hiddenView.setVisibility(View.GONE);
        animView.fadeAnimator.start();
        AccessAnimView.AnimFinishListener finishListener = animView.finishListener;
        if (finishListener != null) {
            // The listener must be a PhoneCleanActivity.FinishCallback, because the code below
            // reads fields of its activity directly.
            PhoneCleanActivity.FinishCallback callback = (PhoneCleanActivity.FinishCallback) finishListener;
            // The finish UI is shown, with the activity's stored number and unit, only when the
            // activity is not yet marked finished.
            if (!callback.activity.mIsFinish) {
                callback.activity.showCleanFinishUI(callback.activity.strNum, callback.activity.strUnit);
            }
            // Log messages are written only when featuresPopItemId is exactly 1, each with the id
            // appended.
            if(callback.activity.featuresPopItemId==1) {
                String message_1 = StringDecoder.decode("")
                    + callback.activity.featuresPopItemId;
                LogUtil.log(message_1);

                String message_2 = StringDecoder.decode("")
                    + callback.activity.featuresPopItemId;
                LogUtil.log(message_2);
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
