package com.shehuan.library;

/**
 * Three entries give TypedArray indices 0 to 2, in this order.
 */
public final class R$styleable {
    // Attribute resource ids of the library styleable
    public static final int[] libraryAttrIds = {2130969829, 2130969830, 2130969831};
}
