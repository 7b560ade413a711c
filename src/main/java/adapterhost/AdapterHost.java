/*
 * Creates an AppAdapter, runs the caller's init function on it before returning it, and returns
 * that configured adapter.
 */
package adapterhost;

import com.ixnovik.adapter.AppAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A screen that can build an {@link AppAdapter}. */
public interface AdapterHost {

    final class DefaultImpls {
        public static AppAdapter appAdapter(AdapterHost host, Function1<? super AppAdapter, Unit> init) {
            AppAdapter adapter = new AppAdapter();
            init.invoke(adapter);
            return adapter;
        }
    }
}
