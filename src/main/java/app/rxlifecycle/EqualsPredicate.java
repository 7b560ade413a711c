/*
 * Predicate that passes values equal to a fixed expected object; test throws NullPointerException
 * when given a null value.
 */
package app.rxlifecycle;

import gb.e_2;

public final class EqualsPredicate implements e_2<Object> {

    public final Object expected;

    public EqualsPredicate(Object expected) {
        this.expected = expected;
    }

    @Override
    public boolean test(Object o) throws Exception {
        return o.equals(expected);
    }
}
