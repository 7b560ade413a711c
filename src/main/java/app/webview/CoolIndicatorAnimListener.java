/*
 * Listens to a CoolIndicator's animations. When one ends with progress at the maximum, it logs the
 * values, records the layout direction, cancels the progress animator and schedules a
 * CoolIndicatorFinishTask through the view's handler.
 */
package app.webview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.util.Log;

import androidx.core.view.ViewCompat;

import cn.solroto.wifi.ui.web.CoolIndicator;

import text.StringBuilderFactory;

import java.util.Objects;

public class CoolIndicatorAnimListener
  extends AnimatorListenerAdapter
{
  public final CoolIndicator indicator;
  
  public CoolIndicatorAnimListener(CoolIndicator paramCoolIndicator)
  {
    this.indicator = paramCoolIndicator;
  }
  
  @Override
  public void onAnimationEnd(Animator paramAnimator)
  {
    super.onAnimationEnd(paramAnimator);
    // An animation that ends below the maximum does nothing, so only the final fill triggers the
    // finish step.
    if (this.indicator.getProgress() == this.indicator.getMax())
    {
      int localMode = CoolIndicator.mode;
      Log.i("CoolIndicator", StringBuilderFactory.create("progress:").append(this.indicator.getProgress()).append("  max:").append(this.indicator.getMax()).toString());
      CoolIndicator localCoolIndicator = this.indicator;
      Objects.requireNonNull(localCoolIndicator);
      // Layout direction 1 is ViewCompat.LAYOUT_DIRECTION_RTL, and it is stored before the finish
      // task runs.
      localCoolIndicator.isRtl = ViewCompat.getLayoutDirection(localCoolIndicator) == 1;
      localCoolIndicator.progressAnimator.cancel();
      Handler localHandler = localCoolIndicator.getHandler();
      // A view with no handler, as when detached from a window, skips the finish task; otherwise
      // the task runs 200 ms later.
      if (localHandler != null) {
        localHandler.postDelayed(new CoolIndicatorFinishTask(localCoolIndicator), 200L);
      }
    }
  }
}
