/*
 * Two-argument function returning whether both arguments are the same reference, not merely equal.
 */
package app.rxlifecycle;

import gb.b_2;

@SuppressWarnings("Convert2Lambda")
public final class ObjectPairPredicate implements b_2<Object, Object, Boolean> {

    @Override
    public Boolean apply(Object a, Object b) throws Exception {
        return a == b;
    }
}
