package app.context;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import java.util.Objects;

import reflect.impl.PropertyReference1Impl;
import reflect.impl.Reflection;
import reflect.impl.ReflectionFactory;

import reflection.ReflectedProperty;

import base.LazyImpl;
import base.LazyValue;

import anim.BaseAnimator;

import delegates.Utils;
import prefs.PreferenceStore;

public final class CacheSettings implements PreferenceStore {
    public static final ReflectedProperty[] PROPERTIES;
    public static final BaseAnimator appChannelDelegate;
    public static final LazyValue mmkvLazy;
    public static final BaseAnimator userClickProtocolDelegate;
    public static final CacheSettings INSTANCE;

    static {
        ReflectedProperty[] properties = new ReflectedProperty[3];
        PropertyReference1Impl appChannelReference = new PropertyReference1Impl(CacheSettings.class, "app_channel", "getApp_channel()Ljava/lang/String;", 0);
        ReflectionFactory factory = Reflection.factory;
        Objects.requireNonNull(factory);
        properties[0] = appChannelReference;

        PropertyReference1Impl lastShowWallpaperReference = new PropertyReference1Impl(CacheSettings.class, "lastShowWallpaperTime", "getLastShowWallpaperTime()J", 0);
        Objects.requireNonNull(factory);
        properties[1] = lastShowWallpaperReference;

        PropertyReference1Impl userClickProtocolReference = new PropertyReference1Impl(CacheSettings.class, "userClickProtocol", "getUserClickProtocol()Z", 0);
        Objects.requireNonNull(factory);
        properties[2] = userClickProtocolReference;

        PROPERTIES = properties;
        INSTANCE = new CacheSettings();
        mmkvLazy = Utils.lazyDefault(MmkvProvider.INSTANCE3);
        appChannelDelegate = Utils.createEntry(INSTANCE, "app_channel", "");
        Utils.createEntry(INSTANCE, "lastShowWallpaperTime", 0L);
        userClickProtocolDelegate = Utils.createEntry(INSTANCE, "key_user_click_protocol", Boolean.FALSE);
    }

    @Override
    public SharedPreferences getPreferences() {
        MMKV cache = (MMKV) ((LazyImpl) mmkvLazy).getValue();
        Intrinsics.checkNotNullExpressionValue(cache, "cache");
        return cache;
    }

    @Override
    public SharedPreferences.Editor getEditor() {
        MMKV cache = (MMKV) ((LazyImpl) mmkvLazy).getValue();
        Intrinsics.checkNotNullExpressionValue(cache, "cache");
        return cache;
    }
}
