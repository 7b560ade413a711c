package app.clean.card;

import app.util.StepRunner;

/**
 * 卡片事件分发器
 */
public final class CardDispatcher {

    /**
     * 根据卡片索引设置对应的事件回调
     *
     * @param cardIndex 卡片索引
     * @param resolver  主类引用，用于调用 setEvent
     */
    public static void dispatch(int cardIndex, CardResolver resolver) {
        resolver.setEvent(new StepRunner(cardIndex));
    }
}
