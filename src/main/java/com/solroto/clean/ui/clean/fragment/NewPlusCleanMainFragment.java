/*
 * Draws the clean home on top of BaseCleanMainFragment. It inflates the layout, hands the base
 * class the views it asks for, and sets the junk total and hint from the base class's permission
 * and scan callbacks. The clean button stops the home's own scan before opening NowCleanActivity,
 * asking for storage permission first when it is missing. The two tables get dispatcher listeners,
 * and the static onMainTableClick and onToolItemClick turn a clicked index into the tool to open.
 */
package com.solroto.clean.ui.clean.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.neighbor.cutin1.R;
import com.solroto.clean.ui.clean.BaseCleanMainFragment;
import com.solroto.clean.tool.gifmaker.activity.GifShowActivity;
import com.solroto.clean.tool.tiktok.activity.TikTokCleanActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanHomeActivity;
import com.solroto.clean.ui.clean.activity.NowCleanActivity;
import com.solroto.clean.ui.main.activity.FileHomeActivity;
import com.solroto.clean.ui.main.activity.NetWorkActivity;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.view.HomeMainTableView;
import com.solroto.clean.ui.view.HomeToolTableView;
import com.solroto.clean.ui.viruskill.VirusKillActivity;

import app.clean.dispatch.CallbackDispatcher;
import app.clean.ActionHandler;
import app.galrera.NotificationCleaner;
import app.util.AppPackageUtils;
import app.util.FileUtils;
import app.util.ToastUtils;
import cn.ixravan.mad.base.widget.NestedScrollView2;
import cn.ixravan.mad.bdnews.view.NewsTabView;
import strings.StringDecoder;

/** The clean home: junk found so far, the clean button, the tool tables. */
public class NewPlusCleanMainFragment extends BaseCleanMainFragment {
    public View root;
    public TextView junkSize;
    public TextView junkSizeUnit;
    public TextView junkHint;
    public View cleanButton;
    public HomeMainTableView homeMainTable;
    public HomeToolTableView homeToolTable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // These fields are looked up once here, while the view getters further down search root
        // again on each call.
        root = inflater.inflate(R.layout.fragment_new_plus_clean_main, container, false);
        junkSize = root.findViewById(R.id.junk_size);
        junkSizeUnit = root.findViewById(R.id.junk_size_unit);
        junkHint = root.findViewById(R.id.junk_hint);
        cleanButton = root.findViewById(R.id.clean_button);
        homeMainTable = root.findViewById(R.id.home_main_table);
        homeToolTable = root.findViewById(R.id.home_tool_table);
        return root;
    }

    @Override
    public void initListener() {
        cleanButton.setOnClickListener(v -> onCleanClick());
        homeMainTable.initViewState();
        homeMainTable.setOnItemClickListener(new CallbackDispatcher(this));
        homeToolTable.setOnItemClickListener(new ActionHandler(this));
        homeToolTable.refreshItems();
    }

    /** The clean button: with storage permission the junk clean opens, else the permission is asked first. */
    public void onCleanClick() {
        if (AppPackageUtils.hasStoragePermission(getActivity())) {
            // The home's scan is stopped before the clean screen opens, since that screen runs its
            // own scan.
            getViewModel().stopScanning();
            startActivity(NowCleanActivity.class);
            return;
        }
        // Without permission the request is made, and the clean screen opens only from onGranted;
        // a denial leaves the home as it is.
        PermissionUtils.permission(StringDecoder.decode("")).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                getViewModel().stopScanning();
                startActivity(NowCleanActivity.class);
            }

            @Override
            public void onDenied() {
            }
        }).request();
    }

    /**
     * Does nothing once the fragment has no activity, so late clicks start nothing.
     */
    public void startActivity(Class<?> c) {
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), c));
        }
    }

    /** An item of the main table (1 speed-up, 2 virus scan, 3 power saving, 4 WeChat clean, 5 TikTok clean,
     * 6 GIF clean, both when their app is installed, 7 network speed) opens its tool. */
    public static void onMainTableClick(NewPlusCleanMainFragment fragment, int index) {
        // Index 4 is tested before 3, so the order of checks does not follow the index order;
        // indexes outside 1 to 7 do nothing.
        if (index == 1) {
            fragment.startActivity(PhoneCleanActivity.class);
        } else if (index == 2) {
            fragment.startActivity(VirusKillActivity.class);
        } else if (index == 4) {
            fragment.startActivity(WechatCleanHomeActivity.class);
        } else if (index == 3) {
            fragment.startActivity(PhoneSuperPowerActivity.class);
        } else if (index == 5) {
            startIfInstalled(fragment, StringDecoder.decode(""), TikTokCleanActivity.class, StringDecoder.decode(""));
        } else if (index == 6) {
            startIfInstalled(fragment, StringDecoder.decode(""), GifShowActivity.class, StringDecoder.decode(""));
        } else if (index == 7) {
            fragment.startActivity(NetWorkActivity.class);
        }
    }

    /** Opens the tool when the app it cleans is installed, else shows the tool's notice. */
    private static void startIfInstalled(NewPlusCleanMainFragment fragment, String packageName, Class<?> tool, String notInstalled) {
        // The package is checked on every click, so installing the app later lets the tool open on
        // the next click.
        if (FileUtils.isPackageInstalled(packageName)) {
            fragment.startActivity(tool);
        } else {
            ToastUtils.showToast(notInstalled, Toast.LENGTH_SHORT);
        }
    }

    /** An item of the tool table (1 WeChat clean, 2 cooling, 3 notification clean, 4 network, 5 deep clean) opens its tool. */
    public static void onToolItemClick(NewPlusCleanMainFragment fragment, int index) {
        // Tool indexes 1 and 4 open the same screens as main-table indexes 4 and 7.
        if (index == 1) {
            fragment.startActivity(WechatCleanHomeActivity.class);
        } else if (index == 2) {
            fragment.startActivity(PhoneCoolingActivity.class);
        } else if (index == 3) {
            // This one opens through NotificationCleaner with the host activity instead of the
            // Class helper.
            NotificationCleaner.openCleanPage(fragment.getActivity());
        } else if (index == 4) {
            fragment.startActivity(NetWorkActivity.class);
        } else if (index == 5) {
            fragment.startActivity(FileHomeActivity.class);
        }
    }

    @Override
    public FrameLayout adContainer() {
        // This and the other view getters need onCreateView to have run, since root is set there.
        return root.findViewById(R.id.ad_container);
    }

    @Override
    public View completeView() {
        return root.findViewById(R.id.clean_complete_layout);
    }

    @Override
    public View scanView() {
        return root.findViewById(R.id.junk_size_layout);
    }

    @Override
    public NestedScrollView2 nestedScrollView2() {
        return root.findViewById(R.id.scroll_view);
    }

    @Override
    public NewsTabView newsTabView() {
        return root.findViewById(R.id.news);
    }

    @Override
    public void onHasPermission() {
        // Only the size views are shown; the hint is left to the scan callbacks.
        junkSize.setVisibility(View.VISIBLE);
        junkSizeUnit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNoPermission() {
        // GONE rather than INVISIBLE, so the size views take no space while the permission hint is
        // shown.
        junkSize.setVisibility(View.GONE);
        junkSizeUnit.setVisibility(View.GONE);
        junkHint.setText(R.string.home_top_pop01_tag);
    }

    @Override
    public void onScanBegin() {
        junkHint.setText(R.string.clean_scanning);
    }

    @Override
    public void onScanProgress(CountEntity countEntity) {
        // Progress that arrives while the fragment is not added is dropped.
        if (!isAdded()) {
            return;
        }
        // Size and unit come from one CountEntity, so the number and its unit always match.
        junkSize.setText(countEntity.getTotalSize());
        junkSizeUnit.setText(countEntity.getUnit());
        junkHint.setText(R.string.home_top_text_tag);
    }

    @Override
    public void onScanFinish() {
        junkHint.setText(R.string.clean_found);
    }
}
