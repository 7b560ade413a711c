/*
 * Lists the apps that the AppListLoader presenter loads from an intent string, each with a check
 * box. Ticking or unticking adds or removes the app's package name in checked. tv_add merges
 * checked into the stored package set and saves it, and both the add and back buttons finish the
 * screen. Both buttons get a ClickDispatcher built on this activity.
 */
package com.solroto.clean.ui.main.activity;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;

import java.util.LinkedHashSet;
import java.util.Set;

import app.clean.media.AppListLoader;
import app.inject.ActivityInjector;
import app.prefs.PrefsProvider;
import app.store.PackageSets;
import app.ui.listener.ClickDispatcher;
import strings.StringDecoder;

/**
 * Adds apps to the speed-up white list: the installed apps not yet in it; the ticked ones are added.
 */
public class WhiteListSpeedAddActivity extends BaseMvpActivity<AppListLoader> {
    public LinearLayout llList;
    /**
     * A set, so ticking the same app twice stores one name. The linked form keeps the order in
     * which apps were ticked.
     */
    public Set<String> checked = new LinkedHashSet<>();

    public static void handleClick(WhiteListSpeedAddActivity activity, View v) {
        // Only tv_add saves; back finishes without saving.
        if (v.getId() == R.id.tv_add) {
            SharedPreferences prefs = PrefsProvider.getPrefs(activity, StringDecoder.decode(""));
            Set<String> whiteList = PackageSets.load(prefs, StringDecoder.decode(""));
            // Merges into the stored set rather than replacing it. Stored {a, b} with checked {b,
            // c}, for example, is saved as {a, b, c}.
            whiteList.addAll(activity.checked);
            // apply writes in the background; the finish below does not wait for it.
            prefs.edit().putStringSet(StringDecoder.decode(""), whiteList).apply();
        }
        activity.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_white_list_speed_add;
    }

    @Override
    public void inject(ActivityInjector activityInjector) {
        activityInjector.injectWhiteListSpeedAdd(this);
    }

    @Override
    public void initView() {
        llList = findViewById(R.id.ll_list);
        findViewById(R.id.iv_back).setOnClickListener(new ClickDispatcher(this));
        findViewById(R.id.tv_add).setOnClickListener(new ClickDispatcher(this));
        // The loop below reads appInfos right after this call, so it shows what the presenter
        // holds once loadApps returns.
        mPresenter.loadApps(getIntent().getStringExtra(StringDecoder.decode("")));
        for (AppInfoBean app : mPresenter.appInfos) {
            View item = LayoutInflater.from(this).inflate(R.layout.tools_item_app_check, llList, false);
            ((ImageView) item.findViewById(R.id.iv_icon)).setImageDrawable(app.icon);
            ((TextView) item.findViewById(R.id.tv_name)).setText(app.name);
            ((CheckBox) item.findViewById(R.id.cb_select)).setOnCheckedChangeListener((b, isChecked) -> {
                // Unticking removes the name again, so only boxes still ticked when add is pressed
                // reach the stored set.
                if (isChecked) {
                    checked.add(app.packageName);
                } else {
                    checked.remove(app.packageName);
                }
            });
            llList.addView(item);
        }
    }

    @Override
    public void netError() {
    }
}
