/*
 * Shows a full-screen Lottie animation. onCreate makes the status bar transparent, then sets the
 * layout and loads the animation from the asset folder and JSON path held in the fields. After
 * starting playback it attaches an AccDesktopAnimListener built with this activity.
 */
package com.solroto.clean.ui.cybetro;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.airbnb.lottie.LottieAnimationView;
import com.neighbor.cutin1.R;

import app.cybetro.AccDesktopAnimListener;

import strings.StringDecoder;

import statusbar.StatusBarHelper;

public final class AccDesktopAnimationActivity extends Activity {
    
    public Context context = this;
    public String animationImage;
    public String animationJson;

    {
        // The instance initializer runs before onCreate, so both paths are already set when the
        // animation view is configured.
        this.animationImage = StringDecoder.decode("");
        this.animationJson = StringDecoder.decode("");    }

    public final Context getContext() {
        return context;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both branches use a transparent color; only the last flag passed to StatusBarHelper
        // differs, true from API 23 (M) on and false below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarHelper.setStatusBarColor(this, (this.getResources().getColor(android.R.color.transparent)), true);
        }
        else {
            StatusBarHelper.setStatusBarColor(this, (this.getResources().getColor(android.R.color.transparent)), false);
        }
        // Must come before the findViewById calls below, which return null until the layout is
        // set.
        this.setContentView(R.layout.activity_widget_acc_animation_layout);
        ((LottieAnimationView)this.findViewById(R.id.lottie_animation)).setImageAssetsFolder(this.animationImage);
        ((LottieAnimationView)this.findViewById(R.id.lottie_animation)).setAnimation(this.animationJson);
        ((LottieAnimationView)this.findViewById(R.id.lottie_animation)).playAnimation();
        ((LottieAnimationView)this.findViewById(R.id.lottie_animation)).addAnimatorListener(new AccDesktopAnimListener(this));
    }
}
