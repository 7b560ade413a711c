/*
 * Inflates layout_access_anim into itself and keeps every part in public fields so the listeners
 * in app.anim can drive the later steps. startAnim records the count, plays the rocket Lottie and
 * starts two animators whose listeners take over from there. createItemAnim and startFinishAnim
 * are step methods meant for those listeners. The fade of the whole view is built once in the
 * constructor, with HideOnEndListener attached.
 */
package com.solroto.clean.ui.main.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.neighbor.cutin1.R;

import app.anim.BounceAnimListener;
import app.anim.HideOnEndListener;
import app.anim.IconAnimListener;
import app.anim.LottieStartListener;
import app.util.LogUtils;

/**
 * Speed-up animation: the app icons fly into the rocket, the count of stopped apps runs down while
 * the background goes from red to green, the finish Lottie plays, the view fades out and the
 * finish listener is told.
 */
public class AccessAnimView extends FrameLayout {
    /**
     * Static, so it is shared by every instance.
     */
    public static int MODE;
    public RelativeLayout bgLayout;
    public LottieAnimationView lottieView;
    public View iconView;
    public ImageView frameView;
    public View hiddenView;
    public TextView valueText;
    public TextView unitText;
    public View resultLayout;
    public View finishLayout;
    public LottieAnimationView finishLottie;
    public View itemView1;
    public View itemView2;
    public View itemView3;
    public View itemView4;
    public View itemView5;
    public View itemView6;
    public View itemView7;
    public View itemView8;
    public ObjectAnimator itemAnim1;
    public ObjectAnimator itemAnim2;
    public ObjectAnimator itemAnim3;
    public ObjectAnimator itemAnim4;
    public ObjectAnimator itemAnim5;
    public ObjectAnimator itemAnim6;
    public ObjectAnimator itemAnim7;
    public ObjectAnimator itemAnim8;
    public ObjectAnimator fadeAnimator;
    /**
     * Holds the value from the latest startAnim call.
     */
    public int totalCount;
    public int resultCount;
    public boolean counting;
    public callbacks.Callback callback;
    public AnimFinishListener finishListener;

    // told when the whole animation is over
    public interface AnimFinishListener {
    }

    public AccessAnimView(Context context) {
        this(context, null);
    }

    public AccessAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_access_anim, this, true);
        bgLayout = findViewById(R.id.rl_access_bg);
        lottieView = findViewById(R.id.lottie_access);
        iconView = findViewById(R.id.iv_access_icon);
        frameView = findViewById(R.id.iv_access_frame);
        hiddenView = findViewById(R.id.ll_access_count);
        valueText = findViewById(R.id.tv_access_value);
        unitText = findViewById(R.id.tv_access_unit);
        resultLayout = findViewById(R.id.ll_access_result);
        finishLayout = findViewById(R.id.fl_access_finish);
        finishLottie = findViewById(R.id.lottie_access_finish);
        itemView1 = findViewById(R.id.iv_access_item1);
        itemView2 = findViewById(R.id.iv_access_item2);
        itemView3 = findViewById(R.id.iv_access_item3);
        itemView4 = findViewById(R.id.iv_access_item4);
        itemView5 = findViewById(R.id.iv_access_item5);
        itemView6 = findViewById(R.id.iv_access_item6);
        itemView7 = findViewById(R.id.iv_access_item7);
        itemView8 = findViewById(R.id.iv_access_item8);
        // A failed rocket Lottie is only logged; the finish Lottie gets BlankLottie instead, so
        // its end still comes.
        lottieView.setFailureListener(e -> LogUtils.log(String.valueOf(e)));
        finishLottie.setFailureListener(BlankLottie.onFailure(finishLottie));
        // Fades the whole view from opaque to clear in 300 ms; it is built here and started
        // elsewhere.
        fadeAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        fadeAnimator.setDuration(300L);
        fadeAnimator.addListener(new HideOnEndListener(this));
    }

    public void setAnimFinishListener(AnimFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    // runs the whole animation for the given number of stopped apps
    public void startAnim(int totalCount) {
        this.totalCount = totalCount;
        setVisibility(View.VISIBLE);
        valueText.setText(String.valueOf(totalCount));
        // The image folder is set before setAnimation so the composition's image assets resolve
        // from it.
        lottieView.setImageAssetsFolder(strings.StringDecoder.decode(""));
        lottieView.setAnimation(strings.StringDecoder.decode(""));
        lottieView.playAnimation();
        // The rocket rises 200 px to its resting place in 500 ms, and IconAnimListener continues
        // from there.
        ObjectAnimator iconAnim = ObjectAnimator.ofFloat(iconView, "translationY", 200f, 0f);
        iconAnim.setDuration(500L);
        iconAnim.addListener(new IconAnimListener(this));
        iconAnim.start();
        // Started together with the rise but delayed 1400 ms, so it begins 900 ms after the rise
        // ends and widens from 80% to full width over 400 ms.
        ObjectAnimator bounceAnim = ObjectAnimator.ofFloat(iconView, "scaleX", 0.8f, 1f);
        bounceAnim.setDuration(400L);
        bounceAnim.setStartDelay(1400L);
        bounceAnim.addListener(new BounceAnimListener(this));
        bounceAnim.start();
    }

    // an app icon flies into the rocket and fades
    public ObjectAnimator createItemAnim(View itemView, long delay) {
        // Made visible first so a hidden icon appears while it fades.
        itemView.setVisibility(View.VISIBLE);
        ObjectAnimator anim = ObjectAnimator.ofFloat(itemView, "alpha", 1f, 0f);
        anim.setDuration(500L);
        anim.setStartDelay(delay);
        anim.start();
        // The returned animator has already been started.
        return anim;
    }

    // the count is done: fade the rocket out, then the finish Lottie
    public void startFinishAnim() {
        // BlankLottie guarantees the finish Lottie an end even if its asset fails, so
        // LottieStartListener can always lead on to it.
        ObjectAnimator anim = ObjectAnimator.ofFloat(iconView, "alpha", 1f, 0f);
        anim.setDuration(300L);
        anim.addListener(new LottieStartListener(this));
        anim.start();
    }
}
