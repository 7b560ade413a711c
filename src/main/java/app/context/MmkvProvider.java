/*
 * Opens the MMKV store for CacheSettings.
 */
package app.context;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MmkvProvider extends Lambda<MMKV> implements Function0<MMKV> {
    public static final MmkvProvider INSTANCE = new MmkvProvider();

    public MmkvProvider() {
        super(0);
    }

    @Override
    public final MMKV invoke() {
        
        // MMKV must be initialized with the Application before mmkvWithID can open a store.
        MMKV.initialize(ActivityThreadHelper.applicationLazy.getValue());
        return MMKV.mmkvWithID("privacy");
    }
}
