/*
 * Builds the speed-up list in initView from the 20 entries asked of AppPackageUtils, minus any
 * whose package is in the stored white list when WhiteListSettingActivity.isOn is true. Each kept
 * entry is ticked and shown as a check row, while the presenter runs its clean animation. A tap on
 * clean is handed to a CallbackDispatcher built on this activity. onCleanClick stops the ticked
 * entries and starts the AccessAnimView, whose finish listener is a FinishCallback.
 * showCleanFinishUI hides the list, shows the finish text and opens SpeedUpResultActivity.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.clean.activity.SpeedUpResultActivity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.widget.AccessAnimView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import app.clean.dispatch.CallbackDispatcher;
import app.clean.media.CleanAnimationHelper;
import app.clean.util.CleanUtils;
import app.inject.ActivityInjector;
import app.prefs.PrefsProvider;
import app.store.PackageSets;
import app.util.AppPackageUtils;
import strings.StringDecoder;

/**
 * Speed-up: the running apps (less the white list, when it is on) are counted up, then the ticked ones are
 * stopped; its end opens the result page.
 */
public class PhoneCleanActivity extends BaseMvpActivity<CleanAnimationHelper> {
    /**
     * Set to true only in showCleanFinishUI.
     */
    public boolean mIsFinish;
    /**
     * Gate for onCleanClick. It starts false, so taps do nothing until setCanClickDelete(true) is
     * called.
     */
    public boolean canClickDelete;
    /**
     * Empty until onCleanClick stores the number of entries it stopped.
     */
    public String strNum = "";
    /**
     * Filled with the tools_apps string in initView.
     */
    public String strUnit = "";
    public int featuresPopItemId;
    /**
     * The entries shown, in display order. Each row's check box writes straight into its entry's
     * allchecked flag, so this list is what onCleanClick reads.
     */
    public ArrayList<FirstJunkInfo> apps = new ArrayList<>();
    public LinearLayout llList;
    public TextView tvClean;
    public TextView tvJunkSize;
    public TextView tvFinish;
    public AccessAnimView accessAnimView;

    // the end of the speed-up animation hands back to the screen
    public static class FinishCallback implements AccessAnimView.AnimFinishListener {
        public final PhoneCleanActivity activity;

        public FinishCallback(PhoneCleanActivity activity) {
            this.activity = activity;
        }
    }

    // stops the ticked apps
    public static void onCleanClick(PhoneCleanActivity activity) {
        // Ignores the tap while the gate is closed.
        if (!activity.canClickDelete) {
            return;
        }
        // Only entries still ticked are stopped and counted. With 12 shown and 3 unticked, for
        // example, killProcess runs 9 times and count ends at 9.
        int count = 0;
        for (FirstJunkInfo info : activity.apps) {
            if (info.isAllchecked()) {
                CleanUtils.killProcess(info.getAppPackageName(), info.getPid());
                count++;
            }
        }
        activity.strNum = String.valueOf(count);
        // the speed-up animation shows the finish UI when it ends (FinishCallback)
        activity.accessAnimView.startAnim(count);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_clean;
    }

    @Override
    public void inject(ActivityInjector activityInjector) {
        activityInjector.injectPhoneClean(this);
    }

    @Override
    public void initView() {
        llList = findViewById(R.id.ll_list);
        tvClean = findViewById(R.id.tv_clean);
        tvJunkSize = findViewById(R.id.tv_junk_size);
        tvFinish = findViewById(R.id.tv_finish);
        accessAnimView = findViewById(R.id.access_anim_view);
        accessAnimView.setAnimFinishListener(new FinishCallback(this));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // A new dispatcher is made for each tap.
        tvClean.setOnClickListener(v -> new CallbackDispatcher(this).onCleanClick());
        // When the switch is off, an empty set stands in, so no entry is filtered out.
        Set<String> whiteList = WhiteListSettingActivity.isOn(this)
                ? PackageSets.load(PrefsProvider.getPrefs(this, StringDecoder.decode("")), StringDecoder.decode(""))
                : Collections.<String>emptySet();
        for (FirstJunkInfo info : AppPackageUtils.getRandomNonSystemJunkInfo(this, 20)) {
            if (!whiteList.contains(info.getAppPackageName())) {
                // Kept entries start ticked, which matches the checked box each row is given
                // below.
                info.setAllchecked(true);
                apps.add(info);
            }
        }
        for (FirstJunkInfo info : apps) {
            // Inflating with llList as parent but attach false gives the row llList's layout
            // params. The row is then added by the explicit addView.
            View item = LayoutInflater.from(this).inflate(R.layout.tools_item_app_check, llList, false);
            ((ImageView) item.findViewById(R.id.iv_icon)).setImageDrawable(info.getGarbageIcon());
            ((TextView) item.findViewById(R.id.tv_name)).setText(info.getAppName());
            CheckBox check = item.findViewById(R.id.cb_select);
            check.setChecked(true);
            // Keeps the entry's flag in step with the box, so unticking here leaves the entry out
            // of onCleanClick.
            check.setOnCheckedChangeListener((b, checked) -> info.setAllchecked(checked));
            llList.addView(item);
        }
        strUnit = getString(R.string.tools_apps);
        mPresenter.startCleanAnimation(findViewById(R.id.ll_title_container), tvJunkSize,
                (TextView) findViewById(R.id.tv_clean_size), (TextView) findViewById(R.id.tv_clean_size_unit),
                findViewById(R.id.rl_cleaning_container), findViewById(R.id.rl_clean_ok), 0, 0);
    }

    public void setCanClickDelete(boolean canClickDelete) {
        this.canClickDelete = canClickDelete;
    }

    public void showCleanButton() {
        tvClean.setVisibility(View.VISIBLE);
    }

    public void showCleanFinishUI(String num, String unit) {
        // Runs once the clean is over. The clean button and list are hidden so they cannot be used
        // again.
        mIsFinish = true;
        tvClean.setVisibility(View.GONE);
        llList.setVisibility(View.GONE);
        tvFinish.setText(getString(R.string.tools_sped_up, num, unit));
        tvFinish.setVisibility(View.VISIBLE);
        // The result page opens without finishing this activity, so going back returns here with
        // the finish text showing.
        startActivity(new Intent(this, SpeedUpResultActivity.class));
    }

    @Override
    public void netError() {
    }
}
