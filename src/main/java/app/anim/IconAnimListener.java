/*
 * When the icon animation ends, sets up the next part of an AccessAnimView. It creates the eight
 * item animations with staggered delays, cancels the finished animation, and starts a
 * frame-by-frame drawable on the frame view. It then either reveals the result layout or reports
 * completion to the view's callback.
 */
package app.anim;

import android.animation.Animator;
import android.view.View;
import android.graphics.drawable.AnimationDrawable;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.main.widget.AccessAnimView;

import java.util.Objects;

import app.util.VirusScanPrefs;
import app.util.LogUtils;

public class IconAnimListener implements Animator.AnimatorListener {

    public final AccessAnimView view;

    public IconAnimListener(AccessAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        LogUtils.log(strings.StringDecoder.decode(""));
        AccessAnimView v = this.view;

        final int mode = AccessAnimView.MODE;
        Objects.requireNonNull(v);
        LogUtils.log(strings.StringDecoder.decode(""));
        // Staggered start for the item animations
        v.itemAnim1 = v.createItemAnim(v.itemView1, 0L);
        v.itemAnim2 = v.createItemAnim(v.itemView2, 80L);
        v.itemAnim3 = v.createItemAnim(v.itemView3, 160L);
        v.itemAnim4 = v.createItemAnim(v.itemView4, 240L);
        v.itemAnim5 = v.createItemAnim(v.itemView5, 320L);
        v.itemAnim6 = v.createItemAnim(v.itemView6, 400L);
        v.itemAnim7 = v.createItemAnim(v.itemView7, 480L);
        // The last step is 60 ms rather than 80 ms, so the eighth item starts at 540 ms instead of
        // 560 ms.
        v.itemAnim8 = v.createItemAnim(v.itemView8, 540L);
        animation.cancel();
        v.frameView.setVisibility(View.VISIBLE);
        v.frameView.setImageResource(R.drawable.anim_hj);
        // The cast requires anim_hj to be an animation-list drawable.
        AnimationDrawable frameAnimation = (AnimationDrawable) v.frameView.getDrawable();
        // Keeps a frame animation that is already running from being restarted.
        if(!frameAnimation.isRunning()) {
            frameAnimation.start();
        }
        // The result layout appears only when resultCount is non-zero and the update check reports
        // due; otherwise the sequence ends through the callback.
        if(v.resultCount != 0 && VirusScanPrefs.isUpdateDue()) {
            v.resultLayout.setVisibility(View.VISIBLE);
        } else {
            callbacks.Callback callback = v.callback;
            if(callback != null) {
                callback.onFinish();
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
