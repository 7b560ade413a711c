/*
 * Wraps a dismiss listener. On dismiss it calls the optional delegate with the owning
 * WifiPasswordDialog's getDialog() result rather than the interface it received, then posts a
 * DialogDismissedEvent on the default EventBus whether or not a delegate is set.
 */
package app.ui.listener;

import android.content.DialogInterface;

import event.DialogDismissedEvent;

import org.greenrobot.eventbus.EventBus;

public final class DismissEventListener implements DialogInterface.OnDismissListener {

    public final DialogInterface.OnDismissListener delegate;
    public final WifiPasswordDialog owner;

    public DismissEventListener(DialogInterface.OnDismissListener delegate, WifiPasswordDialog owner) {
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface d) {
        DialogInterface.OnDismissListener L = delegate;
        WifiPasswordDialog me = owner;
        if (L != null) {
            L.onDismiss(me.getDialog());
        }
        // Posted after the delegate returns, so subscribers run after the delegate's own handling.
        EventBus.getDefault().post(new DialogDismissedEvent());
    }
}
