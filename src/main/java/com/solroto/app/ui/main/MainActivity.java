/*
 * Builds the main screen's bottom tab bar and wires it to a paged fragment view. The tab list
 * comes from the view model, filtered by remote config switches. A listener on the bar logs an
 * event and moves the pager to the tapped index. A method-channel handler lets other code select a
 * tab by id. onCreate must run initView before initData, because the handler reads the adapter and
 * the bar that initView creates. onDestroy unregisters the handler, and back presses go to an ad
 * SDK check before an exit dialog.
 */
package com.solroto.app.ui.main;

import android.graphics.Color;
import android.view.View;
import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import cn.solroto.statistics.StatisticsManager;

import com.neighbor.cutin1.R;
import com.qq.e.comm.managers.GDTAdSdk;
import com.solroto.app.databinding.ActivityMainBinding;
import com.solroto.base.binding.BindingActivity;
import com.solroto.methodchannel.MethodCall;
import com.solroto.methodchannel.MethodChannel;
import com.solroto.methodchannel.Result;
import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.tables.PrefStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;


import app.dialog.ExitDialog;

import android.widget.FrameLayout;

import strings.StringDecoder;

import app.tab.BottomTabView;

import app.config.AdConfig;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;



import app.tabs.SelectableTabBar;
import app.clean.ActionHandler;
import app.tabs.TabClickListener;
import app.navigation.BaseTabView;
import app.tablistener.TabSelectAfterListener;

public final class MainActivity extends BindingActivity<ActivityMainBinding> {
    /**
     * Set only in initView, and it shares the filtered tab list, so a position here is also a
     * position in the tab bar.
     */
    private MainTabAdapter adapter;
    /**
     * Assigned in initView; any read before then throws an uninitialized-property exception.
     */
    private SelectableTabBar navigationController;

    /**
     * Created on the first getViewModel call and kept by the activity's view model store, so it
     * outlives configuration changes.
     */
    private final Lazy viewModelDelegate = new ViewModelLazy<>(
        Reflection.getOrCreateKotlinClass(MainViewModel.class),
        new com.solroto.app.ui.flash.ViewModelStoreGetter(this),
        new com.solroto.app.ui.flash.ViewModelFactoryGetter(this));
    // Selects the bottom tab whose id is passed as the call argument
    private final Function2<MethodCall, Function1<? super Result, Unit>, Unit> methodCallHandler = new Function2<MethodCall, Function1<? super Result, Unit>, Unit>() {
        @Override
        public Unit invoke(MethodCall methodCall, Function1<? super Result, Unit> callback) {
            // Both arguments are required; a null fails fast here rather than deeper in the
            // lookup.
            Intrinsics.checkNotNullParameter(methodCall, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
            String method = methodCall.getMethod();
            // Calls with any other method name fall through, and their callback is never invoked.
            if(Intrinsics.areEqual(method, StringDecoder.decode(""))) {
                Object arguments = methodCall.getArguments();
                // A missing or non-Integer argument returns early without answering the callback.
                Integer num = arguments instanceof Integer ? (Integer) arguments : null;
                if(num == null) {
                    return Unit.INSTANCE;
                }
                int intValue = num.intValue();
                // Linear search for the first tab whose id matches. With visible ids [1, 6, 7],
                // argument 6 yields index 1, while an id that was filtered out yields -1.
                Iterator<TabItemData> it = MainActivity.this.adapter.getList().iterator();
                int i = 0;
                while(true) {
                    if(!it.hasNext()) {
                        i = -1;
                        break;
                    } else if(it.next().id == intValue) {
                        break;
                    } else {
                        i++;
                    }
                }
                // An unmatched id leaves the selection unchanged, but success is still reported
                // below.
                if(i >= 0) {
                    SelectableTabBar navigationController = MainActivity.this.navigationController;
                    // Guards against the handler running before initView has built the bar.
                    if(navigationController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        throw null;
                    }
                    navigationController.setSelect(i);
                }
                callback.invoke(new Result.Success(Boolean.valueOf(true)));
            }
            return Unit.INSTANCE;
        }
    };

    private final MainViewModel getViewModel() {
        return (MainViewModel) viewModelDelegate.getValue();
    }

    private final void initData() {
        // Must run after initView; it is paired with the removal in onDestroy.
        MethodChannel.addMethodCallHandler(methodCallHandler);
    }

    private final void initView() {
        // A transparent status bar with fullscreen-stable layout lets the content draw behind the
        // status bar.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        List<TabItemData> defaultBottomTabs = getViewModel().getDefaultBottomTabs();
        ArrayList<TabItemData> arrayList = new ArrayList<>();
        // The news and clean tabs are shown only when the remote switches enable them
        for(TabItemData tabItemData : defaultBottomTabs) {
            boolean visible = true;
            int id = tabItemData.id;
            // Tab 4 needs both the master switch and info_tab equal to 1, while tab 5 needs only
            // clean_tab equal to 1. Every other id is kept.
            if(id == 4) {
                if(!AdConfig.config.getTotalOpen() || AdConfig.config.getSwitch().getInfo_tab() != 1) {
                    visible = false;
                }
            } else if(id == 5) {
                if(AdConfig.config.getSwitch().getClean_tab() != 1) {
                    visible = false;
                }
            }
            if(visible) {
                arrayList.add(tabItemData);
            }
        }
        FrameLayout pageNavigationView = getBinding().navTab;
        Objects.requireNonNull(pageNavigationView);
        // One BottomTabView is built per visible tab, with normal and selected icons loaded from
        // drawable resources.
        ArrayList arrayList2 = new ArrayList();
        for(TabItemData tabItemData : arrayList) {
            BottomTabView bottomTabView = new BottomTabView(this, null);
            int normalIconRes = tabItemData.normalIconRes;
            int selectedIconRes = tabItemData.selectedIconRes;
            String str = tabItemData.title;
            bottomTabView.normalDrawable = ContextCompat.getDrawable(bottomTabView.getContext(), normalIconRes);
            bottomTabView.selectedDrawable = ContextCompat.getDrawable(bottomTabView.getContext(), selectedIconRes);
            bottomTabView.titleView.setText(str);
            arrayList2.add(bottomTabView);
        }
        // An empty list is rejected because index 0 is checked unconditionally below.
        if(arrayList2.size() == 0) {
            throw new RuntimeException("");
        }
        Context context = pageNavigationView.getContext();
        SelectableTabBar tabLayout = new SelectableTabBar(context);
        tabLayout.tabs.clear();
        tabLayout.tabs.addAll(arrayList2);
        int size = tabLayout.tabs.size();
        // Each tab starts unchecked and gets its own click listener bound to this bar.
        for(int i = 0; i < size; i++) {
            BaseTabView item = tabLayout.tabs.get(i);
            item.setChecked(false);
            tabLayout.addView(item);
            item.setOnClickListener(new TabClickListener(tabLayout, item));
        }
        // The first tab is selected to match the pager's initial page 0.
        tabLayout.selected = 0;
        tabLayout.tabs.get(0).setChecked(true);
        // Clearing the container first ensures only this bar is shown.
        pageNavigationView.removeAllViews();
        pageNavigationView.addView(tabLayout);
        SelectableTabBar controller = tabLayout;
        Intrinsics.checkNotNullExpressionValue(controller, StringDecoder.decode(""));
        this.navigationController = controller;
        // The adapter gets the same filtered list, so tab index i maps to page i.
        this.adapter = new MainTabAdapter(this, arrayList);
        ViewPager2 viewPager = getBinding().viewPager;
        MainTabAdapter mainTabAdapter = this.adapter;
        if(mainTabAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        viewPager.setAdapter(mainTabAdapter);
        // A limit of 4 keeps nearby pages alive, and turning off user input means pages change
        // only through the tab bar.
        getBinding().viewPager.setOffscreenPageLimit(4);
        getBinding().viewPager.setUserInputEnabled(false);
        SelectableTabBar navigationController2 = this.navigationController;
        if(navigationController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        // Logs a statistics event for ids 1, 2, 4 and 5, with none for others, then jumps to the
        // page without a scroll animation.
        TabSelectAfterListener selectListener = (index, previous) -> {
            List<TabItemData> tabs = arrayList;
            MainActivity mainActivity = MainActivity.this;
            Intrinsics.checkNotNullParameter(tabs, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(mainActivity, StringDecoder.decode(""));
            switch(tabs.get(index).id) {
                case 1:
                    StatisticsManager.INSTANCE.baiduEvent(StringDecoder.decode(""));
                    break;
                case 2:
                    StatisticsManager.INSTANCE.baiduEvent(StringDecoder.decode(""));
                    break;
                case 4:
                    StatisticsManager.INSTANCE.baiduEvent(StringDecoder.decode(""));
                    break;
                case 5:
                    StatisticsManager.INSTANCE.baiduEvent(StringDecoder.decode(""));
                    break;
            }
            mainActivity.getBinding().viewPager.setCurrentItem(index, false);
        };
        navigationController2.addSelectListener(selectListener);
        // Cancel the previous job before launching a new one
        Job job = AppScopeHolder.job;
        // The job lives in a static holder, so a recreated activity cancels the job the previous
        // instance started.
        if(job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        AppScopeHolder.job = BuildersKt.launch(AppScopeHolder.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScopeTask(null));
    }

    @Override
    public void onBackPressed() {
        // When exit_wp_setting is 1, a flag is written as true unless the key read here already
        // holds true.
        if(AdConfig.config.getSwitch().getExit_wp_setting() == 1) {
            boolean enable;
            String decode = StringDecoder.decode("");
            MMKV mmkv = MMKV.mmkvWithID(PrefStore.name, 2);
            if(mmkv.containsKey(decode)) {
                enable = !(mmkv.decodeBool(decode));
            } else {
                enable = true;
            }
            if(enable) {
                MMKV.mmkvWithID(PrefStore.name, 2).encode(StringDecoder.decode(""), true);
            }
        }
        // The exit dialog's text comes from a string resource.
        String string = getString(R.string.ad_app_back);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(string, StringDecoder.decode(""));
        // Back never calls super, so the activity does not finish here. The exit dialog appears
        // only when the activity is not finishing and the SDK call returns 0.
        if(!isFinishing() && GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new ActionHandler(this)) == 0) {
            new ExitDialog(this, string).show();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // initView must come first; see the handler's dependency on adapter and
        // navigationController.
        super.onCreate(bundle);
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the handler stops later calls from reaching this destroyed activity's views.
        MethodChannel.removeMethodCallHandler(methodCallHandler);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stores the current wall-clock time in milliseconds on every resume.
        String decode2 = StringDecoder.decode("");
        MMKV.mmkvWithID(PrefStore.name, 2).encode(decode2, System.currentTimeMillis());
    }
}
