package com.solroto.app.ui.main;

import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import c0.b_2;

import cn.solroto.statistics.StatisticsManager;

import com.neighbor.cutin1.R;
import com.qq.e.comm.managers.GDTAdSdk;
import com.solroto.app.databinding.ActivityMainBinding;
import com.solroto.base.binding.BindingActivity;
import com.solroto.methodchannel.MethodCall;
import com.solroto.methodchannel.MethodChannel;
import com.solroto.methodchannel.Result;
import com.tencent.mmkv.MMKV;

import g1.AppScopeHolder;
import g1.ScopeTask;

import ic.l_2;
import ic.p_2;

import app.tables.PrefStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import reflect.impl.w_2;

import k5.ExitDialog;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import strings.StringDecoder;

import o5.TabItemData;

import app.tab.BottomTabView;

import q.AdConfig;

import rc.f1_2;
import rc.f_2;

import yb.d_2;
import yb.n_2;

import app.clean3.ActionHandler;

import zc.c_2;

public final class MainActivity extends BindingActivity<ActivityMainBinding> {
    private MainTabAdapter adapter;
    private c_2 navigationController;

    private final d_2 viewModelDelegate = new ViewModelLazy<>(
        w_2.a(MainViewModel.class),
        new ViewModelStoreProvider(this),
        new ViewModelFactoryProvider(this));
    // Selects the bottom tab whose id is passed as the call argument
    private final p_2<MethodCall, l_2<? super Result, n_2>, n_2> methodCallHandler = new p_2<MethodCall, l_2<? super Result, n_2>, n_2>() {
        @Override
        public n_2 invoke(MethodCall methodCall, l_2<? super Result, n_2> callback) {
            b_2.e(methodCall, StringDecoder.decode(""));
            b_2.e(callback, StringDecoder.decode(""));
            String method = methodCall.getMethod();
            if(b_2.a(method, StringDecoder.decode(""))) {
                Object arguments = methodCall.getArguments();
                Integer num = arguments instanceof Integer ? (Integer) arguments : null;
                if(num == null) {
                    return n_2.a;
                }
                int intValue = num.intValue();
                Iterator<TabItemData> it = MainActivity.this.getViewModel().getDefaultBottomTabs().iterator();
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
                if(i >= 0) {
                    c_2 navigationController = MainActivity.this.navigationController;
                    if(navigationController == null) {
                        b_2.o(StringDecoder.decode(""));
                        throw null;
                    }
                    navigationController.q.setSelect(i);
                }
                callback.invoke(new Result.Success(Boolean.valueOf(true)));
            }
            return n_2.a;
        }
    };

    private final MainViewModel getViewModel() {
        return (MainViewModel) viewModelDelegate.getValue();
    }

    private final void initData() {
        MethodChannel.addMethodCallHandler(methodCallHandler);
    }

    private final void initView() {
        getWindow().setStatusBarColor(0);
        getWindow().getDecorView().setSystemUiVisibility(1280);
        List<TabItemData> defaultBottomTabs = getViewModel().getDefaultBottomTabs();
        ArrayList<TabItemData> arrayList = new ArrayList<>();
        // The news and clean tabs are shown only when the remote switches enable them
        for(TabItemData tabItemData : defaultBottomTabs) {
            boolean visible = true;
            int id = tabItemData.id;
            if(id == 4) {
                AdConfig adConfig = AdConfig.INSTANCE;
                if(!AdConfig.config.getTotalOpen() || AdConfig.config.getSwitch().getInfo_tab() != 1) {
                    visible = false;
                }
            } else if(id == 5) {
                AdConfig adConfig = AdConfig.INSTANCE;
                if(AdConfig.config.getSwitch().getClean_tab() != 1) {
                    visible = false;
                }
            }
            if(visible) {
                arrayList.add(tabItemData);
            }
        }
        PageNavigationView pageNavigationView = ((ActivityMainBinding) getBinding()).navTab;
        Objects.requireNonNull(pageNavigationView);
        ArrayList arrayList2 = new ArrayList();
        for(TabItemData tabItemData : arrayList) {
            BottomTabView bottomTabView = new BottomTabView(this, null, 0, 6);
            int normalIconRes = tabItemData.normalIconRes;
            int selectedIconRes = tabItemData.selectedIconRes;
            String str = tabItemData.title;
            bottomTabView.normalIcon = ContextCompat.getDrawable(bottomTabView.getContext(), normalIconRes);
            bottomTabView.selectedIcon = ContextCompat.getDrawable(bottomTabView.getContext(), selectedIconRes);
            bottomTabView.titleView.setText(str);
            arrayList2.add(bottomTabView);
        }
        int ignored = PageNavigationView.u;
        if(arrayList2.size() == 0) {
            throw new RuntimeException("");
        }
        Context context = pageNavigationView.getContext();
        ad.b_2 tabLayout = new ad.b_2(context);
        tabLayout.q.clear();
        tabLayout.q.addAll(arrayList2);
        int size = tabLayout.q.size();
        for(int i = 0; i < size; i++) {
            bd.a_2 item = tabLayout.q.get(i);
            item.setChecked(false);
            tabLayout.addView(item);
            item.setOnClickListener(new ad.a_2(tabLayout, item));
        }
        tabLayout.t = 0;
        tabLayout.q.get(0).setChecked(true);
        tabLayout.setPadding(0, pageNavigationView.q, 0, pageNavigationView.r);
        pageNavigationView.removeAllViews();
        pageNavigationView.addView(tabLayout);
        pageNavigationView.s = new c_2(pageNavigationView.new b_2(null), tabLayout);
        cd.a_2 selectedListener = pageNavigationView.t;
        tabLayout.r.add(selectedListener);
        c_2 controller = pageNavigationView.s;
        b_2.d(controller, StringDecoder.decode(""));
        this.navigationController = controller;
        this.adapter = new MainTabAdapter(this, arrayList);
        ViewPager2 viewPager = ((ActivityMainBinding) getBinding()).viewPager;
        MainTabAdapter mainTabAdapter = this.adapter;
        if(mainTabAdapter == null) {
            b_2.o(StringDecoder.decode(""));
            throw null;
        }
        viewPager.setAdapter(mainTabAdapter);
        ((ActivityMainBinding) getBinding()).viewPager.setOffscreenPageLimit(4);
        ((ActivityMainBinding) getBinding()).viewPager.setUserInputEnabled(false);
        c_2 navigationController2 = this.navigationController;
        if(navigationController2 == null) {
            b_2.o(StringDecoder.decode(""));
            throw null;
        }
        cd.b_2 selectListener = (index, previous) -> {
            List<TabItemData> tabs = arrayList;
            MainActivity mainActivity = MainActivity.this;
            b_2.e(tabs, StringDecoder.decode(""));
            b_2.e(mainActivity, StringDecoder.decode(""));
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
            ((ActivityMainBinding) mainActivity.getBinding()).viewPager.setCurrentItem(index, false);
        };
        navigationController2.q.a(selectListener);
        AppScopeHolder appScopeHolder = AppScopeHolder.INSTANCE;
        // Cancel the previous job before launching a new one
        f1_2 job = AppScopeHolder.job;
        if(job != null) {
            job.a(null);
        }
        AppScopeHolder.job = f_2.c(AppScopeHolder.scope, null, 0, new ScopeTask(null), 3, null);
    }

    @Override
    public void onBackPressed() {
        AdConfig adConfig = AdConfig.INSTANCE;
        if(AdConfig.config.getSwitch().getExit_wp_setting() == 1) {
            boolean enable;
            String decode = StringDecoder.decode("");
            MMKV mmkv = MMKV.t(PrefStore.name, 2);
            if(mmkv.b(decode)) {
                enable = !(mmkv.c(decode));
            } else {
                enable = true;
            }
            if(enable) {
                MMKV.t(PrefStore.name, 2).p(StringDecoder.decode(""), true);
            }
        }
        String string = getString(R.string.ad_app_back);
        b_2.d(string, StringDecoder.decode(""));
        b_2.e(string, StringDecoder.decode(""));
        if(!isFinishing() && GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new ActionHandler(this)) == 0) {
            new ExitDialog(this, string).show();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MethodChannel.removeMethodCallHandler(methodCallHandler);
    }

    @Override
    public void onResume() {
        super.onResume();
        String decode2 = StringDecoder.decode("");
        MMKV.t(PrefStore.name, 2).m(decode2, System.currentTimeMillis());
    }
}
