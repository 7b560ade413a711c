/*
 * Animator listener that, once an animation ends, removes the container's child at index 0, so the
 * oldest view goes while at least one child always stays.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.bytedance.msdk.adapter.util.Logger;

/**
 * 视图 删除 监听器：动画结束后移除最早的子视图
 */
public class ViewRemovalListener extends AnimatorListenerAdapter {

    public final AnimatedViewContainer container;

    public ViewRemovalListener(AnimatedViewContainer container) {
        this.container = container;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The guard keeps the last view: with two children only index 0 is removed, and with one
        // child nothing changes.
        if (container.getChildCount() > 1) {
            container.removeViewAt(0);
            Logger.d("TMe", "--==-- after remove, view count: " + container.getChildCount());
        }
    }
}
