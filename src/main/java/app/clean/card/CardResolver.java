/*
 * Maps a card key to a Step using the same string-switch pattern as CardProvider. Each branch
 * calls CardDispatcher.dispatch with a fixed index, and that call ends with setEvent storing a new
 * StepRunner. Twelve keys are recognised, and three of them share index 5. Any unrecognised key,
 * or a hash match whose equals check fails, falls through to index 7.
 */
package app.clean.card;

import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;
import app.util.Step;

/**
 * 卡片事件解析器
 * 根据 cardKey 选择对应的事件回调
 */
public final class CardResolver {

    /**
     * Filled during construction through CardDispatcher.dispatch, so it is non-null once the
     * constructor returns normally.
     */
    public Step event;

    /**
     * Throws for a null key before the switch runs. Each matching case returns right after
     * dispatching, so the final dispatch runs only for unmatched keys. Without a return, the event
     * would be set twice, and the later call with index 7 would overwrite it.
     */
    public CardResolver(String cardKey) {
        Intrinsics.checkNotNullParameter(cardKey, StringDecoder.decode(""));
        switch (cardKey.hashCode()) {

            case 632259885:
                if (!cardKey.equals(StringDecoder.decode(""))) {
                    break;
                }
                CardDispatcher.dispatch(0, this);
                return;
            case 632470095:
                if (!cardKey.equals(StringDecoder.decode(""))) {
                    break;
                }
                CardDispatcher.dispatch(5, this);
                return;
            case 649829381:
                if (!cardKey.equals(StringDecoder.decode(""))) {
                    break;
                }
                CardDispatcher.dispatch(10, this);
                return;
            case 750000005:
                if (!cardKey.equals(StringDecoder.decode(""))) {
                    break;
                }
                CardDispatcher.dispatch(17, this);
                return;
            case 756347410:
                if (!cardKey.equals(StringDecoder.decode(""))) {
                    break;
                }
                CardDispatcher.dispatch(8, this);
                return;
            case 759604629:
                if (!cardKey.equals(StringDecoder.decode(""))) {
                    break;
                }
                CardDispatcher.dispatch(5, this);
                return;
            case 776247307:
                if (!cardKey.equals(StringDecoder.decode(""))) {
                    break;
                }
                CardDispatcher.dispatch(6, this);
                return;
            case 789894959:
                if (!cardKey.equals(StringDecoder.decode(""))) {
                    break;
                }
                CardDispatcher.dispatch(14, this);
                return;
            case 925545320:
                if (!cardKey.equals(StringDecoder.decode(""))) {
                    break;
                }
                CardDispatcher.dispatch(15, this);
                return;
            case 957912745:
                if (!cardKey.equals(StringDecoder.decode(""))) {
                    break;
                }
                CardDispatcher.dispatch(5, this);
                return;
            case 1002880106:
                if (!cardKey.equals(StringDecoder.decode(""))) {
                    break;
                }
                CardDispatcher.dispatch(9, this);
                return;
            case 1103699817:
                if (!cardKey.equals(StringDecoder.decode(""))) {
                    break;
                }
                CardDispatcher.dispatch(12, this);
                return;
            default:
                break;
        }
        CardDispatcher.dispatch(7, this);
    }

    /**
     * Called back from CardDispatcher.dispatch; the decode result is dropped, and only the
     * assignment has an effect.
     */
    public final void setEvent(Step event) {
        StringDecoder.decode("");
        this.event = event;
    }
}
