/*
 * Pairs an upstream source with one stored observable: a passes both to e0_2, while b first
 * converts the observable with n(5) and passes the result to p_2 together with the upstream.
 * Equality, hash and text depend only on that observable, so two transformers over the same
 * observable are interchangeable.
 */
package app.rxlifecycle;

import bb.g_2;
import bb.i_2;
import bb.l_2;
import bb.m_2;

import java.util.Objects;

import javax.annotation.ParametersAreNonnullByDefault;

import lb.p_2;

import mb.e0_2;

@ParametersAreNonnullByDefault
public final class LifecycleTransformer<T> implements m_2<T, T>, g_2<T, T> {

    public final i_2<?> observable;

    public LifecycleTransformer( i_2<?> observable) {
        // Rejecting null here lets equals, hashCode and both transforms dereference observable
        // without checks.
        if (observable == null) {
            throw new NullPointerException("observable == null");
        }
        this.observable = observable;
    }

    @Override
    public l_2<T> a(i_2<T> upstream) {
        i_2<?> observable = this.observable;
        Objects.requireNonNull(observable, "other is null");
        return new e0_2<>(upstream, observable);
    }

    @Override
    public ee.a_2<T> b(bb.c_2<T> upstream) {
        // The stored observable is converted with n(5) before pairing, unlike in a, which uses it
        // directly.
        bb.c_2 flowable = observable.n(5);
        return new p_2<>(upstream, flowable);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match rather than instanceof.
        if (o == null || getClass() != o.getClass()) return false;

        LifecycleTransformer that = (LifecycleTransformer) o;
        return observable.equals(that.observable);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: transformers over equal observables hash alike.
        return observable.hashCode();
    }

    @Override
    public String toString() {
        return "LifecycleTransformer{" +
            "observable=" + observable +
            '}';
    }
}
