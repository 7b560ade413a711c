package com.solroto.widget;

/**
 * Array positions are the TypedArray indices, so reordering entries shifts every lookup.
 */
public final class R$styleable {
    // Attribute resource ids of the widget styleables
    public static final int[] widgetAttrIds = {2130969452, 2130969453, 2130969454, 2130969455};
    public static final int[] widgetExtraAttrIds = {2130969656, 2130969657, 2130969658};
}
