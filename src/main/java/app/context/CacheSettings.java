/*
 * Keeps app-wide settings in the MMKV store with ID privacy and exposes that store through
 * PreferenceStore. The static block builds metadata references for three properties, then creates
 * the entries that key each stored value. MMKV is opened only on the first getPreferences or
 * getEditor call. Because MMKV implements both SharedPreferences and SharedPreferences.Editor, the
 * same object serves both roles.
 */
package app.context;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import prefs.PreferenceEntry;
import prefs.PreferenceStore;

public final class CacheSettings implements PreferenceStore {
    public static final KProperty[] PROPERTIES;
    public static final PreferenceEntry<String> appChannelDelegate;
    public static final Lazy<MMKV> mmkvLazy;
    public static final PreferenceEntry<Boolean> userClickProtocolDelegate;
    public static final CacheSettings INSTANCE;

    static {
        // PROPERTIES holds name and JVM getter signature references for app_channel,
        // lastShowWallpaperTime and userClickProtocol, at indexes 0, 1 and 2.
        KProperty[] properties = new KProperty[3];
        PropertyReference1Impl appChannelReference = new PropertyReference1Impl(CacheSettings.class, "app_channel", "getApp_channel()Ljava/lang/String;", 0);
        properties[0] = appChannelReference;

        PropertyReference1Impl lastShowWallpaperReference = new PropertyReference1Impl(CacheSettings.class, "lastShowWallpaperTime", "getLastShowWallpaperTime()J", 0);
        properties[1] = lastShowWallpaperReference;

        PropertyReference1Impl userClickProtocolReference = new PropertyReference1Impl(CacheSettings.class, "userClickProtocol", "getUserClickProtocol()Z", 0);
        properties[2] = userClickProtocolReference;

        PROPERTIES = properties;
        INSTANCE = new CacheSettings();
        // Deferred, so building CacheSettings does not start MMKV. MmkvProvider initializes it
        // with the Application when the value is first read.
        mmkvLazy = LazyKt.lazy(MmkvProvider.INSTANCE);
        // Stored under key app_channel, with an empty string as the default.
        appChannelDelegate = new PreferenceEntry<>("app_channel", "");
        new PreferenceEntry<>("lastShowWallpaperTime", 0L);
        // The key differs from the property name: the value is stored under
        // key_user_click_protocol and defaults to false.
        userClickProtocolDelegate = new PreferenceEntry<>("key_user_click_protocol", Boolean.FALSE);
    }

    @Override
    public SharedPreferences getPreferences() {
        MMKV cache = mmkvLazy.getValue();
        // Throws if the lazy produced null, before the store is returned as preferences.
        Intrinsics.checkNotNullExpressionValue(cache, "cache");
        return cache;
    }

    @Override
    public SharedPreferences.Editor getEditor() {
        MMKV cache = mmkvLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(cache, "cache");
        return cache;
    }
}
