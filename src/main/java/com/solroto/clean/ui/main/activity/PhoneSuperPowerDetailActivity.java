/*
 * Shows the entries in a RecyclerView through SuperPowerCleanAdapter, all ticked at the start.
 * Tapping clean calls adapter.clean(). onResult is a static hook that takes this activity and an
 * object, and shows that object's size in the result text.
 */
package com.solroto.clean.ui.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.main.adapter.SuperPowerCleanAdapter;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;

import java.util.ArrayList;
import java.util.List;

import app.clean.dispatch.CallbackDispatcher;
import app.util.AppPackageUtils;

/**
 * Power saving detail: the apps that drain power, each one ticked or not; "save" stops the ticked ones.
 */
public class PhoneSuperPowerDetailActivity extends AppCompatActivity {
    public SuperPowerCleanAdapter adapter;
    public TextView tvResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_super_power_detail);
        tvResult = findViewById(R.id.tv_finish);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ArrayList<FirstJunkInfo> apps = AppPackageUtils.getRandomNonSystemJunkInfo(this, 20);
        for (FirstJunkInfo info : apps) {
            // Ticks every entry before the adapter gets the list, so a clean with no changes
            // covers them all.
            info.setAllchecked(true);
        }
        // The CallbackDispatcher wraps this activity, which gives the adapter a way to report
        // back.
        adapter = new SuperPowerCleanAdapter(apps, new CallbackDispatcher(this));
        RecyclerView recyclerView = findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_clean).setOnClickListener(v -> adapter.clean());
    }

    // the adapter has stopped these apps
    public static void onResult(PhoneSuperPowerDetailActivity activity, Object obj) {
        // obj must be a List, or the cast throws ClassCastException. A list of 7, for example,
        // formats tools_power_saved with 7.
        activity.tvResult.setText(activity.getString(R.string.tools_power_saved, ((List) obj).size()));
        activity.tvResult.setVisibility(View.VISIBLE);
    }
}
