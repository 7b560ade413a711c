/*
 * Holds int arrays of attribute identifiers for a refresh layout. final fixes only the array
 * references; the entries themselves run in ascending order.
 */
package com.scwang.smart.refresh.layout.kernel;

public final class R$styleable {
    // Attribute resource ids of the refresh layout styleables
    public static final int[] refreshLayoutAttrIds = {16842986, 16842987, 2130969710, 2130969712, 2130969713, 2130969714, 2130969721,
            2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727, 2130969730, 2130969731, 2130969732,
            2130969733, 2130969734, 2130969735, 2130969736, 2130969737, 2130969738, 2130969739, 2130969741, 2130969742,
            2130969743, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751,
            2130969752, 2130969753, 2130969754};
    /**
     * This is a two-entry array whose values rise by one, from 2130969310 to 2130969311.
     */
    public static final int[] refreshLayoutExtraAttrIds = {2130969310, 2130969311};
}
