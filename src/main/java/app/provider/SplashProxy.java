/*
 * Holds the state of one splash ad attempt: two placement ids, the container it draws into, the
 * listener it reports to and a main-dispatched scope. It also keeps counters for loaded, failed
 * and closed results, a pending slot, and handles to three jobs. finish tears the attempt down by
 * cancelling the timeout and close-timer jobs, emptying the container and telling the listener it
 * is done. SplashEvent describes the outcomes as value types that compare by their fields.
 */
package app.provider;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

import app.ads.AdListener;
import strings.StringDecoder;
import app.tables.AppLog;
import app.text.TextAppender;
import app.text.ViewSlot;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * 开屏广告容器
 */
public final class SplashProxy {
    public int loadedCount;
    public int failedCount;
    public int closedCount;
    public ViewSlot pendingAd;
    /**
     * Each job handle stays null until assigned, so every cancel site here checks for null first.
     */
    public Job closeTimerJob;
    public Job loadJob;
    public Job timeoutJob;
    public final String firstId;
    public final String secondId;
    public final ViewGroup container;
    public final AdListener listener;
    public final CoroutineScope scope;

    public SplashProxy(String firstId, String secondId, ViewGroup container, AdListener listener) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        this.firstId = firstId;
        this.secondId = secondId;
        this.container = container;
        this.listener = listener;
        CoroutineDispatcher dispatcher = Dispatchers.getMain();
        // Each proxy gets its own scope on the main dispatcher, separate from the provider's
        // shared one.
        scope = CoroutineScopeKt.CoroutineScope(dispatcher);
    }

    // 销毁广告资源
    public static final void finish(SplashProxy proxy) {
        // finish leaves loadJob alone; LoadAdTimeout cancels that job itself before calling here.
        Job timeoutJob = proxy.timeoutJob;
        if (timeoutJob != null) {
            timeoutJob.cancel(null);
        }
        Job closeTimerJob = proxy.closeTimerJob;
        if (closeTimerJob != null) {
            closeTimerJob.cancel(null);
        }
        // Views are removed before the listener call, so onAdFinished sees an empty container.
        proxy.container.removeAllViews();
        proxy.listener.onAdFinished();
        AppLog.log(StringDecoder.decode(""));
    }

    /**
     * 开屏广告状态
     */
    public abstract static class SplashEvent {
        public SplashEvent() {
        }

        /**
         * Every subclass calls this marker-taking constructor, passing null; the marker is
         * ignored.
         */
        public SplashEvent(DefaultConstructorMarker marker) {
        }

        public static final class Loaded extends SplashEvent {
            public final ViewSlot ad;

            public Loaded(ViewSlot loadedSlot) {
                super(null);
                // The slot must be non-null; a null argument fails the check and throws.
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
                // Equality and hash follow the wrapped slot alone, so two Loaded events for the
                // same slot are equal.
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

        public static final class Closed extends SplashEvent {
            public final ViewSlot ad;

            public Closed(ViewSlot readySlot) {
                super(null);
                Intrinsics.checkNotNullParameter(readySlot, StringDecoder.decode(""));
                this.ad = readySlot;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Closed)) {
                    return false;
                }
                // A Closed event never equals a Loaded one for the same slot, because the type
                // check comes first.
                return Intrinsics.areEqual(this.ad, ((Closed) obj).ad);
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

        public static final class Failed extends SplashEvent {
            public final String adId;
            public final String code;
            public final String message;

            public Failed(String adId, String code, String message) {
                super(null);
                // All three fields must be non-null, which the hash code relies on when it calls
                // hashCode on each.
                Intrinsics.checkNotNullParameter(adId, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(code, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
                this.adId = adId;
                this.code = code;
                this.message = message;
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
                return Intrinsics.areEqual(this.adId, failed.adId) && Intrinsics.areEqual(this.code, failed.code) && Intrinsics.areEqual(this.message, failed.message);
            }

            @Override
            public int hashCode() {
                // The hash follows the usual 31 multiplier, ((adId*31)+code)*31+message. For
                // example, hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
                int i = this.adId.hashCode() * 31;
                int combined = (i + this.code.hashCode()) * 31;
                return this.message.hashCode() + combined;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                builder.append(StringDecoder.decode(""));
                // adId and code go through TextAppender with a separator argument, while message
                // is appended directly before the closing parenthesis.
                TextAppender.appendEscaped(builder, this.adId, "");
                TextAppender.appendEscaped(builder, this.code, "");
                return builder.append(this.message).append(')').toString();
            }
        }
    }
}
