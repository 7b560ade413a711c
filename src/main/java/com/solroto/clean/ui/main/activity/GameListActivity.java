/*
 * Builds the game candidates from the installed packages that lack the system flag, storing each
 * one's label, icon and package name in the presenter's apps list. The list is shown in a
 * RecyclerView through GameListAdapter, which reports selection changes through
 * CallbackDispatcher. showItems writes the size of the given list into the count text. It runs
 * once at start with the adapter's initial selection.
 */
package com.solroto.clean.ui.main.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.adapter.GameListAdapter;
import com.solroto.clean.ui.main.bean.AppInfoBean;

import java.util.List;

import app.clean.dispatch.CallbackDispatcher;
import app.clean.media.AppInfoHolder;
import app.inject.ActivityInjector;

/**
 * Game list: the installed apps to pick the games from; the count of picked ones shows on top.
 */
public class GameListActivity extends BaseMvpActivity<AppInfoHolder> {
    public TextView tvCount;
    public GameListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_list;
    }

    @Override
    public void inject(ActivityInjector activityInjector) {
        activityInjector.injectGameList(this);
    }

    @Override
    public void initView() {
        tvCount = findViewById(R.id.tv_count);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        for (PackageInfo info : getPackageManager().getInstalledPackages(0)) {
            // Packages carrying FLAG_SYSTEM are skipped, and that includes updated system apps,
            // because they keep the flag.
            if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                AppInfoBean app = new AppInfoBean();
                // Each package's label and icon are loaded on the main thread, one package after
                // another.
                app.name = info.applicationInfo.loadLabel(getPackageManager()).toString();
                app.icon = info.applicationInfo.loadIcon(getPackageManager());
                app.packageName = info.packageName;
                mPresenter.apps.add(app);
            }
        }
        adapter = new GameListAdapter(mPresenter.apps, new CallbackDispatcher(this));
        RecyclerView recyclerView = findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The position argument is -1 for this first call, and showItems ignores it.
        showItems(this, adapter.selected, -1);
    }

    // the picked games changed: show how many
    public static void showItems(GameListActivity a, List list, int position) {
        a.tvCount.setText(a.getString(R.string.tools_game_count, list.size()));
    }

    @Override
    public void netError() {
    }
}
