/*
 * Does all its work in onCreate, unlike the presenter-based screens: it reads the battery level,
 * lists the 20 entries asked of AppPackageUtils, and wires the save and detail buttons. There are
 * no check boxes here, so save stops every listed entry, then hides the list and button and shows
 * how many were stopped. The detail button opens PhoneSuperPowerDetailActivity, which builds its
 * own list.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;

import java.util.ArrayList;

import app.clean.util.CleanUtils;
import app.util.AppPackageUtils;

/**
 * Power saving: the battery level and the apps that drain it; "save" stops them.
 */
public class PhoneSuperPowerActivity extends AppCompatActivity {
    public ArrayList<FirstJunkInfo> apps;
    public LinearLayout llList;
    public TextView tvResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_super_power);
        llList = findViewById(R.id.ll_list);
        tvResult = findViewById(R.id.tv_finish);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // With a null receiver, registerReceiver registers nothing and only returns the last
        // sticky ACTION_BATTERY_CHANGED intent, which may be null.
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Falls back to -1 when there is no battery intent or no level extra, so the text then
        // reads "-1%".
        int level = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        ((TextView) findViewById(R.id.tv_battery)).setText(level + "%");
        apps = AppPackageUtils.getRandomNonSystemJunkInfo(this, 20);
        for (FirstJunkInfo info : apps) {
            View item = LayoutInflater.from(this).inflate(R.layout.tools_item_app, llList, false);
            ((ImageView) item.findViewById(R.id.iv_icon)).setImageDrawable(info.getGarbageIcon());
            ((TextView) item.findViewById(R.id.tv_name)).setText(info.getAppName());
            llList.addView(item);
        }
        findViewById(R.id.tv_clean).setOnClickListener(v -> save());
        findViewById(R.id.tv_detail).setOnClickListener(v -> startActivity(new Intent(this, PhoneSuperPowerDetailActivity.class)));
    }

    public void save() {
        // Stops every entry in apps, since this screen has no tick state.
        for (FirstJunkInfo info : apps) {
            CleanUtils.killProcess(info.getAppPackageName(), info.getPid());
        }
        llList.setVisibility(View.GONE);
        findViewById(R.id.tv_clean).setVisibility(View.GONE);
        // The count is simply apps.size(). With 20 entries the message is formatted with 20.
        tvResult.setText(getString(R.string.tools_power_saved, apps.size()));
        tvResult.setVisibility(View.VISIBLE);
    }
}
