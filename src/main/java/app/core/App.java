package app.core;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.clean.AppContextHolder;
import app.context.CacheSettings;
import app.util.AppContext;
import cn.solroto.statistics.StatisticsManager;
import kotlin.jvm.functions.Function0;

/** The Application the code names: {@code App.app}, its context and a main-thread dispatcher. */
public class App extends Application {
    public static App app;
    private final Dispatcher dispatcher = new Dispatcher();

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        AppContextHolder.appContext = this;
        AppContext.context = this;
        StatisticsManager.INSTANCE.setContext(this);
        StatisticsManager.INSTANCE.setAppKey("");
        StatisticsManager.INSTANCE.setChannel(CacheSettings.appChannelDelegate.getValue(CacheSettings.INSTANCE, CacheSettings.PROPERTIES[0]));
        // connectivity changes reach the Wi-Fi home as NetworkState events
        netspeed.InstallPresenter.watchNetwork(this);
    }

    public Context getContext() {
        return this;
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    /** Runs each posted block on the main thread. */
    public static final class Dispatcher {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void post(Function0<?> block) {
            handler.post(block::invoke);
        }
    }
}
