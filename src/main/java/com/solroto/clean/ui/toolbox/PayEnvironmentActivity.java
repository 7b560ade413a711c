/*
 * Hosts a PayEnvironmentFragment in R.id.fragment_container under a transparent status bar. The
 * fragment is added only on first creation. After a recreate the FragmentManager restores the
 * earlier fragment, and the new instance built in onCreate is left unused.
 */
package com.solroto.clean.ui.toolbox;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.inject.ActivityInjector;
import app.presenter.PresenterB;
import app.util.WindowUtils;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;

import strings.StringDecoder;

public final class PayEnvironmentActivity extends BaseMvpActivity<PresenterB> {
    private final void addFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void inject(ActivityInjector activityInjector) {
        Intrinsics.checkNotNullParameter(activityInjector, StringDecoder.decode(""));
        activityInjector.injectPayEnvironment(this);
    }

    @Override
    public void onBackPressed() {
        // Keeps default back handling, which the back title in PayEnvironmentFragment triggers
        // through activity.onBackPressed.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowUtils.setTransparentStatusBar(this);
        PayEnvironmentFragment fragment = new PayEnvironmentFragment();
        // Skipping the add when a saved state exists keeps a second fragment from stacking in the
        // same container.
        if (bundle == null) addFragment(fragment);
    }

    public void clearFindViewByIdCache() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_toolbox;
    }

    @Override
    public void initView() {
    }

    @Override
    public void netError() {
    }
}
