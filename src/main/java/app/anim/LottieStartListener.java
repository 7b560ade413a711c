/*
 * When its animation ends, shows the AccessAnimView's finish layout and plays a Lottie animation
 * loaded from a decoded asset name and image folder. AccessAnimEndListener is attached to handle
 * the animation's end.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.solroto.clean.ui.main.widget.AccessAnimView;
import com.solroto.clean.ui.main.widget.AccessAnimEndListener;

public class LottieStartListener extends AnimatorListenerAdapter {

    public final AccessAnimView view;

    public LottieStartListener(AccessAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        AccessAnimView v = this.view;
        v.finishLayout.setVisibility(View.VISIBLE);
        v.finishLottie.setImageAssetsFolder(strings.StringDecoder.decode(""));
        v.finishLottie.setAnimation(strings.StringDecoder.decode(""));
        v.finishLottie.playAnimation();
        v.finishLottie.addAnimatorListener(new AccessAnimEndListener(v));
    }
}
