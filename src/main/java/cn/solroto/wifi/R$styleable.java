/*
 * Holds one int array of three attribute resource IDs, in ascending order.
 */
package cn.solroto.wifi;

public final class R$styleable {

    public static final int[] attributeIds = {2130969674, 2130969675, 2130970020};
}
