/*
 * Runs when the user agrees. It writes true to the stored consent flag before calling the wrapped
 * onAgree, so the flag is already set when the next step runs.
 */
package app.privacy;

import app.context.CacheSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Agreeing to the privacy terms: keeps the consent, then goes on. */
public final class AgreeListener implements Function0<Unit> {
    private final Function0<Unit> onAgree;

    public AgreeListener(Function0<Unit> onAgree) {
        this.onAgree = onAgree;
    }

    @Override
    public Unit invoke() {
        CacheSettings.userClickProtocolDelegate.setValue(CacheSettings.INSTANCE, CacheSettings.PROPERTIES[2], Boolean.TRUE);
        onAgree.invoke();
        return Unit.INSTANCE;
    }
}
