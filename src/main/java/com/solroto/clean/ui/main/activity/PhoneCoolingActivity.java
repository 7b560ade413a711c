/*
 * Shows battery, radio and CPU state and a list of processes. The data comes from the
 * HardwareInfoCollector presenter, and showHardwareInfo and showProcess are the view's entry
 * points for it. initView starts an Observable built from an ActionHandler on the io scheduler and
 * delivers to a CallbackDispatcher on the main thread. This keeps the work off the UI thread while
 * the results reach the views on the main thread. onResume asks the presenter to collect again
 * each time the screen returns to the front.
 */
package com.solroto.clean.ui.main.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.HardwareInfo;

import java.util.ArrayList;

import app.clean.dispatch.CallbackDispatcher;
import app.clean.media.HardwareInfoCollector;
import app.clean.ActionHandler;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.inject.ActivityInjector;

/**
 * Cooling: battery, Bluetooth, GPS, Wi-Fi and CPU state, and the running apps that heat the phone.
 */
public class PhoneCoolingActivity extends BaseMvpActivity<HardwareInfoCollector> {
    public TextView tvBattery;
    public TextView tvHardware;
    public TextView tvCpu;
    public LinearLayout llList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_cooling;
    }

    @Override
    public void inject(ActivityInjector activityInjector) {
        activityInjector.injectPhoneCooling(this);
    }

    @Override
    public void initView() {
        tvBattery = findViewById(R.id.tv_battery);
        tvHardware = findViewById(R.id.tv_hardware);
        tvCpu = findViewById(R.id.tv_cpu);
        llList = findViewById(R.id.ll_list);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // subscribeOn moves the ActionHandler's work to a background thread. observeOn brings its
        // emissions back to the main thread, where views may be touched.
        Observable.create(new ActionHandler(mPresenter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(mPresenter));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the hardware values are collected again each time
        // it is shown.
        mPresenter.collectHardwareInfo(true);
    }

    public void showHardwareInfo(HardwareInfo info, boolean isOnResume) {
        // The second argument is "+" only while charging. For example, level 80 while charging
        // formats with 80 and "+", and with 80 and an empty string otherwise.
        tvBattery.setText(getString(R.string.tools_battery, info.batteryLevel, info.charge ? "+" : ""));
        // Bluetooth, GPS and Wi-Fi each become the tools_on or tools_off word through onOff.
        tvHardware.setText(getString(R.string.tools_hardware, onOff(info.bluetoothOpen), onOff(info.gpsOpen), onOff(info.wifiOpen)));
        tvCpu.setText(getString(R.string.tools_cpu, info.cpuType, info.cpuCore, info.cpuLoad));
    }

    public String onOff(boolean on) {
        return getString(on ? R.string.tools_on : R.string.tools_off);
    }

    public void showProcess(ArrayList<FirstJunkInfo> list) {
        // Clears the old rows first, so each new process list replaces the previous one rather
        // than adding to it.
        llList.removeAllViews();
        for (FirstJunkInfo info : list) {
            View item = LayoutInflater.from(this).inflate(R.layout.tools_item_app, llList, false);
            ((ImageView) item.findViewById(R.id.iv_icon)).setImageDrawable(info.getGarbageIcon());
            ((TextView) item.findViewById(R.id.tv_name)).setText(info.getAppName());
            llList.addView(item);
        }
    }

    @Override
    public void netError() {
    }
}
