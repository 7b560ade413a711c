package app.context;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import base.LazyImpl;
import functions.NoArgFunction;
import reflect.impl.LambdaBase;

public final class MmkvProvider extends LambdaBase implements NoArgFunction {
    public static final MmkvProvider INSTANCE3 = new MmkvProvider();

    public MmkvProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ActivityThreadHelper helper = ActivityThreadHelper.INSTANCE;
        
        MMKV.q((Application) ((LazyImpl) ActivityThreadHelper.applicationLazy).getValue());
        return MMKV.s("privacy");
    }
}
