/*
 * Plays the cleaning screen's opening animation as one AnimatorSet of three 600 ms animators: a
 * number roll-up and two three-stop colour transitions. The roll-up target comes from the size of
 * a junk list fetched from AppPackageUtils, topped up with system entries when it is short. When
 * the roll-up ends, the PhoneCleanActivity is told to allow deleting and to show its clean button,
 * unless it is finishing.
 */
package app.clean.media;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;

import anim.UnitTextUpdater;
import app.base.BaseAnimator;
import strings.StringDecoder;
import app.util.AppPackageUtils;
import app.util.FormatUtil;

/**
 * <pre>
 *     desc   : PhoneCleanActivity 清理动画效果
 * </pre>
 */
public class CleanAnimationHelper extends BaseAnimator {

    public final RxAppCompatActivity rxActivity;
    /**
     * End value of the roll-up, rewritten on each startCleanAnimation call from the list size and
     * 5 via FormatUtil.min.
     */
    public int targetCount;

    public CleanAnimationHelper(RxAppCompatActivity rxActivity) {
        super(4);
        this.rxActivity = rxActivity;
    }

    /**
     * 清理动画效果
     */
    public void startCleanAnimation(View llTitleContainer,
                                    TextView tvJunkSize, TextView tvCleanSize, TextView tvCleanSizeUnit,
                                    View rlCleaningContainer, View rlCleanOk, int currentStatusBarColor, int currentNavigationBarColor) {
        // 数字滚动动画
        ArrayList<FirstJunkInfo> list =
            AppPackageUtils.getRandomNonSystemJunkInfo(rxActivity, 20);
        // Fewer than five entries cannot fill the roll-up, so system entries are appended; the
        // list can still end up shorter than five.
        if (list.size() < 5) {
            list.addAll(AppPackageUtils.getSystemJunkInfo(rxActivity, 10));
        }
        targetCount = FormatUtil.min(5, list.size());
        // Counts from 1 to targetCount, slowing toward the end; each frame goes to
        // ValueTextUpdater with the three text views.
        ValueAnimator animator = ValueAnimator.ofInt(1, targetCount);
        animator.setDuration(600);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueTextUpdater(
            tvJunkSize, tvCleanSize, tvCleanSizeUnit));

        // 颜色渐变
        ValueAnimator animator2 = ObjectAnimator.ofInt(
            rlCleaningContainer,
            StringDecoder.decode(""),
            new int[] {-16333439,
                -928453,
                -168122
            });
        // ArgbEvaluator blends the ints channel by channel instead of as plain integers, so the
        // colours shift smoothly.
        animator2.setEvaluator(new ArgbEvaluator());
        animator2.setDuration(600);
        ValueAnimator animator3 = ObjectAnimator.ofInt(
            llTitleContainer,
            StringDecoder.decode(""),
            new int[] {-16333439,
                -928453,
                -168122
            });
        animator3.setEvaluator(new ArgbEvaluator());
        animator3.setDuration(600);
        // Only animator2 drives UnitTextUpdater for rlCleanOk; animator3 has no listener of its
        // own.
        animator2.addUpdateListener(new UnitTextUpdater(this, rlCleanOk));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The end callback can fire after the screen is closed, so this check keeps the
                // button calls off a finishing activity; activity must be a PhoneCleanActivity or
                // the cast throws.
                if (!((PhoneCleanActivity) activity).isFinishing()) {
                    ((PhoneCleanActivity) activity).setCanClickDelete(true);
                    ((PhoneCleanActivity) activity).showCleanButton();
                }
            }
        });
        // playTogether starts all three at once, so the end callback on animator alone marks the
        // end of the whole set.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animator, animator2, animator3);
        set.start();
    }
}
