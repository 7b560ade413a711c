/*
 * Decides whether the cold-start path shows a wallpaper screen before continuing. It shows it at
 * most once per calendar day, tracked by a timestamp in MMKV, and only when the config switch
 * equals 1. Otherwise the continuation runs at once; when the screen is shown, the continuation
 * runs from the wallpaper-closed callback.
 */
package com.solroto.app.ui.flash;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import cn.solroto.statistics.StatisticsManager;

import com.tencent.mmkv.MMKV;

import app.core.App;

import app.util.DateUtils;

import app.context.WallpaperCallback;

import app.config.AdConfig;

import app.prefs.PrefsProvider;

import strings.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlashViewModel extends ViewModel {
    /**
     * Set true when the wallpaper path starts and cleared after the close callback runs. The open
     * and close events and the continuation fire only while it is set.
     */
    private boolean setWallpaperClick;

    public final boolean getCanShowWallpaper() {
        // A missing key yields 0L, so a first run compares the current time with time zero.
        long lastShowTime = MMKV.mmkvWithID("", 2).decodeLong(StringDecoder.decode(""), 0L);
        return !DateUtils.isSameDay(System.currentTimeMillis(), lastShowTime);
    }

    public final boolean getSetWallpaperClick() {
        return setWallpaperClick;
    }

    public final void setSetWallpaperClick(boolean setWallpaperClick) {
        this.setWallpaperClick = setWallpaperClick;
    }

    public final void showWallpaper(Activity activity, Function0<Unit> onFinishShowWallpaper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onFinishShowWallpaper, StringDecoder.decode(""));
        if (this.getCanShowWallpaper() && AdConfig.config.getSwitch().getWp_keepalive() == 1) {
            setWallpaperClick = true;
            PrefsProvider.observeWallpaper(App.app.getContext(), new WallpaperCallback() {
                @Override
                public void onWallpaperOpened(Activity activity) {
                    if (getSetWallpaperClick()) {
                        StatisticsManager.INSTANCE.baiduEventStart(StringDecoder.decode(""));
                    }

                }

                @Override
                public void onWallpaperClosed(Activity activity) {
                    if (getSetWallpaperClick()) {
                        StatisticsManager.INSTANCE.baiduEventEnd(StringDecoder.decode(""));
                        App.app.getContext();
                        Function0 function0 = onFinishShowWallpaper;
                        function0.invoke();
                        // Cleared after the continuation so a later close event does not start
                        // MainActivity again.
                        setSetWallpaperClick(false);
                    }
                }
            });
            // Saved right after the observer is registered, so the once-per-day check blocks a
            // second showing even if the wallpaper screen is never closed.
            MMKV.mmkvWithID("", 2).encode(StringDecoder.decode(""),  System.currentTimeMillis());
            StatisticsManager.INSTANCE.baiduEvent(StringDecoder.decode(""));
        } else {
            onFinishShowWallpaper.invoke();
        }

    }
}
