/*
 * Inflates layout_clean_anim into itself and exposes its parts in public fields for the listeners
 * that run the later steps. startCleanAnim keeps the CountEntity, shows its size and unit, and
 * fades the middle gear in. It hands the scan fade-in, built but not started, to
 * CleanSpinListener. A click on the root goes through ClickDispatcher, and the back arrow calls
 * animCallback if one is set.
 */
package com.solroto.clean.ui.main.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.neighbor.cutin1.R;
import com.solroto.clean.ui.main.bean.CountEntity;

import app.anim.CleanSpinListener;
import app.ui.listener.ClickDispatcher;

/**
 * Junk clean animation: the gears turn, the size counts down to zero while the colour goes from
 * red to green, then the finish Lottie plays and the callback is told.
 */
public class CleanAnimView extends FrameLayout {
    /**
     * Static, so it is shared by every instance.
     */
    public static int MODE;
    public View rootLayout;
    public View contentLayout;
    public ImageView backView;
    public ImageView gearMiddle;
    public ImageView gearInner;
    public ImageView scanView;
    public View countLayout;
    public TextView countText;
    public TextView unitText;
    public View finishLayout;
    public LottieAnimationView finishLottie;
    public AnimatorSet rotateSet;
    public CountEntity countEntity;
    public callbacks.Callback callback;
    public AnimCallback animCallback;

    // the back arrow on the animation
    public interface AnimCallback {
        void onClick();
    }

    public CleanAnimView(Context context) {
        this(context, null);
    }

    public CleanAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_clean_anim, this, true);
        rootLayout = findViewById(R.id.rl_clean_anim_root);
        contentLayout = findViewById(R.id.rl_clean_anim_content);
        backView = findViewById(R.id.iv_back);
        gearMiddle = findViewById(R.id.iv_gear_middle);
        gearInner = findViewById(R.id.iv_gear_inner);
        scanView = findViewById(R.id.iv_clean_scan);
        countLayout = findViewById(R.id.ll_clean_count);
        countText = findViewById(R.id.tv_clean_count);
        unitText = findViewById(R.id.tv_clean_unit);
        finishLayout = findViewById(R.id.fl_clean_finish);
        finishLottie = findViewById(R.id.lottie_clean_finish);
        // With BlankLottie, a finish asset that fails to load still plays a one-frame composition.
        finishLottie.setFailureListener(BlankLottie.onFailure(finishLottie));
        rootLayout.setOnClickListener(new ClickDispatcher(this));
        // The null check lets the view run without a back handler.
        backView.setOnClickListener(v -> {
            if (animCallback != null) {
                animCallback.onClick();
            }
        });
    }

    // shows the size to clean and starts the gears
    public void startCleanAnim(CountEntity countEntity) {
        this.countEntity = countEntity;
        setVisibility(View.VISIBLE);
        // The size and unit are shown exactly as CountEntity gives them, with no formatting here.
        countText.setText(countEntity.getTotalSize());
        unitText.setText(countEntity.getUnit());
        // Built but not started here; CleanSpinListener receives it along with this view.
        ObjectAnimator scan = ObjectAnimator.ofFloat(scanView, "alpha", 0f, 1f);
        scan.setDuration(600L);
        ObjectAnimator show = ObjectAnimator.ofFloat(gearMiddle, "alpha", 0f, 1f);
        show.setDuration(500L);
        show.addListener(new CleanSpinListener(this, scan));
        show.start();
    }
}
