/*
 * Hosts a CameraScanFragment in R.id.fragment_container and sends the system back press to it
 * instead of the default finish. On first creation the activity adds its own fragment instance.
 * After a recreate it instead rebinds mCameraScanFragment to the fragment the FragmentManager
 * restored, so back presses reach the fragment that is on screen.
 */
package com.solroto.clean.ui.toolbox;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.presenter.PresenterA;
import app.inject.ActivityInjector;
import app.util.WindowUtils;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;

import strings.StringDecoder;

public final class CameraScanActivity extends BaseMvpActivity<PresenterA> {
    /**
     * Starts as a fresh instance so onBackPressed always has a target; onCreate swaps it for the
     * restored fragment when a saved state exists.
     */
    private CameraScanFragment mCameraScanFragment = new CameraScanFragment();

    private final void addFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void inject(ActivityInjector injector) {
        Intrinsics.checkNotNullParameter(injector, StringDecoder.decode(""));
        injector.injectCameraScan(this);
    }

    @Override
    public void onBackPressed() {
        mCameraScanFragment.onActivityBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowUtils.setTransparentStatusBar(this);
        if (bundle == null) {
            addFragment(mCameraScanFragment);
        } else {
            // Without this lookup, back presses after a recreate would go to a detached instance
            // that was never added.
            mCameraScanFragment = (CameraScanFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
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
