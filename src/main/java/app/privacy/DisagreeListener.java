/*
 * Builds a FirstDialogFragment that carries the message. It wraps onAgree in AgreeListener, so
 * agreeing in this second dialog also stores consent, while onDisagree is passed through
 * unchanged.
 */
package app.privacy;

import android.app.Activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;

import com.ixnovik.privacy.ui.FirstDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import strings.StringDecoder;

/** Declining the privacy terms: asks once more with its own message; agree goes on, decline runs onDisagree. */
public final class DisagreeListener implements Function0<Unit> {
    private final Activity activity;
    private final String message;
    private final Function0<Unit> onAgree;
    private final Function0<Unit> onDisagree;

    public DisagreeListener(Activity activity, String message, Function0<Unit> onAgree, Function0<Unit> onDisagree) {
        this.activity = activity;
        this.message = message;
        this.onAgree = onAgree;
        this.onDisagree = onDisagree;
    }

    @Override
    public Unit invoke() {
        // A finishing activity cannot host the dialog, so nothing is shown and neither callback
        // runs.
        if (activity.isFinishing()) {
            return Unit.INSTANCE;
        }
        FirstDialogFragment fragment = new FirstDialogFragment();
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode(""), message);
        fragment.setArguments(args);
        fragment.setMOnAgree(new AgreeListener(onAgree));
        fragment.setMOnDisagree(onDisagree);
        // The activity must be a FragmentActivity; any other Activity makes this cast throw
        // ClassCastException.
        fragment.show(((FragmentActivity) activity).getSupportFragmentManager());
        return Unit.INSTANCE;
    }
}
