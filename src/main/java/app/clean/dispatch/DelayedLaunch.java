/*
 * A delayed Runnable that holds one screen or listener and, when run, calls that target's
 * follow-up step. Each constructor fixes a type code for its target's class. run switches on that
 * code to cast target back and call the matching method. The code and the cast must stay in step.
 */
package app.clean.dispatch;

import com.solroto.clean.tool.tiktok.activity.TikTokCleanActivity;
import com.solroto.clean.ui.toolbox.VirusLibraryUpdateFragment;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanFragment;
import com.solroto.clean.ui.accountdetection.fragment.AccountDetectionFragment;
import com.solroto.clean.ui.toolbox.PayEnvironmentFragment;
import com.solroto.clean.ui.autov.AutomaticVirusActivity;
import app.anim.CleanCountListener;
import com.solroto.clean.ui.toolbox.CameraScanFragment;

// a Runnable posted with a delay; what it runs depends on the target it was made for
public final class DelayedLaunch implements Runnable {
    public final Object target;
    public final int type;

    public DelayedLaunch(WiFiSecurityScanFragment target) {
        // Adding a target type needs a new constructor code here and a matching case in run.
        this.type = 1;
        this.target = target;
    }

    public DelayedLaunch(VirusLibraryUpdateFragment target) {
        this.type = 30;
        this.target = target;
    }

    public DelayedLaunch(TikTokCleanActivity target) {
        this.type = 40;
        this.target = target;
    }

    public DelayedLaunch(AutomaticVirusActivity target) {
        this.type = 32;
        this.target = target;
    }

    public DelayedLaunch(PayEnvironmentFragment target) {
        this.type = 33;
        this.target = target;
    }

    public DelayedLaunch(CameraScanFragment target) {
        this.type = 34;
        this.target = target;
    }

    public DelayedLaunch(AccountDetectionFragment target) {
        this.type = 31;
        this.target = target;
    }

    public DelayedLaunch(CleanCountListener target) {
        this.type = 41;
        this.target = target;
    }

    @Override
    public void run() {
        switch (type) {
            case 41:
                ((CleanCountListener) target).view.rotateSet.start();
                return;
            case 32:
                AutomaticVirusActivity.onPermissionResultDelayed((AutomaticVirusActivity) target);
                return;
            case 33:
                ((PayEnvironmentFragment) target).jumpFinishPage();
                return;
            case 34:
                ((CameraScanFragment) target).jumpFinishPage();
                return;
            case 31:
                ((AccountDetectionFragment) target).onAnimationComplete();
                return;
            case 40:
                TikTokCleanActivity.runScanGarbageResult((TikTokCleanActivity) target);
                return;
            case 30:
                VirusLibraryUpdateFragment.onUpdateFinished((VirusLibraryUpdateFragment) target);
                return;
            default:
                // Type 1 lands in default, so the WiFiSecurityScanFragment cast doubles as the
                // fallback. Any code without its own case is cast to that fragment.
                WiFiSecurityScanFragment.onJumpDelayElapsed((WiFiSecurityScanFragment) target);
                return;
        }
    }
}
