package app.clean.util;

import kotlin.jvm.internal.Intrinsics;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.SecondJunkInfo;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;


import app.util.FileUtils;

import app.clean.AppContextHolder;

import strings.StringDecoder;

import io.reactivex.plugins.RxJavaPlugins;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public class CleanUtils {
    public static float toLinearComponent(float f) {
        return (float) (f <= 0.04045f ? f / 12.92f : Math.pow((f + 0.055f) / 1.055f, 2.4f));
    }

    public static float toSrgbComponent(float f) {
        return f <= 0.0031308f ? f * 12.92f : (float) ((Math.pow(f, 0.41666667f) * 1.055f) - 0.055f);
    }

    // Adds to the counter, saturating at Long.MAX_VALUE; returns the previous value.
    public static long addCapped(AtomicLong atomicLong, long delta) {
        long current;
        long updated;
        do {
            current = atomicLong.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            updated = current + delta;
            if (updated < 0) {
                updated = Long.MAX_VALUE;
            }
        } while (!atomicLong.compareAndSet(current, updated));
        return current;
    }

    public static final void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable != null) {
            if (cause == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable closeError) {
                cause.addSuppressed(closeError);
            }
        }
    }

    // Interpolates between two ARGB colors in linear color space.
    public static int blendColors(float fraction, int startColor, int endColor) {
        if (startColor == endColor) {
            return startColor;
        }
        float startAlpha = ((float) ((startColor >> 24) & 255)) / 255.0f;
        float startRed = toLinearComponent(((float) ((startColor >> 16) & 255)) / 255.0f);
        float startGreen = toLinearComponent(((float) ((startColor >> 8) & 255)) / 255.0f);
        float startBlue = toLinearComponent(((float) (startColor & 255)) / 255.0f);
        float endRed = toLinearComponent(((float) ((endColor >> 16) & 255)) / 255.0f);
        float endGreen = toLinearComponent(((float) ((endColor >> 8) & 255)) / 255.0f);
        float endBlue = toLinearComponent(((float) (endColor & 255)) / 255.0f);
        float alpha = (((float) ((endColor >> 24) & 255)) / 255.0f - startAlpha) * fraction + startAlpha;
        float red = (endRed - startRed) * fraction + startRed;
        float green = (endGreen - startGreen) * fraction + startGreen;
        float blue = (endBlue - startBlue) * fraction + startBlue;
        return Math.round(toSrgbComponent(blue) * 255.0f) | (Math.round(toSrgbComponent(red) * 255.0f) << 16) | (Math.round(alpha * 255.0f) << 24) | (Math.round(toSrgbComponent(green) * 255.0f) << 8);
    }

    public static CountEntity toCountEntity(long bytes) {
        String size;
        CountEntity countEntity = new CountEntity();
        float f = (float) bytes;
        int unit = R.string.byte_short;
        if (f >= 1024.0f) {
            unit = R.string.kilo_byte_short;
            f /= 1024.0f;
        }
        if (f >= 1024.0f) {
            unit = R.string.mega_byte_short;
            f /= 1024.0f;
        }
        if (f >= 1024.0f) {
            unit = R.string.giga_byte_short;
            f /= 1024.0f;
        }
        if (f >= 1024.0f) {
            unit = R.string.tera_byte_short;
            f /= 1024.0f;
        }
        if (f >= 1024.0f) {
            unit = R.string.peta_byte_short;
            f /= 1024.0f;
        }
        if (f < 1.0f) {
            size = String.format(Locale.ENGLISH, StringDecoder.decode(""), new Object[]{Float.valueOf(f)});
        } else if (f < 10.0f) {
            size = String.format(Locale.ENGLISH, StringDecoder.decode(""), new Object[]{Float.valueOf(f)});
        } else if (f < 100.0f) {
            size = String.format(Locale.ENGLISH, StringDecoder.decode(""), new Object[]{Float.valueOf(f)});
        } else {
            size = String.format(Locale.ENGLISH, StringDecoder.decode(""), new Object[]{Float.valueOf(f)});
        }
        countEntity.setTotalLong(bytes);
        countEntity.setTotalSize(size);
        AppContextHolder.getContext();
        try {
            countEntity.setUnit(AppContextHolder.getContext().getString(unit));
            countEntity.setResultSize(size + AppContextHolder.getContext().getString(unit));
        } catch (Exception ignored) {
        }
        countEntity.setNumber(bytes);
        return countEntity;
    }

    public static String formatFileSize(Context context, long bytes) {
        if (context == null) {
            return "";
        }
        float f = (float) bytes;
        int unit = R.string.byte_short;
        if (f >= 1024.0f) {
            unit = R.string.kilo_byte_short;
            f /= 1024.0f;
        }
        if (f >= 1024.0f) {
            unit = R.string.mega_byte_short;
            f /= 1024.0f;
        }
        if (f >= 1024.0f) {
            unit = R.string.giga_byte_short;
            f /= 1024.0f;
        }
        if (f >= 1024.0f) {
            unit = R.string.tera_byte_short;
            f /= 1024.0f;
        }
        if (f >= 1024.0f) {
            unit = R.string.peta_byte_short;
            f /= 1024.0f;
        }
        String format = f < 1.0f ? String.format(StringDecoder.decode(""), new Object[]{Float.valueOf(f)}) : f < 10.0f ? String.format(StringDecoder.decode(""), new Object[]{Float.valueOf(f)}) : f < 100.0f ? String.format(StringDecoder.decode(""), new Object[]{Float.valueOf(f)}) : String.format(StringDecoder.decode(""), new Object[]{Float.valueOf(f)});
        return context.getResources().getString(R.string.clean_file_size_suffix, new Object[]{format, context.getString(unit)});
    }

    public static long cleanCheckedJunk(ArrayList<FirstJunkInfo> arrayList) {
        long total = 0;
        if (arrayList != null) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (!(arrayList.get(i) == null || (!arrayList.get(i).isAllchecked() && (!arrayList.get(i).isIsthreeLevel() || !arrayList.get(i).isUncarefulIsChecked())) && ((!arrayList.get(i).isIsthreeLevel() || !arrayList.get(i).isCarefulIsChecked()) && (!arrayList.get(i).isSomeShecked() || (!arrayList.get(i).isUncarefulIsChecked() && !arrayList.get(i).isCarefulIsChecked()))))) {
                    total += arrayList.get(i).getTotalSize();
                    if (arrayList.get(i).getSubGarbages() != null) {
                        for (SecondJunkInfo info : arrayList.get(i).getSubGarbages()) {
                            if (info.isChecked() || arrayList.get(i).isCarefulIsChecked()) {
                                try {
                                    if (info.getFilecatalog() != null) {
                                        File file = new File(info.getFilecatalog());
                                        if (file.exists()) {
                                            FileUtils.deleteRecursively(file);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    try {
                        if (arrayList.get(i).getGarbageCatalog() != null && new File(arrayList.get(i).getGarbageCatalog()).exists()) {
                            FileUtils.deleteRecursively(new File(arrayList.get(i).getGarbageCatalog()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return total;
    }

    public static boolean isAppDeepLink(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        String host = Uri.parse(url).getHost();
        if (!TextUtils.equals(StringDecoder.decode(""), scheme) || !TextUtils.equals(StringDecoder.decode(""), host)) {
            return false;
        }
        return true;
    }

    public static void killProcess(String packageName, int pid) {
        if (packageName != null && !packageName.isEmpty()) {
            ActivityManager activityManager = (ActivityManager) AppContextHolder.getContext().getSystemService(StringDecoder.decode(""));
            try {
                if (!FileUtils.isSystemApp(packageName)) {
                    activityManager.killBackgroundProcesses(packageName);
                }
            } catch (Exception ignored) {
                if (pid != 0) {
                    try {
                        android.os.Process.killProcess(pid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public static final <T> Lazy<T> lazyDefault(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return LazyKt.lazy(initializer);
    }

    public static final <T> Lazy<T> lazyWithMode(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return LazyKt.lazy(mode, initializer);
    }

    public static boolean tryStartDeepLink(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (StringDecoder.decode("").equals(scheme)) {
                Intent intent = new Intent(StringDecoder.decode(""));
                intent.setData(uri);
                intent.addCategory(StringDecoder.decode(""));
                intent.setPackage(context.getPackageName());
                List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 0);
                if (activities != null && activities.size() > 0) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return true;
                }
            }
        }
        return false;
    }

    public static final Object appendItem(Object current, Object item) {
        if (current == null) {
            current = item;
        } else if (current instanceof ArrayList) {
            ((ArrayList) current).add(item);
        } else {
            ArrayList list = new ArrayList(4);
            list.add(current);
            list.add(item);
            current = list;
        }
        return current;
    }

    // Subtracts from the counter, reporting and clamping at zero on underflow; returns the new value.
    public static long subtractCapped(AtomicLong atomicLong, long amount) {
        long current;
        long updated;
        do {
            current = atomicLong.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            updated = current - amount;
            if (updated < 0) {
                RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + updated));
                updated = 0;
            }
        } while (!atomicLong.compareAndSet(current, updated));
        return updated;
    }

    public static final void showToast(String message) {
        Context application = AppContextHolder.appContext;
        if (application != null) {
            Toast.makeText(application, message, Toast.LENGTH_SHORT).show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
    }

    public static int logWarning(String message, Throwable throwable) {
        return Log.w("greenDAO", message, throwable);
    }
}
