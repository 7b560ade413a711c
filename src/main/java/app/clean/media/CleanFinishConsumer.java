/*
 * Forwards any emission from the clean task to CleanBigFileActivity.cleanFinish, using the byte
 * total given at construction. The emitted value is ignored, so every emission reports the same
 * size.
 */
package app.clean.media;

import app.base.BaseAnimator;
import io.reactivex.functions.Consumer;

import com.solroto.clean.ui.main.activity.CleanBigFileActivity;

public final class CleanFinishConsumer implements Consumer {
    public final SecondLevelHolder holder;

    public final long size;

    public CleanFinishConsumer(SecondLevelHolder holderOuter, long size) {
        this.holder = holderOuter;
        this.size = size;
    }

    @Override
    public void accept(Object o) {
        BaseAnimator baseAnimator = this.holder;
        long l = this.size;
        ((CleanBigFileActivity) baseAnimator.view).cleanFinish(l);
    }
}
