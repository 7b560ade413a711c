/*
 * Shared function objects for the lifecycle chain: one turns a lifecycle error into a boolean, the
 * other uses a boolean directly as the test result.
 */
package app.rxlifecycle;

import gb.d_2;
import gb.e_2;

public final class RxPredicates {

    public static final d_2<Throwable, Boolean> lifecycleErrorMapper =
        new d_2<Throwable, Boolean>() {
            @Override
            public Boolean apply(Throwable throwable) throws Exception {
                if (throwable instanceof LifecycleException) {
                    return true;
                }
                // Non-lifecycle errors are converted by rb.d_2.a and thrown, so apply never
                // returns false.
                throw rb.d_2.a(throwable);
            }
        };

    @SuppressWarnings("Convert2Lambda")
    public static final e_2<Boolean> booleanIdentity = new e_2<Boolean>() {
        @Override
        public boolean test(Boolean shouldFinish) throws Exception {
            // Auto-unboxing means a null Boolean throws NullPointerException here.
            return shouldFinish;
        }
    };
}
