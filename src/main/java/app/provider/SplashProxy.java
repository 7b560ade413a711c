package app.provider;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

import app.callback.SplashCallback;
import strings.StringDecoder;
import app.tables.AppLog;
import app.text.TextAppender;
import app.text.ViewSlot;

import reflect.impl.DefaultConstructorMarker;
import rc.CoroutineDispatcher;
import rc.CoroutineScope;
import rc.Dispatchers;
import rc.Job;

/**
 * 开屏广告容器
 */
public final class SplashProxy {
    public int timeoutCount;
    public int failCount;
    public int retryCount;
    public ViewSlot cachedAd;
    public Job cleanupJob;
    public Job loadJob;
    public Job timeoutJob;
    public final String placementId;
    public final String appId;
    public final ViewGroup container;
    public final SplashCallback callback;
    public final CoroutineScope scope;

    public SplashProxy(String placementId, String appId, ViewGroup container, SplashCallback callback) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        this.placementId = placementId;
        this.appId = appId;
        this.container = container;
        this.callback = callback;
        CoroutineDispatcher dispatcher = Dispatchers.a;
        scope = p1.a_2.a(wc.m_2.a);
    }

    // 销毁广告资源
    public static final void destroy(SplashProxy proxy) {
        Job timeoutJob = proxy.timeoutJob;
        if (timeoutJob != null) {
            Job.DefaultImpls.cancel$default(timeoutJob, null, 1, null);
        }
        Job cleanupJob = proxy.cleanupJob;
        if (cleanupJob != null) {
            Job.DefaultImpls.cancel$default(cleanupJob, null, 1, null);
        }
        proxy.container.removeAllViews();
        proxy.callback.onClosed();
        AppLog.log(StringDecoder.decode(""));
    }

    /**
     * 开屏广告状态
     */
    public abstract static class SplashState {
        public SplashState() {
        }

        public SplashState(DefaultConstructorMarker marker) {
        }

        public static final class Loaded extends SplashState {
            public final ViewSlot ad;

            public Loaded(ViewSlot loadedSlot) {
                super(null);
                Intrinsics.checkNotNullParameter(loadedSlot, StringDecoder.decode(""));
                this.ad = loadedSlot;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Loaded)) {
                    return false;
                }
                return Intrinsics.areEqual(this.ad, ((Loaded) obj).ad);
            }

            @Override
            public int hashCode() {
                return this.ad.hashCode();
            }

            @Override
            public String toString() {
                return StringDecoder.decode("") + this.ad + "";
            }
        }

        public static final class Ready extends SplashState {
            public final ViewSlot ad;

            public Ready(ViewSlot readySlot) {
                super(null);
                Intrinsics.checkNotNullParameter(readySlot, StringDecoder.decode(""));
                this.ad = readySlot;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Ready)) {
                    return false;
                }
                return Intrinsics.areEqual(this.ad, ((Ready) obj).ad);
            }

            @Override
            public int hashCode() {
                return this.ad.hashCode();
            }

            @Override
            public String toString() {
                return StringDecoder.decode("") + this.ad + "";
            }
        }

        public static final class Failed extends SplashState {
            public final String placementId;
            public final String adSource;
            public final String errorMessage;

            public Failed(String placementId, String adSource, String errorMessage) {
                super(null);
                Intrinsics.checkNotNullParameter(placementId, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(adSource, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(errorMessage, StringDecoder.decode(""));
                this.placementId = placementId;
                this.adSource = adSource;
                this.errorMessage = errorMessage;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Failed)) {
                    return false;
                }
                Failed failed = (Failed) obj;
                return Intrinsics.areEqual(this.placementId, failed.placementId) && Intrinsics.areEqual(this.adSource, failed.adSource) && Intrinsics.areEqual(this.errorMessage, failed.errorMessage);
            }

            @Override
            public int hashCode() {
                int i = this.placementId.hashCode() * 31;
                int combined = androidx.room.util.b_2.a(this.adSource, i, 31);
                return this.errorMessage.hashCode() + combined;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                builder.append(StringDecoder.decode(""));
                TextAppender.append(builder, this.placementId, "");
                TextAppender.append(builder, this.adSource, "");
                return androidx.constraintlayout.core.motion.b_2.a(builder, this.errorMessage, ')');
            }
        }
    }
}
