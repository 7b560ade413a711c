package com.solroto.widget;

/**
 * The widget library's R table (numbers as the library had them).
 */
public final class R {
    private R() {
    }

    /**
     * Array positions are the TypedArray indices, so reordering entries shifts every lookup.
     */
    public static final class styleable {
        // Attribute resource ids of the widget styleables
        public static final int[] widgetAttrIds = {2130969452, 2130969453, 2130969454, 2130969455};
        public static final int[] widgetExtraAttrIds = {2130969656, 2130969657, 2130969658};
    }
}
