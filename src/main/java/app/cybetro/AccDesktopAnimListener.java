/*
 * Closes an AccDesktopAnimationActivity once its animation ends. Before finishing, it removes a
 * stored preference entry when the accelerate mark flag is enabled. The other callbacks only check
 * that the animator is not null.
 */
package app.cybetro;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.app.Activity;

import com.solroto.clean.ui.cybetro.AccDesktopAnimationActivity;

import app.clean.AppContextHolder;

import app.clean.dispatch.PreferencesProvider;

import app.util.VirusScanPrefs;

import prefs.PrefsRemover;

public final class AccDesktopAnimListener implements Animator.AnimatorListener {

    public final AccDesktopAnimationActivity activity;

    public AccDesktopAnimListener(AccDesktopAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Kotlin null check: a null animator throws NullPointerException before any work is done.
        Intrinsics.checkNotNullParameter(animator, strings.StringDecoder.decode(""));
        Activity activity = this.activity;
        // When the flag is off, the preference is left in place and the activity still finishes.
        if(VirusScanPrefs.isAccelerateMarkEnabled()) {
            Intrinsics.checkNotNullParameter(activity, strings.StringDecoder.decode(""));
            // The preferences are looked up with the application context held by AppContextHolder
            // rather than the activity.
            PrefsRemover.remove(PreferencesProvider.get("", AppContextHolder.getContext()),
                    strings.StringDecoder.decode(""));
        }
        activity.finish();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, strings.StringDecoder.decode(""));
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, strings.StringDecoder.decode(""));
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, strings.StringDecoder.decode(""));
    }
}
