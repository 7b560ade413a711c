/*
 * Builds LifecycleTransformer instances from a lifecycle observable. bindUntilEvent hands the
 * lifecycle and an EqualsPredicate for the target event to a single operator. bindLifecycle wraps
 * the lifecycle once as a shared source and builds two branches from it, one passed through the
 * comparator. It combines the branches using ObjectPairPredicate's reference check, routes errors
 * through RxPredicates.lifecycleErrorMapper, and applies RxPredicates.booleanIdentity last.
 */
package app.rxlifecycle;

import bb.i_2;
import bb.l_2;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nonnull;

import gb.d_2;
import gb.e_2;

import mb.b0_2;
import mb.d0_2;
import mb.s_2;
import mb.u_2;
import mb.v_2;
import mb.x_2;

public class RxLifecycleBinder {

    @CheckReturnValue
    @Nonnull
    public static <T, R> LifecycleTransformer<T> bindLifecycle(
        @Nonnull i_2<R> lifecycle,
        @Nonnull d_2<R, R> comparator) {
        // Null is rejected before any operator is built.
        if (lifecycle == null) {
            throw new NullPointerException("lifecycle == null");
        }

        new AtomicReference<>();
        // Both branches are built from this one object, so they read the same wrapped lifecycle.
        x_2 shared = new x_2<>(new v_2<>(lifecycle));
        d0_2 laterEvents = new d0_2<>(shared, 1L);
        s_2 mapped = new s_2<>(laterEvents, comparator);
        b0_2 firstEvent = new b0_2<>(shared, 1L);
        // Results are combined by reference identity, so the comparator must return the very same
        // object for a match.
        ObjectPairPredicate predicate = new ObjectPairPredicate();
        ib.a_2.a_3 combiner = new ib.a_2.a_3<>(predicate);
        int bufferSize = bb.c_2.q;
        l_2[] sources = {mapped, firstEvent};
        // The buffer size is validated before the combine operator receives it.
        ib.b_2.a(bufferSize, "bufferSize");
        // combines the mapped events with the first event, using twice the buffer size
        mb.c_2 combined = new mb.c_2<>(sources, null, combiner, bufferSize << 1, false);
        // LifecycleException becomes true; any other throwable makes the mapper throw.
        d_2 errorMapper = RxPredicates.lifecycleErrorMapper;
        u_2 errorsMapped = new u_2<>(combined, errorMapper);
        e_2 identity = RxPredicates.booleanIdentity;
        mb.i_2 shouldFinish = new mb.i_2<>(errorsMapped, identity);

        return new LifecycleTransformer<T>(shouldFinish);
    }

    @CheckReturnValue
    @Nonnull
    public static <T, R> LifecycleTransformer<T> bindUntilEvent(
        @Nonnull i_2<R> lifecycle,
        @Nonnull R event) {
        if (lifecycle == null) {
            throw new NullPointerException("lifecycle == null");
        }
        // A null event is rejected up front rather than stored in the predicate.
        if (event == null) {
            throw new NullPointerException("event == null");
        }

        EqualsPredicate predicate = new EqualsPredicate(event);
        mb.i_2 comparisonLifecycle = new mb.i_2<>(lifecycle, predicate);

        return new LifecycleTransformer<T>(comparisonLifecycle);
    }
}
