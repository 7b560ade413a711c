/*
 * Represents one numbered step as a Step whose constructor and run both switch on the same
 * position. The constructor passes a position-specific set of four strings to
 * StringPreloader.preload and covers positions 0 through 17. run opens a tool through
 * FeatureLauncher.companion only for positions 0, 1, 2, 5, 6, 11, 12 and 13. Any other position
 * still preloads in the constructor but does nothing when run.
 */
package app.util;

import android.content.Context;

public class StepRunner implements Step {
    /**
     * Fixed at construction and read again by run, so a step's launch always matches the strings
     * preloaded for it.
     */
    public final int position;

    public StepRunner(final int position) {
        this.position = position;
        // Each case preloads its own four strings once per StepRunner built, so creating many
        // steps for one position repeats the preload.
        switch (position) {
            // Listed first but still only the fallback: position 0 and any value outside 1 to 17,
            // such as -1 or 18, take this branch.
            default:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 1:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 2:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 3:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 4:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 5:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 6:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 7:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 8:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 9:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 10:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 11:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 12:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 13:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 14:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 15:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 16:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
            case 17:
                StringPreloader.preload("",
                        "",
                        "",
                        "");
                break;
        }
    }

    // opens the tool this step stands for (the ids CardDispatcher and ItemBinder hand out)
    @Override
    public void run(Context context) {
        // Each case returns right after launching, so one call opens at most one tool.
        switch (position) {
            // Position 0 has no case of its own in the constructor; it preloaded through the
            // default branch there.
            case 0: app.launcher.FeatureLauncher.companion.openOneKeySpeed(context); return;
            case 1: app.launcher.FeatureLauncher.companion.openAccountDetection(context); return;
            case 2: app.launcher.FeatureLauncher.companion.openVirusKill(context); return;
            case 5: app.launcher.FeatureLauncher.companion.openSuggestClean(context); return;
            case 6: app.launcher.FeatureLauncher.companion.openCooling(context); return;
            case 11: app.launcher.FeatureLauncher.companion.openPayEnvironment(context); return;
            case 12: app.launcher.FeatureLauncher.companion.openSuperPower(context); return;
            case 13: app.launcher.FeatureLauncher.companion.openSoftwareCheck(context); return;
            // Positions 3, 4, 7 to 10 and 14 to 17, plus any unknown value, end up here, and run
            // does nothing without raising an error or logging.
            default:
        }
    }
}
