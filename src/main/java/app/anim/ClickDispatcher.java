/*
 * Serves as one View.OnClickListener for several screens. Each constructor records its target
 * together with a type code from 0 to 7. onClick switches on that code, casts the target back to
 * its class and routes the click. Most cases forward the clicked view to a static handler on the
 * target's class. The recommend-bar case instead calls the bar's listener with the model's button
 * position, and the title-layout case either finishes the hosting activity or calls its back
 * listener.
 */
package app.anim;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;

import com.solroto.clean.ui.main.widget.CleanedAnimView;
import com.solroto.clean.ui.securitycenter.view.SecurityFunctionBarView;
import com.solroto.clean.ui.securitycenter.view.LorviBexFunctionGridView;
import com.solroto.clean.ui.securitycenter.view.LorviBexRecommendBarView;
import com.solroto.clean.ui.softwarecheck.fragment.SoftCheckStartFragment;
import com.solroto.clean.ui.softwarecheck.fragment.SoftCheckingFragment;
import com.solroto.clean.ui.toolbox.WifiSecurityResultFragment;
import com.solroto.clean.ui.viruskill.fragment.VirusScanResultFragment;
import com.solroto.clean.widget.CommonTitleLayout;

import java.util.Objects;


public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Held as Object so that one field can serve all eight target types; the matching type code is
     * what makes each cast in onClick succeed.
     */
    public final Object target;
    // Selects which target's click handling runs
    public final int type;

    public ClickDispatcher(CleanedAnimView target) {
        this.type = 0;
        this.target = target;
    }

    public ClickDispatcher(SecurityFunctionBarView target) {
        this.type = 1;
        this.target = target;
    }

    public ClickDispatcher(LorviBexRecommendBarView target) {
        this.type = 2;
        this.target = target;
    }

    public ClickDispatcher(SoftCheckStartFragment target) {
        this.type = 3;
        this.target = target;
    }

    public ClickDispatcher(SoftCheckingFragment target) {
        this.type = 4;
        this.target = target;
    }

    public ClickDispatcher(WifiSecurityResultFragment target) {
        this.type = 5;
        this.target = target;
    }

    public ClickDispatcher(VirusScanResultFragment target) {
        this.type = 6;
        this.target = target;
    }

    public ClickDispatcher(CommonTitleLayout target) {
        this.type = 7;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // type and target are always set by the same constructor, so each cast below matches the
        // stored object's class.
        switch(this.type) {
            case 0: {
                CleanedAnimView target = (CleanedAnimView) this.target;
                final int mode = CleanedAnimView.MODE;
                Objects.requireNonNull(target);
                break;
            }
            case 1: {
                SecurityFunctionBarView target = (SecurityFunctionBarView) this.target;
                SecurityFunctionBarView.handleClick(target, v);
                break;
            }
            case 2: {
                LorviBexRecommendBarView target = (LorviBexRecommendBarView) this.target;
                final int mode = LorviBexRecommendBarView.MODE;
                // Kotlin's parameter check throws NullPointerException for a null bar before its
                // listener is read.
                Intrinsics.checkNotNullParameter(target, strings.StringDecoder.decode(""));
                LorviBexRecommendBarView.OnRecommendClickListener listener = target.getListener();
                // With no listener set the click is ignored; with no model the listener is still
                // called, with a null position.
                if(listener != null) {
                    LorviBexFunctionGridView.ItemModel model = target.getModel();
                    listener.onRecommendClick(model == null ? null : model.btnPosition);
                }
                break;
            }
            case 3: {
                SoftCheckStartFragment target = (SoftCheckStartFragment) this.target;
                SoftCheckStartFragment.handleStartClick(target, v);
                break;
            }
            case 4: {
                SoftCheckingFragment target = (SoftCheckingFragment) this.target;
                SoftCheckingFragment.handleBackClick(target, v);
                break;
            }
            case 5: {
                WifiSecurityResultFragment target = (WifiSecurityResultFragment) this.target;
                WifiSecurityResultFragment.handleClick(target, v);
                break;
            }
            case 6: {
                VirusScanResultFragment target = (VirusScanResultFragment) this.target;
                VirusScanResultFragment.handleClick(target, v);
                break;
            }
            // Type 7 shares this branch with default, and since the constructors only assign codes
            // 0 to 7, default is reached only through 7.
            case 7:
            default: {
                CommonTitleLayout target = (CommonTitleLayout) this.target;
                // finishOnBack takes priority: when it is set, the back listener is not called.
                if(target.finishOnBack) {
                    // Requires the layout's context to be an Activity, because it is cast to one
                    // in order to finish it.
                    Activity act = (Activity) target.context;
                    act.finish();
                } else {
                    CommonTitleLayout.OnBackListener listener = target.listener;
                    // If finishOnBack is off and no listener is set, the back click does nothing.
                    if(listener != null) {
                        listener.onBack();
                    }
                }
                break;
            }
        }
    }
}
