package util;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * The owner's lifecycleScope, for Kotlin code built where lifecycle-runtime-ktx's module metadata
 * (which makes the lifecycleScope extension visible to Kotlin) is not on the class path.
 */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static LifecycleCoroutineScope of(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
