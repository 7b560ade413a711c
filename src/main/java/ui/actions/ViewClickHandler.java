/*
 * One click listener type shared by several screens. Each constructor stores its target together
 * with a kind code, and onClick switches on that code to choose the action. Kinds 0 to 4 pass the
 * target and the clicked view to a static method of the matching fragment class. Kinds 8 and 9
 * call onBackPressed on the stored activity. Because target is typed Object, the constructor
 * chosen fixes both the code and the cast used later.
 */
package ui.actions;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.solroto.clean.ui.toolbox.CameraScanFragment;
import com.solroto.clean.ui.toolbox.PayEnvironmentFragment;
import com.solroto.clean.ui.toolbox.WiFiSecurityMeasureFragment;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanFragment;
import com.solroto.clean.ui.toolbox.WifiSecurityResultFragment;
import com.ixnovik.privacy.ui.PrivacySettingsActivity;

import strings.StringDecoder;

public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    /**
     * Its runtime type is always the class tied to kind by the constructor, so each cast in
     * onClick holds.
     */
    public final Object target;

    public ViewClickHandler(Activity target) {
        // Accepts any Activity. Codes 5 to 7 are never assigned by these constructors.
        this.kind = 8;
        this.target = target;
    }

    public ViewClickHandler(CameraScanFragment target) {
        this.kind = 0;
        this.target = target;
    }

    public ViewClickHandler(PayEnvironmentFragment target) {
        this.kind = 1;
        this.target = target;
    }

    public ViewClickHandler(WiFiSecurityMeasureFragment target) {
        this.kind = 2;
        this.target = target;
    }

    public ViewClickHandler(WiFiSecurityScanFragment target) {
        this.kind = 3;
        this.target = target;
    }

    public ViewClickHandler(WifiSecurityResultFragment target) {
        this.kind = 4;
        this.target = target;
    }

    public ViewClickHandler(PrivacySettingsActivity target) {
        this.kind = 9;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CameraScanFragment.handleBackTitleClick((CameraScanFragment) target, view);
                break;
            case 1:
                PayEnvironmentFragment.handleBackTitleClick((PayEnvironmentFragment) target, view);
                break;
            case 2:
                WiFiSecurityMeasureFragment.onBackClick((WiFiSecurityMeasureFragment) target, view);
                break;
            case 3:
                WiFiSecurityScanFragment.onBackTitleClick((WiFiSecurityScanFragment) target, view);
                break;
            case 4:
                WifiSecurityResultFragment.onViewClicked((WifiSecurityResultFragment) target, view);
                break;
            case 8:
                Activity activity = (Activity) target;
                // Throws if the activity is null, before going back.
                Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
                activity.onBackPressed();
                break;
            default:
                // Reached only for kind 9, since every other code that is assigned has its own
                // case.
                ComponentActivity privacyActivity = (PrivacySettingsActivity) target;
                Intrinsics.checkNotNullParameter(privacyActivity, "");
                privacyActivity.onBackPressed();
                
        }
    }
}
