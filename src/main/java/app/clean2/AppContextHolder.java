package app.clean2;

import android.annotation.SuppressLint;
import android.content.Context;

import app.lifecycle.AppServices;

import app.checks.Preconditions;

import app.strings.StringDecoder;

@SuppressLint({"StaticFieldLeak"})
public final class AppContextHolder {
    public static final AppContextHolder INSTANCE = null;
    public static Context appContext;
    public static final AppServices sharedState = new AppServices();

    public static final Context getContext() {
        Context context = appContext;
        if (context == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }

        return context;
    }
}
