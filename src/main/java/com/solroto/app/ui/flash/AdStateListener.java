/*
 * Bridges splash-ad callbacks back to FlashActivity. A finished ad hands control to the activity's
 * start(). The first load or failure reports the time elapsed since activity.startTime, resets
 * that clock and sets the shared flag, so later load or failure callbacks report nothing.
 */
package com.solroto.app.ui.flash;

import cn.solroto.statistics.StatisticsManager;

import app.ads.AdListener;

import strings.StringDecoder;

import app.text.ViewSlot;

import kotlin.jvm.internal.Ref;

public final class AdStateListener extends AdListener {
    /**
     * Shared with the loadAdOrStart call that created this listener. Once true it stays true, so
     * only the first of onAdLoaded or onAdFailed is timed.
     */
    public final Ref.BooleanRef loaded;
    public final FlashActivity activity;

    public AdStateListener(Ref.BooleanRef loaded, FlashActivity activity) {
        this.loaded = loaded;
        this.activity = activity;
    }

    @Override
    public void onAdFinished() {
        activity.start();
    }

    @Override
    public void onAdFailed(String vendor, String placement, String error) {
        if (!loaded.element) {
            StatisticsManager.INSTANCE.baiduEvent(StringDecoder.decode(""), StringDecoder.decode(""), String.valueOf(System.currentTimeMillis() - activity.startTime));
            activity.startTime = System.currentTimeMillis();
            loaded.element = true;
        }
    }

    @Override
    public void onAdLoaded(String vendor, ViewSlot slot) {
        if (!loaded.element) {
            StatisticsManager.INSTANCE.baiduEvent(StringDecoder.decode(""), StringDecoder.decode(""), String.valueOf(System.currentTimeMillis() - activity.startTime));
            activity.startTime = System.currentTimeMillis();
            loaded.element = true;
        }
    }
}
