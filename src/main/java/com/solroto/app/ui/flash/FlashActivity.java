/*
 * Runs the splash screen: on create it goes full-screen, then either shows a first-run agreement
 * dialog or goes straight to loadAdOrStart. loadAdOrStart times and reports the step, builds a
 * SplashProxy around the ad container and an AdStateListener, and starts a timeout job plus a
 * flow-collecting job on the proxy's scope. When the listener reports the ad finished, start()
 * either just closes (hot) or passes through FlashViewModel.showWallpaper before opening
 * MainActivity. startTime is shared with AdStateListener, which reads and resets it so each
 * reported duration covers one stage.
 */
package com.solroto.app.ui.flash;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelLazy;

import cn.solroto.statistics.StatisticsManager;

import com.solroto.app.databinding.ActivityFlashBinding;
import com.solroto.app.ui.main.MainActivity;
import com.solroto.base.binding.BindingActivity;
import com.ixnovik.privacy.ui.FirstDialogFragment;

import app.provider.SplashProxy;
import app.provider.CollectEventsLambda;
import app.provider.LoadFlowLambda;
import app.provider.LoadAdTimeout;

import app.tables.AppLog;

import app.context.CacheSettings;

import app.core.App;
import app.privacy.AgreeListener;
import app.privacy.DisagreeListener;
import strings.StringDecoder;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public class FlashActivity extends BindingActivity<ActivityFlashBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * Resolved lazily on the first getViewModel() call; the store and factory getters tie the view
     * model to this activity's ViewModelStore.
     */
    private final Lazy viewModelDelegate = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(FlashViewModel.class),
            new ViewModelStoreGetter(this),
            new ViewModelFactoryGetter(this));
    /**
     * Package-private so AdStateListener can read and reset it; each analytics event reports the
     * current time minus this value.
     */
    long startTime;
    /**
     * Read from the launch intent; true selects the hot button texts and makes start() finish
     * without opening MainActivity.
     */
    private boolean isHot;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        startTime = System.currentTimeMillis();
        Log.d(StringDecoder.decode(""),StringDecoder.decode(""));
        isHot = getIntent().getBooleanExtra(StringDecoder.decode(""),false);
        // Hides the status and navigation bars and lays content out behind them; IMMERSIVE keeps
        // them hidden until the user swipes from an edge.
        getWindow()
                .getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        // While this stored flag (index 2 of CacheSettings.PROPERTIES) is false, the agreement
        // dialog is shown and ad loading waits for the user.
        if (!CacheSettings.userClickProtocolDelegate.getValue(CacheSettings.INSTANCE,
                CacheSettings.PROPERTIES[2])) {
            String appName = getString(com.neighbor.cutin1.R.string.app_name);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appName, StringDecoder.decode(""));
            String trailingText = StringDecoder.decode("");
            String leadingText = StringDecoder.decode("");
            String content = StringDecoder.decode("")
                    + appName
                    + StringDecoder.decode("")
                    + leadingText + "" + trailingText
                    + StringDecoder.decode("")
                    + appName
                    + StringDecoder.decode("");
            String message = StringsKt.trimIndent(content);
            String disagreeMessage = StringDecoder.decode("");
            // Agreeing posts LoadAdAction to the app dispatcher, so loadAdOrStart runs from the
            // dispatcher rather than inside the dialog callback.
            Function0<Unit> onAgree = () -> {
                App.app.getDispatcher().post(new LoadAdAction(this));
                return Unit.INSTANCE;
            };
            Function0<Unit> onDisagree = () -> {
                finish();
                return Unit.INSTANCE;
            };
            FirstDialogFragment fragment = new FirstDialogFragment();
            Bundle args = new Bundle();
            args.putString("", message);
            fragment.setArguments(args);
            fragment.setMOnAgree(new AgreeListener(onAgree));
            // Both callbacks go to the disagree handler along with disagreeMessage; onDisagree
            // finishes this activity.
            fragment.setMOnDisagree(new DisagreeListener(this, disagreeMessage, onAgree, onDisagree));
            fragment.show(getSupportFragmentManager());
        } else {
            loadAdOrStart();
        }
    }

    private FlashViewModel getViewModel() {
        return (FlashViewModel) viewModelDelegate.getValue();
    }

    @Override
    public void initImmersionBar(com.gyf.immersionbar.ImmersionBar immersionBar) {
        // Skipped when null. Otherwise both bars turn transparent, and fitsSystemWindows(false)
        // lets the layout draw beneath them, matching the full-screen flags set in initView.
        if (immersionBar != null) {
            immersionBar.statusBarDarkFont(true, 0.2f);
            com.gyf.immersionbar.BarParams barParams = immersionBar.getBarParams();
            barParams.statusBarColor = Color.TRANSPARENT;
            barParams.navigationBarColor = Color.TRANSPARENT;
            immersionBar.fitsSystemWindows(false);
            immersionBar.init();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissions, StringDecoder.decode(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(grantResults, StringDecoder.decode(""));
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ad loading resumes through the dispatcher whatever the result; grantResults is not
        // inspected.
        App.app.getDispatcher().post((Function0<Unit>) () -> {
            loadAdOrStart();
            return Unit.INSTANCE;
        });
    }

    private void initData() {
    }

    private void checkPermissions() {
        ActivityCompat.requestPermissions(this, new String[]{
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
        }, 0);
    }

    final void loadAdOrStart() {
        // Handed to AdStateListener so only the first load-or-fail callback of this attempt is
        // timed. A fresh flag per call keeps repeated calls independent.
        Ref.BooleanRef hasEnterAppMarket = new Ref.BooleanRef();
        // Reports how long it took to reach this point, measured from startTime as last set.
        StatisticsManager.INSTANCE.baiduEvent(StringDecoder.decode(""), StringDecoder.decode(""), String.valueOf(System.currentTimeMillis() - startTime));
        // with the user's consent given, the device registers (once) with the registry
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> track.TrackRegister.INSTANCE.register("consent", c));

        // Button labels come from the hot or cold string resources, depending on isHot, and both
        // are passed to SplashProxy.
        String btnText = getString(isHot ? com.neighbor.cutin1.R.string.ad_start_hot
                : com.neighbor.cutin1.R.string.ad_start_cold);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnText, StringDecoder.decode(""));
        String btnTextTwo = getString(isHot ? com.neighbor.cutin1.R.string.ad_start_hot_two
                : com.neighbor.cutin1.R.string.ad_start_cold_two);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnTextTwo, StringDecoder.decode(""));
        // Reset after the report above, so the listener's first event measures ad loading alone.
        startTime = System.currentTimeMillis();
        FrameLayout adContainer = getBinding().adContainer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(adContainer, StringDecoder.decode(""));
        AdStateListener listener = new AdStateListener(hasEnterAppMarket, this);
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        SplashProxy splashProxy = new SplashProxy(btnText, btnTextTwo, adContainer, listener);
        AppLog.log(kotlin.jvm.internal.Intrinsics.stringPlus(StringDecoder.decode(""), splashProxy));
        // Launch the timeout job and the ad loading flow on the proxy's scope
        splashProxy.timeoutJob = kotlinx.coroutines.BuildersKt.launch(splashProxy.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadAdTimeout(splashProxy, null));
        // callbackFlow is cold, so LoadFlowLambda only starts producing events when
        // CollectEventsLambda collects the flow inside loadJob, on the same scope as timeoutJob.
        LoadFlowLambda flowBlock = new LoadFlowLambda(splashProxy, null);
        kotlinx.coroutines.flow.Flow<SplashProxy.SplashEvent> adFlow = kotlinx.coroutines.flow.FlowKt.callbackFlow(flowBlock);
        splashProxy.loadJob = kotlinx.coroutines.BuildersKt.launch(splashProxy.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CollectEventsLambda(adFlow, splashProxy, null));
    }

    /**
     * Called from AdStateListener.onAdFinished; reports the time since the last reset. A hot
     * launch then finishes with no transition animation (0, 0), while a cold one lets the view
     * model decide on the wallpaper step before MainActivity opens and this activity finishes.
     */
    final void start() {
        StatisticsManager.INSTANCE.baiduEvent(StringDecoder.decode(""), StringDecoder.decode(""), String.valueOf(System.currentTimeMillis() - startTime));
        if (isHot) {
            finish();
            overridePendingTransition(0, 0);
        } else {
            // The continuation runs either at once or when the wallpaper screen closes, as decided
            // in FlashViewModel.showWallpaper.
            getViewModel().showWallpaper(this, () -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
                startActivity(new Intent(this, MainActivity.class));
                this.finish();
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
