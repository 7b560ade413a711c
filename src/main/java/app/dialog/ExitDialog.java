/*
 * Builds the exit dialog from ads_dialog_exit. Cancel goes through ClickDispatcher, and Exit
 * dismisses the dialog and then finishes the owner activity. It then requests the placement's ad
 * and puts the loaded view into the container. There is an owner activity to finish only when the
 * dialog was built from an Activity context.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.neighbor.cutin1.R;
import com.solroto.adsdk.AdManager;

import adcallback.AdListener;
import app.text.ViewSlot;
import app.ui.listener.ClickDispatcher;

/** Asked on the main screen's back press: shows the placement's ad; Exit closes the screen, Cancel stays. */
public class ExitDialog extends Dialog {
    public final String placementId;

    public ExitDialog(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
        // Without an owner, getOwnerActivity() returns null, so Exit only dismisses the dialog.
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ads_dialog_exit);
        FrameLayout adContainer = findViewById(R.id.ads_exit_ad_container);
        findViewById(R.id.ads_exit_cancel).setOnClickListener(new ClickDispatcher(this));
        findViewById(R.id.ads_exit_ok).setOnClickListener(v -> {
            dismiss();
            Activity activity = getOwnerActivity();
            if (activity != null) {
                activity.finish();
            }
        });
        // The ad is requested on each onCreate. A closed ad hides only its container and not the
        // dialog, so both buttons stay usable.
        AdManager.loadAd(placementId, new AdListener() {
            @Override
            public void onAdLoaded(ViewSlot slot) {
                slot.attachTo(adContainer);
            }

            @Override
            public void onAdClose(ViewSlot slot) {
                adContainer.setVisibility(View.GONE);
            }
        });
    }
}
