/*
 * Tracks whether the app is in the foreground by listening to activity lifecycle callbacks. A
 * resume marks the app as foreground and notifies listeners only when it was in the background
 * before. A pause schedules a check 500 ms later, and that check reports the app as backgrounded
 * only if no activity has resumed in between. Because of this delay, moving from one activity to
 * the next, where the old one pauses just before the new one resumes, causes no background and
 * foreground flicker.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import strings.StringDecoder;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public static ForegroundTracker instance;
    public final static String tag = ForegroundTracker.class.getName();

    public boolean hasResumed = false;

    public boolean inForeground;
    // 是否是Pause状态
    public boolean paused;

    public Handler handler;
    public Runnable pendingRunnable;
    public List<ForegroundListener> listeners;

    public ForegroundTracker() {
        inForeground = false;
        paused = true;

        // The no-argument Handler binds to the Looper of the constructing thread, so the tracker
        // must be created on a thread that has one, normally the main thread.
        handler = new Handler();
        // A copy-on-write list lets listeners be added or removed while a notification loop is
        // iterating over it.
        listeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Runs once for the tracker's lifetime, and runs before onForeground, which the same first
        // resume also triggers because inForeground starts false.
        if (!hasResumed) {
            for (ForegroundListener foregroundListener : listeners) {
                foregroundListener.onFirstResumed(activity);
            }
            hasResumed = true;
        }

        paused = false;

        boolean wasBackground = !inForeground;
        inForeground = true;

        // Cancels the check posted by the preceding pause: when activity A pauses and activity B
        // resumes within 500 ms, the check never runs.
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }

        if (wasBackground) {
            Log.i(tag, StringDecoder.decode(""));
            for (ForegroundListener listener : listeners) {
                try {
                    listener.onForeground(activity);
                } catch (Exception e) {
                    Log.e(tag, StringDecoder.decode(""), e);
                }
            }
        } else {
            Log.i(tag, StringDecoder.decode(""));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;

        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }

        // 延迟判断是否切到后台
        handler.postDelayed(pendingRunnable = new Runnable() {
            @Override
            public void run() {
                if (inForeground && paused) {
                    inForeground = false;
                    Log.i(tag, StringDecoder.decode(""));
                    for (ForegroundListener listener : listeners) {
                        try {
                            listener.onBackground();
                        } catch (Exception e) {
                            Log.e(tag, StringDecoder.decode(""), e);
                        }
                    }
                } else {
                    Log.i(tag, StringDecoder.decode(""));
                }
            }
        }, 500);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public interface ForegroundListener {
        void onForeground(Activity activity);

        void onFirstResumed(Activity activity);
        void onBackground();
    }
}
